/*
 * Checks the records splash screen. Its fisherman filter and its species and location buttons
 * start SpeciesRecordsActivity with view-mode and fisherman extras. Its web button opens the
 * records site once the terms are accepted. Its menu renames the catches stored without a
 * fisherman.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.calvotra.fishin2go.db.FishDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsSplashTest {

	/**
	 * Clicks a button and checks that the started intent carries the view mode and fisherman under
	 * the full-app extra keys. A missing int extra reads as 0 and would fail any nonzero view
	 * mode.
	 */
	private static void assertOpensRecords(RecordsSplash splash, int button, int viewBy, String fisherman) {
		splash.findViewById(button).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SpeciesRecordsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(viewBy, next.getIntExtra("com.calvotra.fishin2go_full.viewRecordsBy", 0));
		assertEquals(fisherman, next.getStringExtra("com.calvotra.fishin2go_full.viewFisherman"));
	}

	@Test
	public void filterOpensSpeciesAndLocationViewsAndWebButtonOpensRecordsPageOnAgree() {
		TestGame.createProfile("Amy", 0);
		RecordsSplash splash = Robolectric.buildActivity(RecordsSplash.class).setup().get();
		TestGame.idle();
		Spinner fishermen = splash.findViewById(R.id.recordssplash_fisherman);
		// The filter holds an everyone entry plus Amy. Position 0 sends "**" and position 1 sends
		// the name.
		assertEquals(2, fishermen.getCount());
		assertOpensRecords(splash, R.id.records_species, RecordsSplash.VIEWBY_SPECIES, "**");
		fishermen.setSelection(1);
		TestGame.idle();
		assertOpensRecords(splash, R.id.records_location, RecordsSplash.VIEWBY_LOCATION, "Amy");

		splash.findViewById(R.id.records_web).performClick();
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(splash.getText(R.string.webterms), shadowOf(terms).getMessage());
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		Intent view = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Global.SERVICE_URL + "/", view.getDataString());
	}

	@Test
	public void menuRenamesCatchesOfTheUnknownFisherman() {
		TestGame.launch();
		RecordsSplash splash = Robolectric.buildActivity(RecordsSplash.class).setup().get();
		FishDbAdapter db = new FishDbAdapter(splash).open();
		// One catch uses the overload without a fisherman and one is Amy's. The rename must move
		// the first to O'Neil, leave Amy's alone and leave nothing under the empty name.
		db.addRecord(0, 3f, 0, 5, 0, 0);
		db.addRecord(1, 2f, 0, 5, 0, 0, "Amy");
		TestGame.clickMenu(splash, R.string.menu_editfisherman);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Change Unknown Fisherman", shadowOf(dialog).getTitle().toString());
		((EditText) dialog.findViewById(R.id.fisherman_name_new)).setText("O'Neil");
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast("Unknown fisherman changed to O'Neil"));
		assertEquals(1, db.fetchAllRecords("O'Neil").getCount());
		assertEquals(1, db.fetchAllRecords("Amy").getCount());
		assertEquals(0, db.fetchAllRecords("").getCount());
	}
}
