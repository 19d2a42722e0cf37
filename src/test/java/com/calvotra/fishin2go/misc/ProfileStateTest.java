/*
 * Checks that ProfileState survives a JSON round trip and how it counts challenge completion.
 * Points, unlocks and challenges set through the constructor and add methods must read back from
 * toJson output, and that output must be stable.
 */
package com.calvotra.fishin2go.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvotra.fishin2go.TestGame;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileStateTest {

	@Test
	public void jsonRoundTripKeepsEverythingAndBadJsonStartsFresh() {
		TestGame.launch();
		ProfileState ps = new ProfileState("Amy", 250);
		ps.addLake(3);
		ps.addLure(7);
		ps.addSpecies(2);
		ps.addLakeChallenge(3, 1);
		ProfileState back = new ProfileState("Amy", ps.toJson());
		assertEquals(250, back.getPoints());
		assertTrue(back.isLocationUnlocked(3));
		assertFalse(back.isLocationUnlocked(4));
		assertTrue(back.isLureUnlocked(7));
		assertTrue(back.isSpeciesUnlocked(2));
		assertTrue(back.hasLakeChallenge(3, 1));
		// The arguments are lake then challenge, so the swapped pair is not set.
		assertFalse(back.hasLakeChallenge(1, 3));
		assertEquals(ps.toJson(), back.toJson());

		assertEquals(0, new ProfileState("Amy", "").getPoints());
		// JSON with points but no unlock lists is treated as bad, so nothing is kept, not even the
		// points.
		ProfileState bad = new ProfileState("Amy", "{\"points\":40}");
		assertEquals(0, bad.getPoints());
		assertFalse(bad.isLocationUnlocked(3));
	}

	@Test
	public void completionPercentCountsChallengesOfAllLakes() {
		TestGame.launch();
		int total = 0;
		for (int i = 0; i < LakeIds.NUM_LAKES; i++) {
			total += LakeIds.createLake(i).getNumChallenges();
		}
		ProfileState ps = new ProfileState("Amy", 0);
		// getCompletionPercent gives the challenges done, the challenges in all lakes, and the
		// rounded percent.
		assertArrayEquals(new int[] {0, total, 0}, ps.getCompletionPercent());

		Lake talon = LakeIds.createLake(LakeIds.TALON);
		Lake pacific = LakeIds.createLake(LakeIds.PACIFIC);
		ps.addLakeChallenge(LakeIds.TALON, talon.getChallenge(0).getId());
		ps.addLakeChallenge(LakeIds.PACIFIC, pacific.getChallenge(1).getId());
		// Talon is not expected to have a challenge with this id, and it must not count toward the
		// two done.
		ps.addLakeChallenge(LakeIds.TALON, 999);
		// Two done out of total; for example, 40 challenges gives round(200.0 / 40) = 5 percent.
		assertArrayEquals(new int[] {2, total, (int) Math.round(200.0 / total)}, ps.getCompletionPercent());
	}
}
