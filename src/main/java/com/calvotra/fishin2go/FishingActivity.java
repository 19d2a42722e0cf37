/*
 * Runs the fishing game screen: it opens the profile database, builds the dialogs, wires each
 * on-screen control to the game thread, and hands the views to FishingView so thread messages can
 * change them. The thread comes from the view already built and is started only in queueIdle,
 * after onStart has registered the activity as an idle handler on the main queue. Dialogs that
 * need the player's attention pause the thread first. Their listeners write the chosen lure, gear
 * or settings to the database and then ask the thread to refresh. Lifecycle, focus and orientation
 * callbacks also pause and resume the thread.
 */
package com.calvotra.fishin2go;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.dialogs.FishCaughtDialog;
import com.calvotra.fishin2go.dialogs.InstructionsDialog;
import com.calvotra.fishin2go.dialogs.SelectGearDialog;
import com.calvotra.fishin2go.dialogs.SelectLureDialog;
import com.calvotra.fishin2go.dialogs.SettingsDialog;
import com.calvotra.fishin2go.gameobjects.Fish;

/**
 * <ul>
 * <li>Displays Fishing view</li>
 * </ul>
 */
public class FishingActivity extends Activity implements MessageQueue.IdleHandler {
    /** Id/Tag for debugging this activity */
    private static final String TAG = "FishingActivity";

    private static final int GET_LURE = Menu.FIRST;
    /**
     * Item ids given to menu.add in onCreateOptionsMenu and matched again in
     * onOptionsItemSelected, so each item that is added needs a distinct value.
     */
    private static final int MENU_INSTRUCTIONS = Menu.FIRST;
    private static final int MENU_TACKLEBOX = Menu.FIRST + 1;
    private static final int MENU_LIVEWELL = Menu.FIRST + 2;
    private static final int MENU_PAUSE = Menu.FIRST + 3;
    private static final int MENU_SETTINGS = Menu.FIRST + 4;

    /** database helper */
    private FishDbAdapter mDbHelper;

    /** reference to fishingThread */
    private FishingThread mFishingThread;
    /** reference to fishing view */
    private FishingView mFishingView;

    /** Dialog to select a lure */
    SelectLureDialog mSelectLureDialog;

    /** Dialog with instructions */
    InstructionsDialog mInstructionsDialog;

    /** Dialog for fish caught */
    FishCaughtDialog mFishCaughtDialog;

    /** Dialog to select gear */
    SelectGearDialog mSelectGearDialog;

    /** Dialog to set settings */
    SettingsDialog mSettingsDialog;

    /** cast button reference */
    private Button mCastButton;

    /**
     * A Button whose touches go to the thread as reeling input, unless the push-reel preference
     * routes reeling through mPushReel instead.
     */
    private Button mReelImage;

    /**
     * Its progress is sent to the thread as the push-reel distance and set back to 0 on release;
     * it is hidden at creation when the push-reel preference is off.
     */
    private SeekBar mPushReel;

    /** hud-button reference */
    private Button mSonarButton;

    /** sets gear dialog prefs */
    private Button mGearButton;

    /** tacklebox button */
    private Button mTackleboxButton;

    /** auto reel-in button */
    private Button mAutoReelButton;

    private int mPreviousTouchEventAction;

    private final int SLIDER_HEIGHT = 80;

    /**
     * Back asks for confirmation instead of leaving at once, and the camera key is swallowed. Both
     * return true as handled, and every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(FishingActivity.this).setCancelable(false).setTitle("Please Confirm").setMessage(
                    "Are you sure you want to exit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Clears the running flag before any cleanup, so the thread loop is told to
                    // stop before sounds, thread resources and globals are released. The 100 ms
                    // sleep comes between stopping sounds and cleaning up the thread.
                    mFishingThread.setRunning(false);
                    try {
                        Global.stopAllSounds();
                        Thread.sleep(100);
                        mFishingThread.cleanUp();
                        Global.cleanUp();
                        finish();
                    } catch (InterruptedException e) {
                        finish();
                    }
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            }).show();
        } else if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            // eat it
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    /**
     * Called when Activity is first created. Turns off the title bar, retrieves fishing layout, create fishing thread,
     * and bind each button to the proper handler.
     * 
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        /** Initialize DB */
        mDbHelper = new FishDbAdapter(getApplicationContext());
        // Opened here and closed in onDestroy; the profile updates below and the dialog listeners
        // all write through this helper.
        mDbHelper.open();

        // Must come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.fishing_layout);

        // Locked to portrait; onConfigurationChanged still pauses the game if a landscape
        // configuration arrives.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each dialog is created once and reused; the inner listener classes at the end of the
        // class react when a dialog reports back.
        mSelectLureDialog = new SelectLureDialog(this, new OnReadyListener());

        mSettingsDialog = new SettingsDialog(this, new OnSettingsSavedListener());

        this.mInstructionsDialog = new InstructionsDialog(this);

        this.mFishCaughtDialog = new FishCaughtDialog(this, new OnFishCaughtDialogListener());

        this.mSelectGearDialog = new SelectGearDialog(this, new OnSelectGearDialogListener());

