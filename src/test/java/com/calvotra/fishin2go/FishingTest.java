/*
 * End-to-end play tests that drive the real screens under Robolectric. chooseLake walks from the
 * lake selector through the lake screen to the Intent for FishingActivity, and startFishing builds
 * that activity and waits for the cast button. The fishing thread runs in real time, so tests poll
 * with playUntil, which sleeps and drains the main looper, and they drive input through touches,
 * sensor calls and menus. Results are checked in toasts, dialogs, Global, shared preferences and
 * the database. leave tears the activity down after each test so that its thread ends.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.dialogs.FishCaughtDialog;
import com.calvotra.fishin2go.dialogs.InstructionsDialog;
import com.calvotra.fishin2go.dialogs.SelectLureDialog;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.FightBehavior;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.ProfileState;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FishingTest {

	/**
	 * Set by startFishing; it stays null in a test that fails before that point, which leave
	 * checks for.
	 */
	private ActivityController<FishingActivity> controller;
	private FishingActivity fishing;

	@After
	public void leave() {
		if (controller != null) {
			// Runs the activity through its end states so the fishing thread stops between tests.
			controller.pause().stop().destroy();
		}
	}

	/** Picks the location at this place of the first category's gallery; returns the way to fishing. */
	private static Intent chooseLake(int galleryPosition) {
		LakeSelectorActivity selector = Robolectric.buildActivity(LakeSelectorActivity.class).setup().get();
		((Gallery) selector.findViewById(R.id.gallery)).setSelection(galleryPosition);
		// Lets the gallery deliver its selection, so the selector's lake position is set before
		// the click.
		TestGame.idle();
		selector.findViewById(R.id.select).performClick();
		// The Intent started by the select button is replayed to build the lake screen.
		LakeMainActivity lake = Robolectric.buildActivity(LakeMainActivity.class,
				shadowOf(selector).getNextStartedActivity()).setup().get();
		lake.findViewById(R.id.lake_main_gofishing).performClick();
		// FishingActivity is not started here, so a test can set Global.gameState before calling
		// startFishing.
		return shadowOf(lake).getNextStartedActivity();
	}

	private void startFishing(Intent intent) throws InterruptedException {
		controller = Robolectric.buildActivity(FishingActivity.class, intent).setup();
		fishing = controller.get();
		// The cast button showing means the game is ready for a cast.
		assertTrue(playUntil(5000, () -> shown(R.id.cast_button)));
	}

	/** Lets the game thread play on (it keeps real time) until done holds or ms have passed. */
	private static boolean playUntil(long ms, BooleanSupplier done) throws InterruptedException {
		// A wall-clock deadline; on timeout the result is false, and callers assert on it.
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			// The sleep gives the game thread time to run; idle then runs anything it posted to
			// the main thread.
			Thread.sleep(5);
			TestGame.idle();
		}
		return true;
	}

	private static void touch(View view, int action, double x, double y) {
		long now = SystemClock.uptimeMillis();
		// Event time and down time are both now; the event is recycled once it has been
		// dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, (float) x, (float) y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void tap(int id) {
		// Down then up at 5,5 inside the view, like a finger tap.
		touch(fishing.findViewById(id), MotionEvent.ACTION_DOWN, 5, 5);
		touch(fishing.findViewById(id), MotionEvent.ACTION_UP, 5, 5);
		TestGame.idle();
	}

	private boolean shown(int id) {
		return fishing.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * Opens the options menu on each call and finds the item by its title; a missing title fails
	 * the test.
	 */
	private MenuItem menuItem(String title) {
		fishing.openOptionsMenu();
		Menu menu = shadowOf(fishing).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				return menu.getItem(i);
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	private Dialog choose(String title) {
		MenuItem item = menuItem(title);
		// Runs the item's action as a menu selection would, then returns the dialog it opened.
		shadowOf(fishing).getOptionsMenu().performIdentifierAction(item.getItemId(), 0);
		TestGame.idle();
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static boolean toasted(String part) {
		// String.valueOf turns a missing toast into "null", so the check is false instead of
		// throwing.
		return String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part);
	}

	@Test
	public void aFishIsCastForHookedReeledInAndKept() throws Exception {
		TestGame.createProfile("Ann", Global.SKILL_KIDS);
		int points = Global.profile.getPoints();
		startFishing(chooseLake(2)); // Owain Reservoir: shallow and well stocked
		FishingThread thread = ((FishingView) fishing.findViewById(R.id.fishing)).getThread();
		MenuItem tacklebox = menuItem("Tacklebox");
		// Casts until the hook-set toast appears, and fails after 8 casts.
		for (int cast = 0; !toasted("Hook is set!"); cast++) {
			assertTrue("no bite in 8 casts", cast < 8);
			assertTrue(playUntil(5000, () -> shown(R.id.cast_button)));
			// The Tacklebox item is visible before the cast and hidden once the line is out.
			assertTrue(tacklebox.isVisible());
			tap(R.id.cast_button);
			// a bite right as the bob lands hooks a kid's fish before the auto-reel button shows
			assertTrue(playUntil(5000, () -> shown(R.id.hudbutton_autoreel) || toasted("Hook is set!")));
			assertFalse(tacklebox.isVisible());
			// If the auto-reel button goes away within 5 s, a 1.5 g jerk with the phone held level
			// is fed through the sensor handlers to set the hook; otherwise auto-reel brings the
			// bait back for another cast.
			if (playUntil(5000, () -> !shown(R.id.hudbutton_autoreel))) {
				thread.handleSensorOrientationChange(0, 0, 0);
				thread.handleSensorAccelerometerChange(0, 1.5f * SensorManager.GRAVITY_EARTH, 0);
				playUntil(2000, () -> toasted("Hook is set!"));
			} else {
				tap(R.id.hudbutton_autoreel);
			}
		}
		View reel = fishing.findViewById(R.id.reel);
		// Cranks the reel: after a press at 160,100, the finger moves round a circle of radius 60
		// centred on 100,100 in 20° steps, two steps per poll, so 9 polls make one full turn.
		touch(reel, MotionEvent.ACTION_DOWN, 160, 100);
		// A one-element array, so that the lambda can advance the angle.
		double[] angle = {0};
		assertTrue(playUntil(30000, () -> {
			for (int i = 0; i < 2; i++) {
				angle[0] += Math.PI / 9;
				touch(reel, MotionEvent.ACTION_MOVE, 100 + 60 * Math.cos(angle[0]), 100 + 60 * Math.sin(angle[0]));
			}
			return ShadowDialog.getLatestDialog() instanceof FishCaughtDialog;
		}));

		Dialog caught = ShadowDialog.getLatestDialog();
		// The points shown in the dialog are parsed so the saved profile can be checked against
		// them.
		Matcher earned = Pattern.compile("(\\d+) points!").matcher(text(caught, R.id.fishcaught_points));
		assertTrue(earned.find());
		// Keep stores the fish; the record and the profile points are then read back from the
		// database.
		caught.findViewById(R.id.fish_keep).performClick();
		FishDbAdapter db = new FishDbAdapter(fishing).open();
		Cursor row = db.fetchRecordsForFisherman("Ann");
		assertEquals(1, row.getCount());
		assertEquals(text(caught, R.id.fishcaught_name),
				SpeciesIds.getName(fishing, row.getInt(row.getColumnIndex("species_id"))));
		Cursor profile = db.fetchProfile("Ann");
		// The saved points equal the starting points plus the points shown.
		assertEquals(points + Integer.parseInt(earned.group(1)),
				new ProfileState("Ann", profile.getString(profile.getColumnIndex("profile"))).getPoints());
		db.close();
	}

	@Test
	public void theLineBreaksAtTensionTenButAKidsLineStopsAtNine() throws Exception {
		TestGame.createProfile("Bea", Global.SKILL_NORMAL);
		// The lake is chosen first, and the saved fight is put into Global.gameState afterwards,
		// so FishingActivity resumes it.
		Intent toFishing = chooseLake(0);
		Fish fish = new Fish(FishSpecies.LARGEMOUTH_BASS, 5);
		Global.gameState.fish = fish;
		Global.gameState.distance = 30;
		fish.initFight(0, Global.gameState);
		// Tension 10 in the saved fight makes the line break as the game resumes.
		Global.gameState.lineTension = 10;
		Global.gameState.state = FishingThread.STATE_FIGHTING;
		startFishing(toFishing); // resumes the saved fight
		assertTrue(toasted("broke the line and got away"));

		FightBehavior fight = fish.getFightBehavior();
		for (int skill : new int[] {Global.SKILL_NORMAL, Global.SKILL_KIDS}) {
			Global.prefsSkillLevel = skill;
			// Then the physics alone: from tension 9.95, a fast reel at normal skill stays above
			// 9.9, while at kids skill the tension is held at exactly 9.
			fight.lineTension = 9.95;
			fight.updateFightPhysics(FishingThread.REEL_FAST, 100, 0, FishingThread.RODANGLE_LOW, FishingThread.JERK_NONE, 0);
			assertTrue(skill == Global.SKILL_KIDS ? fight.lineTension == 9 : fight.lineTension > 9.9);
		}
	}

	@Test
	public void theCastGoesFurtherTheLongerTheButtonIsHeld() throws Exception {
		TestGame.createProfile("Cal", Global.SKILL_NORMAL);
		startFishing(chooseLake(0)); // Lake Talon: a cast reaches up to 150
		Dialog settings = choose("Settings");
		// Easy casting is toggled and saved before casting.
		settings.findViewById(R.id.pref_easycasting).performClick();
		settings.findViewById(R.id.pref_savesettings).performClick();
		// Each row gives the hold time in ms, then the expected distance range, above min - 1 and
		// at most max: 0 ms lands from 35 to 48, and 2000 ms lands from 62 to 77.
		int[][] ranges = {{0, 35, 48}, {2000, 62, 77}};
		for (int[] range : ranges) {
			assertTrue(playUntil(5000, () -> shown(R.id.cast_button)));
			touch(fishing.findViewById(R.id.cast_button), MotionEvent.ACTION_DOWN, 5, 5);
			Thread.sleep(range[0]);
			touch(fishing.findViewById(R.id.cast_button), MotionEvent.ACTION_UP, 5, 5);
			assertTrue(playUntil(5000, () -> shown(R.id.hudbutton_autoreel)));
			controller.pause(); // the game saves its state
			assertTrue(Global.gameState.distance + " after " + range[0] + " ms",
					Global.gameState.distance > range[1] - 1 && Global.gameState.distance <= range[2]);
			controller.resume();
			// Auto-reel brings the bait in so that the next cast can start.
			tap(R.id.hudbutton_autoreel);
		}
	}

	@Test
	public void aFlickCastReleasedLateFallsShort() throws Exception {
		TestGame.createProfile("Ida", Global.SKILL_NORMAL);
		startFishing(chooseLake(0)); // Lake Talon: a full flick reaches about 90
		FishingThread thread = ((FishingView) fishing.findViewById(R.id.fishing)).getThread();
		touch(fishing.findViewById(R.id.cast_button), MotionEvent.ACTION_DOWN, 5, 5);
		// The flick is fed through the sensor handlers while the button is held; releasing it 1.5
		// s later gives a short cast.
		thread.handleSensorOrientationChange(0, 0, 0);
		thread.handleSensorAccelerometerChange(0, 1.5f * SensorManager.GRAVITY_EARTH, 0);
		Thread.sleep(1500);
		touch(fishing.findViewById(R.id.cast_button), MotionEvent.ACTION_UP, 5, 5);
		assertTrue(playUntil(5000, () -> shown(R.id.hudbutton_autoreel)));
		controller.pause();
		assertTrue("cast " + Global.gameState.distance, Global.gameState.distance < 70);
		controller.resume();
	}

	@Test
	public void theTackleboxMenuSelectsAnOwnedLureAndSellsOnlyForEnoughPoints() throws Exception {
		TestGame.createProfile("Dee", Global.SKILL_NORMAL);
		startFishing(chooseLake(0));
		SelectLureDialog box = (SelectLureDialog) choose("Tacklebox");
		assertTrue(box.isShowing());
		assertFalse(shown(R.id.cast_button)); // the game is paused

		LureObject cheap = null, dear = null;
		for (LureObject lure : Tacklebox.masterLures.values()) {
			if (!lure.isAlwaysUnlocked() && !lure.isRewardUnlockable()) {
				// Takes the first buyable lure priced up to 100 and the first priced above 100,
				// skipping free and reward lures; the checks below expect a new profile to hold
				// 100 points.
				if (lure.getPrice() <= 100 && cheap == null) cheap = lure;
				else if (lure.getPrice() > 100 && dear == null) dear = lure;
			}
		}
		pick(box, dear);
		box.findViewById(R.id.lure_buy).performClick();
		// The dear lure is refused; the cheap one is then bought and its price taken from 100.
		assertTrue(toasted("You do not have enough points"));
		pick(box, cheap);
		box.findViewById(R.id.lure_buy).performClick();
		assertEquals(100 - cheap.getPrice(), Global.profile.getPoints());
		assertTrue(Global.profile.isLureUnlocked(cheap.getId()));
		// Selecting closes the dialog and sets the lure in Global, in the settings and in the
		// stored profile.
		box.findViewById(R.id.lure_select).performClick();
		assertFalse(box.isShowing());
		assertEquals(cheap, Global.gameState.lure);
		assertEquals(cheap.getId(), fishing.getSharedPreferences(Global.PREFS_NAME, 0).getInt("lureid", 0));
		FishDbAdapter db = new FishDbAdapter(fishing).open();
		Cursor profile = db.fetchProfile("Dee");
		assertEquals(cheap.getId(), profile.getInt(profile.getColumnIndex("lure_id")));
		assertEquals(100 - cheap.getPrice(),
				new ProfileState("Dee", profile.getString(profile.getColumnIndex("profile"))).getPoints());
		db.close();
	}

	/**
	 * The category is set and idled first, so the gallery holds that category's lures before the
	 * position is chosen.
	 */
	private static void pick(Dialog box, LureObject lure) {
		((AbsSpinner) box.findViewById(R.id.luretype_spinner)).setSelection(lure.getCategory());
		TestGame.idle();
		((Gallery) box.findViewById(R.id.lure_gallery)).setSelection(lure.getSelectorPosition());
		TestGame.idle();
	}

	@Test
	public void theGearDialogSavesToSettingsGlobalAndTheProfile() throws Exception {
		TestGame.createProfile("Eve", Global.SKILL_NORMAL);
		startFishing(chooseLake(0));
		tap(R.id.hudbutton_gear);
		Dialog gear = ShadowDialog.getLatestDialog();
		((AbsSpinner) gear.findViewById(R.id.lineweight_spinner)).setSelection(Global.LINEWEIGHT_LIGHT);
		((AbsSpinner) gear.findViewById(R.id.hooksize_spinner)).setSelection(Global.HOOKSIZE_LARGE);
		((SeekBar) gear.findViewById(R.id.sinker_weight)).setProgress(40);
		((SeekBar) gear.findViewById(R.id.linesuspension)).setProgress(50);
		// Idled so the widget listeners have taken the light line, large hook, sinker 40 and
		// suspension 50 before Select is clicked.
		TestGame.idle();
		gear.findViewById(R.id.gear_select).performClick();

		SharedPreferences settings = fishing.getSharedPreferences(Global.PREFS_NAME, 0);
		// Suspension 50 is saved as the maximum lure depth, and sinker 40 is expected to give a
		// multiplier of 1.6.
		assertEquals(Global.HOOKSIZE_LARGE, settings.getInt("hooksize", -1));
		assertEquals(50, settings.getInt("maxluredepth", -1));
		assertEquals(Global.LINEWEIGHT_LIGHT, Global.prefsLineWeight);
		assertEquals(1.6f, Global.sinkerMultiplier, 0.001f);
		FishDbAdapter db = new FishDbAdapter(fishing).open();
		Cursor profile = db.fetchProfile("Eve");
		assertEquals(Global.LINEWEIGHT_LIGHT, profile.getInt(profile.getColumnIndex("lineweight_id")));
		assertEquals(Global.HOOKSIZE_LARGE, profile.getInt(profile.getColumnIndex("hook_size")));
		db.close();
	}

	@Test
	public void theSettingsDialogSavesAndHidesTheReel() throws Exception {
		TestGame.createProfile("Fay", Global.SKILL_NORMAL);
		startFishing(chooseLake(0));
		Dialog settings = choose("Settings");
		// Vibration starts on, and this click turns it off.
		settings.findViewById(R.id.pref_vibration).performClick();
		((AbsSpinner) settings.findViewById(R.id.reeldisplay_spinner)).setSelection(1); // clockwise, hidden
		TestGame.idle();
		settings.findViewById(R.id.pref_savesettings).performClick();

		SharedPreferences saved = fishing.getSharedPreferences(Global.PREFS_NAME, 0);
		assertFalse(saved.getBoolean("vibrate", true));
		assertTrue(saved.getBoolean("hidereel", false));
		assertTrue(Global.prefsHideReel);
		assertFalse(Global.prefsVibrate);
		// Hiding the reel swaps its background to the hidden drawable.
		assertEquals(R.drawable.reelin_hidden,
				shadowOf(fishing.findViewById(R.id.reel).getBackground()).getCreatedFromResId());
	}

	@Test
	public void theInstructionsMenuShowsTheInstructionsPage() throws Exception {
		TestGame.createProfile("Gus", Global.SKILL_NORMAL);
		startFishing(chooseLake(0));
		Dialog instructions = choose("Instructions");
		assertTrue(instructions instanceof InstructionsDialog);
		assertTrue(instructions.isShowing());
		// The dialog loads the instructions page from the app's assets.
		assertEquals("file:///android_asset/instructions.html",
				shadowOf((WebView) instructions.findViewById(R.id.wv_instructions)).getLastLoadedUrl());
	}

	@Test
	public void backAsksBeforeLeavingTheLake() throws Exception {
		TestGame.createProfile("Hal", Global.SKILL_NORMAL);
		startFishing(chooseLake(0));
		FishingThread thread = ((FishingView) fishing.findViewById(R.id.fishing)).getThread();
		// Back is pressed twice: Cancel leaves the game running, then OK ends it.
		for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
			fishing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			TestGame.idle();
			AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
			assertNotNull(confirm.getButton(button));
			assertFalse(fishing.isFinishing());
			confirm.getButton(button).performClick();
			TestGame.idle();
		}
		assertTrue(fishing.isFinishing());
		// The fishing thread has to end within 2 s of leaving.
		thread.join(2000);
		assertFalse(thread.isAlive());
	}
}
