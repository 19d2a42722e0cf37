/*
 * Lets the player pick, create or delete a fisherman profile, shows that profile's points and
 * challenge progress, and backs up or restores the whole game database. The spinner is the hub:
 * its first row opens the new-name dialog, and any other row saves the name to shared preferences
 * and runs loadProfile, which copies the profile's settings into Global fields that other screens
 * read. The dialogs and menu actions change the database through mDbHelper and then rebuild the
 * spinner with populateFishermanSpinner so its rows match the stored fishermen. mDbHelper is
 * opened in onCreate before the spinner is filled and closed in onDestroy, and backup and restore
 * close it briefly while the database file is copied.
 */
package com.calvotra.fishin2go;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.misc.FileManager;
import com.calvotra.fishin2go.misc.ProfileState;

import java.io.File;
import java.io.FileNotFoundException;

public class ProfileActivity extends Activity {

	private static final String TAG = "ProfileActivity";
	private static final String BACKUP_FILENAME = "backupdata.db";

	private static final int DIALOG_FISHERMAN_ENTRY = 1;
	private static final int DIALOG_CONFIRM_RESTORE = 2;
	private static final int DIALOG_CONFIRM_DELETE = 3;

	private static final int MENU_BACKUP_ALL = 2;
	private static final int MENU_RESTORE_ALL = 3;
	private static final int MENU_DELETEFISHERMAN = 1;

	private TextView mFishermanView;
	private TextView mProfileSummaryHeading;
	private TextView mProfilePtsView;
	private TextView mProfilePtsLabel;
	private TextView mPercentLabel;
	private TextView mPercentView;
	private Spinner mFishermanSpinner;
	private ArrayAdapter<String> mFishermanSpinnerAdapter;
	/**
	 * Spinner position of the fisherman to preselect, recomputed by populateFishermanSpinner; 0 is
	 * the "Enter New Name" prompt.
	 */
	private int mLastFishermanPos = 0;
	/**
	 * Last real (non-prompt) position chosen, used to put the spinner back when the name dialog is
	 * cancelled.
	 */
	private int mFishermanSpinnerPos = 0;
	/**
	 * Name of the selected fisherman; empty means none, which makes the go-fishing button and
	 * onNothingSelected ask for a name.
	 */
	private String mCurrentFishermanName = "";

	private FishDbAdapter mDbHelper;
	/**
	 * Static, so every instance of this activity shares it; it is reassigned each time the spinner
	 * is repopulated.
	 */
	private static Cursor mCursor;

	Context mContext;

	@Override
	protected void onResume() {
		// Reloads the saved fisherman on each return so the summary shows progress made on other
		// screens; any exception is swallowed, leaving the summary as it was.
		super.onResume();
		if (Global.prefsFisherman != null && Global.prefsFisherman.length() != 0)
			try {
				loadProfile(Global.prefsFisherman);
			} catch (Exception e) {
			}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getApplicationContext();

		// The helper has to be open before populateFishermanSpinner queries it below.
		mDbHelper = new FishDbAdapter(mContext);
		mDbHelper.open();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.profile);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mProfileSummaryHeading = (TextView) findViewById(R.id.profile_summary_heading);
		mProfilePtsView = (TextView) findViewById(R.id.profile_summary_points);
		mProfilePtsLabel = (TextView) findViewById(R.id.profile_summary_pointslabel);
		mPercentLabel = (TextView) findViewById(R.id.profile_summary_pctlabel);
		mPercentView = (TextView) findViewById(R.id.profile_summary_pctcomplete);
		mProfileSummaryHeading.setText("");

