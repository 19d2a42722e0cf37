/*
 * Checks two Global string helpers after a fresh launch: turning milliseconds into
 * minutes-and-seconds text, and escaping double quotes while removing markup tags.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

	@Test
	public void formatSecondsRoundsToMinutesAndSeconds() {
		TestGame.launch();
		assertEquals("", Global.formatSeconds(-2));
		assertEquals("0:00", Global.formatSeconds(-1));
		// Rounds to the nearest second: 9400 ms is 9 s, 59500 is 60 s so 1:00, and 3700000 is 3700
		// s, which stays 61:40 without rolling into hours.
		assertEquals("0:09", Global.formatSeconds(9400));
		assertEquals("1:00", Global.formatSeconds(59500));
		assertEquals("2:05", Global.formatSeconds(125400));
		assertEquals("61:40", Global.formatSeconds(3700000));
	}

	@Test
	public void safeStringEscapesQuotesAndStripsTags() {
		TestGame.launch();
		assertEquals("say \\\"hi\\\" x", Global.safeString("say \"hi\" <b>x</b>"));
		assertEquals("a  c", Global.safeString("a <br> c"));
		assertEquals("Bob's 5 > 3", Global.safeString("Bob's 5 > 3"));
	}
}
