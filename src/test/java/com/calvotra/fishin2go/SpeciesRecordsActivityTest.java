/*
 * Exercises the records list opened by species or by lake, for one fisherman or for everyone
 * ("**"). It covers listing and narrowing catches, showing a catch in FishDisplayDialog with its
 * photo saved and shared, deleting one or all catches after confirming, and the skill check on web
 * submission. Catches are seeded straight into the database through FishDbAdapter.addRecord. The
 * activity is then built from an intent carrying the same extras RecordsSplash sends.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.dialogs.FishDisplayDialog;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeciesRecordsActivityTest {

	private static final int BASS = SpeciesIds.LARGEMOUTH_BASS;

	private static FishDbAdapter db() {
		return new FishDbAdapter(RuntimeEnvironment.getApplication()).open();
	}

	/**
	 * Builds the activity from an intent with the view-mode and fisherman extras, then idles so
	 * list rows exist before a test reads them.
	 */
	private static SpeciesRecordsActivity open(int viewBy, String fisherman) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeciesRecordsActivity.class)
				.putExtra("com.calvotra.fishin2go_full.viewRecordsBy", viewBy)
				.putExtra("com.calvotra.fishin2go_full.viewFisherman", fisherman);
		SpeciesRecordsActivity activity = Robolectric.buildActivity(SpeciesRecordsActivity.class, intent)
				.setup().get();
		TestGame.idle();
		return activity;
	}

	/**
	 * Switches the view spinner to a choice, idles so its listener can requery, and returns the
	 * adapter's new row count.
	 */
	private static int rows(SpeciesRecordsActivity activity, int choice) {
		((Spinner) activity.findViewById(R.id.records_changeview)).setSelection(choice);
		TestGame.idle();
		return activity.getListView().getAdapter().getCount();
	}

	private static String text(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	/**
	 * Long-clicks a row and clicks the item whose text matches the title in the dialog Robolectric
	 * shows for the context menu. It fails if no item matches.
	 */
	private static void contextMenu(SpeciesRecordsActivity activity, int row, int titleId) {
		activity.getListView().getChildAt(row).performLongClick();
		TestGame.idle();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < menu.getListView().getCount(); i++) {
			if (menu.getListView().getAdapter().getItem(i).toString().equals(activity.getString(titleId))) {
				shadowOf(menu).clickOnItem(i);
				TestGame.idle();
				return;
			}
		}
		throw new AssertionError("no context menu item " + activity.getString(titleId));
	}

	@Test
	public void listsCatchesForASpeciesOrALake() {
		TestGame.launch();
		FishDbAdapter db = db();
		// Seeds three catches: Amy's largemouth at Talon, Amy's smallmouth at Blue Lagoon and
		// Bob's largemouth at Blue Lagoon.
		db.addRecord(BASS, 5f, LakeIds.TALON, 5, 0, 0, "Amy", 1000);
		db.addRecord(SpeciesIds.SMALLMOUTH_BASS, 3f, LakeIds.BLUE_LAGOON, 5, 0, 0, "Amy", 1000);
		db.addRecord(BASS, 2f, LakeIds.BLUE_LAGOON, 5, 0, 0, "Bob", 1000);

		SpeciesRecordsActivity bySpecies = open(RecordsSplash.VIEWBY_SPECIES, "**");
		ListView list = bySpecies.getListView();
		// All three catches show for everyone by species. Choice 1 leaves the two largemouth
		// catches, the 5 lb one in row 0 before the 2 lb one.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(2, rows(bySpecies, 1));
		assertEquals(SpeciesIds.getName(bySpecies, BASS), text(list, 0, R.id.record_speciesname));
		assertEquals("Amy/" + LakeIds.getName(bySpecies, LakeIds.TALON), text(list, 0, R.id.record_lakename));
		assertEquals("5.00 lbs.", text(list, 0, R.id.record_weight));
		assertEquals("2.00 lbs.", text(list, 1, R.id.record_weight));

		// By lake for Amy gives her two catches, and choice 2 leaves just the 3 lb smallmouth.
		SpeciesRecordsActivity byLake = open(RecordsSplash.VIEWBY_LOCATION, "Amy");
		assertEquals(2, byLake.getListView().getAdapter().getCount());
		assertEquals(1, rows(byLake, 2));
		assertEquals("3.00 lbs.", text(byLake.getListView(), 0, R.id.record_weight));
	}

	@Test
	public void tapShowsTheCatchWhosePhotoIsSavedAndShared() throws Exception {
		TestGame.createProfile("Amy", Global.SKILL_PRO);
		// The last argument, 65000 ms, is shown as the fight time 1:05 (65 s).
		db().addRecord(BASS, 5f, LakeIds.TALON, 5, 0, 0, "Amy", 65000);
		SpeciesRecordsActivity activity = open(RecordsSplash.VIEWBY_SPECIES, "**");
		ListView list = activity.getListView();
		list.performItemClick(list.getChildAt(0), 0, 0);
		TestGame.idle();
		FishDisplayDialog detail = (FishDisplayDialog) ShadowDialog.getLatestDialog();
		assertTrue(detail.isShowing());
		String bass = SpeciesIds.getName(activity, BASS);
		assertEquals(bass, ((TextView) detail.findViewById(R.id.fishdisplay_name)).getText().toString());
		assertEquals("(Total Fight Time: 1:05)",
				((TextView) detail.findViewById(R.id.fishdisplay_fighttime)).getText().toString());

		detail.findViewById(R.id.fish_takephoto).performClick();
		// The save toast gives the file path after a fixed prefix. Stripping the prefix gives the
		// file, whose first four bytes must be the PNG signature.
		String saved = ShadowToast.getTextOfLatestToast().replace("Saved to SDCard: ", "");
		byte[] png = Files.readAllBytes(new File(saved).toPath());
		assertEquals("\u0089PNG", new String(png, 0, 4, StandardCharsets.ISO_8859_1));

		// Sharing wraps an inner intent in a chooser. The inner intent carries the saved file as a
		// file URI, the PNG type, and an SMS body and subject built from the weight and species
		// name.
		detail.findViewById(R.id.fish_sendphoto).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		assertEquals(Uri.parse("file://" + saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Caught a 5.00 lbs. " + bass + " in Fishin' 2 Go", send.getStringExtra("sms_body"));
		assertEquals("5.00 lbs. " + bass + " in Fishin' 2 Go", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void deletesOneCatchThenAllAfterConfirming() {
		TestGame.launch();
		FishDbAdapter db = db();
		db.addRecord(BASS, 5f, LakeIds.TALON, 5, 0, 0, "Amy", 1000);
		db.addRecord(BASS, 4f, LakeIds.TALON, 5, 0, 0, "Amy", 1000);
		db.addRecord(BASS, 3f, LakeIds.TALON, 5, 0, 0, "Amy", 1000);
		SpeciesRecordsActivity activity = open(RecordsSplash.VIEWBY_SPECIES, "Amy");

		// Row 1 is the 4 lb catch, since the toast after deleting it names 4.00 lbs.
		contextMenu(activity, 1, R.string.menu_delete);
		assertEquals("Delete this fish?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast("4.00 lbs. " + SpeciesIds.getName(activity, BASS) + " was deleted"));
		assertEquals(2, activity.getListView().getAdapter().getCount());

		// Remove-all empties both the list and the database, which "**" queries across every
		// fisherman.
		TestGame.clickMenu(activity, R.string.menu_removeall);
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, activity.getListView().getAdapter().getCount());
		assertEquals(0, db.fetchAllRecords("**").getCount());

		// Remove-all is checked again in the VIEWBY_ALL mode with one fresh catch.
		db.addRecord(BASS, 2f, LakeIds.TALON, 5, 0, 0, "Amy", 1000);
		activity = open(RecordsSplash.VIEWBY_ALL, "Amy");
		TestGame.clickMenu(activity, R.string.menu_removeall);
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, activity.getListView().getAdapter().getCount());
	}

	@Test
	public void webSubmitChecksTheSkillOfTheCatchNotOfTheTypedName() {
		TestGame.createProfile("Kid", Global.SKILL_BEGINNER);
		db().addRecord(BASS, 5f, LakeIds.TALON, 5, 0, 0, "Kid", 1000);
		SpeciesRecordsActivity activity = open(RecordsSplash.VIEWBY_SPECIES, "**");
		// Submitting from the context menu first asks for confirmation, then shows a name dialog
		// filled in with the catch's fisherman.
		contextMenu(activity, 0, R.string.menu_submitcatch);
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		Dialog entry = ShadowDialog.getLatestDialog();
		TextView name = entry.findViewById(R.id.web_name_new);
		assertEquals("Kid", name.getText().toString());
		// Kid was created at beginner skill, so the submission is still refused with the
		// skill-level toast after the name is changed to Ace.
		name.setText("Ace");
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Only fish caught in Normal or Pro skill levels can be submitted to the web records",
				ShadowToast.getTextOfLatestToast());
	}
}