        // get fishing view and fishing thread, set activity
        mFishingView = ((FishingView) findViewById(R.id.fishing));
        // The view built this thread in its constructor but did not start it; queueIdle starts it.
        mFishingThread = mFishingView.getThread();
        // The view's message handler uses this reference to show toasts and the fish-caught dialog
        // and to finish the activity.
        mFishingView.setActivity(this); // "this" is FishingActivity

        // setup cast button (begin casting)
        mCastButton = (Button) findViewById(R.id.cast_button);
        // The background turns green on press and black on release, and the thread's return value
        // decides whether the touch counts as consumed.
        mCastButton.setOnTouchListener(new Button.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setBackgroundResource(R.drawable.glossy_black);
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.glossy_green);
                    break;
                }
                return mFishingThread.handleCastButtonTouchEvent(FishingActivity.this, mCastButton, event);
            }
        });

        // setup reel image (begin reeling fish in)
        mReelImage = (Button) findViewById(R.id.reel);
        this.mPushReel = (SeekBar) findViewById(R.id.pushreel);

        this.mPushReel.setOnSeekBarChangeListener(new PushReelSeekListener());

        // Preferences are read once here. Later settings changes update the reel background in
        // OnSettingsSavedListener but not the seek bar's visibility.
        if (Global.prefsHideReel) {
            this.mReelImage.setBackgroundResource(R.drawable.reelin_hidden);
        }

        if (!Global.prefsPushReel) {
            this.mPushReel.setVisibility(View.INVISIBLE);
        }

        this.mReelImage.setOnTouchListener(new View.OnTouchListener() {
            // With push reel on, this returns false so the reel button leaves the touch unconsumed
            // and the thread never sees it.
            public boolean onTouch(View view, MotionEvent event) {
                // ignore if using push reel
                return (Global.prefsPushReel) ? false : mFishingThread.handleReelImageTouchEvent(FishingActivity.this,
                        (Button) view, event);

            }
        });

        // Implementation with normal Button
        mTackleboxButton = (Button) findViewById(R.id.hudbutton_tacklebox);
        // On release, the thread pauses and the lure dialog opens with the current lure. Returning
        // false leaves normal button handling in place.
        this.mTackleboxButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setBackgroundResource(R.drawable.hudbutton_tacklebox);
                    mFishingThread.setPause(true);
                    mSelectLureDialog.show(Global.gameState.lure, mDbHelper);
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.hudbutton_tacklebox_over);
                }
                return false;
            }
        });

        // setup autoreel button
        mAutoReelButton = (Button) findViewById(R.id.hudbutton_autoreel);
        mAutoReelButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setBackgroundResource(R.drawable.hudbutton_autoreel);
                    // Sends the thread straight back to waiting for a cast.
                    mFishingThread.setState(FishingThread.STATE_WAITINGFORCAST);
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.hudbutton_autoreel_over);
                }
                return false;
            }
        });

        // setup sonar button
        mSonarButton = (Button) findViewById(R.id.hudbutton_sonar);
        mSonarButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setBackgroundResource(R.drawable.hudbutton_sonar);
                    // Flips the fish-finder preference, then tells the thread to re-read it.
                    Global.prefsFishFinder = (Global.prefsFishFinder) ? false : true;
                    mFishingThread.refreshSonarPref();
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.hudbutton_sonar_over);
                }
                return false;
            }
        });

        // setup gear button
        mGearButton = (Button) findViewById(R.id.hudbutton_gear);
        mGearButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setBackgroundResource(R.drawable.hudbutton_gear);
                    // The thread stays paused until the gear dialog's listener or a resume path
                    // unpauses it; the listener saves line weight and hook size.
                    mFishingThread.setPause(true);
                    mSelectGearDialog.show();
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setBackgroundResource(R.drawable.hudbutton_gear_over);
                }
                return false;
            }
        });

        // These views must be set before the thread starts in queueIdle, because the view's
        // handler dereferences them when thread messages arrive.
        mFishingView.setTextView((TextView) findViewById(R.id.text));
        mFishingView.setSonarButton(mSonarButton);
        mFishingView.setCastButton(mCastButton);
        mFishingView.setReelImage(mReelImage);
        mFishingView.setTackleboxButton(mTackleboxButton);
        mFishingView.setGearButton(mGearButton);
        mFishingView.setAutoReelInButton(mAutoReelButton);
        mFishingView.setPushReel(mPushReel);

        // Each creation writes the current lake and skill level into the active fisherman's
        // profile row.
        mDbHelper.updateProfileInt(Global.prefsFisherman, "lake_id", Global.prefsLakeId);
        mDbHelper.updateProfileInt(Global.prefsFisherman, "skill_level", Global.prefsSkillLevel);

        // A fresh launch calls doStart, while a recreation calls restoreState. onSaveInstanceState
        // adds nothing of its own, so the bundle holds only the base activity state.
        if (savedInstanceState == null) {
            mFishingThread.doStart();
        } else {
            mFishingThread.restoreState();
        }
    }

    /**
     * Create the Menu for the activity
     * 
     * @param menu for activity
     * @return success status
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The tacklebox item goes to the view so thread messages can hide or show it. The view
        // catches the exception if the menu has not been built yet.
        menu.add(0, MENU_INSTRUCTIONS, 0, R.string.menu_instructions).setIcon(android.R.drawable.ic_menu_info_details);
        mFishingView.setTackleboxMenuItem(menu.add(0, MENU_TACKLEBOX, 0, R.string.menu_tacklebox));
        menu.add(0, MENU_SETTINGS, 0, R.string.menu_settings).setIcon(android.R.drawable.ic_menu_manage);

        return true;
    }

    /**
     * Dispatches the item selection for which ever menu item is submitted
     * 
     * @param item menu item that is submitted
     * @return success status
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the three items this activity adds; anything else returns false.
        switch (item.getItemId()) {
        case MENU_INSTRUCTIONS:
            this.mInstructionsDialog.show();
            return true;
        case MENU_SETTINGS:
            mSettingsDialog.show();
            return true;
        case MENU_TACKLEBOX:
            mFishingThread.setPause(true);
            mSelectLureDialog.show(Global.gameState.lure, mDbHelper);
            return true;
        }

        return false;
    }

    /**
     * Pauses the thread, if fragmented temporarily.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The thread keeps existing while the activity is paused; only its pause flag is set.
        mFishingThread.setPause(true);
    }

    /**
     * Resumes the thread, after being fragmented temporarily.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The interrupt wakes the thread if it is blocked in sleep or wait, and it is then
        // unpaused.
        mFishingThread.interrupt();
        mFishingThread.setPause(false);
    }

    /**
     * Only logs that the state is being saved.
     * 
     * @param savedInstanceState
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Logs at warning level and saves no game state of its own.
        Log.w(getClass().getName(), "SIS called");
    }

    /**
     * Called when the orientation of the screen is changed.
     * 
     * @param newConfig the configuration of the screen, which contains the new view orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape pauses and portrait resumes, and any other orientation leaves the pause flag
        // unchanged. Android delivers this callback only when the activity handles configuration
        // changes itself.
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            mFishingThread.setPause(true);
        } else if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
            mFishingThread.setPause(false);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered on every onStart; queueIdle runs once the main queue has no pending messages.
        Looper.myQueue().addIdleHandler(this);
    }

    /**
     * Starts the main fishing thread in the queue
     * 
     */
    public boolean queueIdle() {
        // Thread.start throws IllegalThreadStateException if the thread was already started, for
        // example after a stop and restart. It is ignored, so only the running flag is set again.
        mFishingThread.setRunning(true);
        try {
            mFishingThread.start();
        } catch (IllegalThreadStateException e) {
            // ignore
        }

        // Returning false removes this idle handler after one call.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called from the view's handler on the main thread; the game is paused before the dialog
     * appears.
     */
    public void showFishCaughtDialog(Fish fish) {
        mFishingThread.setPause(true);
        mFishCaughtDialog.show(fish);
    }

    /**
     * Applies the saved settings.
     */
    private class OnSettingsSavedListener implements SettingsDialog.ReadyListener {
        /**
         * Reapplies the reel background from the hide-reel preference, then has the thread re-read
         * all settings.
         */
        public void ready() {
            if (Global.prefsHideReel) {
                mReelImage.setBackgroundResource(R.drawable.reelin_hidden);
            } else {
                mReelImage.setBackgroundResource(R.drawable.reelin);
            }

            mFishingThread.refreshSettings();
        }

    }

    /**
     * Stores the selected lure and refreshes it in the thread.
     */
    private class OnReadyListener implements SelectLureDialog.ReadyListener {
        public void ready() {
            // Saves the chosen lure id to the profile before the thread reloads the lure.
            mDbHelper.updateProfileInt(Global.prefsFisherman, "lure_id", Global.prefsLureId);
            mFishingThread.refreshLure();
        }
    }

    private class OnFishCaughtDialogListener implements FishCaughtDialog.FishCaughtDialogListener {
        public void recordAdded(long rowId) {

        }

        public void ready() {

        }

        /**
         * A fish that is thrown back returns the thread to waiting for a cast.
         */
        public void throwBackFish() {
            mFishingThread.setState(FishingThread.STATE_WAITINGFORCAST);
        }
    }

    private class OnSelectGearDialogListener implements SelectGearDialog.ReadyListener {
        public void ready() {
            // Both gear values are written to the profile before the thread refreshes its gear.
            mDbHelper.updateProfileInt(Global.prefsFisherman, "lineweight_id", Global.prefsLineWeight);
            mDbHelper.updateProfileInt(Global.prefsFisherman, "hook_size", Global.prefsHooksize);
            mFishingThread.refreshGearSettings();
        }
    }

    private class PushReelSeekListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * Every progress change, from the user or from code, is forwarded as the reel distance.
         */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mFishingThread.setPushReelDistance(progress);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * When the finger lifts, the distance sent to the thread drops to 0 whatever position the
         * bar shows.
         */
        public void onStopTrackingTouch(SeekBar seekBar) {
            mFishingThread.setPushReelDistance(0);
        }

    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate.
        mDbHelper.close();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
