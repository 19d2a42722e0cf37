/*
 * Lets the player pick a fishing location by category and then either open it or buy it with
 * profile points. populateLakes groups every lake id into one list per category and builds a
 * matching gallery adapter for each list. The spinner swaps which adapter the gallery shows, and
 * each gallery selection sets mLakePosition, which together with mCategoryPosition indexes mLakes
 * for getSelectedLake. The select button either stores the lake id in Global and the shared
 * preferences and starts LakeMainActivity, or spends points and saves the profile through the
 * database helper, which is opened in onCreate and closed in onDestroy.
 */
package com.calvotra.fishin2go;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import java.util.ArrayList;

/**
 * Location selector. It has a category spinner, a gallery of the lakes in that category, and one
 * button that selects an unlocked lake or buys a locked one. Lists and adapters share the
 * category index.
 */
public class LakeSelectorActivity extends Activity {
	/**
	 * The outer index is the category number and the inner index is the lake's selector position;
	 * the gallery adapters and getSelectedLake both read it this way.
	 */
	private ArrayList<ArrayList<Lake>> mLakes;  // one list per lake category
	/**
	 * Parallel to mLakes: the adapter at index i shows category i, so whichever adapter the
	 * gallery holds decides which category it shows.
	 */
	private LakeImageAdapter mLakeImageAdapters[];
	private Spinner mCategorySpinner;
	private ArrayAdapter<String> mCategorySpinnerAdapter;
	private Gallery mGallery;
	private TextView mHeaderView;
	private TextView mLakeNameView;
	private TextView mLakeDescriptionView;
	private TextView mLakeOtherView;
	private TextView mChallengesView;
	private Button mSelectButton;
	private int mCategoryPosition;	// selected category
	private int mLakePosition;		// selected lake
	private int mThumbnailWidth;
	private FishDbAdapter mDbHelper;

	/**
	 * Rebuilt after a purchase so that the points shown drop by the price.
	 */
	private void updateTitle() {
		mHeaderView.setText(Global.prefsFisherman + "::" + Global.getSkillLevelText() + "::" + Global.profile.getPoints() + " pts.");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lake_selector);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mDbHelper = new FishDbAdapter(getApplicationContext());
		mDbHelper.open();
		// 160 dp in pixels, rounded: at density 1.5 this gives 240.5, cast down to 240; at density
		// 2 it gives 320.
		mThumbnailWidth = (int) (160 * getResources().getDisplayMetrics().density + 0.5f);

		mHeaderView = (TextView) findViewById(R.id.lake_selector_header);
		mLakeNameView = (TextView) findViewById(R.id.lake_name);
		mLakeDescriptionView = (TextView) findViewById(R.id.lake_description);
		mLakeOtherView = (TextView) findViewById(R.id.lakedescription_other);
		mChallengesView = (TextView) findViewById(R.id.lakeselect_challenges);
		mGallery = (Gallery) findViewById(R.id.gallery);
		mSelectButton = (Button) findViewById(R.id.select);
		updateTitle();

