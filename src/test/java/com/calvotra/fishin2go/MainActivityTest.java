/*
 * Checks that starting the launcher creates Global's game state and a positive canvas width. It
 * also checks that its buttons lead to the profile screen, the records splash and the instructions
 * dialog.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calvotra.fishin2go.dialogs.InstructionsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void reset() {
		// Clears the static game state left over from earlier tests, so the assertion below proves
		// MainActivity creates it.
		Global.gameState = null;
	}

	@Test
	public void launcherButtonsOpenProfileRecordsAndInstructions() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(Global.gameState);
		assertTrue(Global.CANVAS_WIDTH > 0);

		main.findViewById(R.id.select_location).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

		main.findViewById(R.id.speciesrecords_go).performClick();
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(RecordsSplash.class.getName(), next.getComponent().getClassName());

		main.findViewById(R.id.main_instructions).performClick();
		// Idles the main looper so any posted work that shows the instructions dialog has run
		// before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof InstructionsDialog);
		assertTrue(dialog.isShowing());
	}
}