		mFishermanSpinner = (Spinner) findViewById(R.id.profile_fishermanspinner);
		mFishermanSpinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.app_spinner);
		mFishermanSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		populateFishermanSpinner();
		mFishermanSpinner.setAdapter(mFishermanSpinnerAdapter);
		// Preselects the row that populateFishermanSpinner found for the current or saved
		// fisherman.
		if (mLastFishermanPos <= mFishermanSpinnerAdapter.getCount())
			mFishermanSpinner.setSelection(mLastFishermanPos);

		mFishermanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {

				// if position 0, always show dialog
				if (position == 0) {
					// Row 0 is the prompt, so choosing it opens the name dialog and blanks the
					// summary until a real fisherman is chosen.
					showDialog(DIALOG_FISHERMAN_ENTRY);
					mProfilePtsView.setText("");
					mProfileSummaryHeading.setText("");
					mProfilePtsLabel.setText("");
					mPercentLabel.setText("");
					mPercentView.setText("");
				} else {
					// what's the new name?
					mFishermanSpinnerPos = position;
					String name = mFishermanSpinnerAdapter.getItem(position);
					mCurrentFishermanName = name;

					// store
					SharedPreferences settings = mContext.getSharedPreferences(Global.PREFS_NAME,
							Activity.MODE_PRIVATE);
					// The choice is stored under "fisherman" and mirrored in
					// Global.prefsFisherman, the value onResume reloads.
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("fisherman", name);
					Global.prefsFisherman = name;

					// Commit the edits!
					editor.commit();
					loadProfile(name);
				}
			}

			public void onNothingSelected(AdapterView arg0) {
				// no fisherman chosen yet, ask for one
				if (mCurrentFishermanName.equals(""))
					showDialog(DIALOG_FISHERMAN_ENTRY);
			}
		});

		Button selectLocationButton = (Button) findViewById(R.id.profile_main_gofishing);
		selectLocationButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Going fishing needs a selected profile, so with none the name dialog opens
				// instead.
				if (mCurrentFishermanName.equals(""))
					showDialog(DIALOG_FISHERMAN_ENTRY);
				else
					selectLocation();
			}
		});
	}

	/**
	 * Reads the profile row for a fisherman, shows its points and challenge progress, and copies
	 * its settings into Global. getCompletionPercent is read as {done, total, percent}: {3, 10,
	 * 30} shows "3/10 CHALLENGES DONE" and "30%". A null cursor leaves the views and Global
	 * untouched. Skill level SKILL_KIDS sets easy casting on; other levels leave prefsEasyCasting
	 * as it was.
	 */
	private void loadProfile(String fisherman) {
		// load profile
		Cursor cur = mDbHelper.fetchProfile(fisherman);
		// The activity takes over the cursor's lifecycle, deactivating and closing it with the
		// activity.
		startManagingCursor(cur);

		if (cur != null) {
			String profile = cur.getString(cur.getColumnIndex("profile"));
			int hookSize = cur.getInt(cur.getColumnIndex("hook_size"));
			int skillLevel = cur.getInt(cur.getColumnIndex("skill_level"));
			int lineweight = cur.getInt(cur.getColumnIndex("lineweight_id"));
			int lureId = cur.getInt(cur.getColumnIndex("lure_id"));
			ProfileState ps = new ProfileState(fisherman, profile);

			mProfileSummaryHeading.setText("Summary for " + fisherman + ":");
			mProfilePtsView.setText("" + ps.getPoints());
			mProfilePtsLabel.setText("POINTS");
			int[] pct = ps.getCompletionPercent();
			mPercentLabel.setText("" + pct[0] + "/" + pct[1] + " CHALLENGES DONE");
			mPercentView.setText("" + pct[2] + "%");

			Global.prefsFisherman = fisherman;
			Global.prefsHooksize = hookSize;
			Global.prefsSkillLevel = skillLevel;
			Global.prefsLineWeight = lineweight;
			Global.prefsLureId = lureId;
			if (skillLevel == Global.SKILL_KIDS)
				Global.prefsEasyCasting = true;
			Global.profile = ps;
		}
	}

	@Override
	protected void onDestroy() {
		mDbHelper.close();
		super.onDestroy();
	}

	private void selectLocation() {
		startActivity(new Intent(this, LakeSelectorActivity.class));
		return;
	}

	/**
	 * Rebuilds the rows: the prompt at position 0, then each non-empty fisherman name, recording
	 * where the current or saved fisherman lands. Example: rows "", "Ann", "Bob" with saved name
	 * "Bob" skip "", give Ann c = 1 and Bob c = 2, so mLastFishermanPos = 2, Bob's index in
	 * ["Enter New Name", "Ann", "Bob"]. With no match it stays 0; with several matches the last
	 * one wins.
	 */
	private void populateFishermanSpinner() {
		// first entry prompts for a new name
		mFishermanSpinnerAdapter.clear();
		mFishermanSpinnerAdapter.add("Enter New Name");

		// add fishermen prelogged
		int rowNumber = 0;
		int c = 0;
		mLastFishermanPos = 0;
		mCursor = mDbHelper.fetchAllFishermen();
		startManagingCursor(mCursor);
		int fishermanColumn = mCursor
				.getColumnIndex("fisherman");
		if (mCursor != null) {
			if (mCursor.moveToFirst()) {
				do {
					rowNumber++;
					final String fisherman = mCursor.getString(fishermanColumn);
					// Empty names are neither added nor counted, which keeps c equal to the name's
					// spinner index.
					if (fisherman.length() > 0) {
						mFishermanSpinnerAdapter.add(fisherman);
						c++;
						if (rowNumber > 0) {
							if (fisherman.equals(mCurrentFishermanName) ||
									fisherman.equals(Global.prefsFisherman)) {
								/*
								 * c counts from 1 because of the initial
								 * "Enter New Name" prompt
								 */
								mLastFishermanPos = c;
							}
						}
					}

				} while (mCursor.moveToNext());
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Each dialog id is built once here and reused by later showDialog calls, which is why the
		// delete confirmation is removed before each show.
		Dialog dialog = null;

		switch (id) {
		case DIALOG_FISHERMAN_ENTRY:
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(R.layout.fisherman_text_entry, null);
			final Spinner skillSpinner = (Spinner) textEntryView.findViewById(R.id.profile_skillspinner);
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
					mContext, R.array.skill_level, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			skillSpinner.setAdapter(adapter);
			AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this)
					.setTitle("Enter New Fisherman").setView(textEntryView).setOnCancelListener(
							new DialogInterface.OnCancelListener() {
								// Backing out returns the spinner to the last real fisherman, or
								// to the prompt when no fisherman exists yet.
								public void onCancel(DialogInterface dialog) {
									// set back to last name
									if (mFishermanSpinnerAdapter.getCount() == 1) {
										mFishermanSpinnerPos = 0;
										mFishermanSpinner.setSelection(0);
									} else
										mFishermanSpinner.setSelection(mFishermanSpinnerPos);
								}
							}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							TextView t = (TextView) textEntryView.findViewById(R.id.fisherman_name_new);
							// Newlines are stripped so a multi-line entry becomes one name; the
							// skill level is stored as the chosen row index of the skill_level
							// array.
							String name = t.getText().toString().replaceAll("\n", "");
							int skill = skillSpinner.getSelectedItemPosition();
							// An empty name creates nothing.
							if (name.length() > 0) {
								// add to database
								if (mDbHelper.addProfile(name)) {
									mCurrentFishermanName = name;
									// A name equal to one fixed string, ignoring case, gets 10000
									// as the second ProfileState argument instead of 100. The
									// state is saved and the skill level written before the
									// spinner is rebuilt, so the new name is in the adapter for
									// getPosition below.
									ProfileState ps = new ProfileState(name,
											name.equalsIgnoreCase("cyxb_rocks") ?
											10000 : 100);
									ps.save(mDbHelper);
									mDbHelper.updateProfileInt(name, "skill_level", skill);
									populateFishermanSpinner();
									Toast.makeText(mContext, "New Profile " + name + " created successfully",
											Toast.LENGTH_SHORT).show();
									// Selecting the new name's row fires onItemSelected, which saves
									// that name as the current fisherman and loads its profile.
									mFishermanSpinner.setSelection(mFishermanSpinnerAdapter.getPosition(name));
								} else {
									Toast.makeText(
											mContext,
											"There was a problem creating the profile.  Does this profile already exist?",
											Toast.LENGTH_SHORT).show();
								}
							}
						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							if (mFishermanSpinnerAdapter.getCount() == 1) {
								mFishermanSpinnerPos = 0;
								mFishermanSpinner.setSelection(0);
							} else
								mFishermanSpinner.setSelection(mFishermanSpinnerPos);
						}
					});

			dialog = builder.create();
			break;
		case DIALOG_CONFIRM_RESTORE:
			AlertDialog.Builder builder2 = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Restore from " + FileManager.getAbsFilePath(BACKUP_FILENAME) + "? Current data will be deleted.")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							restoreAll();
						}
					})
					.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							 /* User clicked Cancel */
						}
					});
			dialog = builder2.create();
			break;
		case DIALOG_CONFIRM_DELETE:
			AlertDialog.Builder builder3 = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Are you sure you want to delete the profile " + mCurrentFishermanName
							+ "? All progress and saved catches by this profile will be permanently removed.")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							mDbHelper.deleteProfile(mCurrentFishermanName);
							Toast.makeText(mContext, "Profile " + mCurrentFishermanName + " was deleleted",
									Toast.LENGTH_SHORT).show();
							// No fisherman is current any more, so the spinner goes back to the prompt.
							mCurrentFishermanName = "";
							Global.prefsFisherman = "";
							// Clearing the stored preference as well keeps onResume from reloading
							// the deleted profile.
							mContext.getSharedPreferences(Global.PREFS_NAME, Activity.MODE_PRIVATE).edit()
									.putString("fisherman", "").commit();
							populateFishermanSpinner();
							mFishermanSpinnerPos = 0;
							// Selecting the prompt row makes the listener open the name dialog and
							// blank the summary.
							mFishermanSpinner.setSelection(0);
						}
					})
					.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							 /* User clicked Cancel */
						}
					});
			dialog = builder3.create();
			break;
		}
		return dialog;
	}

	/**
	 * Copies the database file "data" to the backup file, first renaming an existing backup to the
	 * same path plus ".old". The helper is closed during the copy so the file is not held open,
	 * and the finally block reopens it on success, failure and the early return alike.
	 */
	private void backupAll() {
		try {
			mDbHelper.close();
			File destFile = FileManager.createSDFile(BACKUP_FILENAME);
			if (destFile.exists()) {
				// backup old backup.
				destFile.renameTo(new File(FileManager.getAbsFilePath(BACKUP_FILENAME) + ".old"));
			}
			boolean ok = FileManager.copyFile(mContext.getDatabasePath("data"), destFile);
			if (ok) {
				Toast.makeText(ProfileActivity.this, "Game data stored in " +
						FileManager.getAbsFilePath(BACKUP_FILENAME), Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(ProfileActivity.this, "Unable to backup data for some reason",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ProfileActivity.this, "Unable to backup data for some reason: " + e.getMessage(),
					Toast.LENGTH_SHORT).show();
			return;
		} finally {
			mDbHelper.open();
		}
	}

	/**
	 * Overwrites the database file with the backup copy and finishes the activity on success. The
	 * finally block still reopens the helper and rebuilds the spinner from the restored data, also
	 * after either catch returns.
	 */
	private void restoreAll() {
		try {
			mDbHelper.close();
			File srcFile = FileManager.createSDFile(BACKUP_FILENAME);
			boolean ok = FileManager.copyFile(srcFile, mContext.getDatabasePath("data"));
			if (ok) {
				Toast.makeText(ProfileActivity.this, "Game data restored from " +
						FileManager.getAbsFilePath(BACKUP_FILENAME), Toast.LENGTH_SHORT)
						.show();
				this.finish();
			} else {
				Toast.makeText(ProfileActivity.this, "Unable to restore from backup",
						Toast.LENGTH_SHORT).show();
			}
		} catch (FileNotFoundException fnfe) {
			Toast.makeText(ProfileActivity.this, "No backup file found.  Was it moved?",
					Toast.LENGTH_SHORT).show();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(ProfileActivity.this, "Unable to restore from backup: " +
					e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		} finally {
			mDbHelper.open();
			populateFishermanSpinner();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuItem item1 = menu.add(2, MENU_DELETEFISHERMAN, 0, R.string.menu_deletefisherman);
		item1.setIcon(android.R.drawable.ic_delete);
		MenuItem item2 = menu.add(Menu.NONE, MENU_BACKUP_ALL, Menu.NONE, R.string.menu_backup_all);
		item2.setIcon(R.drawable.ic_menu_backup);
		MenuItem item3 = menu.add(1, MENU_RESTORE_ALL, Menu.NONE, R.string.menu_restore_all);
		item3.setIcon(R.drawable.ic_menu_restore);
		return true;
	}

	/**
	 * Event handler for Menu button presses.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case MENU_DELETEFISHERMAN:
			// Removing first forces onCreateDialog to rebuild the confirmation with the current
			// name in its title.
			removeDialog(DIALOG_CONFIRM_DELETE);
			showDialog(DIALOG_CONFIRM_DELETE);
			result = true;
			break;
		case MENU_BACKUP_ALL:
			// Backup runs at once; restore asks for confirmation first because it overwrites the
			// current data.
			backupAll();
			result = true;
			break;
		case MENU_RESTORE_ALL:
			showDialog(DIALOG_CONFIRM_RESTORE);
			result = true;
			break;
		}
		return result;
	}

}
