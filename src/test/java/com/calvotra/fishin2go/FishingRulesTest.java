/*
 * Unit checks of the game rules behind a catch: hook setting, catch points, challenge types, bite
 * odds, and species names and pictures. Each test first calls TestGame.launch to set up the game,
 * and the context it returns is passed wherever the rules need resources.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.FightBehavior;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.Challenge;
import com.calvotra.fishin2go.misc.GameState;
import com.calvotra.fishin2go.misc.ProfileState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishingRulesTest {

	@Test
	public void aBiteIsLostWhenTheHookIsNotSetInTimeOrTheReelPullsTooHard() {
		Context context = TestGame.launch();
		LureObject lure = Tacklebox.getLureById(Tacklebox.ID_SPINNERBAIT_WHITE);
		long now = System.currentTimeMillis();
		FightBehavior bite = new Fish(FishSpecies.LARGEMOUTH_BASS, 10).getFightBehavior();
		bite.nibble(context, lure);
		// Right after the nibble, with no jerk, the fish waits; the same call with the argument
		// after now raised from 0 to 100 loses it.
		assertEquals(FightBehavior.STATUS_WAITINGFORHOOKSET,
				bite.updateHookSetStatus(context, lure, now, 0, 0, 0, 30, FishingThread.JERK_NONE));
		assertEquals(FightBehavior.STATUS_HOOKSETLOST,
				bite.updateHookSetStatus(context, lure, now, 100, 0, 0, 30, FishingThread.JERK_NONE));

		// Each case gets a fresh fight behavior, since nibble and the hook-set calls change its
		// state.
		bite = new Fish(FishSpecies.LARGEMOUTH_BASS, 10).getFightBehavior();
		bite.nibble(context, lure);
		// A strong jerk straight away sets the hook.
		assertEquals(FightBehavior.STATUS_HOOKSET,
				bite.updateHookSetStatus(context, lure, now, 0, 0, 0, 30, FishingThread.JERK_STRONG));

		bite = new Fish(FishSpecies.LARGEMOUTH_BASS, 10).getFightBehavior();
		bite.nibble(context, lure);
		int status = FightBehavior.STATUS_WAITINGFORHOOKSET;
		// Late: the fish may nibble again a few times before it leaves.
		for (int i = 0; i < 10 && status == FightBehavior.STATUS_WAITINGFORHOOKSET; i++) {
			status = bite.updateHookSetStatus(context, lure, now + 60_000, 0, 0, 0, 30, FishingThread.JERK_NONE);
		}
		assertEquals(FightBehavior.STATUS_HOOKSETLOST, status);
	}

	@Test
	public void catchPointsFollowWeightGearAndSkill() {
		Context context = TestGame.launch();
		ProfileState profile = new ProfileState("Ivy", 0);
		Fish bass = new Fish(FishSpecies.LARGEMOUTH_BASS, 50); // 10 + 50/100 * 10 = 15
		assertEquals(15, profile.calculateCatchPoints(context, bass, Global.LINEWEIGHT_MEDIUM, Global.SKILL_NORMAL));
		// Light line adds 6 and pro skill adds 4 to the base of 15, giving 25.
		assertEquals(15 + 6 + 4, profile.calculateCatchPoints(context, bass, Global.LINEWEIGHT_LIGHT, Global.SKILL_PRO));
		// Heavy line takes away 4 and kids skill takes away 7, giving 4.
		assertEquals(15 - 4 - 7, profile.calculateCatchPoints(context, bass, Global.LINEWEIGHT_HEAVY, Global.SKILL_KIDS));
		// A 1 lb bluegill with line weight 0 at kids skill scores 3.
		assertEquals(3, profile.calculateCatchPoints(context, new Fish(FishSpecies.BLUEGILL, 1), 0, Global.SKILL_KIDS));
		Fish shark = new Fish(FishSpecies.BULL_SHARK, 100); // 20 + 100/200 * 15 = 27, heavy gear -8 and -1.6
		// With the 1.6 dropped, the shark scores 18.
		assertEquals(27 - 8 - 1, profile.calculateCatchPoints(context, shark, Global.LINEWEIGHT_HEAVY, Global.SKILL_NORMAL));
	}

	@Test
	public void challengesAreCompleteByTheirType() {
		TestGame.launch();
		// No lake is needed, because the challenge checks read the fish, lure, fight time and
		// Global.prefsLineWeight.
		GameState catchOf = new GameState(null, Tacklebox.getLureById(Tacklebox.ID_TOPWATER_CHARTREUSE));
		catchOf.fish = new Fish(FishSpecies.LARGEMOUTH_BASS, 12);
		// 40 s of fight time.
		catchOf.fightTime = 40_000;
		Global.prefsLineWeight = Global.LINEWEIGHT_MEDIUM;

		Challenge c = new Challenge(0);
		c.setType_Species(SpeciesIds.LARGEMOUTH_BASS);
		assertTrue(c.checkComplete(catchOf));
		c.setType_Species(SpeciesIds.SMALLMOUTH_BASS);
		assertFalse(c.checkComplete(catchOf));
		// Weight 12 passes for a 12 lb fish and 13 fails, so the weight is a minimum that the
		// exact value meets.
		c.setType_SpeciesWeight(SpeciesIds.LARGEMOUTH_BASS, 12);
		assertTrue(c.checkComplete(catchOf));
		c.setType_SpeciesWeight(SpeciesIds.LARGEMOUTH_BASS, 13);
		assertFalse(c.checkComplete(catchOf));
		// A 40 s limit fails a 40 s fight while 41 passes below, so the fight has to beat the
		// limit; medium line passes the medium-heavy limit here.
		c.setType_SpeciesTime(SpeciesIds.LARGEMOUTH_BASS, 10, 40);
		assertFalse(c.checkComplete(catchOf));
		c.setType_SpeciesGearTime(SpeciesIds.LARGEMOUTH_BASS, 10, Global.LINEWEIGHT_MEDIUMHEAVY, 41);
		assertTrue(c.checkComplete(catchOf));
		// medium line ranks between medium-light and medium-heavy
		c.setType_SpeciesGear(SpeciesIds.LARGEMOUTH_BASS, 10, Global.LINEWEIGHT_MEDIUMLIGHT);
		assertFalse(c.checkComplete(catchOf));
		// The chartreuse topwater lure carries the topwater wobbler tag, while the jig tag with
		// heavy gear fails.
		c.setType_SpeciesLureTag(SpeciesIds.LARGEMOUTH_BASS, 10, LureObject.FISHTAG_TOPWATERWOBBLER);
		assertTrue(c.checkComplete(catchOf));
		c.setType_SpeciesGearLureTag(SpeciesIds.LARGEMOUTH_BASS, 10, Global.LINEWEIGHT_HEAVY, LureObject.FISHTAG_JIG);
		assertFalse(c.checkComplete(catchOf));
		// A custom challenge takes its test as a lambda over the game state.
		c = new Challenge(1, "custom", state -> state.fish.getWeight() > 11);
		assertTrue(c.checkComplete(catchOf));
	}

	@Test
	public void biteOddsDependOnTheSkillLevel() {
		TestGame.launch();
		// Pairs of a skill level and the odds expected for an input of 100.
		int[][] oddsBySkill = {
			{Global.SKILL_NORMAL, 110}, {Global.SKILL_KIDS, 110}, {Global.SKILL_BEGINNER, 60}, {Global.SKILL_PRO, 300}};
		for (int[] odds : oddsBySkill) {
			Global.prefsSkillLevel = odds[0];
			assertEquals(odds[1], Global.getBiteOddsForSkill(100));
			// An input of 50 gives -1 at every skill level in the table.
			assertEquals(-1, Global.getBiteOddsForSkill(50));
		}
	}

	@Test
	public void speciesShowTheirOwnNameAndPicture() {
		Context context = TestGame.launch();
		// Each row holds a species id, its display name and its thumbnail resource.
		Object[][] species = {
			{SpeciesIds.SALMON_SOCKEYE, "Sockeye Salmon", R.drawable.fish_sockeyesalmon},
			{SpeciesIds.SALMON_PINK, "Pink Salmon", R.drawable.fish_pinksalmon},
			{SpeciesIds.ROCKFISH_BLUE, "Blue Rockfish", R.drawable.fish_bluerockfish},
			{SpeciesIds.ROCKFISH_BLACK, "Black Rockfish", R.drawable.fish_blackrockfish}};
		for (Object[] s : species) {
			assertEquals(s[1], SpeciesIds.getName(context, (Integer) s[0]));
			assertEquals(s[2], SpeciesIds.getThumbnailId((Integer) s[0]));
		}
	}
}