		mCategorySpinner = (Spinner) findViewById(R.id.lakecat_spinner);
		// Created before populateLakes, which adds the category names to it in index order, so
		// spinner position i is category i.
		mCategorySpinnerAdapter = new ArrayAdapter<String>(this, R.layout.luretype_spinner);
		mCategorySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		populateLakes();
		mCategorySpinner.setAdapter(mCategorySpinnerAdapter);
		mCategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				mCategoryPosition = position;
				// The spinner may report the same category again; only a new one resets the gallery.
				if (mGallery.getAdapter() != mLakeImageAdapters[position]) {
					mGallery.setAdapter(mLakeImageAdapters[position]);
				}
			}

			@Override
			public void onNothingSelected(AdapterView arg0) {}
		});

		mGallery.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				// A gallery position is an index into the current category's list.
				mLakePosition = position;
				updateLakeView();
			}

			@Override
			public void onNothingSelected(AdapterView arg0) {}
		});
		mSelectButton.setOnClickListener(new SelectLakeListener());

		// open on the category and place of the current lake
		mCategoryPosition = LakeIds.createLake(Global.prefsLakeId).getCategory();
		mGallery.setAdapter(mLakeImageAdapters[mCategoryPosition]);
		// The position is read from the lakes held in mLakes, matched by id, because those are the
		// objects whose selector positions populateLakes set.
		for (Lake lake : mLakes.get(mCategoryPosition)) {
			if (lake.getId() == Global.prefsLakeId) {
				mGallery.setSelection(lake.getSelectorPosition());
			}
		}
		mCategorySpinner.setSelection(mCategoryPosition);
	}

	@Override
	protected void onDestroy() {
		mDbHelper.close();
		super.onDestroy();
	}

	// populate the lists of lakes by category
	private void populateLakes() {
		// Each lake's getCategory must be below this count, or mLakes.get throws.
		int numCategories = Lake.CATEGORY_NAMES.length;
		mLakes = new ArrayList<ArrayList<Lake>>();
		mLakeImageAdapters = new LakeImageAdapter[numCategories];
		for (int i = 0; i < numCategories; i++) {
			mLakes.add(new ArrayList<Lake>());
			mLakeImageAdapters[i] = new LakeImageAdapter(this, i);
			mCategorySpinnerAdapter.add(getString(Lake.CATEGORY_NAMES[i]));
		}
		// Ids are visited in ascending order, so lakes keep their id order inside a category: if
		// lakes 0 and 3 are the only ones in category 1, they get positions 0 and 1.
		for (int id = 0; id < LakeIds.NUM_LAKES; id++) {
			Lake lake = LakeIds.createLake(id);
			ArrayList<Lake> category = mLakes.get(lake.getCategory());
			// Each lake's selector position is its index in its category list.
			lake.setSelectorPosition(category.size());
			category.add(lake);
		}
	}

	/**
	 * Relies on mLakePosition being a valid index in the current category's list.
	 */
	private Lake getSelectedLake() {
		return mLakes.get(mCategoryPosition).get(mLakePosition);
	}

	private boolean isUnlocked(Lake lake) {
		return lake.isAlwaysUnlocked() || Global.profile.isLocationUnlocked(lake.getId());
	}

	/**
	 * A locked lake is for sale once its blocking lake, if any, has its minimum challenges done.
	 */
	private boolean isForSale(Lake lake) {
		// -1 marks a lake with no blocking lake, which is for sale straight away.
		return lake.getBlockingLakeId() == -1 ||
				LakeIds.createLake(lake.getBlockingLakeId()).areMinChallengesDone(Global.profile);
	}

	private void updateLakeView() {
		Lake lake = getSelectedLake();
		// done[0] is shown as the number completed and done[1] as the total.
		int[] done = lake.getNumChallengesDone(Global.profile);
		mLakeNameView.setText(lake.getResName());
		mLakeDescriptionView.setText(lake.getResDescription());
		mChallengesView.setText(done[0] + " of " + done[1] + " challenges completed.");
		if (isUnlocked(lake)) {
			mLakeOtherView.setText("");
			mSelectButton.setText(R.string.select);
			mSelectButton.setVisibility(View.VISIBLE);
		} else {
			mLakeOtherView.setText(lake.getUnlockDescription(this));
			mSelectButton.setText(R.string.buy_button);
			// A locked lake that is not yet for sale hides the buy button; INVISIBLE keeps the
			// button's space in the layout.
			mSelectButton.setVisibility(isForSale(lake) ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * The button reads Select or Buy as set by updateLakeView; a click on a locked lake tries to
	 * buy it.
	 */
	private class SelectLakeListener implements View.OnClickListener {
		public void onClick(View v) {
			Lake lake = getSelectedLake();
			if (isUnlocked(lake)) {
				Global.prefsLakeId = lake.getId();
				SharedPreferences settings = getSharedPreferences(Global.PREFS_NAME, 0);
				// commit writes the lake id under "lakeid" before the next screen starts.
				settings.edit().putInt("lakeid", lake.getId()).commit();
				startActivity(new Intent(LakeSelectorActivity.this, LakeMainActivity.class));
				return;
			}
			int points = Global.profile.getPoints();
			int price = lake.getPrice();
			// Equal points are enough: 100 points buys a lake priced 100 and leaves 0.
			if (points >= price) {
				Global.profile.setPoints(points - price);
				Global.profile.addLake(lake.getId());
				// The lowered points and the new lake are stored in the database through the
				// profile.
				Global.profile.save(mDbHelper);
				Toast.makeText(LakeSelectorActivity.this, "Bought", Toast.LENGTH_SHORT).show();
				updateTitle();
				updateLakeView();
				// getView chooses between the thumbnail and the locked picture from the unlock
				// state, so the adapter is told to redraw; the selection is then set back to the
				// bought lake.
				mLakeImageAdapters[mCategoryPosition].notifyDataSetChanged();
				mGallery.setSelection(mLakePosition);
			} else {
				Toast.makeText(LakeSelectorActivity.this, "You do not have enough points to buy it", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Gallery adapter for one lake category.
	 */
	public class LakeImageAdapter extends BaseAdapter {
		private int mCategoryIndex;
		private Context mContext;
		/**
		 * The background comes from the first attribute of the Gallery1 style, or is 0 when the
		 * theme has none.
		 */
		int mGalleryItemBackground;

		public LakeImageAdapter(Context c, int categoryIndex) {
			mContext = c;
			mCategoryIndex = categoryIndex;
			TypedArray a = mContext.obtainStyledAttributes(R.styleable.Gallery1);
			mGalleryItemBackground = a.getResourceId(0, 0);
			a.recycle();
		}

		public int getCount() {
			return mLakes.get(mCategoryIndex).size();
		}

		/**
		 * Returns the position itself; callers go through mLakes to get the lake.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new ImageView on each call without reusing convertView. The height is width * 9
		 * / 32 in integer math, so a 240 px wide thumbnail is 67 px high.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			Lake lake = mLakes.get(mCategoryIndex).get(position);
			ImageView i = new ImageView(mContext);
			i.setImageResource(isUnlocked(lake) ? lake.getResThumbnail() : R.drawable.locked);
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setLayoutParams(new Gallery.LayoutParams(mThumbnailWidth, mThumbnailWidth * 9 / 32));
			i.setBackgroundResource(mGalleryItemBackground);
			return i;
		}
	}
}
