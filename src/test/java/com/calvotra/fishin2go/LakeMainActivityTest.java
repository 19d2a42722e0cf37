/*
 * Checks the lake screen for the lake held in Global.prefsLakeId. It counts the profile's
 * completed challenges for that lake and lists every challenge with a checked or unchecked icon.
 * Its go-fishing button then starts FishingActivity with that lake in Global.gameState and
 * finishes itself.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LakeMainActivityTest {

	@Test
	public void showsChallengesWithCheckMarksAndGoesFishingAtThatLake() {
		TestGame.createProfile("Amy", 0);
		Lake lake = LakeIds.createLake(LakeIds.TALON);
		// Only challenge index 1 is marked done, so the summary reads 1 of N and row 1 is the one
		// row expected to show the check mark.
		Global.profile.addLakeChallenge(LakeIds.TALON, lake.getChallenge(1).getId());
		Global.prefsLakeId = LakeIds.TALON;
		LakeMainActivity activity = Robolectric.buildActivity(LakeMainActivity.class).setup().get();
		// Runs pending main-thread work so the list has laid out its rows and getChildAt returns
		// real views.
		TestGame.idle();

		assertEquals("1 of " + lake.getNumChallenges() + " challenges completed.",
				((TextView) activity.findViewById(R.id.lake_main_done)).getText().toString());
		ListView list = activity.findViewById(R.id.lakemain_listchallenges);
		assertEquals(lake.getNumChallenges(), list.getAdapter().getCount());
		assertEquals(lake.getChallenge(1).getDescription(activity), ((TextView) list.getChildAt(1)
				.findViewById(R.id.text)).getText().toString());
		assertEquals(R.drawable.check_mark_off, icon(list, 0));
		assertEquals(R.drawable.check_mark, icon(list, 1));

		activity.findViewById(R.id.lake_main_gofishing).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(FishingActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(LakeIds.TALON, Global.gameState.lake.getId());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Returns the resource id that a row's icon bitmap was decoded from, using Robolectric's
	 * bitmap shadow. The icon must be a BitmapDrawable or the cast throws.
	 */
	private static int icon(ListView list, int row) {
		return shadowOf(((BitmapDrawable) ((ImageView) list.getChildAt(row).findViewById(R.id.icon))
				.getDrawable()).getBitmap()).getCreatedFromResId();
	}
}
