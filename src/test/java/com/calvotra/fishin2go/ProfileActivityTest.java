/*
 * Exercises the profile screen: creating fishermen through the new-fisherman dialog, showing a
 * fisherman's points and challenge progress, deleting with confirmation, and backing up and
 * restoring all data. The fisherman spinner holds one entry more than the saved fishermen, with
 * position 0 opening the new-fisherman dialog. Helpers select spinner positions and then idle so
 * the selection listener runs before assertions read the screen.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.misc.FileManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

	private static void select(ProfileActivity activity, int position) {
		((Spinner) activity.findViewById(R.id.profile_fishermanspinner)).setSelection(position);
		TestGame.idle();
	}

	/**
	 * Selects position 1 first so that choosing position 0 is a real change and fires the listener
	 * that opens the new-fisherman dialog. Setting 0 while already on 0 would not fire it.
	 */
	private static void createAnother(ProfileActivity activity, String name, int skill) {
		select(activity, 1);
		select(activity, 0);
		TestGame.enterFisherman(name, skill);
	}

	private static String text(ProfileActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int spinnerCount(ProfileActivity activity) {
		return ((Spinner) activity.findViewById(R.id.profile_fishermanspinner)).getCount();
	}

	private static FishDbAdapter db() {
		return new FishDbAdapter(RuntimeEnvironment.getApplication()).open();
	}

	@Test
	public void createSelectsTheNewNameAndRefusesEmptyOrExistingNames() {
		ProfileActivity activity = TestGame.createProfile("Zed", Global.SKILL_PRO).get();
		createAnother(activity, "Amy", Global.SKILL_BEGINNER);
		assertEquals("Summary for Amy:", text(activity, R.id.profile_summary_heading));
		assertEquals("Amy", Global.prefsFisherman);
		assertEquals(Global.SKILL_BEGINNER, Global.prefsSkillLevel);
		// Two fishermen plus the new-fisherman entry.
		assertEquals(3, spinnerCount(activity));

		// An empty name and the existing name Zed are both refused, so the count stays 3. The
		// duplicate shows the creation-failure toast.
		createAnother(activity, "", 0);
		assertEquals(3, spinnerCount(activity));
		createAnother(activity, "Zed", 0);
		assertEquals(3, spinnerCount(activity));
		assertTrue(ShadowToast.showedToast(
				"There was a problem creating the profile.  Does this profile already exist?"));
	}

	@Test
	public void pickingAFishermanShowsPointsAndChallengeProgress() {
		ProfileActivity activity = TestGame.createProfile("Amy", 0).get();
		Global.profile.addToPoints(50);
		Global.profile.addLakeChallenge(LakeIds.TALON, LakeIds.createLake(LakeIds.TALON).getChallenge(0).getId());
		// Saves Amy's 50 extra points and one Talon challenge so they are still there after
		// switching to the new fisherman Zed and back.
		Global.profile.save(db());
		createAnother(activity, "Zed", 0);
		// A new fisherman starts at 100 points with no challenges done; Amy later shows 100 + 50 =
		// 150 and 1 done.
		assertEquals("100", text(activity, R.id.profile_summary_points));
		assertTrue(text(activity, R.id.profile_summary_pctlabel).startsWith("0/"));

		select(activity, 1);
		assertEquals("Summary for Amy:", text(activity, R.id.profile_summary_heading));
		assertEquals("150", text(activity, R.id.profile_summary_points));
		assertTrue(text(activity, R.id.profile_summary_pctlabel).matches("1/[1-9][0-9]* CHALLENGES DONE"));
		assertEquals("Amy", Global.profile.getName());
	}

	@Test
	public void deleteAsksAboutAndDeletesTheCurrentFisherman() {
		ProfileActivity activity = TestGame.createProfile("Amy", 0).get();
		createAnother(activity, "Zed", 0);
		TestGame.clickMenu(activity, R.string.menu_deletefisherman);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("Zed"));
		// Cancelling keeps Zed; Amy is then selected and deleted for real.
		TestGame.press(DialogInterface.BUTTON_NEGATIVE);

		select(activity, 1);
		TestGame.clickMenu(activity, R.string.menu_deletefisherman);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().contains("Amy"));
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, spinnerCount(activity));
		// Deleting the current fisherman clears the remembered name in Global and in shared
		// preferences, and the spinner returns to position 0.
		assertEquals("", Global.prefsFisherman);
		assertEquals("", activity.getSharedPreferences(Global.PREFS_NAME, 0).getString("fisherman", null));
		assertEquals(0, ((Spinner) activity.findViewById(R.id.profile_fishermanspinner)).getSelectedItemPosition());
		assertEquals(0, db().fetchProfile("Amy").getCount());
		assertEquals(1, db().fetchProfile("Zed").getCount());
	}

	@Test
	public void backupAndRestoreAllData() {
		ProfileActivity activity = TestGame.createProfile("Amy", 0).get();
		TestGame.clickMenu(activity, R.string.menu_backup_all);
		// The backup is taken while only Amy exists, so restoring it after Zed is added brings
		// back Amy and drops Zed. The restore also finishes the activity.
		assertTrue(new File(FileManager.getAbsFilePath("backupdata.db")).length() > 0);

		createAnother(activity, "Zed", 0);
		TestGame.clickMenu(activity, R.string.menu_restore_all);
		TestGame.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals(2, spinnerCount(activity));
		assertEquals(1, db().fetchProfile("Amy").getCount());
		assertEquals(0, db().fetchProfile("Zed").getCount());
	}
}
