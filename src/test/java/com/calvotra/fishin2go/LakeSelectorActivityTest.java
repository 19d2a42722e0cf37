/*
 * Drives the lake selector through its category spinner and gallery to check selecting, buying and
 * blocked lakes. Each test starts with a fresh normal-skill fisherman, Amy, who has 100 points.
 * Selecting an unlocked lake stores its id and opens LakeMainActivity. A locked lake offers a buy
 * button that spends points and saves the unlocked profile to the database. A lake whose blocking
 * lake lacks enough completed challenges hides the button.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.misc.ProfileState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LakeSelectorActivityTest {

	@Before
	public void createFisherman() {
		TestGame.createProfile("Amy", Global.SKILL_NORMAL);
	}

	/**
	 * Idles after building and after each selection so the category spinner's listener has
	 * reloaded the gallery before a gallery position is chosen. The position only means a given
	 * lake once that category's lakes are loaded.
	 */
	private LakeSelectorActivity open(int category, int position) {
		LakeSelectorActivity selector = Robolectric.buildActivity(LakeSelectorActivity.class).setup().get();
		TestGame.idle();
		((Spinner) selector.findViewById(R.id.lakecat_spinner)).setSelection(category);
		TestGame.idle();
		((Gallery) selector.findViewById(R.id.gallery)).setSelection(position);
		TestGame.idle();
		return selector;
	}

	private static String text(LakeSelectorActivity selector, int id) {
		return ((TextView) selector.findViewById(id)).getText().toString();
	}

	@Test
	public void choosingALakeOpensItsLakeScreen() {
		// Position 3 of the freshwater category is Sunset Lake, checked by its shown name before
		// selecting.
		LakeSelectorActivity selector = open(Lake.CAT_FRESHWATER, 3);
		assertEquals(selector.getString(R.string.sunsetlake_name), text(selector, R.id.lake_name));
		selector.findViewById(R.id.select).performClick();

		Intent next = shadowOf(selector).getNextStartedActivity();
		assertEquals(LakeMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(LakeIds.SUNSET, Global.prefsLakeId);
		// The choice goes both to the static Global.prefsLakeId and to the lakeid key in shared
		// preferences, and a selector built afresh below starts on that lake.
		assertEquals(LakeIds.SUNSET, selector.getSharedPreferences(Global.PREFS_NAME, 0).getInt("lakeid", 0));
		LakeMainActivity lakeMain = Robolectric.buildActivity(LakeMainActivity.class, next).setup().get();
		assertEquals(selector.getString(R.string.sunsetlake_name),
				((TextView) lakeMain.findViewById(R.id.lake_main_location)).getText().toString());

		// the selector opens again on the chosen lake
		LakeSelectorActivity again = Robolectric.buildActivity(LakeSelectorActivity.class).setup().get();
		TestGame.idle();
		assertEquals(selector.getString(R.string.sunsetlake_name), text(again, R.id.lake_name));
	}

	@Test
	public void buyingNeedsEnoughPoints() {
		// Marmot Crater: no blocking lake, 2000 points
		LakeSelectorActivity selector = open(Lake.CAT_RIVER, 4);
		Button buy = (Button) selector.findViewById(R.id.select);
		assertEquals(selector.getString(R.string.buy_button), buy.getText().toString());

		// With 100 points against a 2000-point price the purchase is refused with a toast, and
		// points and unlock state stay unchanged.
		buy.performClick();
		assertEquals("You do not have enough points to buy it", ShadowToast.getTextOfLatestToast());
		assertEquals(100, Global.profile.getPoints());
		assertFalse(Global.profile.isLocationUnlocked(LakeIds.MARMOT_CRATER));

		// 2100 minus the 2000 price leaves 100, and the button text turns from buy to select.
		Global.profile.setPoints(2100);
		buy.performClick();
		assertEquals(100, Global.profile.getPoints());
		assertTrue(Global.profile.isLocationUnlocked(LakeIds.MARMOT_CRATER));
		assertEquals(selector.getString(R.string.select), buy.getText().toString());
		assertTrue(text(selector, R.id.lake_selector_header).endsWith("::100 pts."));

		// Reads the profile row back and parses its profile column, proving the purchase was saved
		// and not only held in memory.
		FishDbAdapter db = new FishDbAdapter(RuntimeEnvironment.getApplication()).open();
		Cursor row = db.fetchProfile("Amy");
		ProfileState saved = new ProfileState("Amy", row.getString(row.getColumnIndex("profile")));
		assertEquals(100, saved.getPoints());
		assertTrue(saved.isLocationUnlocked(LakeIds.MARMOT_CRATER));
		db.close();
	}

	@Test
	public void lakeBlockedUntilItsBlockingLakeChallengesAreDone() {
		// Highlands waits on Lake Talon's minimum challenges
		LakeSelectorActivity selector = open(Lake.CAT_FRESHWATER, 5);
		assertEquals(View.INVISIBLE, selector.findViewById(R.id.select).getVisibility());
		assertTrue(text(selector, R.id.lakedescription_other).startsWith("Complete 7 of"));

		Lake talon = LakeIds.createLake(LakeIds.TALON);
		// Marks Lake Talon's first getNumChallengesToComplete challenges done, the minimum
		// Highlands waits on. The selector is then rebuilt so it reads the updated profile.
		for (int i = 0; i < talon.getNumChallengesToComplete(); i++) {
			Global.profile.addLakeChallenge(LakeIds.TALON, talon.getChallenge(i).getId());
		}
		selector = open(Lake.CAT_FRESHWATER, 5);
		assertEquals(View.VISIBLE, selector.findViewById(R.id.select).getVisibility());
	}
}
