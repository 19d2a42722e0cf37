/*
 * Checks the challenge text that FishCaughtDialog shows after catches at Talon. Each catch goes
 * through caught, which marks earlier challenges done in Global.profile, shows the dialog for a
 * new fish and reads the challenges text. The marks pile up in the shared profile from one call to
 * the next, so later catches see all the earlier ones.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calvotra.fishin2go.dialogs.FishCaughtDialog;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishCaughtDialogTest {

	/**
	 * doneBefore lists challenge numbers marked done at Talon before the fish is shown, so only
	 * the others can count as new.
	 */
	private static String caught(FishCaughtDialog dialog, FishSpecies species, float weight, int... doneBefore) {
		for (int challenge : doneBefore) {
			Global.profile.addLakeChallenge(LakeIds.TALON, challenge);
		}
		Global.gameState.fish = new Fish(species, weight);
		dialog.show(Global.gameState.fish);
		// The text is read from the shown dialog, which is then dismissed so that the same dialog
		// can show the next fish.
		String text = ((TextView) dialog.findViewById(R.id.fishcaught_challenges)).getText().toString();
		dialog.dismiss();
		return text;
	}

	@Test
	public void newChallengesAreListedWithTheMilestonesTheyReach() {
		Activity screen = TestGame.createProfile("Jo", Global.SKILL_NORMAL).get();
		Global.gameState.lake = LakeIds.createLake(LakeIds.TALON);
		Global.gameState.lure = Tacklebox.getLureById(Tacklebox.ID_TOPWATER_CHARTREUSE);
		Global.prefsLineWeight = Global.LINEWEIGHT_LIGHT;
		// The listener does nothing, because the test reads only the dialog's text.
		FishCaughtDialog dialog = new FishCaughtDialog(screen, new FishCaughtDialog.FishCaughtDialogListener() {
			public void ready() {
			}

			public void recordAdded(long recId) {
			}

			public void throwBackFish() {
			}
		});
		// The expected lines are built from the lake names so that they match the string
		// resources.
		String allDone = "*All " + LakeIds.getName(screen, LakeIds.TALON) + " Challenges Done*";
		String forSale = "*" + LakeIds.getName(screen, LakeIds.HIGHLAND) + " is unlocked for purchase*";

		// a 16 lb largemouth on a topwater meets #1 and #2; #2 was done before
		assertEquals("1 New Challenge Completed\n(#1)", caught(dialog, FishSpecies.LARGEMOUTH_BASS, 16, 1));
		// a crappie on light gear is the seventh, which Highlands waits for
		String seventh = caught(dialog, FishSpecies.BLACK_CRAPPIE, 2.5f, 2, 3, 5, 6);
		assertTrue(seventh, seventh.contains(forSale));
		// The two lines appear with different catches: Highland's offer comes with the seventh
		// catch, and the all-done line comes only with the last.
		assertFalse(seventh.contains(allDone));
		// a quick muskie is the last one
		String last = caught(dialog, FishSpecies.MUSKELLUNGE, 25, 7, 8);
		assertTrue(last, last.contains(allDone));
		assertFalse(last.contains(forSale));
	}
}
