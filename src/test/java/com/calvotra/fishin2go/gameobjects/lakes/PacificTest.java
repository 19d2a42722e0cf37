package com.calvotra.fishin2go.gameobjects.lakes;

import static org.junit.Assert.assertTrue;

import com.calvotra.fishin2go.TestGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
