/*
 * Checks the Pacific lake's ambient sound timers and its fish stocking. The pause test and the
 * stocking test first create a profile and call initFishing. They then read the package-visible
 * mSoundTimers and mFishMap directly.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvotra.fishin2go.TestGame;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PacificTest {

	@Test
	public void eachPacificSoundWaitsBeforeItPlaysAgain() {
		TestGame.launch();
		Pacific pacific = new Pacific();
		for (int sound = 0; sound < 4; sound++) {
			assertTrue("sound " + sound, pacific.getNextSoundTime(sound) > 0);
		}
	}

	@Test
	public void aSilencedSoundStaysSilentAfterAPause() {
		TestGame.createProfile("Amy", 0);
		Pacific pacific = new Pacific();
		pacific.initFishing(RuntimeEnvironment.getApplication());
		// A value of -1 marks a silenced sound. Resuming 5000 ms after pausing must leave it at -1
		// rather than turn it into a due time.
		pacific.mSoundTimers[0] = -1;
		pacific.setPause(true, 0);
		pacific.setPause(false, 5000);
		assertEquals(-1, pacific.mSoundTimers[0]);
	}

	@Test
	public void stockedFishAreNeverHeavierThanTheirSpeciesMaximum() {
		TestGame.createProfile("Amy", 0);
		Pacific pacific = new Pacific();
		pacific.initFishing(RuntimeEnvironment.getApplication());
		FishSpecies coho = FishSpecies.SALMON_COHO;
		// The requested weights range from 1 lb under the species maximum to 50 lb over it, so
		// stocking must cap them. The nested map is walked, and only coho are checked.
		pacific.stockSpecies(coho, 40, coho.getMaxWeight() - 1, coho.getMaxWeight() + 50);
		for (HashMap<Integer, ArrayList<Fish>> depths : pacific.mFishMap.values()) {
			for (ArrayList<Fish> fish : depths.values()) {
				for (Fish f : fish) {
					assertTrue(f.getWeight() + " lbs.", f.getSpecies() != coho || f.getWeight() <= coho.getMaxWeight());
				}
			}
		}
	}
}
