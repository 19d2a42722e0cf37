/*
 * Lets the player view and change game preferences, with the values coming from and going back to
 * the static flags in Global. The first show() makes Dialog run onCreate, which builds the layout,
 * looks up the widgets and sets each spinner's position from the current flags. Only after that
 * can show() tick the checkboxes, because the widget fields are null until then. Pressing save
 * writes each checkbox as its own boolean and turns each spinner position back into a group of
 * booleans. It then commits them to SharedPreferences, calls Global.refreshSettings, notifies the
 * ReadyListener and dismisses the dialog.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;

public class SettingsDialog extends Dialog {

	// instance variables /////////////////////////////////////////////////
	private CheckBox mVibration;
	private CheckBox mFightMessages;
	private CheckBox mEasyCasting;
	private CheckBox mThrottleFPS;
	private CheckBox mWeightKg;
	private CheckBox mShowSpeciesName;
	private Button mSaveButton;
	/**
	 * Called once, after the new settings have been committed and passed to
	 * Global.refreshSettings, so the caller can react to the changed values.
	 */
	private ReadyListener readyListener;
	private Context mContext;
	
	// spinners and associated variables
	private Spinner mSoundOptionSpinner;
	/**
	 * Holds the position most recently reported by the spinner's selection listener, and the save
	 * handler reads it from here. The reel display index below works the same way.
	 */
	private int mSoundOptionIndex;
	private Spinner mReelDisplay;
	private int mReelDisplayIndex;

	// interface method /////////////////////////////////////////////////
	public interface ReadyListener {
        public void ready();
    }
	
	/**
	 * Only stores the listener; no view exists until onCreate runs on the first show().
	 */
	public SettingsDialog (Context ctx, ReadyListener ready) {
		super(ctx);
		readyListener = ready;
	}

	@Override
	public void show() {
		// super.show() comes first because on the first call it runs onCreate, which assigns the
		// checkbox fields used below. Running these lines before it would hit null references.
		super.show();

		// refresh checkboxes from the current global settings
		mEasyCasting.setChecked(Global.prefsEasyCasting);
		mFightMessages.setChecked(Global.prefsFightMessages);
		mVibration.setChecked(Global.prefsVibrate);
		mThrottleFPS.setChecked(Global.prefsThrottleFPS);
		mWeightKg.setChecked(Global.prefsWeightKg);
		mShowSpeciesName.setChecked(Global.prefsShowSpeciesName);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // cannot move below the layout line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this.getContext();
        
        setContentView(R.layout.settings);
        
        // set width and height of the settings dialog
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Fits the dialog to the game canvas, leaving 40 pixels of the canvas height uncovered.
        params.width = Global.CANVAS_WIDTH;
        params.height = Global.CANVAS_HEIGHT - 40;
        getWindow().setAttributes(params);
        
        // find widgets 
        mVibration = (CheckBox) findViewById(R.id.pref_vibration);
        mFightMessages = (CheckBox) findViewById(R.id.pref_fightmessages);
        mEasyCasting = (CheckBox) findViewById(R.id.pref_easycasting);
        mThrottleFPS = (CheckBox) findViewById(R.id.pref_throttlefps);
        mWeightKg = (CheckBox) findViewById(R.id.pref_weightkg);
        mShowSpeciesName = (CheckBox) findViewById(R.id.pref_showspeciesname);
        mEasyCasting.setChecked(Global.prefsEasyCasting);
        
        mSoundOptionSpinner = (Spinner) findViewById(R.id.soundoption_spinner);
        ArrayAdapter<CharSequence> soundOptionAdapter = ArrayAdapter.createFromResource(
                mContext, R.array.soundoptions, android.R.layout.simple_spinner_item);
        soundOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSoundOptionSpinner.setAdapter(soundOptionAdapter);
        mSoundOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
            	mSoundOptionIndex = position;
            }
            public void onNothingSelected(AdapterView arg0) {}
        });
        // Turns three sound flags into one spinner position, and the save handler turns it back.
        // For example, sound effects and reel sound on with background sound off gives position 2.
        // Position 3 is used whenever sound effects are on but reel sound is off. Sound effects
        // off gives position 1 whatever the other two flags are.
        if (Global.prefsSoundFx) {
        	if (Global.prefsReelSound && Global.prefsBgSound) {
        		mSoundOptionSpinner.setSelection(0);
        	}
        	else if (Global.prefsReelSound && !Global.prefsBgSound) {
        		mSoundOptionSpinner.setSelection(2);
        	}
        	else {
        		mSoundOptionSpinner.setSelection(3);
        	}
        }
        else {
        	mSoundOptionSpinner.setSelection(1);
        }
        
        mReelDisplay = (Spinner) findViewById(R.id.reeldisplay_spinner);
        ArrayAdapter<CharSequence> reelDisplayAdapter = ArrayAdapter.createFromResource(
                mContext, R.array.reeldisplay, android.R.layout.simple_spinner_item);
        reelDisplayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mReelDisplay.setAdapter(reelDisplayAdapter);
        mReelDisplay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
            	mReelDisplayIndex = position;
            }
            public void onNothingSelected(AdapterView arg0) {}
        });
        // The push-reel flag is checked first, so it picks position 4 no matter what the clockwise
        // and hide flags are. Otherwise position = (clockwise ? 0 : 2) + (hidden ? 1 : 0); for
        // example, counter-clockwise and hidden gives 3.
        if (Global.prefsPushReel) {
        	mReelDisplay.setSelection(4);
        }
        else if (Global.prefsReelCW) {
        	if (Global.prefsHideReel) {
        		mReelDisplay.setSelection(1);
        	}
        	else {
        		mReelDisplay.setSelection(0);
        	}
        }
        else {
    		if (Global.prefsHideReel) {
    			mReelDisplay.setSelection(3);
    		}
    		else {
    			mReelDisplay.setSelection(2);
    		}
        }
                
        // button onclick listeners
        mSaveButton = (Button) findViewById(R.id.pref_savesettings);
        // Saving is the only path that stores settings and closes the dialog from inside this
        // class.
        mSaveButton.setOnClickListener(new SaveSettingsListener());
    }
    
    private class SaveSettingsListener implements
	View.OnClickListener {
		public void onClick(View v) {
			// save the settings through the shared preferences
			SharedPreferences settings = mContext.getSharedPreferences(Global.PREFS_NAME, 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("vibrate", mVibration.isChecked());
			editor.putBoolean("fightmessages", mFightMessages.isChecked());
			editor.putBoolean("easycasting", mEasyCasting.isChecked());
			editor.putBoolean("throttlefps", mThrottleFPS.isChecked());
			editor.putBoolean("showspecies", mShowSpeciesName.isChecked());
			editor.putBoolean("weightkg", mWeightKg.isChecked());
			
			// Reverses the position mapping from onCreate. Positions 0 to 3 always store push-reel
			// as false, and position 4 stores counter-clockwise and hidden along with push-reel.
			// An index outside 0 to 4 leaves these three keys unchanged.
			switch (mReelDisplayIndex) {
			case 0:
				// reel clockwise, show reel 
				editor.putBoolean("reelcw", true);
				editor.putBoolean("hidereel", false);
				editor.putBoolean("pushreel", false);
				break;
			case 1:
				// reel clockwise, hide reel 
				editor.putBoolean("reelcw", true);
				editor.putBoolean("hidereel", true);
				editor.putBoolean("pushreel", false);
				break;
			case 2:
				// reel counter-clockwise, show reel
				editor.putBoolean("reelcw", false);
				editor.putBoolean("hidereel", false);
				editor.putBoolean("pushreel", false);
				break;
			case 3:
				// reel counter-clockwise, hide reel
				editor.putBoolean("reelcw", false);
				editor.putBoolean("hidereel", true);
				editor.putBoolean("pushreel", false);
				break;
			case 4:
				// reel counter-clockwise, hide reel, push reel
				editor.putBoolean("reelcw", false);
				editor.putBoolean("hidereel", true);
				editor.putBoolean("pushreel", true);
				break;
			}
			
			// Each case writes all three sound keys, so no stale value is left behind. An index
			// outside 0 to 3 writes none of them.
			switch (mSoundOptionIndex) {
			case 0:
				// enable sound fx, background sound, and reel sound 
				editor.putBoolean("soundfx", true);
				editor.putBoolean("reelsound", true);
				editor.putBoolean("bgsound", true);
				break;
			case 1:
				// disable sound fx, background sound, and reel sound 
				editor.putBoolean("soundfx", false);
				editor.putBoolean("reelsound", false);
				editor.putBoolean("bgsound", false);
				break;
			case 2:
				// enable sound fx and reel sound, disable bg sound
				editor.putBoolean("soundfx", true);
				editor.putBoolean("bgsound", false);
				editor.putBoolean("reelsound", true);
				break;
			case 3:
				// enable sound fx and bg sound, disable reel sound
				editor.putBoolean("soundfx", true);
				editor.putBoolean("bgsound", true);
				editor.putBoolean("reelsound", false);
				break;
			}

			// commit() writes synchronously, so the new values are stored before
			// Global.refreshSettings is called with the same context.
			editor.commit();
			
			// reset global settings
			Global.refreshSettings(mContext);

			// notify the listener
			readyListener.ready();
			
			// dismiss the dialog
			dismiss();
		}
	}
}
