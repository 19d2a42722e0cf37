/*
 * Stores fishing catches, per-angler profiles and awards in a local SQLite database and exposes
 * insert, query, update and delete calls over them. The nested helper builds or migrates the
 * schema when open() asks for a writable database; every other method then works through the
 * shared mDb handle, so open() must run first and close() last. Most fisherman-filtered calls
 * treat the name "**" as all fishermen by passing an empty where clause. Fisherman names are
 * spliced into SQL with single quotes doubled. A restore is staged under a timestamp prefix on the
 * fisherman name, then finished or rolled back.
 */
package com.calvotra.fishin2go.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FishDbAdapter {
    private static final String TAG = "FishDbAdapter";

    public static final String KEY_ROWID = "_id";
    public static final String KEY_SPECIES_ID = "species_id";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_LAKE_ID = "lake_id";
    public static final String KEY_LURE_ID = "lure_id";
    public static final String KEY_CAUGHTDATE = "fightlength_id"; // column holds the catch date (yyyyMMdd)
    public static final String KEY_FISHERMAN = "fisherman";
    public static final String KEY_FIGHTTIME = "fighttime";
    public static final String KEY_LINEWEIGHT_ID = "lineweight_id";
    public static final String KEY_PROFILE_STRING = "profile";
    public static final String KEY_SKILL_LEVEL = "skill_level";
    public static final String KEY_HOOKSIZE_ID = "hook_size";
    public static final String KEY_AWARD_DATE = "award_date";
    public static final String KEY_AWARD_ID = "award_id";

    /**
     * Stored as the fight time of rows that had none when the fighttime column was added; the
     * shorter addRecord overloads store 0 instead.
     */
    public static final int UNKNOWN_FIGHT_TIME = -1;

    public static final String DATABASE_NAME = "data";
    private static final String DATABASE_TABLE = "fish";
    private static final String DATABASE_TABLE_AWARDS = "awards";
    private static final String DATABASE_TABLE_FISHERMEN = "fishermen";
    /**
     * Must match the highest case in onUpgrade; raising it without adding a case leaves the new
     * version's step empty.
     */
    private static final int DATABASE_VERSION = 7;

    /**
     * Base catch table only; fighttime, lineweight_id and fisherman are added later by ALTER
     * statements, both in onCreate and in onUpgrade.
     */
    private static final String DATABASE_CREATE_V2 =
        "create table " + DATABASE_TABLE + "(" +
        KEY_ROWID + " integer primary key autoincrement, " +
        KEY_SPECIES_ID + " integer not null, " +
        KEY_WEIGHT + " numeric not null," +
        KEY_LAKE_ID + " integer not null," +
        KEY_LURE_ID + " integer not null," +
        KEY_CAUGHTDATE + " numeric)";

    /**
     * The fisherman name is the primary key, so at most one profile row exists per name; the other
     * columns fall back to their defaults when addProfile inserts just the name.
     */
    private static final String FISHERMEN_DATABASE_CREATE_V7 =
        "create table " + DATABASE_TABLE_FISHERMEN + "(" +
        KEY_FISHERMAN + " varchar(50) not null primary key, " +
        KEY_PROFILE_STRING + " text DEFAULT '',"+
        KEY_SKILL_LEVEL + " integer DEFAULT 0,"+
        KEY_LURE_ID + " integer DEFAULT 5,"+
        KEY_HOOKSIZE_ID + " integer DEFAULT 0,"+
        KEY_LAKE_ID + " integer DEFAULT 0,"+
        KEY_LINEWEIGHT_ID + " integer DEFAULT 0)";

    private static final String AWARDS_DATABASE_CREATE_V7 =
        "create table " + DATABASE_TABLE_AWARDS + "(" +
        KEY_ROWID + " integer primary key autoincrement, " +
        KEY_FISHERMAN + " varchar(50) not null, " +
        KEY_LAKE_ID + " integer not null," +
        KEY_AWARD_ID + " integer not null," +
        KEY_AWARD_DATE + " numeric)";

    private static final String DATABASE_LINEWEIGHT_V2_3 =
        "alter table " + DATABASE_TABLE + " add column " + KEY_LINEWEIGHT_ID + " integer;";

    private static final String DATABASE_FISHERMAN_V2_3 =
        "alter table " + DATABASE_TABLE + " add column " + KEY_FISHERMAN + " varchar(50);";

    private static final String DATABASE_UPDATE_NULLFISHERMAN = 
        "update " + DATABASE_TABLE + " set " + KEY_FISHERMAN + " = '' where " + KEY_FISHERMAN + " is null;";

    private static final String DATABASE_UPDATE_NULLLINEWEIGHT = 
        "update " + DATABASE_TABLE + " set " + KEY_LINEWEIGHT_ID + " = 0 where " + KEY_LINEWEIGHT_ID + " is null;";

    private static final String DATABASE_UPDATE_NULLFIGHTTIME = 
        "update " + DATABASE_TABLE + " set " + KEY_FIGHTTIME + " = " + UNKNOWN_FIGHT_TIME + " where " + KEY_FIGHTTIME + " is null;";

    private static final String DATABASE_FIGHTTIME_V5_6 =
        "alter table " + DATABASE_TABLE + " add column " + KEY_FIGHTTIME + " integer;";

    /**
     * Copies each distinct name from the catch table into the profile table, giving every existing
     * fisherman a default profile row.
     */
    private static final String DATABASE_INSERT_FISHERMEN =
        "INSERT INTO " + DATABASE_TABLE_FISHERMEN + " (" + KEY_FISHERMAN + ") SELECT DISTINCT " + KEY_FISHERMAN + " FROM " + DATABASE_TABLE;

    private final Context mCtx;

    /**
     * Owns schema creation and migration; SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade when the stored version is older than DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
        }

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Builds the newest schema by replaying the historical statements; the fight-time null
            // fix runs on an empty table and changes nothing.
            db.execSQL(DATABASE_CREATE_V2);
            db.execSQL(AWARDS_DATABASE_CREATE_V7);
            db.execSQL(DATABASE_FIGHTTIME_V5_6);
            db.execSQL(DATABASE_UPDATE_NULLFIGHTTIME);
            db.execSQL(DATABASE_LINEWEIGHT_V2_3);
            db.execSQL(DATABASE_FISHERMAN_V2_3);
            db.execSQL(FISHERMEN_DATABASE_CREATE_V7);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d("DB", "Upgrading DB from version " + oldVersion + " to " + newVersion);
            // Applies one version step per loop pass inside a single transaction: going from 5 to
            // 7 runs case 6 and then case 7, and the changes commit together only if
            // setTransactionSuccessful is reached.
            if (newVersion > oldVersion) {
                db.beginTransaction();
                boolean success = true;
                for (int i=oldVersion; i< newVersion; i++) {
                    switch(i+1) {
                    case 2:
                        success = true;
                        break;
                    case  3:
                        // add line weight and fisherman columns
                        db.execSQL(DATABASE_LINEWEIGHT_V2_3);
                        db.execSQL(DATABASE_FISHERMAN_V2_3);
                        success = true;
                        break;
                    case 4:
                        // fix nulls
                        db.execSQL(DATABASE_UPDATE_NULLFISHERMAN);
                        db.execSQL(DATABASE_UPDATE_NULLLINEWEIGHT);
                        success = true;
                        break;
                    case 5:
                        success = true;
                        break;
                    case 6:
                        db.execSQL(AWARDS_DATABASE_CREATE_V7);
                        db.execSQL(DATABASE_FIGHTTIME_V5_6);
                        db.execSQL(DATABASE_UPDATE_NULLFIGHTTIME);
                            
                        // create profile table
                        db.execSQL(FISHERMEN_DATABASE_CREATE_V7);
                        // insert unique fishermen into fishermen table from the main table
                        db.execSQL(DATABASE_INSERT_FISHERMEN);
                            
                        // successful
                        success = true;
                        Log.d("DB","Upgraded to v6");
                        break;
                    case 7:
                        // assign records without a fisherman to 'default'
                        db.execSQL("update " + DATABASE_TABLE + " set " + KEY_FISHERMAN + " = 'default' where " + KEY_FISHERMAN + "= '';");
                        // and the profile of the unnamed fisherman with them
                        db.execSQL("update or ignore " + DATABASE_TABLE_FISHERMEN + " set " + KEY_FISHERMAN + " = ? where " + KEY_FISHERMAN + " = ?",
                                new Object[] {"default", ""});
                        break;
                    default:
                        break;
                        
                    }
                    if (success == false) {
                        break;
                    }
                }
                if (success == true) {
                    db.setTransactionSuccessful();
                }
                db.endTransaction();
            } else {
                db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
                db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_AWARDS);
                db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_FISHERMEN);
                onCreate(db);
            }
        }
    }

    /**
     * Both handles are set by open(); calling any other method before it leaves mDb null.
     */
    private DatabaseHelper mDbHelper;

    private SQLiteDatabase mDb;

    public FishDbAdapter(Context ctx) {
        mCtx = ctx;
    }

    /**
     * Gives every unnamed catch the supplied name; a quote in the name is doubled, so O'Neil is
     * written as 'O''Neil'.
     */
    public void modifyUnknownFisherman(String fisherman){
        String sql = "update " + DATABASE_TABLE + 
        " set " + KEY_FISHERMAN + " = '" + fisherman.replaceAll("'","''") 
        + "' where " + KEY_FISHERMAN + "= '';";
        mDb.execSQL(sql);
    }

    /**
     * Open the db. If it cannot be opened, try to create a new
     * instance of the db. If it cannot be created, throw an
     * exception to signal the failure
     *
     * @return this (self reference, allowing this to be chained in an
     *         initialisation call)
     * @throws SQLException if the database could be neither opened or created
     */
    public FishDbAdapter open() throws SQLException {
        // getWritableDatabase is what triggers onCreate or onUpgrade, so the schema is current
        // before this returns.
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Stores the current day formatted as yyyyMMdd in the date column, an empty fisherman name and
     * a fight time of 0.
     */
    public long addRecord(int speciesID, float weight, int lakeID, int lureID, long caughtDate, int weightID) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date tmpDate = new Date();

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_SPECIES_ID, speciesID);
        initialValues.put(KEY_WEIGHT, weight);
        initialValues.put(KEY_LAKE_ID, lakeID);
        initialValues.put(KEY_LURE_ID, lureID);
        initialValues.put(KEY_CAUGHTDATE, df.format(tmpDate));
        initialValues.put(KEY_LINEWEIGHT_ID, weightID);
        initialValues.put(KEY_FISHERMAN, "");
        initialValues.put(KEY_FIGHTTIME, 0);

        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Same as the six-argument form but records the given fisherman.
     */
    public long addRecord(int speciesID, float weight, int lakeID, int lureID, long caughtDate, int weightID, String fisherman) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date tmpDate = new Date();

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_SPECIES_ID, speciesID);
        initialValues.put(KEY_WEIGHT, weight);
        initialValues.put(KEY_LAKE_ID, lakeID);
        initialValues.put(KEY_LURE_ID, lureID);
        initialValues.put(KEY_CAUGHTDATE, df.format(tmpDate));
        initialValues.put(KEY_LINEWEIGHT_ID, weightID);
        initialValues.put(KEY_FISHERMAN, fisherman);
        initialValues.put(KEY_FIGHTTIME, 0);

        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Full form: also stores the given fight time.
     */
    public long addRecord(int speciesID, float weight, int lakeID, int lureID, long caughtDate, int weightID, String fisherman,long fightTime) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date tmpDate = new Date();

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_SPECIES_ID, speciesID);
        initialValues.put(KEY_WEIGHT, weight);
        initialValues.put(KEY_LAKE_ID, lakeID);
        initialValues.put(KEY_LURE_ID, lureID);
        initialValues.put(KEY_CAUGHTDATE, df.format(tmpDate));
        initialValues.put(KEY_LINEWEIGHT_ID, weightID);
        initialValues.put(KEY_FISHERMAN, fisherman);
        initialValues.put(KEY_FIGHTTIME, fightTime);

        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Deletes every catch whose name lacks the timestamp prefix, then strips that prefix from the
     * rest; with prefix "T1", "alice" is removed and "T1bob" becomes SUBSTR("T1bob", 3) = "bob".
     * The delete has to come first, or the stripped names would then be deleted too.
     */
    public void finishRestore(final String timestamp) {
        mDb.delete(DATABASE_TABLE, KEY_FISHERMAN + " NOT LIKE ? || '%'", new String[] { timestamp });

        /* strip the prefix from the restored fisherman names */
        String sql = "update " + DATABASE_TABLE +
               " set " + KEY_FISHERMAN +
                 " = SUBSTR(" + KEY_FISHERMAN + ", LENGTH(?)+1)" +
               " where " + KEY_FISHERMAN + " like ? || '%';";
        mDb.execSQL(sql, new Object[] { timestamp, timestamp });
    }

    /**
     * Drops the staged rows of an unfinished restore and returns true if any were removed.
     */
    public boolean rollbackRestore(final String timestamp) {
        return (mDb.delete(DATABASE_TABLE, KEY_FISHERMAN + " like ? || '%'", new String[] { timestamp }) > 0);
    }

    public boolean deleteRecord(long rowId) {
        // True only if a row with that _id existed and was deleted.
        return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean deleteAllRecords(String fisherman) {
        // With "**" the empty where clause deletes every catch; otherwise only catches of that
        // exact name.
        return mDb.delete(DATABASE_TABLE, fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'", null) > 0;
    }

    /**
     * Lists names from the profile table, not the catch table, so a profile with no catches still
     * appears.
     */
    public Cursor fetchAllFishermen() {
        return mDb.query(true,
                DATABASE_TABLE_FISHERMEN, new String[] {
                    KEY_FISHERMAN
                },
                null, null, null, null,
                KEY_FISHERMAN + " ASC", null);
    }

    /**
     * Distinct lake ids among the fisherman's catches, ascending.
     */
    public Cursor fetchAllLocations(String fisherman) {
        return mDb.query(true, DATABASE_TABLE, new String[] {
                KEY_LAKE_ID
            },
            fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'",
            null, null, null,
            KEY_LAKE_ID + " ASC", null);
    }

    /**
     * Distinct species ids among the fisherman's catches, ascending.
     */
    public Cursor fetchAllSpecies(String fisherman) {
        return mDb.query(true, DATABASE_TABLE, new String[] {
                KEY_SPECIES_ID
            },
            fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'",
            null, null, null,
            KEY_SPECIES_ID + " ASC", null);
    }

    /**
     * Not distinct and not moved to the first row; heaviest catch comes first.
     */
    public Cursor fetchAllRecords(String fisherman) {
        return mDb.query(DATABASE_TABLE, new String[] {
                KEY_ROWID,
                KEY_SPECIES_ID,
                KEY_WEIGHT,
                KEY_LAKE_ID,
                KEY_LURE_ID,
                KEY_CAUGHTDATE,
                KEY_LINEWEIGHT_ID,
                KEY_FISHERMAN,
                KEY_FIGHTTIME,
            },
            fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'",
            null,
            null,
            null,
            KEY_WEIGHT+" DESC");
    }

    /**
     * No "**" shortcut here: the name is always matched exactly. Because _id is selected, distinct
     * never merges rows.
     */
    public Cursor fetchRecordsForFisherman(String fisherman) {
        Cursor mCursor =
            mDb.query(true, DATABASE_TABLE, new String[] {
                    KEY_ROWID,
                    KEY_WEIGHT,
                    KEY_LAKE_ID,
                    KEY_LURE_ID,
                    KEY_CAUGHTDATE,
                    KEY_LINEWEIGHT_ID,
                    KEY_SPECIES_ID,
                    KEY_FISHERMAN,
                    KEY_FIGHTTIME,
                },
                KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'",
                null, null, null,
                KEY_WEIGHT+" DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor fetchRecordsForSpecies(int speciesID,String fisherman) {
        // Reuses the parameter to hold either nothing or an " and fisherman=..." suffix appended
        // to the species condition below.
        fisherman = fisherman.equals("**")?"":" and " + KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'";
        Cursor mCursor =
            mDb.query(true, DATABASE_TABLE, new String[] {
                    KEY_ROWID,
                    KEY_WEIGHT,
                    KEY_LAKE_ID,
                    KEY_LURE_ID,
                    KEY_CAUGHTDATE,
                    KEY_LINEWEIGHT_ID,
                    KEY_FISHERMAN,
                    KEY_SPECIES_ID,
                    KEY_FIGHTTIME,
                },
                KEY_SPECIES_ID + "=" + speciesID + fisherman,
                null, null, null,
                KEY_WEIGHT+" DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns true when no stored catch of the species weighs less than the given weight,
     * including when the species has none. With stored 2.0 and 3.5, weight 1.5 matches no row and
     * gives true; weight 3.0 matches the 2.0 row and gives false.
     */
    public boolean isWeightRecord(int speciesID,float weight) {
        Cursor mCursor =
            mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID},
                    KEY_SPECIES_ID + "=" + speciesID + " AND " + weight + ">" + KEY_WEIGHT,
                    null, null, null,
                    KEY_WEIGHT + " DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        // Only the row count matters, so the cursor is closed on both paths.
        if (mCursor.getCount() == 0) {
            mCursor.close();
            return true;
        }
        mCursor.close();
        return false;
    }

    public Cursor fetchRecordsForLake(int lakeID, String fisherman) {
        // Builds the same optional fisherman suffix as fetchRecordsForSpecies, appended to the
        // lake condition.
        fisherman = fisherman.equals("**")?"":" and " + KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'";
        Cursor mCursor =
            mDb.query(true, DATABASE_TABLE, new String[] {
                    KEY_ROWID,
                    KEY_WEIGHT,
                    KEY_SPECIES_ID,
                    KEY_LURE_ID,
                    KEY_CAUGHTDATE,
                    KEY_LINEWEIGHT_ID,
                    KEY_FISHERMAN,
                    KEY_LAKE_ID,
                    KEY_FIGHTTIME,
                },
                KEY_LAKE_ID + "=" + lakeID + fisherman,
                null, null, null,
                KEY_WEIGHT+" DESC", null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns null when fisherman is null; otherwise a cursor on the first matching profile row,
     * or on all rows for "**". The lake id column is not selected.
     */
    public Cursor fetchProfile(String fisherman) throws SQLException {
        Cursor mCursor = null;
        if (fisherman != null) {
            fisherman = fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'";
            mCursor =
                mDb.query(true, DATABASE_TABLE_FISHERMEN, new String[] {
                        KEY_FISHERMAN,
                        KEY_PROFILE_STRING,
                        KEY_SKILL_LEVEL,
                        KEY_LURE_ID,
                        KEY_HOOKSIZE_ID,
                        KEY_LINEWEIGHT_ID,
                    },
                    fisherman, null, null, null, null, null);
            if (mCursor != null) {
                mCursor.moveToFirst();
            }
        }
        return mCursor;
    }

    public boolean addProfile(String fisherman) throws SQLException {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_FISHERMAN, fisherman);

        // insert returns -1 on failure, such as a name that already has a profile, so the result
        // is false then.
        return mDb.insert(DATABASE_TABLE_FISHERMEN, null, initialValues) > 0;
    }

    /**
     * Removes the fisherman's catches and then the profile row; "**" empties both tables. Awards
     * are not touched.
     */
    public void deleteProfile(String fisherman) throws SQLException {
        fisherman = fisherman.equals("**")?"":KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'";

        mDb.delete(DATABASE_TABLE, fisherman, null);

        mDb.delete(DATABASE_TABLE_FISHERMEN, fisherman, null);
    }

    /**
     * Replaces the profile text, doubling quotes in both values; "**" applies it to every profile.
     */
    public void updateProfileData(String fisherman, String profile) throws SQLException {
        String sql = "update " + DATABASE_TABLE_FISHERMEN + " set " + KEY_PROFILE_STRING + " = '" + profile.replaceAll("'", "''") + "'" +
            (fisherman.equals("**")?"":
             " where " + KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'");
        mDb.execSQL(sql);
    }

    /**
     * column_key goes into the statement as a column name, so callers pass one of the integer
     * profile keys such as KEY_SKILL_LEVEL.
     */
    public void updateProfileInt(String fisherman, String column_key, int value) throws SQLException {
        String sql = "update " + DATABASE_TABLE_FISHERMEN + " set " + column_key + " = " + value +
            (fisherman.equals("**")?"":
             " where " + KEY_FISHERMAN + "='" + fisherman.replaceAll("'", "''") + "'");
        mDb.execSQL(sql);
    }

    /**
     * Cursor is positioned on the matching row, or is empty when no row has that _id.
     */
    public Cursor fetchRecord(long rowId) throws SQLException {
        Cursor mCursor =
            mDb.query(true, DATABASE_TABLE, new String[] {
                    KEY_ROWID,
                    KEY_SPECIES_ID,
                    KEY_WEIGHT,
                    KEY_LAKE_ID,
                    KEY_LURE_ID,
                    KEY_CAUGHTDATE,
                    KEY_LINEWEIGHT_ID,
                    KEY_FIGHTTIME,
                    KEY_FISHERMAN
                },
                KEY_ROWID + "=" + rowId,
                null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
}
