package com.calvotra.fishin2go;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts the program as the launcher does and drives the profile screen the way a
 * player does.
 */
public class TestGame {

	/** Starts the launcher afresh; Global's statics outlive a test, so its set-up runs again. */
	public static MainActivity launch() {
		Global.gameState = null;
		Global.profile = null;
		Global.prefsFisherman = "";
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs what is posted to the main thread, layout passes included. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	/** Opens the profile screen and creates a fisherman through its dialog, which selects it. */
	public static ActivityController<ProfileActivity> createProfile(String name, int skill) {
		launch();
		ActivityController<ProfileActivity> controller =
				Robolectric.buildActivity(ProfileActivity.class).setup();
		idle();
		enterFisherman(name, skill);
		return controller;
	}

	/** Fills in and confirms the showing "Enter New Fisherman" dialog. */
	public static void enterFisherman(String name, int skill) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.fisherman_name_new)).setText(name);
		((Spinner) dialog.findViewById(R.id.profile_skillspinner)).setSelection(skill);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Builds the activity's options menu and picks the item with the given title. */
	public static void clickMenu(Activity activity, int titleId) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(activity.getString(titleId))) {
				activity.onOptionsItemSelected(menu.getItem(i));
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + activity.getString(titleId));
	}

	/** Presses a button of the latest dialog. */
	public static void press(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		idle();
	}
}
