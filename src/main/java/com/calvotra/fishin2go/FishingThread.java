package com.calvotra.fishin2go;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;

import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.FightBehavior;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.GameState;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class FishingThread extends Thread {

	/** Used for logging. */
	private static final String TAG = "FishingThread";

	/** Indicate whether the surface has been created & is ready to draw */
	private boolean mRun = false;

	private long mLastTick;
	private long mLastTime;
	private long mTickDelayMs = 25;

	/** The surface this thread draws itself onto. */
	private SurfaceHolder mSurfaceHolder;

	/** The message handler used by thread to interact with TextView */
	private Handler mHandler;

	/** Context for the activity */
	private Context mContext;

	/** Current game state */
	private GameState gs;

	// Game variables
	private int mCastTargetPosX = 100;
	private float mTempCastDistance;
	private long mCastAirTime;

	private boolean mCastButtonPressed;
	private boolean mCastFlickDetected;
	private long mCastFlickStartTime;
	private double mCastingForce;

	// rod angle in degrees, between 0 and 90
	private int mRodVerticalDegrees;

	private boolean mPerformCast;
	private float mReelInDistance;
	private float mLineOut;
	private int mRodState;

	// Jerk (flick) data
	private double mFbFlickForce;
	private double mLrFlickForce;
	private long mLastFbFlickTime;
	private long mLastLrFlickTime;
	private int mFightStatus;

	final int REEL_WIDTH_DIP = 200;
	int mReelQuadLength;
	private float mPrevReelX = -1;
	private float mPrevReelY = -1;


	private Drawable mCastTarget;

	private Paint mScratchPaint;
	private Paint mScratchCustomFontPaint;
	private Paint mLargeNumberPaint;

	private Rect mScratchRect;
	private Rect mScratchRect2;
	private RectF mScratchRectF;
	private RectF mScratchRectF2;

	private int mSonarColor = 255;
	private boolean mShowFishFinder;

	private Bitmap[] mRodImages;
	private int[] mRodX;
	private int[] mRodY;

	// Water splash  animation
	private Bitmap mWaterSplashImage;

	private Bitmap mTensionBackground;

	private Bitmap mFightArrowLeft;
	private Bitmap mFightArrowRight;
	private int mFightArrowMaxX;
	private int mFightArrowY;

	private int[] MAPPED_DIST2Y;
	/**
	 * Rod image index for each whole unit of line tension. Higher tension selects a more bent rod
	 * (states 1..6).
	 */
	private final static int[] MAPPED_TENSION2RODSTATE = {
		1,  // 0
		2,  // 1
		2,  // 2
		3,  // 3
		3,  // 4
		4,  // 5
		4,  // 6
		5,  // 7
		5,  // 8
		6,  // 9
		0,  // 10
	};

	private boolean mPaused = false;
	private long mPausedElapsedTime;

	private long mLastBeepTime;
	private long mBeepInterval;
	private float mReelSoundRate;
	private float mReelPullSoundRate;
	private long mLastReelSoundTime;
	private long mLastReelPullSound;
	private long mReelPullSoundRateNextChangeTime;
	private long mReelSoundRateNextChangeTime;
	private float mLastReelLength;

	// Lure visual data
	private int mLureColor;

	// Fish movement data
	private long mFishMoveTime = 0;
	private final int FISHMOVE_INTERVAL = 4000;

	//
	// Sensors
	//

	/**
	 * Values of the accelerometer portion of the motion sensors (x,y,z)
	 */
	protected float mAccelX = 0f;
	protected float mAccelY = 0f;
	protected float mAccelZ = 0f;

	/**
	 * Values of the orientation portion of the motion sensors (x,y,z)
	 */
	protected float mOrientationX = 0f;
	protected float mOrientationY = 0f;
	protected float mOrientationZ = 0f;

	/**
	 * Reel distances applied when using the push reel
	 */
	private final float MAX_PUSHREELDISTANCE = 110;
	private final float MAX_PUSHREELDISTANCE_TIER1 = 70;
	private final float MAX_PUSHREELDISTANCE_TIER2 = 40;
	private final float MAX_PUSHREELDISTANCE_TIER3 = 25;


	public static int MAX_DISTANCE;

	public final static int STATE_LOADING = 0;
	public final static int STATE_WAITINGFORCAST = 1;
	public final static int STATE_CASTING = 2;
	public final static int STATE_WAITINGFORFISH = 3;
	public final static int STATE_FIGHTING = 4;
	public final static int STATE_INVALIDORIENTATION = 5;
	public final static int STATE_WAITINGFORSETHOOK = 7;
	public final static int STATE_MISSEDSETHOOK = 8;
	public final static int STATE_FISHCAUGHT = 9;

	public static final int REEL_FAST = 0;
	public static final int REEL_MEDIUM = 1;
	public static final int REEL_SLOW = 2;
	public static final int REEL_NONE = 3;
	public final static int RODANGLE_LOW = 0;
	public final static int RODANGLE_NEUTRAL = 1;
	public final static int RODANGLE_HIGH = 2;
	public final static int JERK_STRONG = 0;
	public final static int JERK_MEDIUM = 1;
	public final static int JERK_WEAK = 2;
	public final static int JERK_NONE = 3;
	public final static int MSGTYPE_TOAST = 1;
	public final static int MSGTYPE_TEXT = 2;
	public final static int MSGTYPE_CASTBUTTONVIZ = 3;
	public final static int MSGTYPE_REELIMAGEVIZ = 4;
	public final static int MSGTYPE_SHOWFISHCAUGHTDLG = 5;
	public final static int MSGTYPE_HIDEALLVIEWS = 6;
	public final static int MSGTYPE_HIDELOADINGDIALOG = 7;
	public final static int MSGTYPE_HIDETACKLEBOXMENU = 8;
	public final static int MSGTYPE_SHOWTACKLEBOXMENU = 9;
	public final static int MSGTYPE_KILLACTIVITY = 10;
	public final static int MSGTYPE_SONARBUTTONVIZ = 11;
	public final static int MSGTYPE_AUTOREELBUTTONVIZ = 12;

	/**
	 * Constants & env variables
	 */
	public final static int SKIP_TICKS = 40;
	public final static int FRAMES_PER_SECOND = 25;
	private final static int RODREST_DEGREE = 45;

	private final static int SONAR_WIDTH = 52;
	private final static int SONAR_HEIGHT = 70;

	public final static int MIN_REELFORCEIN = 20;

	// Reel speed normalization
	private final static float REELSPEED_MAXCAP = 0.75f;
	/**
	 * 100 / REELSPEED_MAXCAP, so a raw speed at the cap normalizes to exactly 100.
	 */
	private final static float REELSPEED_NORMALIZER = 133.33333f;

	/** Message field to be sent via message handler */
	public final static String MSGTYPE = "msgtype";

	// Size of tension bar
	private final static int TENSIONBAR_WIDTH = 100;
	private final static int TENSIONBAR_HEIGHT = 10;

	// Position of hud elements
	private final static int HUD_DEPTH_X = 245;
	private final static int HUD_DEPTH_Y = 15;
	private final static int HUD_TENSION_X = 72;
	private final static int HUD_TENSION_Y = 15;

	private final static int HUDLABEL_DISTANCE_X = 0;
	private final static int HUDLABEL_DISTANCE_Y = 10;
	private final static int HUDLABEL_TENSION_X = 70;
	private final static int HUDLABEL_TENSION_Y = 10;
	private final static int HUDLABEL_DEPTH_X = 245;
	private final static int HUDLABEL_DEPTH_Y = 10;

	private final static int HUD_TENSIONINNER_LEFT = 73;
	private final static int HUD_TENSIONINNER_TOP = 13;
	private final static int HUD_TENSIONINNER_BOTTOM = 19;

	private final static int MSG_X = 10;
	private final static int MSG_Y = Global.CANVAS_HEIGHT / 3;
	private final static DecimalFormat DECFMT = new DecimalFormat("0.0");
	private final static DecimalFormat DECFMT_LINEOUT = new DecimalFormat("0");
	private final static DecimalFormat DECFMT2 = new DecimalFormat("0.00");

	private final static long BEEPINTERVAL_FAST = 20;
	private final static long BEEPINTERVAL_MEDIUM = 50;
	private final static long BEEPINTERVAL_SLOW = 100;

	private final static int NUM_RODSTATES = 7;
	private final static int RODSTATE_CAST_READY = 0;
	private final static int RODSTATE_TENSION_0 = 1;
	private final static int RODSTATE_TENSION_1 = 2;
	private final static int RODSTATE_TENSION_2 = 3;
	private final static int RODSTATE_TENSION_3 = 4;
	private final static int RODSTATE_TENSION_4 = 5;
	private final static int RODSTATE_TENSION_5 = 6;

	public static String[] debugReels = {
		"Fast", "Medium", "Slow", "none"
	};
	public static String[] debugAngles = {
		"Low", "Neutral", "High"
	};
	public static String[] debugJerks = {
		"Strong", "Medium", "Weak", "None"
	};

	public final static int CASTTARGET_BITMAP_HEIGHT = 62;
	public final static int CASTTARGET_BITMAP_WIDTH = 64;
	private final static int CASTTARGET_Y = 60;

	// water splash constants
	public static final int WATERSPLASH_ANIM_NUMFRAMES = 9;
	public static final int WATERSPLASH_BITMAP_WIDTH = 48;
	public static final int WATERSPLASH_BITMAP_HEIGHT = 35;
	private int mSplashFrameIndex = -1;
	private Point mWaterSplashPos = new Point(0, 0);
	private Rect mWaterSplashSrcRect = new Rect();

	// For the cast UI
	public static final int CAST_MINSPEED = 20;
	public static final int NUM_DISTANCEPOINTS = 150;

	private int[] mSplashSounds = { Global.SOUND_BIGSPLASH, Global.SOUND_BIGSPLASH2, Global.SOUND_BIGSPLASH3 };
	private int[] mSloshingSounds = { Global.SOUND_SLOSHING2, Global.SOUND_SLOSHING3 };

	private final static int JERK_INTERVAL_BUFFER = 750;	// Time to wait for another jerk

	/****************** METHODS *********************/

	/**
	 * Constructor assigns the surface holder and handlers to the surface
	 * view, and loads the images and sounds used for drawing.
	 * 
	 * @param view The FishingView for the fishing minigame
	 * @param surfaceHolder The surface to draw this view onto
	 * @param context The application context
	 * @param handler The message handler 
	 */
	public FishingThread(FishingView view,
			SurfaceHolder surfaceHolder, Context context,
			Handler handler) {

		final Resources res = context.getResources();

		view.getFishingActivity();

		// Adding 0.5 rounds the reel width to whole pixels before halving. At density 1.5: (300 +
		// 0.5) / 2 truncates to 150.
		final float scale = res.getDisplayMetrics().density;
		// calculate the amount of pixels the reel width takes up
		// - take the quad length (since we're measuring to see if our touches occur in the specific reel quads)
		mReelQuadLength = (int) ((REEL_WIDTH_DIP * scale + 0.5f) / 2);

		// scratchpads
		mScratchRect = new Rect(0, 0, 0, 0);
		mScratchRect2 = new Rect(0, 0, 0, 0);
		mScratchRectF = new RectF(0, 0, 0, 0); 
		mScratchRectF2 = new RectF(0, 0, 0, 0); 
		mScratchPaint = new Paint();

		mScratchCustomFontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mScratchCustomFontPaint.setAntiAlias(true);
		mScratchCustomFontPaint.setTypeface(Global.getTypeface());

		// Large numbers for top-left display
		mLargeNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mLargeNumberPaint.setTextSize(36);
		mLargeNumberPaint.setARGB(255, 93, 181, 255);
		mLargeNumberPaint.setTypeface(Global.getTypeface());
		mLargeNumberPaint.setShadowLayer(3, 1, 1, Color.BLACK);

		mSurfaceHolder = surfaceHolder;
		mHandler = handler;
		mContext = context;

		// Load all the images
		mRodImages = new Bitmap[NUM_RODSTATES];
		mRodX = new int[NUM_RODSTATES];
		mRodY = new int[NUM_RODSTATES];

		final int CASTROD_TOP_OFFSET = (Global.CANVAS_HEIGHT - 480);
		mRodImages[RODSTATE_CAST_READY] = BitmapFactory.decodeResource(res, R.drawable.rod_cast_0);
		mRodX[RODSTATE_CAST_READY] = 32;
		mRodY[RODSTATE_CAST_READY] = CASTROD_TOP_OFFSET + 86;

		mRodImages[RODSTATE_TENSION_0] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_0);
		mRodX[RODSTATE_TENSION_0] = 0;
		mRodY[RODSTATE_TENSION_0] = CASTROD_TOP_OFFSET + 156;

		mRodImages[RODSTATE_TENSION_1] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_1);
		mRodX[RODSTATE_TENSION_1] = 0;
		mRodY[RODSTATE_TENSION_1] = CASTROD_TOP_OFFSET + 156;

		mRodImages[RODSTATE_TENSION_2] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_2);
		mRodX[RODSTATE_TENSION_2] = 0;
		mRodY[RODSTATE_TENSION_2] = CASTROD_TOP_OFFSET + 199;

		mRodImages[RODSTATE_TENSION_3] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_3);
		mRodX[RODSTATE_TENSION_3] = 0;
		mRodY[RODSTATE_TENSION_3] = CASTROD_TOP_OFFSET + 230;

		mRodImages[RODSTATE_TENSION_4] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_4);
		mRodX[RODSTATE_TENSION_4] = 0;
		mRodY[RODSTATE_TENSION_4] = CASTROD_TOP_OFFSET + 250;

		mRodImages[RODSTATE_TENSION_5] = BitmapFactory.decodeResource(res, R.drawable.rod_tension_5);
		mRodX[RODSTATE_TENSION_5] = 0;
		mRodY[RODSTATE_TENSION_5] = CASTROD_TOP_OFFSET + 282;

		mCastTarget = res.getDrawable(R.drawable.cast_target);

		mWaterSplashImage = BitmapFactory.decodeResource(res, R.drawable.water_splash);

		mTensionBackground = BitmapFactory.decodeResource(res, R.drawable.tensionbg);

		mFightArrowLeft = BitmapFactory.decodeResource(res, R.drawable.arrow_180_small);
		mFightArrowRight = BitmapFactory.decodeResource(res, R.drawable.arrow_000_small);
		mFightArrowMaxX = Global.CANVAS_WIDTH - mFightArrowLeft.getWidth();
		mFightArrowY = mFightArrowLeft.getHeight() / 2;

		// Maps a whole distance unit to a screen Y, starting at the bottom of the fishable area.
		// The step shrinks from 18 px to 1 px, so far distances crowd toward the top. The total
		// rise is 4*18 + 5*14 + 5*10 + 5*7 + 10*5 + 10*3 + 13*2 + 47*1 + 50*1 = 430 px, so entry
		// 149 is bottom - 430.
		MAPPED_DIST2Y = new int[NUM_DISTANCEPOINTS];

		MAPPED_DIST2Y[0] = Global.SCALED_FISHABLE_AREA.bottom;	// initial screenY value
		int i;
		for (i = 1; i < 5; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 18;
		}
		for (i = 5; i < 10; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 14;
		}
		for (i = 10; i < 15; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 10;
		}

		for (i = 15; i < 20; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 7;
		}

		for (i = 20; i < 30; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 5;
		}

		for (i = 30; i < 40; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 3;
		}

		for (i = 40; i < 53; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 2;
		}

		for (i = 53; i < 100; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 1;
		}

		for (i = 100; i < NUM_DISTANCEPOINTS; i++) {
			MAPPED_DIST2Y[i] = MAPPED_DIST2Y[i-1] - 1;
		}

		gs = new GameState();

		// Load the sounds used while fishing
		Global.loadSound(context, Global.SOUND_REEL);
		Global.loadSound(context, Global.SOUND_BIGSPLASH);
		Global.loadSound(context, Global.SOUND_PLOPCAST);
		Global.loadSound(context, Global.SOUND_CAST);
		Global.loadSound(context, Global.SOUND_REELRUNOUT);
		Global.loadSound(context, Global.SOUND_BEEP);
		Global.loadSound(context, Global.SOUND_BIGSPLASH2);
		Global.loadSound(context, Global.SOUND_BIGSPLASH3);
		Global.loadSound(context, Global.SOUND_CASTSWISH);
		Global.loadSound(context, Global.SOUND_SLOSHING2);
		Global.loadSound(context, Global.SOUND_SLOSHING3);
	}

	/**
	 * Releases the loaded bitmaps
	 */
	public void cleanUp() {
		mRodImages[RODSTATE_CAST_READY].recycle();
		mRodImages[RODSTATE_TENSION_0].recycle();
		mRodImages[RODSTATE_TENSION_1].recycle();
		mRodImages[RODSTATE_TENSION_2].recycle();
		mRodImages[RODSTATE_TENSION_3].recycle();
		mRodImages[RODSTATE_TENSION_4].recycle();
		mRodImages[RODSTATE_TENSION_5].recycle();
		mWaterSplashImage.recycle();
		mTensionBackground.recycle();
	}

	public void refreshSettings() {
		if (Global.prefsThrottleFPS) {
			mTickDelayMs = 25;
		} else {
			// With -1, any elapsed time passes the tick test, so physics runs on every loop.
			mTickDelayMs = -1;	// refresh as quickly as possible
		}
	}

	public void refreshGearSettings() {
		// Example: 50 % of a 40 ft lake gives 20 ft. mMaxLakeDepth must already be set.
		mMaxLureDepth = (int) (Global.prefsMaxLureDepthPct / 100.0 * mMaxLakeDepth);
	}

	public void refreshSonarPref() {
		mShowFishFinder = Global.prefsFishFinder;
	}

	public void refreshLure() {
		gs.lure = Global.gameState.lure;
	}

	/**
	 * Start the game.
	 */
	public void doStart() {

		synchronized (mSurfaceHolder) {
			// Start the animation going
			mLastTick = System.currentTimeMillis();
			mLastTime = mLastTick;
			setState(STATE_LOADING);

			mLastTick = mLastTime;

			gs.lure = Global.gameState.lure;
			if (gs.lure == null) {
				gs.lure = Tacklebox.getLureById(Global.prefsLureId);
				Global.gameState.lure = gs.lure;
			}
			gs.lake = Global.gameState.lake;

			mSonarColor = gs.lake.getSonarColorValue();
			MAX_DISTANCE = gs.lake.getMaxDistance();
			mMaxLakeDepth = gs.lake.getMaxDepth();

			mShowFishFinder = Global.prefsFishFinder;

			gs.lake.initFishing(mContext);

			refreshSettings();
			// Must run after mMaxLakeDepth is loaded from the lake above.
			refreshGearSettings();

			// dismiss the loading dialog
			Bundle b = new Bundle();
			sendMsg(MSGTYPE_HIDELOADINGDIALOG, b );

			// Done with loading, switch to main state
			setState(STATE_WAITINGFORCAST);
		}
	}

	/**
	 * Pauses or resumes the physics update & animation.
	 */
	public void setPause(boolean pause) {
		if (pause) {
			// save everything out
			synchronized (mSurfaceHolder) {
				saveState();
				mPaused = true;
				hideAllActivityUIViews();
				mPausedElapsedTime = System.currentTimeMillis();

				// pause the lake too
				if (gs.lake != null) {
					gs.lake.setPause(pause, 0);
				}
			}
		} else {
			synchronized (mSurfaceHolder) {
				// Restoring is skipped when the saved state is -1.
				if (Global.gameState.state != -1) {
					restoreState();
				}
				mLastTime = System.currentTimeMillis();
				mPaused = false;

				// resume the lake too
				if (gs.lake != null) {
					// Passes the paused duration so the lake can shift its timers. It passes 0
					// when no pause time was recorded.
					gs.lake.setPause(pause, (mPausedElapsedTime != 0) ? mLastTime - mPausedElapsedTime : 0);
				}
			}
		}
	}

	public void saveState() {
		synchronized (mSurfaceHolder) {
			Global.gameState = gs;
		}
	}

	/**
	 * Restores game state.
	 */
	public synchronized void restoreState() {

		synchronized (mSurfaceHolder) {
			gs = Global.gameState;
			try {
				// If the shared game state is missing, the activity is asked to close instead of
				// running on.
				setState(Global.gameState.state);
			} catch (NullPointerException e) {
				Bundle b = new Bundle();
				sendMsg(MSGTYPE_KILLACTIVITY, b);
			}
		}
	}

	@Override
	public void run() {
		Canvas c;
		while (mRun) {
			c = null;
			try {
				c = mSurfaceHolder.lockCanvas(null);

				// Touch, sensor and pause handlers hold the same lock, so a tick never sees their
				// changes half done.
				synchronized (mSurfaceHolder) {
					if (! mPaused) {
						long now = System.currentTimeMillis();
						// Physics is throttled to mTickDelayMs, but drawing happens every pass.
						if ( (now - mLastTick) > mTickDelayMs ) {
							mLastTick = now;
							updatePhysics();
						}
					}

					doDraw(c);
				}

			} finally {
				// do this in a finally so that if an exception is thrown
				// during the above, we don't leave the Surface in an
				// inconsistent state
				if (c != null) {
					mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
	}

	public void setRunning(boolean b) {
		mRun = b;
	}

	public void hideAllActivityUIViews() {
		// Immediately hide all views
		Bundle b = new Bundle();
		sendMsg(MSGTYPE_HIDEALLVIEWS, b);
	}

	private void resetGameVariables() {
		mCastButtonPressed = false;
		mCastAirTime = 0;
		gs.distance = 0;
		gs.lineDistance = 0;
		mLineOut = 0;
		mCastingForce = 0;
		gs.lineDepth = 0;
		gs.lineTension = 0;
		mPerformCast = false;
		mReelInDistance = 0;
		gs.fish = null;
		gs.fightTime = 0;
		mLastFbFlickTime = -1;
		mLastLrFlickTime = -1;
		mRodState = RODSTATE_CAST_READY;

		mLastBeepTime = 0;
		mLastReelSoundTime = 0;
		mLastReelPullSound = 0;
		mReelPullSoundRateNextChangeTime = 0;
		mBeepInterval = BEEPINTERVAL_SLOW;
		mReelPullSoundRate = 1f;
		mReelSoundRate = 1f;
		mLastReelLength = 0;
		mFightStatus = 4;

		mFishMoveTime = 0;
		mBaitFloatingUp = false;
	}

	private void showReel() {
		Bundle b;
		b = new Bundle();
		b.putInt("viz", View.VISIBLE);
		sendMsg(MSGTYPE_REELIMAGEVIZ, b);
	}

	public void setState(int mode) {
		gs.state = mode;

		// Immediately hide all views
		hideAllActivityUIViews();

		switch (gs.state) {
		case STATE_WAITINGFORCAST:
			Global.stopAllSounds();
			resetGameVariables();
			// show castbutton
			Bundle b;
			b = new Bundle();
			b.putInt("viz", View.VISIBLE);
			sendMsg(MSGTYPE_CASTBUTTONVIZ, b);

			// show tackle box menu
			b = new Bundle();
			sendMsg(MSGTYPE_SHOWTACKLEBOXMENU, b);

			// Show sonar button
			b = new Bundle();
			b.putInt("viz", View.VISIBLE);
			sendMsg(MSGTYPE_SONARBUTTONVIZ, b);

			// Hide autoreel button
			b = new Bundle();
			b.putInt("viz", View.INVISIBLE);
			sendMsg(MSGTYPE_AUTOREELBUTTONVIZ, b);

			break;
		case STATE_WAITINGFORFISH:
			// The first fish move happens FISHMOVE_INTERVAL after the bob lands.
			mFishMoveTime = System.currentTimeMillis() + FISHMOVE_INTERVAL;
			showReel();
			b = new Bundle();
			sendMsg(MSGTYPE_HIDETACKLEBOXMENU, b);

			// Show sonar button
			b = new Bundle();
			b.putInt("viz", View.VISIBLE);
			sendMsg(MSGTYPE_SONARBUTTONVIZ, b);

			// Show autoreel button
			b = new Bundle();
			b.putInt("viz", View.VISIBLE);
			sendMsg(MSGTYPE_AUTOREELBUTTONVIZ, b);
			break;

		case STATE_FIGHTING:
			showReel();
			mLastBeepTime = 0;
			mLastReelPullSound = 0;
			mReelPullSoundRateNextChangeTime = System.currentTimeMillis() + Global.getRandomSeconds(1, 2);
			mReelSoundRateNextChangeTime = System.currentTimeMillis();
			b = new Bundle();
			sendMsg(MSGTYPE_HIDETACKLEBOXMENU, b);

			// Hide autoreel button
			b = new Bundle();
			b.putInt("viz", View.INVISIBLE);
			sendMsg(MSGTYPE_AUTOREELBUTTONVIZ, b);
			break;

		case STATE_FISHCAUGHT:
			// STOP needed sounds
			Global.stopAllSounds();
			Global.gameState = gs;

			// Show the scores dialog
			b = new Bundle();
			sendMsg(MSGTYPE_SHOWFISHCAUGHTDLG, b );
			break;

		case STATE_INVALIDORIENTATION:
			// STOP needed sounds
			Global.stopAllSounds();
			break;
		case STATE_WAITINGFORSETHOOK:
			mLastBeepTime = 0;
			// play a water splash if fish is a frog
			if (Global.gameState.lure.FISH_TAG == LureObject.FISHTAG_FLY_DRY) {
				playRandomSplashSound();
			}

			// Hide autoreel button
			b = new Bundle();
			b.putInt("viz", View.INVISIBLE);
			sendMsg(MSGTYPE_AUTOREELBUTTONVIZ, b);
			break;
		default:
			break;
		}
	}

	/* Callback invoked when the surface dimensions change. */
	public void setSurfaceSize(int width, int height) {
		synchronized (mSurfaceHolder) {
		}
	}

	/**
	 * Respond to a button press on the cast button
	 * 
	 */
	public boolean handleCastButtonTouchEvent(FishingActivity activity, Button button, MotionEvent me) {
		synchronized (mSurfaceHolder) {
			int action = me.getAction();
			if (Global.prefsEasyCasting) {
				if (action == MotionEvent.ACTION_DOWN) {
					if (! mCastButtonPressed) {
						mCastButtonPressed = true;
						mCastFlickStartTime = System.currentTimeMillis();
					}
					return true;
				} else if (action == MotionEvent.ACTION_UP) {
					// In easy mode, ACTION_UP falls through to the final return false.
					// mCastButtonPressed stays true until setState(STATE_WAITINGFORCAST) resets
					// it.
					long timeDiff = System.currentTimeMillis() - mCastFlickStartTime;
					mPerformCast = true;

					// scale between 1 and 4 seconds
					if (timeDiff >= 4000) {
						timeDiff = 4000;
					}
					if (timeDiff <= 1000) {
						timeDiff = 1000;
					}
					// The hold time is clamped to 1..4 s and scaled to 0.25..1, giving a force of
					// 0.3..1.2. A 2 s hold gives 0.5 * 1.2 = 0.6.
					double timeMult = (double)timeDiff / 4000;	// scale between .25 and 1

					// enforce a max of 1.2
					mCastingForce = 1.2f * timeMult;
				} else {
					return false;	// allow user to swipe on button
				}
			} else {
				// flick casting
				if (action == MotionEvent.ACTION_DOWN) {
					if (! mCastButtonPressed) {
						mCastButtonPressed = true;
					}
					return true;
				} else if (action == MotionEvent.ACTION_UP) {
					// check if user flicked the phone
					if (mCastFlickDetected) {
						// mCastingForce holds the peak acceleration magnitude (> 1.1 g) recorded
						// by the accelerometer handler. Adding 0.3, capping at 2 and subtracting 1
						// gives a force of about 0.4..1.0.
						mCastingForce += .3f;
						if (mCastingForce > 2) {
							mCastingForce = 2;
						}

						// normalize to be at most 1
						mCastingForce = mCastingForce - 1;

						// check if the flick was too quick or too slow
						long timeDiff = System.currentTimeMillis() - mCastFlickStartTime;
						if (timeDiff < 75) {
							// too quick
							mCastingForce -= .2;
						} else if (timeDiff > 750) {
							// too slow
							mCastingForce -= ((timeDiff - 750) / 2100.0);
						}

						mPerformCast = true;
						mCastFlickDetected = false;
					}
					mCastButtonPressed = false;
					return true;
				} else {
					return false;	// allow user to swipe on button
				}
			}
			return false;
		}
	}

	private void moveCastTarget(int dx) {
		int newX = dx + mCastTargetPosX;

		if (dx != 0) {
			int tgtWidth = mCastTarget.getIntrinsicWidth();

			if (newX <= 0) {
				newX = 0;
			} else if ((newX + tgtWidth) >= Global.CANVAS_WIDTH) {
				newX = Global.CANVAS_WIDTH - tgtWidth;
			}
			mCastTargetPosX = newX;
		}
	}

	private void moveLineX(float dx) {
		float newX = dx + gs.lineX;

		// Keeps 3 px from each side so the bob is not drawn past the fishable area.
		int rightBounds = Global.SCALED_FISHABLE_AREA.right - 3;	// offset to deal with off-drawing
		if (dx != 0) {
			if (newX <= 3) {
				newX = 3;
			} else if (newX >= rightBounds) {
				newX = rightBounds;
			}
			gs.lineX = newX;
		}
	}

	private void processReelEvent(float len) {
		long now = System.currentTimeMillis();
		mReelInDistance += len;
		// While the fish is taking line out, no reel sound plays and mLastReelLength is left
		// unchanged. The distance is still added.
		if (gs.state == STATE_FIGHTING && gs.fish != null && ( gs.fish.getFightBehavior().getDxDistance() > 0)) {
			// fish is pulling line out, so no reel sound
		} else {
			// Shorter strokes space the reel sound further apart. A 50 px stroke gives (80 - 50) *
			// 2 = 60 ms. A stroke over 80 px falls back to 30 * 2 = 60 ms. The rate drifts by
			// 0.001 per sound and stays within 0.9..1.05.
			int ival = 80 - (int) len;
			if (ival < 0) ival = 30;
			ival *= 2;
			if ( now - mLastReelSoundTime > ival) {
				// Adjust reel sound rate to lengths
				if (len < mLastReelLength) {
					// slow it down
					mReelSoundRate -= .001f;
				} else if (len > mLastReelLength) {
					// speed it up!
					mReelSoundRate = (float) (mReelSoundRate + .001);
				}
				if (mReelSoundRate < .9f) {
					mReelSoundRate = .9f;
				} else if (mReelSoundRate > 1.05f) {
					mReelSoundRate = 1.05f;
				}


				if (Global.prefsReelSound) {
					Global.playSound(mContext, Global.SOUND_REEL, mReelSoundRate, .6f);
				}
				mLastReelSoundTime = now;
			}
			mLastReelLength = len;
		}
	}

	public boolean handleReelImageTouchEvent(FishingActivity activity, Button image, MotionEvent me) {

		synchronized (mSurfaceHolder) {
			int eventAction = me.getAction();

			if (eventAction == MotionEvent.ACTION_DOWN) {
				// On down, reset the coords for ACTION_MOVE
				mPrevReelX = -1;
				mPrevReelY = -1;
			} else if (eventAction == MotionEvent.ACTION_UP) {
				// On up, reset the coords
				mPrevReelX = -1;
				mPrevReelY = -1;

				Global.stopSound(Global.SOUND_REEL);

			} else if (mPrevReelX != -1 && mPrevReelY != -1) {

				// Measure the distance between the two ACTION_MOVE events
				float newX = me.getX();
				float newY = me.getY();

				float diffX = mPrevReelX - newX;
				float diffY = mPrevReelY - newY;

				// convert diffX and diffY into a euclidean vector
				float distance = (float) Math.sqrt( Math.pow(diffX, 2) + Math.pow(diffY, 2) );
				// Moves under 2 px return early without updating the previous point. Small moves
				// therefore accumulate against the old point until they exceed 2 px. Only movement
				// matching the turning direction of the quadrant under the finger is counted as
				// reeling.
				if (distance < 2) {
					return false;
				}
				float unitX = diffX / distance;
				float unitY = diffY / distance;
				float quadLength = mReelQuadLength;

				/*
				 * If newX is <= quadLength, then in the left half
				 * If newY is <= quadLength, then in the upper half
				 * Only movement in the turning direction of the quadrant counts.
				 */
				if (Global.prefsReelCW) {
					// Clockwise turning
					if (newX <= quadLength) {
						if (newY <= quadLength) {
							if (unitX <= 0 && unitY >= 0) {
								processReelEvent(distance);
							}
						} else {
							if (unitX >= 0 && unitY >= 0) {
								processReelEvent(distance);
							}
						}
					} else {
						if (newY <= quadLength) {
							if (unitX <= 0 && unitY <= 0) {
								processReelEvent(distance);
							}
						} else {
							if (unitX >= 0 && unitY <= 0) {
								processReelEvent(distance);
							}
						}

					}
				} else {
					// Counterclockwise turning
					if (newX <= quadLength) {
						if (newY <= quadLength) {
							if (unitX >= 0 && unitY <= 0) {
								processReelEvent(distance);
							}
						} else {
							if (unitX <= 0 && unitY <= 0) {
								processReelEvent(distance);
							}
						}
					} else {
						if (newY <= quadLength) {
							if (unitX >= 0 && unitY >= 0) {
								processReelEvent(distance);
							}
						} else {
							if (unitX <= 0 && unitY >= 0) {
								processReelEvent(distance);
							}
						}

					}
				}

				// save the previous coord for processing
				mPrevReelX = newX;
				mPrevReelY = newY;
			} else {
				mPrevReelX = me.getX();
				mPrevReelY = me.getY();
			}
		}

		// Default behavior
		return true;
	}

	public void setPushReelDistance(int progress) {
		if (progress > 90) {
			// The slider is tiered. Progress 100 gives 110 * 100 / 140 = 78.6, 80 gives 40, 50
			// gives 14.3, and 20 gives 3.6. Progress 24 uses tier 3 while progress 25 uses tier 2,
			// so the value jumps from 4.3 to 7.1.
			mReelInDistance = (MAX_PUSHREELDISTANCE * progress / 140);
		} else if (progress > 75) {
			mReelInDistance = (MAX_PUSHREELDISTANCE_TIER1 * progress / 140);
		} else if (progress < 25) {
			mReelInDistance = (MAX_PUSHREELDISTANCE_TIER3 * progress / 140);
		} else {
			mReelInDistance = (MAX_PUSHREELDISTANCE_TIER2 * progress / 140);
		}
	}

	/**
	 * Draws the rod for the given rod state, optionally tilted by the rod angle.
	 */
	private void drawRod(Canvas canvas, int rodState, boolean rotate) {
		if (rodState >= 0 && rodState < NUM_RODSTATES) {
			int x = mRodX[rodState];
			int y = mRodY[rodState];
			// Consider the angle of the rod when rendering
			if (rotate) {
				canvas.save();

				// rotation will be -20 to 10 degrees
				int degDelta = mRodVerticalDegrees - RODREST_DEGREE;
				// Integer arithmetic is used for the tilt: 0 degrees gives -20, 90 gives +10, and
				// a delta of -10 gives -200 / 45 = -4.
				float rodRot;
				if (degDelta < 0) {
					// tilt to the left
					rodRot = -20 * Math.abs(degDelta) / RODREST_DEGREE;
				} else {
					// tilt to the right
					rodRot = 10 * Math.abs(degDelta) / RODREST_DEGREE;
				}

				// Rotates about the rod's bottom-left corner so the handle stays in place.
				canvas.rotate(rodRot, x, y + mRodImages[rodState].getHeight());
				canvas.drawBitmap(mRodImages[rodState], x, y, null);
				canvas.restore();
			} else {
				// dont rotate, just draw bitmap
				canvas.drawBitmap(mRodImages[rodState], x, y, null);
			}
		}
	}

	private void setScratchPaintForHUDLabel() {
		mScratchPaint.setAntiAlias(true);
		mScratchPaint.setTextSize(12);
		mScratchPaint.setFakeBoldText(true);
		mScratchPaint.setARGB(255, 255,255,255);
		mScratchPaint.setShadowLayer(3, 0, 0, Color.BLACK);
	}

	private void drawLureText(Canvas canvas) {
		mScratchPaint.setTextSize(12);
		mScratchPaint.setARGB(255, 255,255,255);
		canvas.drawText(gs.lure.toString(mContext), 100, Global.CANVAS_HEIGHT - 43, mScratchPaint);
		canvas.drawText(Global.lineWeightToString() + "/" + Global.getHookSizeText(), 100, Global.CANVAS_HEIGHT - 30, mScratchPaint);
	}

	private void drawMessage(Canvas canvas, String msg) {
		mScratchPaint.setTextSize(18);
		mScratchPaint.setARGB(255, 255,255,255);
		mScratchPaint.setShadowLayer(3, 1, 1, Color.BLACK);
		canvas.drawText(msg, MSG_X, MSG_Y, mScratchPaint);
	}

	/*
	 * Draws the game onto the canvas
	 */
	private void doDraw(Canvas canvas) { 

		if (mPaused) {
			canvas.drawColor(Color.BLACK);
			mScratchCustomFontPaint.setTextSize(36);
			mScratchCustomFontPaint.setARGB(255, 255,255,255);
			mScratchCustomFontPaint.clearShadowLayer();
			canvas.drawText("GAME PAUSED", 50, 50, mScratchCustomFontPaint);

		} else {

			// Draw lake
			if (gs.lake != null) {
				gs.lake.doDraw(this, mContext, canvas);
			}

			// General settings
			mScratchPaint.setAntiAlias(true);
			mScratchPaint.setARGB(255, 255,255,255);
			mScratchPaint.clearShadowLayer();
			mScratchPaint.setFakeBoldText(false);

			// Draw depending on the game state
			switch (gs.state) {

			case STATE_LOADING:
				canvas.drawColor(Color.BLACK);
				return;

			case STATE_WAITINGFORCAST:
				// draw cast target
				mCastTarget.setBounds(mCastTargetPosX, CASTTARGET_Y, mCastTargetPosX + CASTTARGET_BITMAP_WIDTH, CASTTARGET_Y + CASTTARGET_BITMAP_HEIGHT);
				mCastTarget.draw(canvas);

				drawRod(canvas, RODSTATE_CAST_READY, false);

				String msg = "";
				if (Global.prefsEasyCasting) {
					if (mCastButtonPressed) {
						msg = "Release Button to Cast";
					} else {
						msg = "Hold & Release to Easy Cast";
					}
				} else {
					// flick casting message
					if (mCastButtonPressed) {
						msg = "Flick wrist, & let go of button";
					} else {
						msg = "Hold Button, Flick, & Let go";
					}
				}
				drawMessage(canvas, msg);

				drawLureText(canvas);
				break;

			case STATE_CASTING:
				// Draw rod
				drawRod(canvas, mRodState, true);
				drawLureText(canvas);
				break;

			case STATE_WAITINGFORFISH:
				mScratchPaint.setTextSize(18);
				mScratchPaint.setARGB(255, 255,255,255);
				canvas.drawText( ".", gs.lineX, gs.lineY, mScratchPaint );
				drawRod(canvas, mRodState, true);
				drawLureText(canvas);
				drawWaterSplash(canvas);
				break;

			case STATE_FIGHTING:
				// Draw bob, or an arrow if it is off screen
				float bobX = gs.lineX, bobY = gs.lineY;
				// When the fish is off either edge, an arrow at that edge stands in for the bob.
				if (bobX >= Global.CANVAS_WIDTH) {
					canvas.drawBitmap(mFightArrowRight, mFightArrowMaxX, bobY - mFightArrowY, mScratchPaint);
				} else if (bobX <= 0) {
					canvas.drawBitmap(mFightArrowLeft, 0, bobY - mFightArrowY, mScratchPaint);
				} else {

					// While a splash (such as a jump) is animating, it is drawn in place of the
					// bob.
					if (mSplashFrameIndex >= 0) {
						drawWaterSplash(canvas);
					} else {
						mScratchPaint.setTextSize(18);
						canvas.drawText( ".", bobX, bobY, mScratchPaint );
					}
				}
				if (Global.prefsFightMessages) {
					if (gs.lineTension >= 9) {
						drawMessage(canvas, "Watch the line tension!");
					} else if (gs.fish.getFightBehavior().getFightMode() == FightBehavior.FIGHT_PREJUMP) {
						// fish is about to jump
						drawMessage(canvas, "Getting ready to jump...");
					}
				}

				// Draw a stamina bar
				mScratchPaint.setARGB(255, 255,255,255);
				mScratchPaint.setTextSize(12);
				setScratchPaintForHUDLabel();
				canvas.drawText("STAMINA", HUD_TENSIONINNER_LEFT + 107, HUD_TENSION_Y - 5, mScratchPaint);

				// Draw fish species name if setting allows it
				if (Global.prefsShowSpeciesName) {
					canvas.drawText(gs.fish.getSpecies().getName(mContext), HUD_TENSIONINNER_LEFT + 107, 19 + (TENSIONBAR_HEIGHT * 2), mScratchPaint);
				}

				// Draw actual stamina
				int stamina = (int) gs.fish.getFightBehavior().getStamina();
				// 100 stamina fills 50 px.
				mScratchRectF.set( HUD_TENSIONINNER_LEFT + 110, HUD_TENSIONINNER_TOP, HUD_TENSIONINNER_LEFT + 110 + stamina / 2f, HUD_TENSIONINNER_BOTTOM );
				canvas.drawText("TIME " + Global.formatSeconds(gs.fightTime), HUD_TENSIONINNER_LEFT - 3, HUD_TENSION_Y + 19, mScratchPaint);
				//70-100: green
				//10-69		yellowish
				//0-9		red
				if (stamina >= 70) {
					mScratchPaint.setARGB(255, 35, 215, 000);
				} else if (stamina >= 10) {

					mScratchPaint.setARGB(255, 196, 223, 23);

				} else {
					mScratchPaint.setARGB(255, 255, 000, 000);
				}

				canvas.drawRect(mScratchRectF, mScratchPaint);

				drawRod(canvas, mRodState, true);
				break;

			case STATE_WAITINGFORSETHOOK:
				if (Global.prefsFightMessages) {
					drawMessage(canvas, "Fish Bite! Set the Hook!");
				}

				mScratchPaint.setARGB(255, 255,0,0);
				canvas.drawText( ".", gs.lineX, gs.lineY, mScratchPaint );
				drawRod(canvas, mRodState, true);

				break;

			default:
				break;
			}

			// Labels for HUD display
			setScratchPaintForHUDLabel();
			canvas.drawText("DISTANCE", HUDLABEL_DISTANCE_X, HUDLABEL_DISTANCE_Y, mScratchPaint);
			canvas.drawText("LINE TENSION", HUDLABEL_TENSION_X, HUDLABEL_TENSION_Y, mScratchPaint);
			canvas.drawText("DEPTH", HUDLABEL_DEPTH_X, HUDLABEL_DEPTH_Y, mScratchPaint);

			int depthX = HUD_DEPTH_X;
			int depthMarkerOffsetX = 0;
			// The sonar is hidden while casting and fighting. A plain depth line is drawn instead,
			// and the depth marker shifts right by the sonar width.
			if (mShowFishFinder && gs.state != STATE_FIGHTING && gs.state != STATE_CASTING) {
				drawFishSonar(canvas);
				setScratchPaintForHUDLabel();
			} else {
				// Draw a line from top to bottom
				depthMarkerOffsetX = SONAR_WIDTH;
				int lineX = depthX + depthMarkerOffsetX;
				canvas.drawLine(lineX, HUD_DEPTH_Y, lineX, HUD_DEPTH_Y + SONAR_HEIGHT, mScratchPaint);
			}

			// Pads single-digit depths so the marker text stays aligned.
			String depth = ((gs.lineDepth < 10 ? " " : "")
					+ DECFMT_LINEOUT.format(gs.lineDepth) + "-");
			if (gs.state == STATE_WAITINGFORSETHOOK) {
				mScratchPaint.setARGB(255, 255,0,0);
			}
			canvas.drawText(depth, HUD_DEPTH_X - 10 + depthMarkerOffsetX, getSonarYPos(gs.lineDepth), mScratchPaint);
			mScratchPaint.setARGB(255, 255,255,255);

			// Draw the large number for the distance
			if (gs.distance >= (MAX_DISTANCE - 5)) {
				mLargeNumberPaint.setARGB(255, 255, 0, 0);
				drawMessage(canvas, "Getting too far away!");
			} else {
				mLargeNumberPaint.setARGB(255, 93, 181, 255);
			}
			canvas.drawText(DECFMT_LINEOUT.format(gs.distance), 0, 46, mLargeNumberPaint);

			// Draw background
			int bgAlpha = mScratchPaint.getAlpha();
			// Saves and restores alpha so later drawing is not left at 50.
			mScratchPaint.setAlpha(50);
			canvas.drawBitmap(mTensionBackground, HUDLABEL_TENSION_X, HUDLABEL_TENSION_Y, mScratchPaint);
			mScratchPaint.setAlpha(bgAlpha);

			// Draw tension indicator over the background
			mScratchRectF.set( HUD_TENSIONINNER_LEFT, HUD_TENSIONINNER_TOP, HUD_TENSIONINNER_LEFT + (int) (gs.lineTension * 10), HUD_TENSIONINNER_BOTTOM );

			//0-5  GREEN
			//5-8  YELLOWISH
			//8-10 RED
			if (gs.lineTension <= 5) {
				mScratchPaint.setARGB(255, 35, 215, 000);
			} else if (gs.lineTension <= 8) {

				mScratchPaint.setARGB(255, 196, 223, 23);

			} else {
				mScratchPaint.setARGB(255, 255, 000, 000);
			}

			canvas.drawRect(mScratchRectF, mScratchPaint);
		}
	}

	private void drawWaterSplash(Canvas canvas) {
		// draw the water splash
		if (mSplashFrameIndex > 0) {
			mScratchRectF.set(mWaterSplashPos.x, mWaterSplashPos.y, mWaterSplashPos.x + WATERSPLASH_BITMAP_WIDTH, mWaterSplashPos.y + WATERSPLASH_BITMAP_HEIGHT);
			canvas.drawBitmap(mWaterSplashImage, mWaterSplashSrcRect, mScratchRectF, null);
		}
	}

	private void drawFishSonar(Canvas canvas) {
		int distance = (int) gs.distance;

		ArrayList<HashMap<Integer, ArrayList<Fish>>>  sonarList = new ArrayList<HashMap<Integer, ArrayList<Fish>>>();
		mScratchRectF.set( HUD_DEPTH_X, HUD_DEPTH_Y, HUD_DEPTH_X + SONAR_WIDTH, HUD_DEPTH_Y + SONAR_HEIGHT );

		// Draw a background
		mScratchPaint.setAntiAlias(false);
		mScratchPaint.clearShadowLayer();
		mScratchPaint.setFakeBoldText(false);

		mScratchPaint.setARGB(120, 230,230,230);
		canvas.drawRect(mScratchRectF, mScratchPaint);

		// Draw black rectangle border
		mScratchPaint.setARGB(255, 000,000,000);
		mScratchPaint.setStrokeWidth(1);
		mScratchPaint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(mScratchRectF, mScratchPaint);
		mScratchPaint.setStrokeWidth(0);
		mScratchPaint.setStyle(Paint.Style.FILL);

		mScratchPaint.setAntiAlias(true);
		// Gather the fishes from other hashmaps
		// One column is drawn per distance slot: the current slot and up to three nearer ones,
		// only while the slot stays at 7 or more. Distance 8 gives columns for 8 and 7. Column s
		// is drawn at HUD_DEPTH_X + (s + 1) * 10.
		if (distance >= 7)
			sonarList.add( gs.lake.getDepthSonar(distance) );
		if (distance >= 8)
			sonarList.add( gs.lake.getDepthSonar(distance - 1) );
		if (distance >= 9)
			sonarList.add( gs.lake.getDepthSonar(distance - 2) );
		if (distance >= 10)
			sonarList.add( gs.lake.getDepthSonar(distance - 3) );
		int numSonars = sonarList.size();
		mScratchPaint.setFakeBoldText(true);
		mScratchPaint.setARGB(255, mSonarColor,mSonarColor,mSonarColor);
		for (int s = 0; s < numSonars; s++) {
			// display sonar
			HashMap<Integer, ArrayList<Fish>> sonar = sonarList.get(s);
			if (sonar != null) {
				Set<Integer> set = sonar.keySet();
				Iterator<Integer> iter = set.iterator();
				while (iter.hasNext()) {
					int fishDepth = iter.next();
					ArrayList<Fish> fishes = sonar.get(fishDepth);
					int size = fishes.size();
					for (int i = 0; i < size; i++) {
						Fish fish = fishes.get(i);
						int weight = (int) fish.getWeight();
						int fontSize;

						// The first computed Y is cached on the fish. A sonarY of 0 means it has
						// not been placed yet.
						float y = (fish.sonarY == 0) ? getSonarYPos(fishDepth) : fish.sonarY;
						fish.sonarY = y;

						// Draw the text size relative to the weight of the fish
						if (weight < 5) {
							fontSize= 7;
						} else if (weight < 15) {
							fontSize = 9;
						} else if (weight < 25) {
							fontSize = 10;
						} else if (weight < 50) {
							fontSize = 11;
						} else if (weight < 130) {
							fontSize = 12;
						} else if (weight < 500) {
							fontSize = 14;
						} else if (weight < 800) {
							fontSize = 16;
						} else if (weight < 1200) {
							fontSize = 18;
						} else if (weight < 1800) {
							fontSize = 20;
						} else {
							fontSize = 22;
						}

						mScratchPaint.setTextSize(fontSize);

						canvas.drawText("o", HUD_DEPTH_X + (s+1) * 10, y, mScratchPaint);
					}
				}
			}
		}
	}
	
	/**
	 * Convert a depth (in absolute feet) into a usable Y position.
	 * This is done by using the max lake depth 
	 * @param depth
	 * @return the y position for use as sonarY
	 */
	private float getSonarYPos(float depth) {
		// Example with max depth 40 and depth 20: 0.5 * 70 + 15 + 3 = 53.
		return (depth / mMaxLakeDepth) * SONAR_HEIGHT + HUD_DEPTH_Y + 3;
	}

	private void playRandomSplashSound() {
		int index = Global.getRandomInt(0, mSplashSounds.length);
		Global.playSound(mContext, mSplashSounds[index]);
	}

	private void playRandomSloshingSound() {
		int index = Global.getRandomInt(0, mSloshingSounds.length);
		Global.playSound(mContext, mSloshingSounds[index]);
	}

	private boolean mBaitFloatingUp = false;
	private int mMaxLureDepth;
	private int mMaxLakeDepth;

	/**
	 * Figures out physics and game state
	 */
	private void updatePhysics() {
		int rodAngleDeg;
		double rodAngleRad;
		double cosRodAngle;
		long now = System.currentTimeMillis();

		// Elapsed ms since the previous physics tick.
		float msElapsed = (now - mLastTime);
		mLastTime = now;

		float newLineX = gs.lineX, newLineOut = mLineOut, newLineDistance = gs.distance, newLineDepth = gs.lineDepth;
		// New values are computed into these locals and written back to gs after the switch. An
		// early return skips that write-back, along with the per-tick reset of the reel distance
		// and flick forces.
		double newLineTension = gs.lineTension;
		boolean startSplash = false;

		int currentVerticalDegrees = (int)(mOrientationY + 90);

		if (currentVerticalDegrees >= 90) {
			currentVerticalDegrees = 90;
		} else if (currentVerticalDegrees < 0) {
			currentVerticalDegrees = 0;
		}

		// normalize the reel speed to between 0 and 100
		float rawReelSpeed = (mReelInDistance / msElapsed);

		int finalSpeed;

		// Reel speed is distance reeled per ms since the last tick, scaled to 0..100. 0.75 *
		// 133.33 = 100, so 30 px in 40 ms gives 100 (fast) and 10 px in 40 ms gives 33 (medium).
		// With msElapsed 0, a positive distance gives Infinity and maps to 100, while 0/0 is NaN,
		// fails this test and casts to 0.
		if (rawReelSpeed > REELSPEED_MAXCAP) {
			finalSpeed = 100;
		} else {
			finalSpeed = (int) (rawReelSpeed * REELSPEED_NORMALIZER);
		}
		int reelSpeed = REEL_NONE;
		// 0 - 4: none
		// 5 - 29: slow
		// 30 - 79: medium
		// 80 - 100: fast
		if (finalSpeed < 5) {
			reelSpeed = REEL_NONE;
		} else if (finalSpeed < 30) {
			reelSpeed = REEL_SLOW;
		} else if (finalSpeed < 80) {
			reelSpeed = REEL_MEDIUM;
		} else {
			reelSpeed = REEL_FAST;
		}

		// The vertical angle is clamped to 0..90, so rodAngleDeg is also 0..90. At 30 degrees
		// vertical, rodAngleDeg is 60 (RODANGLE_HIGH), so reelForceIn = speed * 0.5 and
		// reelForceUp = speed * 0.87. Below 40 degrees the angle counts as LOW.
		rodAngleDeg = (90 - currentVerticalDegrees);
		rodAngleRad = Math.toRadians(rodAngleDeg);
		cosRodAngle = Math.cos(rodAngleRad);

		int rodAngle = RODANGLE_NEUTRAL;
		if (rodAngleDeg > 55) {
			rodAngle = RODANGLE_HIGH;
		} else if (rodAngleDeg < 40) {
			rodAngle = RODANGLE_LOW;
		}

		int fbFlickStrength = JERK_NONE;
		double absFbFlickForce = Math.abs(mFbFlickForce);
		// Flick magnitudes are in units of g. Only values above 1.1 count: under 1.2 is weak,
		// under 1.4 is medium, and 1.4 or more is strong. The sign of mFbFlickForce carries dip
		// (negative) or pull (positive), so the absolute value is used here.
		if (absFbFlickForce > 1.1) {
			if (absFbFlickForce >= 1.4) {
				fbFlickStrength = JERK_STRONG;
			} else if (absFbFlickForce >= 1.2) {
				fbFlickStrength = JERK_MEDIUM;
			} else {
				fbFlickStrength = JERK_WEAK;
			}
		}

		double reelForceIn = finalSpeed * cosRodAngle;
		double reelForceUp = finalSpeed * Math.sin(rodAngleRad);

		// Try to perform physics

		boolean syncRod = false;
		switch (gs.state) {
		case STATE_WAITINGFORCAST:
			if (mPerformCast) {
				// Example with force 1.0 and MAX_DISTANCE 100: the base is 60, a random value
				// between 55 and 65 is drawn, and 10 is added, giving about 65..75. Air time is
				// then 1400 ms plus 5 ms per unit, so 70 units fly for 1750 ms.
				mTempCastDistance = (float) (mCastingForce * .6f * MAX_DISTANCE);
				// get default distance based on how much the force was, with some variance
				mTempCastDistance = (int) (.1f * MAX_DISTANCE) + Global.getRandomInt((int) mTempCastDistance - (int) (.05f * MAX_DISTANCE), (int) mTempCastDistance + (int) (.05f * MAX_DISTANCE));

				// Kept at 1 or more so the bob never starts at or left of the screen edge.
				newLineX = mCastTargetPosX - 32;
				if (newLineX <= 0) {
					newLineX = 1;
				}

				mPerformCast = false;
				// Play the big cast sound
				Global.playSound(mContext, Global.SOUND_CASTSWISH);

				mCastAirTime = now + 1400 + (int)mTempCastDistance * 5;

				setState(STATE_CASTING);

			} else {
				// Tilting past ±3 m/s² moves the target 4 px per tick.
				if (mAccelX < -3) {
					moveCastTarget(-4);
				} else if (mAccelX > 3) {
					moveCastTarget(4);
				}
				if ( Global.getChance(1500)) {
					playRandomSplashSound();
				}
			}
			mRodState = RODSTATE_CAST_READY;
			break;

		case STATE_CASTING:
			// do three rodstates: 1, 2, 3
			if (mCastingForce < .4) {
				mRodState = RODSTATE_TENSION_0;
			} else if (mCastingForce < .7) {
				mRodState = RODSTATE_TENSION_1;
			} else {
				mRodState = RODSTATE_TENSION_2;
			}
			if (Global.getChance(50)) {
				Global.vibrate(15);
			}

			// The splash starts once the air time has passed and no splash is already running. The
			// line jumps straight to the target distance.
			if (mSplashFrameIndex < 0 && now > mCastAirTime) {
				// Approximate the ending
				startSplash = true;

				long[] splashWait = { 0, (long)(20 * mCastingForce), 500, (long)(40 * mCastingForce) };
				Global.vibrate(splashWait, -1);
				Global.playSound(mContext, Global.SOUND_PLOPCAST);
				newLineOut = mTempCastDistance;
				newLineDistance = mTempCastDistance;
				setState(STATE_WAITINGFORFISH);
			} else {
				// increase the line out distance
				newLineOut += 1.5f;
				newLineDistance += 1.5f;

				// While in the air, the line grows 1.5 units per tick but never past the target.
				if (newLineOut >= mTempCastDistance) {
					newLineOut = mTempCastDistance;
					newLineDistance = mTempCastDistance;
				}
			}
			break;

		case STATE_WAITINGFORFISH:
			final int BAITDEPTHVARIANCE_BOSSMONSTER = 15;
			final int BAITDEPTHVARIANCE_NORMAL = 5;

			// A bob reeled back to the shore ends the retrieve and resets for a new cast.
			if (gs.distance <= 0) {
				// Reset the state
				setState(STATE_WAITINGFORCAST);
				return;
			}

			// Check if a fish has been attracted by the bait!
			int baitDepthVariance = (gs.lure.FISH_TAG == LureObject.FISHTAG_TOPWATERWOBBLER) ? BAITDEPTHVARIANCE_BOSSMONSTER : BAITDEPTHVARIANCE_NORMAL;
			gs.fish = gs.lake.checkForFish(gs.lure, (int)gs.distance, (int)gs.lineDepth, baitDepthVariance, reelSpeed, fbFlickStrength);

			if (gs.fish != null) {
				// hook a fish!
				startSplash = true;
				setState(STATE_WAITINGFORSETHOOK);
			} else {

				// At full speed with the rod flat, the bob moves in 100 / 250 = 0.4 units per
				// tick. Below MIN_REELFORCEIN, only freshwater lakes drift the bob in, by 0.01 per
				// tick.
				if (reelForceIn > MIN_REELFORCEIN) {
					// move the bob in
					newLineDistance = (float) (newLineDistance - reelForceIn / 250);

					// move the bob in the X
					moveLineX(mOrientationZ * .1f);
				} else {
					if (!gs.lake.isSaltwater()) {
						newLineDistance = (float) (newLineDistance - .01);
					}
				}

				// bring the bob up & down in the depth
				newLineDepth = gs.lure.getRetrievalDepth(mLureColor, newLineDepth, (int) reelForceUp, finalSpeed, rodAngle);

				// This only applies when the lure's limit is shallower than the lake. With no
				// reeling, a lure resting within 2 ft of its limit bobs up and down between max -
				// 2 and max. Any depth past the limit is pulled back and starts rising.
				if (mMaxLureDepth < mMaxLakeDepth) {
					if (reelSpeed == REEL_NONE && newLineDepth <= mMaxLureDepth && newLineDepth > mMaxLureDepth - 2 ) {
						// lure is at its max depth, simulate bait rising in water
						if (mBaitFloatingUp) {
							newLineDepth -= Global.getRandomFloat(0.02f, 0.03f);
							if (newLineDepth <= mMaxLureDepth - 2) {
								mBaitFloatingUp = false;
							}
						} else {
							newLineDepth += Global.getRandomFloat(0.02f, 0.03f);
							if (newLineDepth > mMaxLureDepth) {
								mBaitFloatingUp = true;
							}
						}
					}
					if (newLineDepth > mMaxLureDepth) {
						newLineDepth = mMaxLureDepth;
						mBaitFloatingUp = true;
					}
				}

				// check for a strong jerk to drop bait depth
				if (fbFlickStrength != JERK_NONE && mFbFlickForce < 0) {
					if (fbFlickStrength == JERK_STRONG) {
						// major drop of 3 feet.
						newLineDepth -= 3;
						newLineTension = 4;

						// also vibrate phone
						Global.vibrate(30);
					} else if (fbFlickStrength == JERK_MEDIUM) {
						newLineDepth -= 1.5f;
						newLineTension = 3;
					} else {
						newLineDepth -= .5f;
						newLineTension = 2;
					}
				} else {
					newLineTension = (finalSpeed < 50) ? 1 : 2;
				}

				// This runs every tick, so near the shore the depth decays geometrically. At 25
				// ticks a second, 10 ft becomes about 0.7 ft after one second.
				if (gs.distance < 8) {
					// bring depth back up a little
					newLineDepth -= newLineDepth * .1f;	// reduce depth by 10%
				}

				if (newLineDepth > mMaxLakeDepth) {
					newLineDepth = mMaxLakeDepth;
				}

				// Decide if there's a need to play a sound
				if ( Global.getChance(2500)) {
					playRandomSplashSound();
				}

				int distance = (int) newLineDistance;
				int userDepth = (int) newLineDepth;

				// Every FISHMOVE_INTERVAL (4 s), fish are moved in the five distance slots from
				// distance + 1 down to distance - 3.
				if (mFishMoveTime < now) {
					LureObject lure = gs.lure;
					gs.lake.moveFish(lure, userDepth, distance, distance + 1);
					gs.lake.moveFish(lure, userDepth, distance, distance);
					gs.lake.moveFish(lure, userDepth, distance, distance - 1);
					gs.lake.moveFish(lure, userDepth, distance, distance - 2);
					gs.lake.moveFish(lure, userDepth, distance, distance - 3);
					mFishMoveTime = now + FISHMOVE_INTERVAL;
				}
			}
			syncRod = true;
			break;

		case STATE_FIGHTING:
			// Fight time accumulates in ms, one tick at a time.
			gs.fightTime += msElapsed;

			FightBehavior fightBehavior = gs.fish.getFightBehavior();

			double normReelForceIn = reelForceIn > MIN_REELFORCEIN ? reelForceIn : 0;

			// check to see if the fish has been reeled in
			if (gs.distance <= 0 && gs.fish != null) {
				setState(STATE_FISHCAUGHT);
				return;
			}

			// check to see if the line broke or fish escaped
			if ((mFightStatus == FightBehavior.STATUS_BROKELINE)
					|| (gs.distance >= MAX_DISTANCE)
					|| (gs.lineTension >= 10)) {

				// notify the user that the fish broke the line
				String fishname = gs.fish.getSpecies().getName(mContext);
				String wtMsg = (fightBehavior.getRelativeWeight() >= 4) ? "That was a really big fish!" : "";
				sendToast("Oh no!  The " + fishname + " broke the line and got away! " + wtMsg, 1);

				setState(STATE_WAITINGFORCAST);
				return;
			} else if (mFightStatus == FightBehavior.STATUS_SLIPPEDHOOK) {
				// notify the user that the fish slipped the hook
				String species = gs.fish.getSpecies().getName(mContext);
				String wtMsg = (fightBehavior.getRelativeWeight() >= 4) ? "That was a really big fish!" : "";
				sendToast("Oh no!  The " + species + " slipped the hook! " + wtMsg, 1);
				setState(STATE_WAITINGFORCAST);
				return;
			}

			// process changes to the state of the fight
			mFightStatus = fightBehavior.updateFightPhysics(reelSpeed, normReelForceIn,
					reelForceUp,
					rodAngle,
					fbFlickStrength, mFbFlickForce);

			newLineDistance = fightBehavior.lineDistance;
			newLineDepth = fightBehavior.lineDepth;
			newLineTension = fightBehavior.lineTension;
			newLineX = fightBehavior.x;

			if (mFightStatus == FightBehavior.STATUS_ANIMATEJUMP) {
				// fish is jumping
				startSplash = true;
			}

			double dxDistance = fightBehavior.getDxDistance();

			// sounds for when the fish is making a run
			final int fightMode = fightBehavior.getFightMode();
			if (fightMode == FightBehavior.FIGHT_JUMP) {
				// If moving left or right, this is going to make waves
				if ( Global.getChance(3)) {
					playRandomSplashSound();
				}
			} else if (fightMode == FightBehavior.FIGHT_RUNOUT
					&& finalSpeed == 0) {
				// Pull sounds are spaced by (1 - dxDistance) * 35 * 3 ms. dxDistance 0.5 gives 17
				// * 3 = 51 ms. A negative result falls back to 20 * 3 = 60 ms.
				int ival = (int) ((1 - dxDistance) * 35);
				if (ival < 0) ival = 20;
				ival *= 3;

				if (now - mLastReelPullSound > ival) {
					// Shift sound speed up or down every 1 to 2 seconds
					if (now > mReelPullSoundRateNextChangeTime) {
						// Each change moves the pitch by 0.0075 in a random direction, within
						// 1.15..1.30.
						mReelPullSoundRate += Global.getChance(2) ? .0075f : -.0075f;
						if (mReelPullSoundRate < 1.15) {
							mReelPullSoundRate = 1.15f;
						} else if (mReelPullSoundRate > 1.30) {
							mReelPullSoundRate = 1.30f;
						}
						mReelPullSoundRateNextChangeTime = Global.getRandomSeconds(1, 2) + now;
					}


					if (Global.prefsReelSound) {
						Global.playSound(mContext, Global.SOUND_REELRUNOUT, mReelPullSoundRate, .6f);
					}
					mLastReelPullSound = now;
				}
			} else {
				if (Global.prefsReelSound) {
					if (dxDistance > .05f) {
						if (Global.getChance(20)) {
							Global.playSound(mContext, Global.SOUND_REELRUNOUT,.95f,.7f);
						}
					}
				}
			}

			// Beep faster as the line tension nears its limit
			if (newLineTension >= 9) {
				if (newLineTension >= 9.7) {
					mBeepInterval = BEEPINTERVAL_FAST;
				} else if (newLineTension >= 9.4) {
					mBeepInterval = BEEPINTERVAL_MEDIUM;
				} else {
					mBeepInterval = BEEPINTERVAL_SLOW;
				}
				if (now - mLastBeepTime > mBeepInterval) {
					Global.playSound(mContext, Global.SOUND_BEEP);
					mLastBeepTime = now;
				}
			} else if (newLineDistance >= MAX_DISTANCE - 4) {
				// Beep faster as the fish nears the max distance
				if (newLineDistance >= MAX_DISTANCE - 1) {
					mBeepInterval = BEEPINTERVAL_FAST;
				} else if (newLineDistance >= MAX_DISTANCE - 2) {
					mBeepInterval = BEEPINTERVAL_MEDIUM;
				} else {
					mBeepInterval = BEEPINTERVAL_SLOW;
				}
				if (now - mLastBeepTime > mBeepInterval) {
					Global.playSound(mContext, Global.SOUND_BEEP);
					mLastBeepTime = now;
				}
			}

			// fish close to the surface and nearby
			if (newLineDepth <= 5 && newLineDistance < 10 && Global.getChance(10)) {
				playRandomSloshingSound();
			}

			syncRod = true;
			break;

		case STATE_WAITINGFORSETHOOK:
			// Ask fish if the user got the hook set or not
			normReelForceIn = reelForceIn > MIN_REELFORCEIN ? reelForceIn : 0;
			fightBehavior = gs.fish.getFightBehavior();
			int status = fightBehavior.updateHookSetStatus(mContext, gs.lure, now, normReelForceIn, reelForceUp, rodAngleDeg, gs.distance, fbFlickStrength);
			// At skill level 1 the hook is set whatever status the fish returns.
			if (status == FightBehavior.STATUS_HOOKSET
					|| Global.prefsSkillLevel == Global.SKILL_KIDS
					) {
				sendToast("Hook is set!", 0);
				// start keeping track of the fight data
				gs.fish.initFight(now, gs);

				newLineDistance = fightBehavior.lineDistance;
				newLineDepth = fightBehavior.lineDepth;
				newLineTension = fightBehavior.lineTension;
				newLineX = fightBehavior.x;

				setState(STATE_FIGHTING);
			} else if (status == FightBehavior.STATUS_HOOKSETLOST) {
				sendToast("You didn't set the hook in time, and the fish got away", 0);
				setState(STATE_WAITINGFORFISH);
			} else {
				// keep waiting to set hook
				newLineTension = gs.fish.getFightBehavior().lineTension;
			}

			syncRod = true;
			break;
		default:
			break;
		}	// end of switch

		gs.distance = newLineDistance < 0 ? 0 : newLineDistance;
		mLineOut = newLineOut < 0 ? 0 : newLineOut;
		gs.lineDepth = newLineDepth < 0 ? 0 : newLineDepth;
		gs.lineTension = newLineTension < 0 ? 0 : newLineTension;

		// NOTE: Do not update lineX and lineY before this bit of code
		if (gs.distance >= 0 && gs.distance < MAX_DISTANCE) {
			// When the lake's MAX_DISTANCE equals NUM_DISTANCEPOINTS (150), the distance indexes
			// the table directly. The guard above keeps it in 0..149. Otherwise the distance is
			// scaled by the lake's pixel multiplier and clamped to the last entry, 149.
			if (MAX_DISTANCE == NUM_DISTANCEPOINTS) {
				gs.lineY = MAPPED_DIST2Y[(int) gs.distance];
			} else {
				int num = (int) ( gs.distance * gs.lake.getDistancePixelMult() );
				gs.lineY = MAPPED_DIST2Y[ (num >= NUM_DISTANCEPOINTS) ? NUM_DISTANCEPOINTS-1 : num];
			}
		}
		gs.lineX = newLineX;

		// reset the reeling force every tick
		if (!Global.prefsPushReel) {
			mReelInDistance = 0;
		}
		// Flick forces are consumed once per physics tick, so a jerk affects exactly one update.
		mFbFlickForce = 0;
		mLrFlickForce = 0;

		// Sync the rod state to the line tension
		mRodVerticalDegrees = currentVerticalDegrees;
		if (syncRod) {
			// Tension at or above 10 uses entry 0, which keeps the index inside 0..9. For example,
			// tension 7.8 gives index 7 and rod state 5.
			if (gs.lineTension >= 10) {
				mRodState = MAPPED_TENSION2RODSTATE[ 0 ];
			} else {
				mRodState = MAPPED_TENSION2RODSTATE[ (int) gs.lineTension ];
			}
		}
		if (startSplash) {
			animateWaterSplash(true);
		} else if (mSplashFrameIndex >= 0) {
			// This blocks the drawing loop 20 ms per splash frame, so the nine frames add at least
			// 160 ms to the tick times.
			sleepMe(20);
			animateWaterSplash(false);
		}
	}

	private void animateWaterSplash(boolean start) {
		if (start) {
			// Starting sets frame 0, and the same call advances it to 1. drawWaterSplash draws
			// only frames above 0. Frame i reads the horizontal strip starting at i * 48 px. After
			// 9 frames the index goes back to -1.
			mSplashFrameIndex = 0;
			mWaterSplashPos.x = (int) (gs.lineX - (WATERSPLASH_BITMAP_WIDTH / 2));
			mWaterSplashPos.y = (int) (gs.lineY - (WATERSPLASH_BITMAP_HEIGHT / 2));
		}
		if (mSplashFrameIndex >= 0 && mSplashFrameIndex < WATERSPLASH_ANIM_NUMFRAMES) {
			int left = mSplashFrameIndex * WATERSPLASH_BITMAP_WIDTH;
			int right = left + WATERSPLASH_BITMAP_WIDTH;
			mWaterSplashSrcRect.left = left;
			mWaterSplashSrcRect.top = 0;
			mWaterSplashSrcRect.right = right;
			mWaterSplashSrcRect.bottom = WATERSPLASH_BITMAP_HEIGHT;
			mSplashFrameIndex++;
		}
		if (mSplashFrameIndex >= WATERSPLASH_ANIM_NUMFRAMES) {
			mSplashFrameIndex = -1;
		}
	}

	protected void handleSensorAccelerometerChange(float x, float y, float z) {
		// Changes of 0.02 or less on every axis only update the stored values. No flick or jerk is
		// evaluated for them.
		if (Math.abs(x - mAccelX) <= .02
				&& Math.abs(y - mAccelY) <= .02
				&& Math.abs(z - mAccelZ) <= .02 ) {
			mAccelX = x;
			mAccelY = y;
			mAccelZ = z;
			return;
		}

		// There has been a significant change to the acceleration
		double xx = x / SensorManager.GRAVITY_EARTH;
		double yy = y / SensorManager.GRAVITY_EARTH;
		double zz = z / SensorManager.GRAVITY_EARTH;

		double fX = Math.pow(xx,2);
		double fY = Math.pow(yy,2);
		double fZ = Math.pow(zz,2);

		// check if the user is flicking the rod to cast
		if ( (gs.state == STATE_WAITINGFORCAST)
				&& !Global.prefsEasyCasting
				&& mCastButtonPressed
				&& ( (mOrientationY + 90) >= 55)
		) {
			// At rest the magnitude is about 1 g, so only extra motion over 1.1 g counts as a
			// flick. The largest value seen while the button is held is kept. The rod must also be
			// raised at least 55 degrees.
			double castingForce = Math.sqrt(fX + fY + fZ);
			if (castingForce > 1.1) {
				if (castingForce > mCastingForce) {
					mCastingForce = castingForce;
				}
				mCastFlickDetected = true;

				mCastFlickStartTime = System.currentTimeMillis();
			}
		} else if ( (gs.state == STATE_WAITINGFORFISH)
				|| (gs.state == STATE_WAITINGFORSETHOOK)
				|| (gs.state == STATE_FIGHTING)
		) {
			// check to see if the user was doing a jerk of the rod
			double fbForce = Math.sqrt(fY + fZ + fX);
			long now = System.currentTimeMillis();

			// check for jerks
			if ( (fbForce > 1.1)
					&& ( (mLastFbFlickTime == -1) || (now - mLastFbFlickTime) > JERK_INTERVAL_BUFFER )
					) {
				// rod held low: this is a dip force
				if ( (mOrientationY + 90) <= 75) {
					mFbFlickForce = -fbForce;
					mLastFbFlickTime = now;
				} else if ( ((mOrientationY + 90) >= 85)
						|| (yy > .5)
				) {
					// this is a pull force
					mFbFlickForce = fbForce;
					mLastFbFlickTime = now;
				}
			}
		}

		mAccelX = x;
		mAccelY = y;
		mAccelZ = z;
	}

	protected void handleSensorOrientationChange(float x, float y, float z) {
		mOrientationX = x;
		mOrientationY = y;
		mOrientationZ = z;
	}

	/** Invoke a handler to send a message */
	private void sendMsg(int msgType, Bundle b) {
		Message msg = mHandler.obtainMessage();
		b.putInt(MSGTYPE, msgType);
		msg.setData(b);
		mHandler.sendMessage(msg);
	}

	/** Invoke a handler to send a Toast message */
	private void sendToast(String text, int len) {
		Bundle b = new Bundle();
		b.putString("text", text);
		b.putInt("length", len);
		sendMsg(MSGTYPE_TOAST, b);
	}

	private void sleepMe(long ms) {
		try {
			sleep(ms);
		} catch (InterruptedException e) {
			// ignore
		}
	}
}
