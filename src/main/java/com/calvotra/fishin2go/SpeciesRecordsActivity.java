/*
 * Shows a fisherman's saved catch records from the local database in a list, which a spinner of
 * lakes or species can narrow. Each catch can be opened in a detail dialog, drawn into a framed
 * PNG on external storage, shared through a send intent, deleted, or submitted to a web records
 * server. onCreate opens FishDbAdapter and loads the shared static cursor mCursor; RecordAdapter
 * reads it by position, and refreshList replaces it whenever the filter or the data changes.
 * Context-menu choices and FishDisplayDialog callbacks both lead into takePhoto, sendPhoto and the
 * web-entry dialog, and a saved photo can be passed to the media scanner, whose callbacks then
 * open it. Submission builds a signed query URL from the chosen row and reports the JSON reply in
 * alert dialogs.
 */
package com.calvotra.fishin2go;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.dialogs.FishDisplayDialog;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.misc.AsyncHttpRequest;
import com.calvotra.fishin2go.misc.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MediaScannerConnectionClient so the activity itself receives the connect and
 * scan-complete callbacks for the photos it saves.
 */
public class SpeciesRecordsActivity extends ListActivity implements
		MediaScannerConnectionClient {

	/**
	 * Index of the "View All" entry, which populateViewSpinner always adds first; refreshList
	 * compares the spinner index against this to decide whether to fetch unfiltered records.
	 */
	private final int VIEW_ALL_SPINNER_INDEX = 0;
	private final String USER_GAME_ID_FILENAME = "fishin2go.id";
	/**
	 * Appended to Global.prefsRecordsUrl in sendCatchToWeb, and the query parameters follow it
	 * directly.
	 */
	private final String SUBMIT_SCORE_URL = "/ac?";
	/**
	 * Both limits are checked in the web entry dialog after Global.safeString has run; input that
	 * is too long only produces a toast, and nothing is sent.
	 */
	private final int MAX_WEBCOMMENT_LENGTH = 30;
	private final int MAX_WEBNAME_LENGTH = 16;

	/**
	 * Two-decimal format used for every displayed weight and also for the weight inside the signed
	 * string and the URL, so both carry the same text; 3.456 becomes "3.46".
	 */
	private static final DecimalFormat DECFMT_WEIGHT = new DecimalFormat(
			"0.00");
	/**
	 * Application context, kept static so the static RecordAdapter can resolve species and lake
	 * names.
	 */
	private static Context mContext;
	/**
	 * Map value stored for the "View All" spinner label; refreshList returns early when it looks
	 * this value up.
	 */
	private static final String VIEW_ALL = "**";
	private static final int FISHFRAME_HEIGHT = 228;
	private static final int FISHFRAME_WIDTH = 366;
	private RecordAdapter mListAdapter;
	/**
	 * Static so RecordAdapter can read it. The list, the context menu, the click handler and the
	 * dialogs all index rows by position in whichever cursor refreshList assigned last.
	 */
	private static Cursor mCursor;

	private static final int DIALOG_CONFIRM_DELETEFISH = 2;
	private static final int DIALOG_CONFIRM_DELETEALL = 1;
	private static final int DIALOG_WEB_ENTRY = 3;
	private static final int MENU_DELETEALL = 1;
	private static final int MENU_EDITFISHERMAN = 2;
	private static final int MENU_ADDFISH = 3;

	public static final int MENU_ITEM_TAKEPHOTO = Menu.FIRST;
	public static final int MENU_ITEM_SENDPHOTO = Menu.FIRST + 1;
	public static final int MENU_ITEM_SUBMITCATCH = Menu.FIRST + 2;
	/**
	 * Id 0 keeps delete apart from the other three items, which start at Menu.FIRST (1).
	 */
	public static final int MENU_ITEM_DELETE = 0;

	/**
	 * Row position saved when the web entry dialog opens; sendCatchToWeb reads it later, after the
	 * user presses Submit.
	 */
	private int mTempCursorPos;

	private RequestSigner mSigner;
	static final String KEY_RESPONSE = "response";
	static final String KEY_TITLE = "title";

	static final String KEY_NEW_SCORE = "newscore";
	static final String KEY_NEW_PLACE = "newplace";
	static final String KEY_SHOWED_DIALOG = "showeddialog";
	static final String KEY_COMMENTS = "comments";
	static final String KEY_ORIENTATION = "orientation";
	static final String KEY_NAME = "name";
	static final String KEY_SIGNATURE = "signature";
	static final String KEY_LOCATION = "location";
	static final String KEY_SUB_BOARD = "subboard";
	static final String KEY_APP_ID = "appid";

	private FishDbAdapter mDbHelper;
	/**
	 * Position captured from the context menu so that the delete confirmation, built once and
	 * reused, knows which row to remove.
	 */
	private int mCurrentRecordPosition;
	/**
	 * One of the RecordsSplash VIEWBY_ values from the launching intent, defaulting to VIEWBY_ALL;
	 * it selects the spinner contents and which fetch refreshList uses.
	 */
	private int mViewRecordsType;
	/**
	 * Holds the spinner label the user picked, used as a key into mChangeViewMap, or VIEW_ALL
	 * right after the spinner is repopulated.
	 */
	private String mViewSelected;
	private String mViewFisherman;
	private int mChangeViewSpinnerIndex;
	/**
	 * Maps each spinner label to the id string refreshList parses; "View All" maps to VIEW_ALL and
	 * a blank lake id maps to "".
	 */
	Map<String, String> mChangeViewMap;
	private Spinner mChangeViewSpinner;
	private ArrayAdapter<String> mChangeViewArrayAdapter;
	Button mChangeButton;

	private ProgressDialog mSendingDialog;
	private FishDisplayDialog mFishDisplayDialog;
	/**
	 * Name pre-filled into the web entry field by onPrepareDialog each time the dialog is shown.
	 */
	private String mTempFisherman = "";

	/**
	 * Releases the frame bitmaps that takePhoto decodes lazily and closes the database opened in
	 * onCreate.
	 */
	@Override
	protected void onDestroy() {
		if (mFrameBitmap != null) {
			mFrameBitmap.recycle();
		}
		if (mFrameOverlayBitmap != null) {
			mFrameOverlayBitmap.recycle();
		}
		mDbHelper.close();
		super.onDestroy();
	}

	/**
	 * Rebuilds the filter spinner entries and the label-to-id map from the lakes or species found
	 * in this fisherman's records. It needs mChangeViewArrayAdapter, which exists only when the
	 * view type is not VIEWBY_ALL.
	 */
	private void populateViewSpinner() {
		Cursor c;
		int valueColumn;
		mChangeViewArrayAdapter.clear();
		switch (mViewRecordsType) {
		case RecordsSplash.VIEWBY_LOCATION:
			c = mDbHelper.fetchAllLocations(mViewFisherman);
			valueColumn = c.getColumnIndex("lake_id");
			break;

		default:
			c = mDbHelper.fetchAllSpecies(mViewFisherman);
			valueColumn = c.getColumnIndex("species_id");
			break;
		}
		// Hands the cursor to the activity so it follows the activity's lifecycle.
		startManagingCursor(c);

		mChangeViewMap.clear();

		// Added before any database row so "View All" always sits at VIEW_ALL_SPINNER_INDEX.
		mChangeViewArrayAdapter.add("View All");
		mChangeViewMap.put("View All", VIEW_ALL);
		mViewSelected = VIEW_ALL;

		if (c.moveToFirst()) {
			switch (mViewRecordsType) {
			case RecordsSplash.VIEWBY_LOCATION:
				do {
					String value = c.getString(valueColumn);
					// A blank lake id cannot be parsed as an integer, so it is listed as "None"
					// with an empty map value.
					if (value.length() > 0) {
						String displayName = LakeIds.getName(mContext, Integer
								.parseInt(value));
						mChangeViewArrayAdapter.add(displayName);
						mChangeViewMap.put(displayName, value);
					} else {
						mChangeViewArrayAdapter.add("None");
						mChangeViewMap.put("None", "");
					}
				} while (c.moveToNext());
				break;

			default:
				do {
					String value = c.getString(valueColumn);
					// Each species id is parsed as an integer; a non-numeric value throws
					// NumberFormatException.
					String displayName = SpeciesIds.getName(mContext, Integer
							.parseInt(value));
					mChangeViewArrayAdapter.add(displayName);
					mChangeViewMap.put(displayName, value);
				} while (c.moveToNext());
				break;
			}
		}
	}

	/**
	 * Returns the profile's skill_level for the named fisherman, or 0 when the name is null or
	 * empty or fetchProfile yields no rows.
	 */
	private int getSkillLevel(String fisherman) {
		int skillLevel = 0;
		if (fisherman != null && fisherman.length() > 0) {
			Cursor cur = mDbHelper.fetchProfile(fisherman);
			startManagingCursor(cur);
			if (cur != null && cur.getCount() > 0) {
				skillLevel = cur.getInt(cur.getColumnIndex("skill_level"));
			}
		}
		return skillLevel;
	}

	/**
	 * Reads the row at mTempCursorPos and rejects catches below Normal or Pro skill, devices with
	 * no id, and emulator models. Otherwise it signs the catch fields and sends them in a query
	 * URL, then handles the reply on the UI thread. The progress dialog is dismissed on each early
	 * return and again when the reply arrives.
	 */
	private void sendCatchToWeb(String name, String comment) {
		mSendingDialog = ProgressDialog.show(this, "",
				"Sending to Web...please wait...", true, true);
		// List rendering may have moved the shared cursor since the dialog opened, so it is moved
		// back to the saved row before any column is read.
		mCursor.moveToPosition(mTempCursorPos);
		int lakeId = mCursor
				.getInt(mCursor.getColumnIndex("lake_id"));
		int speciesId = mCursor
				.getInt(mCursor
						.getColumnIndex("species_id"));
		int lureId = mCursor
				.getInt(mCursor.getColumnIndex("lure_id"));
		int lineWeightId = mCursor.getInt(mCursor
				.getColumnIndex("lineweight_id"));
		// The value in the fightlength_id column serves as the catch date throughout this class;
		// takePhoto formats it as an eight-digit year-month-day number.
		int caughtDate = mCursor.getInt(mCursor
				.getColumnIndex("fightlength_id"));
		// Skill comes from the fisherman's current profile, not from the record itself.
		int skillId = getSkillLevel(mCursor.getString(mCursor
				.getColumnIndex("fisherman")));

		if (skillId != Global.SKILL_NORMAL && skillId != Global.SKILL_PRO) {
			// only catches from the Normal or Pro skill levels may be submitted
			Toast.makeText(
					mContext,
					"Only fish caught in Normal or Pro skill levels can be submitted to the web records",
					Toast.LENGTH_SHORT).show();
			mSendingDialog.dismiss();
			return;
		}

		float weight = mCursor
				.getFloat(mCursor.getColumnIndex("weight"));
		String rawName = mCursor.getString(mCursor
				.getColumnIndex("fisherman"));
		// A blank dialog name falls back to the stored fisherman. The default "Fishin2Go User" is
		// applied afterwards and only to rawName, so with both blank the sent name stays "" while
		// the id ends in "~Fishin2Go User".
		if (name.length() == 0) {
			name = rawName;
		}
		if (rawName == null || rawName.length() == 0) {
			rawName = "Fishin2Go User";
		}

		TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Returns null on devices without a phone radio, and that case is rejected just below.
		String deviceId = mTelephonyMgr.getDeviceId();
		String model = android.os.Build.MODEL;
		String brand = android.os.Build.BRAND;
		String androidVersion = android.os.Build.VERSION.RELEASE;

		if (deviceId == null) {
			Toast.makeText(mContext,
					mContext.getText(R.string.invalid_device_msg),
					Toast.LENGTH_SHORT).show();
			mSendingDialog.dismiss();
			return;
		}
		// Builds whose model is "sdk" or "google_sdk" are turned away with the same invalid-device
		// message.
		if (model.equalsIgnoreCase("sdk")
				|| android.os.Build.MODEL.equalsIgnoreCase("google_sdk")) {
			Toast.makeText(mContext,
					mContext.getText(R.string.invalid_device_msg),
					Toast.LENGTH_SHORT).show();
			mSendingDialog.dismiss();
			return;
		}

		// The signer's output over the device id becomes the game id; "~" joins it to the stored
		// name to form the fisherman id sent as "nid".
		String gameId = mSigner.getSignature(deviceId);
		String gameFishermanId = gameId + "~" + rawName;
		// Colon-joined string of the same values the URL carries, in a fixed order: fisherman id,
		// lake, lure, species, skill, line weight, formatted weight, date. For example
		// "G~Ann:2:5:7:1:3:4.25:0". Changing the order or the weight format changes the resulting
		// "a" value.
		String sig = gameFishermanId + ":" + Integer.toString(lakeId) + ":"
				+ Integer.toString(lureId) + ":" + Integer.toString(speciesId)
				+ ":" + Integer.toString(skillId) + ":"
				+ Integer.toString(lineWeightId) + ":"
				+ DECFMT_WEIGHT.format(weight) + ":"
				+ Integer.toString(caughtDate);
		String auth = mSigner.getSignature(sig);

		// "v" carries the app version code
		final String url = Global.prefsRecordsUrl
				+ SUBMIT_SCORE_URL
				+ "l="
				+ Uri.encode(DECFMT_WEIGHT.format(weight))
				+ "&n="
				+ Uri.encode(name)
				+ "&nid="
				+ Uri.encode(gameFishermanId)
				+ "&id="
				+ Uri.encode(gameId)
				+ "&c="
				+ Uri.encode(comment)
				+ "&i2="
				+ speciesId
				+ "&i0="
				+ lakeId
				+ "&i1="
				+ lureId
				+ "&i3="
				+ lineWeightId
				+ "&v="
				+ Global.APP_VERSION
				+ "&d="
				+ caughtDate
				+ "&q="
				+ skillId
				+ "&a="
				+ Uri.encode(auth)
				+ "&m="
				+ Uri.encode(model)
				+ "&b="
				+ Uri.encode(brand)
				+ "&av=" + Uri.encode(androidVersion);

		// The reply text arrives in the message bundle under KEY_RESPONSE. A Handler binds to the
		// looper of the thread that creates it, here the UI thread reached from the dialog click,
		// so handleMessage can show dialogs.
		new AsyncHttpRequest(url, new Handler() {
			private JSONObject mTempJson;

			public void handleMessage(Message msg) {
				try {
					mSendingDialog.dismiss();
					// Plain OK dialog, reused for the error, unrecognised-reply, parse-failure and
					// no-reply cases.
					final AlertDialog adlg = new AlertDialog.Builder(
							SpeciesRecordsActivity.this).setPositiveButton(
							"OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create();
					String response = msg.getData().getString(KEY_RESPONSE);
					Log.v("RESPONSE", "ASDASD" + response);
					// An empty reply is taken to mean the server did not answer. A null reply
					// throws here and the outer catch swallows it, leaving only the dismissed
					// progress dialog.
					if (response.length() > 0) {
						try {
							JSONObject json = new JSONObject(response);
							// A "success" reply carries the message to show and a "url" that the
							// View Records button opens; an "error" reply's message is shown as it
							// stands.
							if (json.has("success")) {
								final String viewUrl = json
										.getString("url");
								AlertDialog adlgSuccess = new AlertDialog.Builder(
										SpeciesRecordsActivity.this)
										.setPositiveButton("View Records",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface l,
															int i) {
														Global
																.visitWebRecords(
																		SpeciesRecordsActivity.this,
																		viewUrl,
																		true);
													}
												})
										.setNegativeButton("OK",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
													}
												})
										.setMessage(
												json.getString("success"))
										.create();
								adlgSuccess.show();
							} else if (json.has("error")) {
								adlg.setMessage(json
										.getString("error"));
								adlg.show();
							} else {
								// unknown json response
								adlg.setTitle("Error");
								adlg.setMessage("Unrecognized response:"
										+ response);
								adlg.show();
							}
						} catch (JSONException e) {
							// json parse exception
							adlg.setTitle("Error");
							adlg.setMessage("Could not parse response:"
									+ response);
							adlg.show();
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// server not responding at all
						adlg.setTitle("Oops!");
						adlg
								.setMessage("The web records server did not respond back successfully. It could be that you are not connected to the internet, or the server is too busy or failed. \n\n Please try again later.");
						adlg.show();
					}
				} catch (Exception e) {

				}
			}
		});
	}

	/**
	 * Reads the view mode and fisherman from the intent before building the UI. mDbHelper has to
	 * exist before populateViewSpinner runs, and mCursor before RecordAdapter is created, because
	 * getCount reads it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this.getApplicationContext();
		Intent intent = getIntent();
		mViewRecordsType = intent.getIntExtra(
				"com.calvotra.fishin2go_full.viewRecordsBy",
				RecordsSplash.VIEWBY_ALL);
		mViewFisherman = intent.getStringExtra("com.calvotra.fishin2go_full.viewFisherman");
		// A window feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.records);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mDbHelper = new FishDbAdapter(mContext);
		mDbHelper.open();
		mFrameBitmap = null;
		mFrameOverlayBitmap = null;

		mChangeViewMap = new HashMap<String, String>();
		mFishDisplayDialog = new FishDisplayDialog(this,
				new FishDisplayActionListener());

		mChangeViewSpinner = (Spinner) findViewById(R.id.records_changeview);

		// In VIEWBY_ALL mode the spinner is hidden and its adapter is never created.
		if (mViewRecordsType == RecordsSplash.VIEWBY_ALL) {
			mChangeViewSpinner.setVisibility(View.INVISIBLE);
		} else {

			mChangeViewArrayAdapter = new ArrayAdapter<String>(mContext,
					R.layout.luretype_spinner);
			mChangeViewArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			populateViewSpinner();

			mChangeViewSpinner.setAdapter(mChangeViewArrayAdapter);
			mChangeViewSpinner.setSelection(VIEW_ALL_SPINNER_INDEX);
			mChangeViewSpinner
					.setOnItemSelectedListener(new OnItemSelectedListener() {
						@SuppressWarnings("unchecked")
						public void onItemSelected(AdapterView parent, View v,
								int position, long id) {
							// Both fields are set before refreshList, which reads the index and
							// then looks up the label.
							mChangeViewSpinnerIndex = position;
							mViewSelected = mChangeViewArrayAdapter
									.getItem(position);
							Log
									.v(
											TAG,
											"changed on itemSelected:"
													+ mViewSelected);
							refreshList();
						}

						public void onNothingSelected(AdapterView arg0) {
						}
					});
		}

		getListView().setOnCreateContextMenuListener(this);
		mCursor = mDbHelper.fetchAllRecords(mViewFisherman);
		startManagingCursor(mCursor);
		mListAdapter = new RecordAdapter(this);
		setListAdapter(mListAdapter);

		// Used only by sendCatchToWeb to sign the device id and the catch string.
		mSigner = new RequestSigner();
	}

	/**
	 * Swaps mCursor for the records matching the current filter and tells the adapter to redraw.
	 * Example: in location view, picking a lake label mapped to "4" calls fetchRecordsForLake(4,
	 * mViewFisherman). The lake "None" entry maps to "", which Integer.parseInt rejects with
	 * NumberFormatException.
	 */
	private void refreshList() {
		if (mChangeViewSpinnerIndex == VIEW_ALL_SPINNER_INDEX) {
			mCursor = mDbHelper.fetchAllRecords(mViewFisherman);
		} else {
			String selectedView = mChangeViewMap.get(mViewSelected);
			if (selectedView.equals(VIEW_ALL)) {
				return;
			}
			int id = Integer.parseInt(selectedView);
			switch (mViewRecordsType) {
			case RecordsSplash.VIEWBY_LOCATION:
				mCursor = mDbHelper.fetchRecordsForLake(id, mViewFisherman);
				break;

			default:
				mCursor = mDbHelper.fetchRecordsForSpecies(id, mViewFisherman);
				break;
			}
		}
		// The new cursor is managed as well; notifyDataSetChanged makes the ListView call getCount
		// and getView again against it.
		startManagingCursor(mCursor);
		mListAdapter.notifyDataSetChanged();
	}

	/**
	 * Reads rows directly from the static mCursor by position. Item and item id are simply the
	 * position, which the click and context-menu handlers then use to move mCursor.
	 */
	private static class RecordAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public RecordAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return mCursor.getCount();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled row views, finding the three TextViews once and keeping them in the
		 * row's tag through ViewHolder.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.record_row, null);

				holder = new ViewHolder();
				holder.speciesName = (TextView) convertView
						.findViewById(R.id.record_speciesname);
				holder.lakeName = (TextView) convertView
						.findViewById(R.id.record_lakename);
				holder.weight = (TextView) convertView
						.findViewById(R.id.record_weight);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Moves the shared cursor, which is why other methods reposition it before reading.
			mCursor.moveToPosition(position);

			int speciesId = mCursor
					.getInt(mCursor
							.getColumnIndex("species_id"));
			holder.speciesName.setText(SpeciesIds.getName(mContext, speciesId));

			String fisherman = mCursor
					.getString(mCursor
							.getColumnIndex("fisherman"));
			int lakeId = mCursor
					.getInt(mCursor
							.getColumnIndex("lake_id"));
			// Second line shows "fisherman/lake", for example "Ann/" followed by the lake's
			// display name.
			holder.lakeName.setText(fisherman + "/"
					+ LakeIds.getName(mContext, lakeId));

			float weight = mCursor.getFloat(mCursor
					.getColumnIndex("weight"));
			String sweight;
			// Stored weights are in pounds; with prefsWeightKg set they are multiplied by
			// Global.KGS_IN_LB before formatting and given " kg", otherwise shown as, for example,
			// "3.50 lbs.".
			if (Global.prefsWeightKg) {
				sweight = DECFMT_WEIGHT.format(weight * Global.KGS_IN_LB);
			} else {
				sweight = DECFMT_WEIGHT.format(weight);
			}
			holder.weight
					.setText(sweight + (Global.prefsWeightKg ? " kg" : " lbs."));

			return convertView;
		}

		static class ViewHolder {
			TextView speciesName;
			TextView lakeName;
			TextView weight;
		}
	}

	/**
	 * Gathers the row's fields and display names and passes them, with the position, to
	 * FishDisplayDialog; its buttons call back into FishDisplayActionListener.
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		mCursor.moveToPosition(position);
		int lakeId = mCursor
				.getInt(mCursor.getColumnIndex("lake_id"));
		int speciesId = mCursor
				.getInt(mCursor
						.getColumnIndex("species_id"));
		int lureId = mCursor
				.getInt(mCursor.getColumnIndex("lure_id"));
		int lineWeightId = mCursor.getInt(mCursor
				.getColumnIndex("lineweight_id"));
		int caughtDate = mCursor.getInt(mCursor
				.getColumnIndex("fightlength_id"));
		int fightTime = mCursor.getInt(mCursor
				.getColumnIndex("fighttime"));
		String fisherman = mCursor.getString(mCursor
				.getColumnIndex("fisherman"));
		float weight = mCursor.getFloat(mCursor
				.getColumnIndex("weight"));
		String fishName = SpeciesIds.getName(mContext, speciesId);
		int fishImageId = SpeciesIds.getThumbnailId(speciesId);
		String lakeName = LakeIds.getName(mContext, lakeId);
		String lineWeight = Global.getLineWeightText(lineWeightId);
		String lureName = "";
		// An ArrayIndexOutOfBoundsException from Tacklebox.getLureName leaves the lure name blank
		// instead of stopping the dialog.
		try {
			lureName = Tacklebox.getLureName(lureId);
		} catch (ArrayIndexOutOfBoundsException e) {
			lureName = "";
		}

		// skill level
		int skillLevel = 0;
		// Same profile lookup as getSkillLevel, except that a null cursor also shows a toast.
		if (fisherman != null && fisherman.length() > 0) {
			Cursor cur = mDbHelper.fetchProfile(fisherman);
			startManagingCursor(cur);
			if (cur != null) {
				if (cur.getCount() > 0) {
					skillLevel = cur.getInt(cur
							.getColumnIndex("skill_level"));
				}
			} else {
				Toast.makeText(mContext,
						"Unable to read skill level from profile",
						Toast.LENGTH_SHORT).show();
			}
		}
		mFishDisplayDialog.show(position, fishName, lakeName, weight,
				fishImageId, lureName, lineWeight, caughtDate, fisherman,
				fightTime, skillLevel);
	}

	/**
	 * Saves the row position and its stored fisherman for the web entry dialog, which
	 * onPrepareDialog fills from mTempFisherman.
	 */
	private void showWebRecordsEntryDialog(int position) {
		mCursor.moveToPosition(position);
		mTempCursorPos = position;
		mTempFisherman = mCursor
				.getString(mCursor
						.getColumnIndex("fisherman"));
		showDialog(DIALOG_WEB_ENTRY);
	}

	/**
	 * Variant used by FishDisplayDialog, which supplies the fisherman itself.
	 */
	private void showWebRecordsEntryDialog(int position, String fisherman) {
		mTempCursorPos = position;
		mTempFisherman = fisherman;
		showDialog(DIALOG_WEB_ENTRY);
	}

	/**
	 * Menu info that is not an AdapterContextMenuInfo leaves the item unhandled (false). Otherwise
	 * the row position is saved first so the deferred delete dialog can read it.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info;
		try {
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		} catch (ClassCastException e) {
			return false;
		}
		mCurrentRecordPosition = info.position;

		switch (item.getItemId()) {
		case MENU_ITEM_DELETE: {
			showDialog(DIALOG_CONFIRM_DELETEFISH);
			return true;
		}

		case MENU_ITEM_TAKEPHOTO: {
			mCursor.moveToPosition(info.position);
			int speciesId = mCursor.getInt(mCursor
					.getColumnIndex("species_id"));
			String fishName = SpeciesIds.getName(mContext, speciesId);
			float weight = mCursor.getFloat(mCursor
					.getColumnIndex("weight"));
			int lakeId = mCursor.getInt(mCursor
					.getColumnIndex("lake_id"));
			int lineWeightId = mCursor.getInt(mCursor
					.getColumnIndex("lineweight_id"));
			String lineWeight = Global.getLineWeightText(lineWeightId);
			// Date and fight time are read as int and widened to long to match the takePhoto
			// parameters.
			long caughtDate = mCursor.getInt(mCursor
					.getColumnIndex("fightlength_id"));
			long fightTime = mCursor.getInt(mCursor
					.getColumnIndex("fighttime"));
			String fisherman = mCursor.getString(mCursor
					.getColumnIndex("fisherman"));

			try {
				int resId = SpeciesIds.getThumbnailId(speciesId);
				String lake = LakeIds.getName(mContext, lakeId);
				takePhotoOnly(fishName, lake, weight, resId, lineWeight,
						caughtDate, fisherman, fightTime);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		}

		case MENU_ITEM_SENDPHOTO: {
			mCursor.moveToPosition(info.position);
			int speciesId = mCursor.getInt(mCursor
					.getColumnIndex("species_id"));
			String fishName = SpeciesIds.getName(mContext, speciesId);
			float weight = mCursor.getFloat(mCursor
					.getColumnIndex("weight"));
			int lakeId = mCursor.getInt(mCursor
					.getColumnIndex("lake_id"));
			int lineWeightId = mCursor.getInt(mCursor
					.getColumnIndex("lineweight_id"));
			String lineWeight = Global.getLineWeightText(lineWeightId);
			long fightTime = mCursor.getInt(mCursor
					.getColumnIndex("fighttime"));
			long caughtDate = mCursor.getInt(mCursor
					.getColumnIndex("fightlength_id"));
			String fisherman = mCursor.getString(mCursor
					.getColumnIndex("fisherman"));

			try {
				int resId = SpeciesIds.getThumbnailId(speciesId);
				String lake = LakeIds.getName(mContext, lakeId);
				sendPhoto(fishName, lake, weight, resId, lineWeight,
						caughtDate, fisherman, fightTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

		case MENU_ITEM_SUBMITCATCH: {
			final int i = info.position;
			// While prefsTermsNag is set, the terms dialog appears first; accepting clears the nag
			// and then opens the entry dialog for row i, otherwise the entry dialog opens at once.
			if (Global.prefsTermsNag) {
				Global
						.showWebRecordsTerms(this,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Global.removeTermsNag(getApplicationContext());
										showWebRecordsEntryDialog(i);
									}
								});
			} else {
				showWebRecordsEntryDialog(i);
			}
			return true;
		}

		}
		return false;
	}

	/**
	 * Path handed to the media scanner once it connects; takePhoto sets it before calling connect.
	 */
	private String mScannedFilePath;

	/**
	 * Renders and saves the photo without scanning it, then offers the same file through an
	 * ACTION_SEND chooser. It returns false, sending nothing, when rendering or saving fails.
	 */
	private boolean sendPhoto(String fishName, String lakeName, float weight,
			int imageResourceId, String lineWeight, long caughtDate,
			String fisherman, long fightTime) {

		if (takePhoto(false, fishName, lakeName, weight, imageResourceId,
				lineWeight, caughtDate, fisherman, fightTime)) {

			// Built from the same arguments takePhoto used, so it names the file just written.
			String filename = buildPhotoFileName(fishName, caughtDate, weight);
			String absFilePath = FileManager.getAbsFilePath(filename);

			Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);

			// skill level
			int skillLevel = 0;
			if (fisherman != null && fisherman.length() > 0) {
				Cursor cur = mDbHelper.fetchProfile(fisherman);
				startManagingCursor(cur);
				if (cur != null && cur.getCount() > 0) {
					skillLevel = cur.getInt(cur
							.getColumnIndex("skill_level"));
				}
			}

			String sweight;
			if (Global.prefsWeightKg) {
				sweight = DECFMT_WEIGHT.format(weight * Global.KGS_IN_LB);
			} else {
				sweight = DECFMT_WEIGHT.format(weight);
			}
			String fmtWeight = sweight + (Global.prefsWeightKg ? " kg" : " lbs.");
	
			// The text goes under "sms_body" for messaging apps, while mail-style apps read the
			// subject and text extras.
			sendIntent.putExtra("sms_body", "Caught a " + fmtWeight + " " + fishName
				+ " in Fishin' 2 Go"); 
			
			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					fmtWeight + " " + fishName + " in Fishin' 2 Go");
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "...in "
					+ lakeName + " with " + lineWeight + " on "
					+ Global.getSkillLevelText(skillLevel) + " skill level");
			sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri
					.parse("file://" + absFilePath));
			sendIntent.setType("image/png");
			startActivity(Intent.createChooser(sendIntent, "Send Catch By: "));
			return true;
		}
		return false;
	}

	/**
	 * Joins date, species name without spaces and the raw float weight; date 123, "Large Bass" and
	 * 4.5f give "123_LargeBass_4.5.png".
	 */
	private String buildPhotoFileName(String fishName, long caughtDate,
			float weight) {
		return caughtDate + "_" + fishName.replace(" ", "") + "_" + weight
				+ ".png";
	}

	/**
	 * Saves the photo and passes true so takePhoto scans the file and then opens it for viewing.
	 */
	private boolean takePhotoOnly(String fishName, String lakeName,
			float weight, int imageResourceId, String lineWeight,
			long caughtDate, String fisherman, long fightTime) {
		return takePhoto(true, fishName, lakeName, weight, imageResourceId,
				lineWeight, caughtDate, fisherman, fightTime);
	}

	/**
	 * Decoded on the first photo, reused for every later one, and recycled in onDestroy.
	 */
	private Bitmap mFrameBitmap;
	private Bitmap mFrameOverlayBitmap;

	/**
	 * Draws the frame, the species image, the name, the overlay and the text lines onto a
	 * fixed-size canvas in that order, each drawing covering what came before, then writes a PNG
	 * to external storage. When showImgAfter is true, the saved file is also passed to the media
	 * scanner.
	 */
	private boolean takePhoto(boolean showImgAfter, String fishName,
			String lakeName, float weight, int imageResourceId,
			String lineWeight, long caughtDate, String fisherman, long fightTime) {
		Bitmap speciesBitmap = BitmapFactory.decodeResource(mContext
				.getResources(), imageResourceId);
		if (mFrameBitmap == null) {
			mFrameBitmap = BitmapFactory.decodeResource(mContext
					.getResources(), R.drawable.fish_frame);
			mFrameOverlayBitmap = BitmapFactory.decodeResource(mContext
					.getResources(), R.drawable.fish_frame_overlay);
		}
		;

		// RGB_565 has no alpha channel, so the saved PNG is fully opaque.
		Bitmap outBitmap = Bitmap.createBitmap(FISHFRAME_WIDTH,
				FISHFRAME_HEIGHT, Bitmap.Config.RGB_565);

		final int TEXT_X = 18;
		final int TEXT_Y1 = 183;
		final int TEXT_Y2 = 197;
		final int TEXT_Y3 = 210;

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setFakeBoldText(true);
		Canvas c = new Canvas(outBitmap);

		c.drawBitmap(mFrameBitmap, 0, 0, null);
		// The species image is stretched to the 330-pixel span from x 15 to 345 but keeps its own
		// height.
		c.drawBitmap(speciesBitmap, null, new Rect(15, 15, 345,
				speciesBitmap.getHeight() + 15), null);

		paint.setTextSize(15);
		paint.setARGB(0xff, 0x26, 0x24, 0x02);
		c.drawText(fishName, TEXT_X, TEXT_Y1, paint);
		// Drawn after the species name, so the overlay lies on top of it.
		c.drawBitmap(mFrameOverlayBitmap, null, new Rect(15, 10,
				mFrameOverlayBitmap.getWidth() + 15, mFrameOverlayBitmap
						.getHeight()
						+ 10), null);

		paint.setTextSize(13);
		paint.setTextAlign(Align.RIGHT);
		String sweight;
		if (Global.prefsWeightKg) {
			sweight = DECFMT_WEIGHT.format(weight * Global.KGS_IN_LB);
		} else {
			sweight = DECFMT_WEIGHT.format(weight);
		}
		c.drawText(sweight + (Global.prefsWeightKg ? " kg" : " lbs."), 284,
				TEXT_Y1, paint);

		paint.setTextSize(10);
		paint.setARGB(0xff, 0x2c, 0x1a, 0x07);
		paint.setTextAlign(Align.RIGHT);
		// A fight time of -1 draws an empty string, so no TIME line appears.
		c.drawText((fightTime == -1 ? "" : ("TIME " + Global
				.formatSeconds(fightTime))), 284, TEXT_Y2, paint);

		paint.setTextSize(10);
		paint.setARGB(0xff, 0x2c, 0x1a, 0x07);
		paint.setTextAlign(Align.LEFT);

		// skill level
		int skillLevel = 0;
		String sFisherman = "";
		if (fisherman != null && fisherman.length() > 0) {
			sFisherman = "caught by: " + fisherman + " ";
			Cursor cur = mDbHelper.fetchProfile(fisherman);
			startManagingCursor(cur);
			if (cur != null && cur.getCount() > 0) {
				skillLevel = cur.getInt(cur
						.getColumnIndex("skill_level"));
			}
		}
		String sDate = "";
		// Only an eight-digit positive value is shown, split as year, month and day; 12345678
		// becomes "on 56/78/1234", and any other length gives no date text.
		if (caughtDate > 0) {
			String tmp = caughtDate + "";
			if (tmp.length() == 8) {
				String year = tmp.substring(0, 4);
				String month = tmp.substring(4, 6);
				String day = tmp.substring(6, 8);
				sDate = "on " + month + "/" + day + "/" + year;
			}
		}
		c.drawText(lakeName + " with " + lineWeight, TEXT_X, TEXT_Y2, paint);
		c.drawText(sFisherman + sDate, TEXT_X, TEXT_Y3, paint);

		c.drawText(Global.getSkillLevelText(skillLevel), 300, 150, paint);

		try {
			String filename = buildPhotoFileName(fishName, caughtDate, weight);

			File file = FileManager.createSDFile(filename);
			if (file == null) {
				Toast.makeText(mContext, "Could not create file on SD card",
						Toast.LENGTH_SHORT).show();
				return false;
			}
			FileOutputStream fos = new FileOutputStream(file);

			// PNG is lossless, and Android ignores the quality argument for it.
			outBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
			fos.close();

			String absFilePath = FileManager.getAbsFilePath(filename);

			if (showImgAfter) {
				Toast.makeText(mContext, "Saved to SDCard: " + absFilePath,
						Toast.LENGTH_SHORT).show();

				// An earlier scanner connection is disconnected before being replaced, because
				// mScannedFilePath holds only one path.
				if (mMediaScannerConn != null) {
					mMediaScannerConn.disconnect();
				}
				mMediaScannerConn = new MediaScannerConnection(this, this);
				mScannedFilePath = absFilePath;
				mMediaScannerConn.connect();
			}

			return true;
		} catch (Exception e) {
			Log.v(TAG, e.toString());
			return false;
		}
	}

	private MediaScannerConnection mMediaScannerConn;

	/**
	 * Runs once the connection made in takePhoto is ready and scans the path saved there.
	 */
	public void onMediaScannerConnected() {
		mMediaScannerConn.scanFile(mScannedFilePath, "image/png");
	}

	/**
	 * Opens the scanned image in a viewer when the scanner returned a URI. The finally block
	 * disconnects and clears the field even if startActivity throws, so the next takePhoto starts
	 * from a fresh connection.
	 */
	public void onScanCompleted(String path, Uri uri) {
		try {
			if (uri != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "image/png");
				startActivity(intent);
			}
		} finally {
			mMediaScannerConn.disconnect();
			mMediaScannerConn = null;
		}
	}

	private static final String TAG = "SpeciesRecordsActivity";
	private int mPosition;

	/**
	 * The order values 0 to 3 put delete last in the menu even though its id is 0.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenuInfo menuInfo) {
		menu.setHeaderTitle("Options");
		menu.add(0, MENU_ITEM_TAKEPHOTO, 0, R.string.menu_takephoto);
		menu.add(0, MENU_ITEM_SENDPHOTO, 1, R.string.menu_sendphoto);
		menu.add(0, MENU_ITEM_SUBMITCATCH, 2, R.string.menu_submitcatch);
		menu.add(0, MENU_ITEM_DELETE, 3, R.string.menu_delete);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_DELETEALL, 0, R.string.menu_removeall).setIcon(
				android.R.drawable.ic_menu_delete);
		return true;
	}

	/**
	 * Called each time a dialog is shown, unlike onCreateDialog, so the name field is refreshed
	 * for every submission.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		TextView webName;

		switch (id) {
		case DIALOG_WEB_ENTRY:
			webName = (TextView) dialog.findViewById(R.id.web_name_new);
			webName.setText(mTempFisherman);
			break;
		}
	}

	/**
	 * The activity builds each dialog once per id and reuses it, so the button listeners read
	 * mCurrentRecordPosition, mTempCursorPos and mViewFisherman when clicked instead of capturing
	 * values.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		LayoutInflater factory = LayoutInflater.from(this);
		AlertDialog dialog = null;
		switch (id) {
		case DIALOG_CONFIRM_DELETEFISH:
			dialog = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert).setTitle(
							"Delete this fish?")
					.setPositiveButton("Delete",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Name and weight are read before the delete because
									// refreshList then replaces mCursor and they feed the toast.
									mCursor.moveToPosition(mCurrentRecordPosition);
									int colIdx = mCursor
											.getColumnIndex("_id");

									int speciesId = mCursor
											.getInt(mCursor
													.getColumnIndex("species_id"));
									String fishName = SpeciesIds.getName(
											mContext, speciesId);

									float weight = mCursor
											.getFloat(mCursor
													.getColumnIndex("weight"));

									long rowId = mCursor.getLong(colIdx);
									mDbHelper.deleteRecord(rowId);
									refreshList();
									String sweight;
									if (Global.prefsWeightKg) {
										sweight = DECFMT_WEIGHT
												.format(weight
														* Global.KGS_IN_LB);
									} else {
										sweight = DECFMT_WEIGHT.format(weight);
									}
									String fmtWeight = sweight
											+ (Global.prefsWeightKg ? " kg"
													: " lbs.");

									Toast
											.makeText(
													SpeciesRecordsActivity.this,
													fmtWeight + " "
															+ fishName
															+ " was deleted",
													Toast.LENGTH_SHORT).show();
								}
							})
					.setNegativeButton(R.string.menu_cancel,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create();
			return dialog;
		case DIALOG_CONFIRM_DELETEALL:
			dialog = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert).setTitle(
							"All records for this fisherman will be deleted. Continue?")
					.setPositiveButton("Delete",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Deletes every record for mViewFisherman, then refreshes the
									// list and rebuilds the spinner, since some lakes or species
									// may no longer appear.
									mDbHelper.deleteAllRecords(mViewFisherman);
									refreshList();
									// The view-all mode has no spinner to fill.
									if (mViewRecordsType != RecordsSplash.VIEWBY_ALL)
										populateViewSpinner();
								}
							})
					.setNegativeButton(R.string.menu_cancel,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create();
			return dialog;
		case DIALOG_WEB_ENTRY:
			View textEntryView = factory
					.inflate(R.layout.web_record_entry, null);

			dialog = new AlertDialog.Builder(this)
					.setTitle("Submit to Web Records").setView(textEntryView)
					.setPositiveButton("Submit",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									TextView nameField = (TextView) textEntryView
											.findViewById(R.id.web_name_new);
									TextView commentField = (TextView) textEntryView
											.findViewById(R.id.web_comment_new);
									String name = nameField.getText()
											.toString();
									String comment = commentField.getText()
											.toString();

									// The cleaned text is written back into the fields, and the
									// length limits apply to it; a 17-character name is rejected
									// with a toast and nothing is sent.
									name = Global.safeString(name);
									comment = Global.safeString(comment);
									nameField.setText(name);
									commentField.setText(comment);
									if (name.length() > MAX_WEBNAME_LENGTH) {
										Toast.makeText(
												SpeciesRecordsActivity.this,
												"Name can have "
														+ MAX_WEBNAME_LENGTH
														+ " characters max",
												Toast.LENGTH_SHORT).show();
									} else if (comment.length() > MAX_WEBCOMMENT_LENGTH) {
										Toast.makeText(
												SpeciesRecordsActivity.this,
												"Comment can have "
														+ MAX_WEBCOMMENT_LENGTH
														+ " characters max",
												Toast.LENGTH_SHORT).show();
									} else {
										sendCatchToWeb(name, comment);
									}
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create();
			return dialog;

		default: {
			break;
		}
		}
		return null;
	}

	/**
	 * Only the delete-all item is handled; other items return false.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_DELETEALL:
			showDialog(DIALOG_CONFIRM_DELETEALL);
			return true;

		}
		return false;
	}

	/**
	 * Back finishes the activity and reports the key as consumed; every other key goes to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	};

	/**
	 * Connects the detail dialog's buttons to the activity's photo, share and submit paths.
	 */
	private class FishDisplayActionListener implements
			FishDisplayDialog.FishDisplayActionListener {
		public void onTakePhotoOnly(String fishName, String lakeName,
				float weight, int imageResourceId, String lineWeight,
				long caughtDate, String fisherman, long fightTime) {
			takePhotoOnly(fishName, lakeName, weight, imageResourceId,
					lineWeight, caughtDate, fisherman, fightTime);
		}

		public void onSendPhoto(String fishName, String lakeName, float weight,
				int imageResourceId, String lineWeight, long caughtDate,
				String fisherman, long fightTime) {
			sendPhoto(fishName, lakeName, weight, imageResourceId, lineWeight,
					caughtDate, fisherman, fightTime);
		}

		/**
		 * Applies the same terms gate as the context menu, but uses the cursor position and
		 * fisherman the dialog passes in.
		 */
		public void submitCatch(final String fisherman, final int cursorPos) {
			if (Global.prefsTermsNag) {
				Global
						.showWebRecordsTerms(SpeciesRecordsActivity.this,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Global
												.removeTermsNag(getApplicationContext());
										showWebRecordsEntryDialog(cursorPos,
												fisherman);
									}
								});
			} else {
				showWebRecordsEntryDialog(cursorPos, fisherman);
			}
		}

	};

}
