/*
 * Entry screen for catch records: the player picks a fisherman filter in a spinner, then opens the
 * records list grouped by species or by location, or the web records page. The spinner listener
 * turns the chosen row into mFisherman, which both record buttons pass to SpeciesRecordsActivity
 * along with a VIEWBY_ value. The options menu opens a dialog that renames the unknown fisherman
 * through mDbHelper, which is opened in onCreate and closed in onDestroy.
 */
package com.calvotra.fishin2go;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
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

public class RecordsSplash extends Activity {

	private static final String TAG = "RecordsSplash";
	private static final String BACKUP_FILENAME = "backup.dat";
	private static final int NUM_BAKFIELDS_V1 = 7;
	private static final int NUM_BAKFIELDS_V2 = 8;
	private static final String BAKFIELD_DELIM = ";;";
	private static final String BAKROW_DELIM = "~~";
	private static final int BAKINDEX_LAKEID = 0;
	private static final int BAKINDEX_CAUGHTDATE = 1;
	private static final int BAKINDEX_FISHERMAN = 2;
	private static final int BAKINDEX_LINEWEIGHT = 3;
	private static final int BAKINDEX_LUREID = 4;
	private static final int BAKINDEX_SPECIESID = 5;
	private static final int BAKINDEX_WEIGHT = 6;
	private static final int BAKINDEX_FIGHTTIME = 7;
	private static final int MENU_EDITFISHERMAN = 1;
	private static final int MENU_BACKUP = 2;
	private static final int MENU_RESTORE = 3;
	private static final int DIALOG_CONFIRM_RESTORE = 2;

	/**
	 * Passed under the viewRecordsBy extra to tell SpeciesRecordsActivity how to group records.
	 */
	protected static final int VIEWBY_ALL = 1;
	protected static final int VIEWBY_SPECIES = 2;
	protected static final int VIEWBY_LOCATION = 3;

	private Spinner mFishermanSpinner;
	private ArrayAdapter<String> mFishermanArrayAdapter;
	/**
	 * Filter sent to the records screen: "**" for all, "" for an unnamed fisherman, otherwise the
	 * name; null until the spinner first reports a selection.
	 */
	private String mFisherman;
	/**
	 * Spinner index of the "View All" row added first by populateFishermanSpinner.
	 */
	private final int VIEW_ALL_INDEX = 0;
	private FishDbAdapter mDbHelper;
	private static Cursor mCursor;
	private static final int DIALOG_FISHERMAN_ENTRY = 1;

	@Override
	protected void onDestroy() {
		mDbHelper.close();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recordssplash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// init database
		mDbHelper = new FishDbAdapter(this);
		// Opened before populateFishermanSpinner queries fishermen below.
		mDbHelper.open();

		Button speciesButton = (Button) findViewById(R.id.records_species);
		speciesButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(RecordsSplash.this, SpeciesRecordsActivity.class);
				// Both record buttons open the same activity and differ only in the grouping
				// value.
				i.putExtra("com.calvotra.fishin2go_full.viewRecordsBy", VIEWBY_SPECIES);
				i.putExtra("com.calvotra.fishin2go_full.viewFisherman", mFisherman);
				startActivity(i);
			}
		});

		Button locationButton = (Button) findViewById(R.id.records_location);
		locationButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(RecordsSplash.this, SpeciesRecordsActivity.class);
				i.putExtra("com.calvotra.fishin2go_full.viewRecordsBy", VIEWBY_LOCATION);
				i.putExtra("com.calvotra.fishin2go_full.viewFisherman", mFisherman);
				startActivity(i);
			}
		});

		Button webButton = (Button) findViewById(R.id.records_web);
		webButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Global.visitWebRecords(RecordsSplash.this, "/", false);
			}
		});

		// set up fisherman spinner
		mFishermanSpinner = (Spinner) findViewById(R.id.recordssplash_fisherman);
		// The adapter is filled before it is attached, so the spinner starts with every row in
		// place.
		mFishermanArrayAdapter = new ArrayAdapter<String>(this, R.layout.app_spinner);
		mFishermanArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		populateFishermanSpinner();
		mFishermanSpinner.setAdapter(mFishermanArrayAdapter);
		// Starts on "View All".
		mFishermanSpinner.setSelection(0);

		mFishermanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				String name = mFishermanArrayAdapter.getItem(position);
				// The "Unknown" placeholder row maps back to "", the stored value for an unnamed
				// fisherman; the "View All" row is then overridden with "**".
				mFisherman = name == "Unknown" ? "" : name;
				if (position == VIEW_ALL_INDEX) {
					mFisherman = "**";
				}
			}

			public void onNothingSelected(AdapterView arg0) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_EDITFISHERMAN, 0, R.string.menu_editfisherman);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != MENU_EDITFISHERMAN)
			return false;
		showDialog(DIALOG_FISHERMAN_ENTRY);
		return true;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case DIALOG_FISHERMAN_ENTRY:
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(R.layout.fisherman_text_entry, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(RecordsSplash.this).setTitle("Change Unknown Fisherman")
					.setView(textEntryView).setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							TextView t = (TextView) textEntryView.findViewById(R.id.fisherman_name_new);
							// The typed text goes to modifyUnknownFisherman as is, with no
							// trimming or empty check, and the toast is shown regardless of the
							// outcome.
							String name = t.getText().toString();

							mDbHelper.modifyUnknownFisherman(name);
							Toast.makeText(RecordsSplash.this, "Unknown fisherman changed to " + name,
									Toast.LENGTH_SHORT).show();
						}
					}).setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							/* User clicked Cancel */
						}
					});

			dialog = builder.create();
			break;
		}
		return dialog;
	}

	/**
	 * Fill in unique fisherman names
	 */
	private void populateFishermanSpinner() {
		// Row 0 is "View All", then one row per fisherman row: an empty name becomes "Unknown" and
		// a null name is skipped through the caught NullPointerException. Several empty rows would
		// each add their own "Unknown" row.
		mFishermanArrayAdapter.clear();
		mFishermanArrayAdapter.add("View All");
		Cursor c = mDbHelper.fetchAllFishermen();
		String value;
		int len;
		int valueColumn = c.getColumnIndex("fisherman");
		// The activity takes over the cursor's lifecycle, closing it with the activity.
		startManagingCursor(c);
		if (c.moveToFirst()) {
			int i = 0;
			do {
				i++;
				value = c.getString(valueColumn);
				try {
					len = value.length();
					if (len > 0) {
						mFishermanArrayAdapter.add(value);
					} else {
						mFishermanArrayAdapter.add("Unknown");
					}
				} catch (NullPointerException npe) {

				}

			} while (c.moveToNext());
		}
	}

}
