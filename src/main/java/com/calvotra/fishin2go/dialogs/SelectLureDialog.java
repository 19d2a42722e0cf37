/*
 * Shows a tacklebox dialog where the player browses lures by category, then selects an unlocked
 * lure or buys a locked one with profile points. populateLureTypes reuses the per-category lists
 * from Tacklebox.lures, makes one thumbnail adapter per category, and stamps each lure with its
 * index in its category. A category chosen in the spinner swaps the gallery's adapter, and a
 * gallery selection drives updateLureView. mLureTypePosition and mColorPosition together pick the
 * current lure. show takes the lure to preselect and the database helper that a purchase saves the
 * profile through. Selecting stores the lure id in preferences and Global, then calls the
 * ReadyListener.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.Tacklebox;
import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectLureDialog extends Dialog {
	private ArrayList<ArrayList<LureObject>> mLureObjects;  // one array per category of lure (stored in a list)
	private LureImageAdapter mLureImageAdapters[];
	private String[] mCategoryDescriptions;
	private Context mContext;
	private Spinner mCategorySpinner;
	private ArrayAdapter<String> mCategorySpinnerAdapter;
	private Gallery mGallery;
	private TextView mLureColorName;
	private TextView mLureDescriptionView;
	private TextView mHeaderView;
	private Button mSelectLureButton;
	private Button mBuyButton;
	private int mLureTypePosition;  // selected category
	private int mColorPosition;		// selected lure
	private int mForceColorPosition; //force position when gallery needs updating
	private int mThumbnailWidth;
	private int mGalleryHeight;
	private ReadyListener readyListener;
    private final String TAG = "SelectLureDialog";
    protected FishDbAdapter mDbHelper;


	/**
	 * Header reads name::skill::points, for example a profile with 120 points ends in "::120
	 * pts.".
	 */
	private void updateTitle() {
        mHeaderView.setText(Global.prefsFisherman + "::" + Global.getSkillLevelText() + "::" + Global.profile.getPoints()+ " pts.");
    }


	public SelectLureDialog(Context context, ReadyListener readyListener) {
		super(context);
		this.readyListener = readyListener;
	}

	@Override
   	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mContext = getContext();
		mForceColorPosition = 0;
		// Converts density-independent sizes to pixels, rounding half up: at density 2.0, 110
		// becomes 220.5 and truncates to 220.
		final float scale = mContext.getResources().getDisplayMetrics().density;
		mThumbnailWidth =(int) (110 * scale + 0.5f);
		mGalleryHeight = (int) (140 * scale + 0.5f);
		setContentView(R.layout.tacklebox);
		

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = Global.CANVAS_WIDTH;
		lp.height = Global.CANVAS_HEIGHT - 40;
		getWindow().setAttributes(lp);

		// Must exist before populateLureTypes appends one list per category.
		mLureObjects = new ArrayList<ArrayList<LureObject>>();

		//populate lure categories spinner
		mCategorySpinner = (Spinner) findViewById(R.id.luretype_spinner);
		mLureColorName = (TextView) findViewById(R.id.lure_color);
		mLureDescriptionView = (TextView) findViewById(R.id.lure_description);
		mHeaderView = (TextView)findViewById(R.id.tacklebox_header);
		updateTitle();
		// Created before populateLureTypes, which adds one name per category to it in category
		// order.
		mCategorySpinnerAdapter = new ArrayAdapter<String>(mContext,R.layout.luretype_spinner);
		mCategorySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Must run before the gallery is given mLureImageAdapters[0], since that array is built
		// here.
		populateLureTypes();
		mCategorySpinner.setAdapter(mCategorySpinnerAdapter);
		// The listener uses mGallery and both buttons, which are assigned further down; it relies
		// on the spinner's selection callback arriving after onCreate has finished.
		mCategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView parent, View v, int position, long id) {
        		mLureTypePosition = position;
        		// An empty category hides the gallery, select and buy buttons. getSelectedLure
        		// would fail on an empty list.
        		if (mLureObjects.get(position).isEmpty()) {
        			mLureColorName.setText("");
        			mLureDescriptionView.setText(R.string.no_lures);
        			mGallery.setVisibility(View.INVISIBLE);
        			mSelectLureButton.setVisibility(View.INVISIBLE);
        			mBuyButton.setVisibility(View.INVISIBLE);
        		}
        		else {
        			// The buy button's visibility is left to updateLureView, which runs once the
        			// gallery reports a selection.
        			mGallery.setVisibility(View.VISIBLE);
        			mSelectLureButton.setVisibility(View.VISIBLE);
        			mLureDescriptionView.setText(mCategoryDescriptions[position]);
        			mGallery.setAdapter(mLureImageAdapters[position]);
        			// A pending position is applied once and then cleared; if it is beyond this
        			// category's size it is kept and the gallery keeps its own selection.
        			if (mForceColorPosition < mGallery.getCount()) {
        				mGallery.setSelection(mForceColorPosition);
        				mForceColorPosition = 0;
        			}
        		}
        	}

        	@Override
    		public void onNothingSelected(AdapterView arg0) {}
       	});

		mLureTypePosition = 0;

		// populate lure images gallery
		mGallery = (Gallery) findViewById(R.id.lure_gallery);
		// Category 0 is shown first, matching the initial mLureTypePosition.
		mGallery.setAdapter(mLureImageAdapters[0]);
		
		mGallery.setOnItemSelectedListener(new OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView parent, View v, int position, long id) {
        		// Every gallery move recomputes the caption and which button is offered.
        		mColorPosition = position;
        		updateLureView();
        	}

        	@Override
    		public void onNothingSelected(AdapterView arg0) {
        		updateLureView();
        	}
       	});

		mColorPosition = 0;
		
		mSelectLureButton = (Button)findViewById(R.id.lure_select);
		mSelectLureButton.setOnClickListener(new SelectLureListener());
		mBuyButton = (Button)findViewById(R.id.lure_buy);
		mBuyButton.setOnClickListener(new BuyLureListener());
	}

	private void setUnlockedView(LureObject lure) {
		mLureColorName.setText(lure.getDescriptionId());
		mSelectLureButton.setVisibility(View.VISIBLE);
		mBuyButton.setVisibility(View.INVISIBLE);
	}

	private void updateLureView() {
		LureObject lure = getSelectedLure();
		// Three states, tested in the same order as the thumbnail images: owned or always
		// unlocked, earned only as a reward (no button), or buyable for points.
		if (Global.profile.isLureUnlocked(lure.getId()) || lure.isAlwaysUnlocked()) {
			setUnlockedView(lure);
		}
		else if (lure.isRewardUnlockable()) {
			mLureColorName.setText(lure.getRewardUnlockDescription());
			mSelectLureButton.setVisibility(View.INVISIBLE);
			mBuyButton.setVisibility(View.INVISIBLE);
		}
		else {
			// A lure priced 500 shows "Buy this for 500 points".
			mLureColorName.setText("Buy this for "+lure.getPrice()+" points");
			mSelectLureButton.setVisibility(View.INVISIBLE);
			mBuyButton.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * The helper is stored before showing so BuyLureListener can save the profile. super.show runs
	 * onCreate on first use, so selectLure finds its views.
	 */
	public void show(LureObject lure, FishDbAdapter dbHelper) {	
		mDbHelper = dbHelper;
		super.show();
		mForceColorPosition = 0;
		// Sets the spinner, then the pending gallery position; the spinner's callback reads that
		// position when it runs.
		selectLure(lure);
	}   
	
	private void selectLure(LureObject lure) {
		mCategorySpinner.setSelection(lure.getCategory());
		mForceColorPosition = lure.getSelectorPosition();
	}
	
	private LureObject getSelectedLure() {
		// Both indexes must be in range, or ArrayList.get throws; empty categories hide the
		// controls that lead here.
		return mLureObjects.get(mLureTypePosition).get(mColorPosition);
	}

	// populate arraylist of lures based on categories of lures.
	private void populateLureTypes() {
		int numCategories = LureObject.CATEGORY_NAMES.length;
		mLureImageAdapters = new LureImageAdapter[numCategories];
		mCategoryDescriptions = new String[numCategories];
		// Iterate over all the categories
		for (int i = 0; i < numCategories; i++) {
			// The dialog keeps these same list objects, so setSelectorPosition below changes the
			// LureObjects that Tacklebox holds.
			ArrayList<LureObject> lures = Tacklebox.lures.get(i); //This current Category
			mLureImageAdapters[i] = new LureImageAdapter(mContext, i);
	
			Iterator<LureObject> itr = lures.iterator();
			int count = 0;
			while(itr.hasNext()) {
				LureObject ilure = itr.next();
				// The selector position is the lure's index in its category: the third lure gets
				// 2, which selectLure later uses to point the gallery at it.
				ilure.setSelectorPosition(count);
				count++;
			}
			
			// Spinner entry i, description i and adapter i all refer to category i, so a spinner
			// position indexes each array directly.
			mCategorySpinnerAdapter.add(mContext.getString(LureObject.CATEGORY_NAMES[i]));
			mCategoryDescriptions[i] = mContext.getString(LureObject.CATEGORY_DESCRIPTIONS[i]);
			mLureObjects.add(i, lures);
		}
	}

	private class SelectLureListener implements View.OnClickListener {
		public void onClick(View v) {
			// Same lure that getSelectedLure returns for the current indexes.
			Global.gameState.lure = mLureObjects.get(mLureTypePosition).get(mColorPosition);
			SharedPreferences settings = mContext.getSharedPreferences(Global.PREFS_NAME, 0);
			Editor editor = settings.edit();
			editor.putInt("lureid", Global.gameState.lure.getId());
			Global.prefsLureId = Global.gameState.lure.getId();
			editor.commit();
    		// Rewrites the stored index so reopening the dialog lands on this lure.
    		Global.gameState.lure.setSelectorPosition(mColorPosition);
			readyListener.ready();
			dismiss();
		}
	}
	
	private class BuyLureListener implements View.OnClickListener {
		public void onClick(View v) {
			LureObject lure = getSelectedLure();
			int points = Global.profile.getPoints();
			int price = lure.getPrice();
			// Equal amounts are enough: 500 points buy a 500-point lure and leave 0.
			if (points >= price) {
				Global.profile.setPoints(points-price);
				Global.profile.addLure(lure.getId());
				// Saves the new balance and owned lure before the header and view reflect them.
				Global.profile.save(mDbHelper);
				Toast.makeText(mContext, "Bought", Toast.LENGTH_SHORT).show();
				updateTitle();
				setUnlockedView(lure);
				// Redraws the thumbnails so the bought lure shows its real image, then keeps the
				// gallery on the same item.
				mLureImageAdapters[mLureTypePosition].notifyDataSetChanged();
				mGallery.setSelection(mColorPosition);
			}
			else {
				Toast.makeText(mContext, "You do not have enough points to buy it", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * One adapter per category. Counts and views are read from mLureObjects on each call, so they
	 * follow the current contents of that list.
	 */
	public class LureImageAdapter extends BaseAdapter {
	    private int mCategoryIndex;
		private Context mContext;
	    int mGalleryItemBackground;
	    
	    public LureImageAdapter(Context c, int typePosition) {
	        mContext = c;
	        mCategoryIndex = typePosition;
	        TypedArray a = mContext.obtainStyledAttributes(R.styleable.Gallery1);
	        // Index 0 of Gallery1 is read, falling back to 0 when the attribute is unset.
	        mGalleryItemBackground = a.getResourceId(0, 0);
	        a.recycle();
	    }
	    

        public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
        }
	

	    public int getCount() {
	        return mLureObjects.get(mCategoryIndex).size();
	    }

	    /**
	     * Returns the position itself rather than the lure; callers use mLureObjects to get the
	     * lure.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }
	

	    /**
	     * Builds a new vertical cell on each call: a square thumbnail above a centred caption,
	     * sized thumbnail width by gallery height.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	LinearLayout layout = new LinearLayout(mContext);
	        LureObject lure = mLureObjects.get(mCategoryIndex).get(position);
	    	ImageView i = new ImageView(mContext);
	    	i.setLayoutParams(new ViewGroup.LayoutParams(mThumbnailWidth,mThumbnailWidth));
	        
	        // Locked lures show one of two placeholder images, chosen by the same tests as
	        // updateLureView.
	        if (Global.profile.isLureUnlocked(lure.getId()) || lure.isAlwaysUnlocked()) {
	        	i.setImageResource(lure.getImageId());
	        }
	        else if (lure.isRewardUnlockable()) {
	        	i.setImageResource(R.drawable.lure_locked);
	        }
	        else {
	        	i.setImageResource(R.drawable.lure_locked_points);
	        }
	        
	        i.setScaleType(ImageView.ScaleType.FIT_XY);
	        TextView text = new TextView(mContext);
	        text.setTextSize(11);
	        text.setGravity(Gravity.CENTER);
	        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        text.setText(lure.toString(mContext));
	        // This later size replaces the 11 set above.
	        text.setTextSize(12);
	        layout.addView(i);
	        layout.addView(text);
	        layout.setOrientation(LinearLayout.VERTICAL);
	        layout.setLayoutParams(new Gallery.LayoutParams(mThumbnailWidth,mGalleryHeight));
	        return layout;
	    }
	}

    /**
     * Callback run after the chosen lure has been saved and set as the current game lure.
     */
    public interface ReadyListener {
        public void ready();
    }

}
