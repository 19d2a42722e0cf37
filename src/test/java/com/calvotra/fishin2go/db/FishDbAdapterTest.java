/*
 * Checks FishDbAdapter's fisherman-filtered queries, its profile writes and its version 6 to 7
 * upgrade on a Robolectric database. Each test starts from three catches. O'Neil has species 0 at
 * 2 lb on lake 3 and species 1 at 7 lb on lake 4, and Amy has species 0 at 9 lb on lake 4. The
 * apostrophe in O'Neil tests names containing quotes, and "**" stands for every fisherman.
 */
package com.calvotra.fishin2go.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvotra.fishin2go.TestGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FishDbAdapterTest {

	private FishDbAdapter db;

	@Before
	public void open() {
		TestGame.launch();
		db = new FishDbAdapter(RuntimeEnvironment.getApplication()).open();
		db.addRecord(0, 2f, 3, 5, 0, 0, "O'Neil", 1000);
		db.addRecord(1, 7f, 4, 5, 0, 0, "O'Neil", 1000);
		db.addRecord(0, 9f, 4, 5, 0, 0, "Amy", 1000);
	}

	/**
	 * Reads the first row's weight. The query tests use it to show that the heaviest catch comes
	 * first: 9 of 2, 7 and 9 for everyone, and 7 of 2 and 7 for O'Neil.
	 */
	private static float weight(Cursor c) {
		c.moveToFirst();
		return c.getFloat(c.getColumnIndex("weight"));
	}

	@Test
	public void catchQueriesTakeOneFishermanWithQuotesOrAllWithStars() {
		assertEquals(3, db.fetchAllRecords("**").getCount());
		assertEquals(9f, weight(db.fetchAllRecords("**")), 0);
		assertEquals(2, db.fetchAllRecords("O'Neil").getCount());
		assertEquals(7f, weight(db.fetchAllRecords("O'Neil")), 0);
		// Counts distinct species 0 and 1 overall, lakes 3 and 4 for O'Neil, and only lake 4 for
		// Amy.
		assertEquals(2, db.fetchAllSpecies("**").getCount());
		assertEquals(2, db.fetchAllLocations("O'Neil").getCount());
		assertEquals(1, db.fetchAllLocations("Amy").getCount());
		assertEquals(2, db.fetchRecordsForSpecies(0, "**").getCount());
		assertEquals(2f, weight(db.fetchRecordsForSpecies(0, "O'Neil")), 0);
		assertEquals(2, db.fetchRecordsForLake(4, "**").getCount());
		assertEquals(1, db.fetchRecordsForLake(4, "O'Neil").getCount());

		// Deleting O'Neil's two catches leaves Amy's one, and "**" then empties the table.
		assertTrue(db.deleteAllRecords("O'Neil"));
		assertEquals(1, db.fetchAllRecords("**").getCount());
		assertTrue(db.deleteAllRecords("**"));
		assertEquals(0, db.fetchAllRecords("**").getCount());
	}

	@Test
	public void profilesWithQuotesInNamesAreStoredUpdatedAndDeleted() {
		assertTrue(db.addProfile("O'Neil"));
		assertTrue(db.addProfile("Amy"));
		// A second profile with the same name is refused with false.
		assertFalse(db.addProfile("O'Neil"));
		db.updateProfileInt("O'Neil", "skill_level", 3);
		db.updateProfileData("O'Neil", "{\"note\":\"it's\"}");
		// The cursor is read without moveToFirst, so it is expected to sit on its first row
		// already. The do-while below relies on that too.
		Cursor profile = db.fetchProfile("O'Neil");
		assertEquals(3, profile.getInt(profile.getColumnIndex("skill_level")));
		assertEquals("{\"note\":\"it's\"}", profile.getString(profile.getColumnIndex("profile")));
		assertEquals(2, db.fetchProfile("**").getCount());
		// The "**" value applies the update to both profiles.
		db.updateProfileInt("**", "lure_id", 7);
		db.updateProfileData("**", "{}");
		Cursor all = db.fetchProfile("**");
		do {
			assertEquals(7, all.getInt(all.getColumnIndex("lure_id")));
			assertEquals("{}", all.getString(all.getColumnIndex("profile")));
		} while (all.moveToNext());

		// Deleting a profile also removes that fisherman's catches, which leaves Amy's single
		// catch and one fisherman.
		db.deleteProfile("O'Neil");
		assertEquals(0, db.fetchProfile("O'Neil").getCount());
		assertEquals(0, db.fetchAllRecords("O'Neil").getCount());
		assertEquals(1, db.fetchAllRecords("Amy").getCount());
		assertEquals(1, db.fetchAllFishermen().getCount());
	}

	@Test
	public void upgradingToVersionSevenGivesUnnamedCatchesAndTheirProfileTheDefaultName() {
		db.addRecord(2, 1f, 3, 5, 0, 0, "", 1000);
		assertTrue(db.addProfile(""));
		db.close();
		String path = RuntimeEnvironment.getApplication().getDatabasePath("data").getPath();
		SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		// Marking the file as version 6 makes the next open run the upgrade to 7. The upgrade must
		// give the empty fisherman name the value default in both catches and profiles.
		old.setVersion(6);
		old.close();
		db = new FishDbAdapter(RuntimeEnvironment.getApplication()).open();
		assertEquals(1, db.fetchAllRecords("default").getCount());
		assertEquals(1, db.fetchProfile("default").getCount());
		assertEquals(0, db.fetchProfile("").getCount());
	}
}
