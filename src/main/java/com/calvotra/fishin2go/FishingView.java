package com.calvotra.fishin2go;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * View that represents the surface is available
 */
public class FishingView extends SurfaceView implements SurfaceHolder.Callback {

	/** Pointer to the text view to display directions. in fishing_layout.xml */
	private TextView mStatusText;

	/** Pointer to the cast button in fishing_layout.xml */
	private Button mCastButton;

	/** Pointer to the autoreel button in fishing_layout.xml */
	private Button mAutoReelInButton;

	/** Pointer to the hud button in fishing_layout.xml */
	private Button mSonarButton;

	/** Pointer to the reel image in fishing_layout.xml */
	private Button mReelImage;

	private SeekBar mPushReel;

	/** Pointer to the tacklebox button in fishing_layout.xml */
	private Button mTackleboxButton;

	/** Pointer to the gear button in fishing_layout.xml */
	private Button mGearButton;

	/**
	 * Stays null unless setTackleboxMenuItem is called.
	 */
	private MenuItem mTackleboxMenuItem;

	/** Pointer to the fishing thread */
	private FishingThread thread;
	/** Tag for debugging */
	private static final String TAG = "FishingView";

	/** Variables for reading position of the device */
	private SensorManager mSensorManager;
	private Context mContext;
	private FishingActivity mFishingActivity;

	/** The constructor for fishing view. */
	public FishingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// create thread only; it's started by the activity
		thread = new FishingThread(this,
				holder,
				context,
				new Handler() {
					// This Handler is built on the thread that inflates the view, so handleMessage
					// runs there. That lets the FishingThread change widgets only by posting
					// messages.
					@Override
					public void handleMessage(Message m) {
						// "msgtype" selects the action, "text" is the string to show,
						// "viz" the visibility to set
						int msgtype = m.getData().getInt(FishingThread.MSGTYPE);

						// Message types 7 and anything else unlisted fall to default and are
						// ignored.
						switch (msgtype) {
						case FishingThread.MSGTYPE_TOAST: // modal message

							// The toast duration is taken from the "length" entry.
							Toast.makeText(mFishingActivity,
									m.getData().getString("text"),
									m.getData().getInt("length")).show();

							break;
						case FishingThread.MSGTYPE_TEXT: // change status
							mStatusText.setVisibility(m.getData().getInt("viz"));
							mStatusText.setText(m.getData().getString("text"));
							break;
						case FishingThread.MSGTYPE_CASTBUTTONVIZ: // lure buttons

							int visibility;

							visibility = m.getData().getInt("viz");

							mCastButton.requestLayout();
							mCastButton.setVisibility(visibility);

							mTackleboxButton.requestLayout();
							mTackleboxButton.setVisibility(visibility);

							mGearButton.requestLayout();
							mGearButton.setVisibility(visibility);
							break;
						case FishingThread.MSGTYPE_REELIMAGEVIZ: // reel visibility

							// Which control is shown or hidden depends on prefsPushReel at the
							// moment the message arrives, not when it was sent.
							if (Global.prefsPushReel) {
								mPushReel.requestLayout();
								mPushReel.setVisibility(m.getData().getInt("viz"));

							} else {

								mReelImage.requestLayout();
								mReelImage.setVisibility(m.getData().getInt("viz"));
							}
							break;
						case FishingThread.MSGTYPE_SHOWFISHCAUGHTDLG: // fish caught

							// Reads the fish from Global.gameState rather than from the message,
							// so it must be set before type 5 is sent.
							mFishingActivity.showFishCaughtDialog(Global.gameState.fish);
							break;

						case FishingThread.MSGTYPE_HIDEALLVIEWS: // hide all controls

							mCastButton.setVisibility(View.INVISIBLE);
							mReelImage.setVisibility(View.INVISIBLE);
							mTackleboxButton.setVisibility(View.INVISIBLE);
							mGearButton.setVisibility(View.INVISIBLE);
							mSonarButton.setVisibility(View.INVISIBLE);
							mAutoReelInButton.setVisibility(View.INVISIBLE);
							mPushReel.setVisibility(View.INVISIBLE);
							break;
						case FishingThread.MSGTYPE_HIDETACKLEBOXMENU: // hide tacklebox menu item

							// If no menu item was set, setVisible throws on null, and the catch
							// swallows it.
							try {
								mTackleboxMenuItem.setVisible(false);
							} catch (Exception e) {

							}
							break;
						case FishingThread.MSGTYPE_SHOWTACKLEBOXMENU: // show tacklebox menu item
							try {
								mTackleboxMenuItem.setVisible(true);
							} catch (Exception e) {
							}
							break;
						case FishingThread.MSGTYPE_KILLACTIVITY: // close game
							mFishingActivity.finish();
							break;
						case FishingThread.MSGTYPE_SONARBUTTONVIZ: // sonar button
							mSonarButton.requestLayout();
							mSonarButton.setVisibility(m.getData().getInt("viz"));
							break;
						case FishingThread.MSGTYPE_AUTOREELBUTTONVIZ: // autoreel button
							mAutoReelInButton.requestLayout();
							mAutoReelInButton.setVisibility(m.getData().getInt("viz"));
							break;
						default:
							break;
						}

					}

				});

		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		// Field initializers run before the constructor body after super(), so both listener
		// fields are already non-null here.
		mSensorManager.registerListener(mSensorAccelerometer, SensorManager.SENSOR_ACCELEROMETER,
				SensorManager.SENSOR_DELAY_GAME);
		mSensorManager.registerListener(mSensorOrientation, SensorManager.SENSOR_ORIENTATION,
				SensorManager.SENSOR_DELAY_GAME);

		// Without focusable, the view would not receive key events.
		setFocusable(true); // make sure we get key events
	}

	/**
	 * Forwards the first three values of each reading to the thread; these listeners are
	 * unregistered in surfaceDestroyed.
	 */
	private final SensorListener mSensorAccelerometer = new SensorListener() {
		public void onAccuracyChanged(int sensor, int accuracy) {
		}

		public void onSensorChanged(int sensor, float[] values) {
			synchronized (getHolder()) {
				thread.handleSensorAccelerometerChange(values[0], values[1], values[2]);
			}
		}
	};

	private final SensorListener mSensorOrientation = new SensorListener() {
		public void onAccuracyChanged(int sensor, int accuracy) {
		}

		public void onSensorChanged(int sensor, float[] values) {
			synchronized (getHolder()) {
				thread.handleSensorOrientationChange(values[0], values[1], values[2]);
			}
		}
	};

	/** Returns the fishing thread. */
	public FishingThread getThread() {
		return thread;
	}

	/** Returns the fishing activity. */
	public FishingActivity getFishingActivity() {
		return mFishingActivity;
	}

	/**
	 * Standard window-focus override. Notice focus lost so we can pause on
	 * focus lost. e.g. user switches to take a call.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Losing window focus pauses the game, and regaining it resumes, on top of the activity's
		// own onPause and onResume.
		if (!hasWindowFocus) {
			thread.setPause(true);
		} else {
			thread.setPause(false);
		}
	}

	/** Set the status text view. */
	public void setTextView(TextView textview) {
		mStatusText = textview;
	}

	/** Set the cast button. */
	public void setCastButton(Button castButton) {
		mCastButton = castButton;
	}

	public void setAutoReelInButton(Button autoButton) {
		mAutoReelInButton = autoButton;
	}

	public void setSonarButton(Button sonarButton) {
		mSonarButton = sonarButton;
	}

	/** Set the reel image. */
	public void setReelImage(Button reel) {
		mReelImage = reel;
	}

	/** Set the tacklebox menu item. */
	public void setTackleboxMenuItem(MenuItem item) {
		mTackleboxMenuItem = item;
	}

	public void setPushReel(SeekBar item) {
		mPushReel = item;
	}

	/** Set the activity. */
	public void setActivity(FishingActivity fa) {
		mFishingActivity = fa;
	}

	/** Set the tacklebox button. */
	public void setTackleboxButton(Button tackleboxButton) {
		mTackleboxButton = tackleboxButton;
	}

	/** Set the gear button. */
	public void setGearButton(Button gearButton) {
		mGearButton = gearButton;
	}

	/**
	 * Callback invoked when the surface dimensions change.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

		// The thread needs the surface size to draw.
		thread.setSurfaceSize(width, height);
	}

	/**
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
	}

	/**
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched. WARNING: after this method returns, the Surface/Canvas must
	 * never be touched again!
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		// Clearing the running flag lets the thread's loop end so that join() can return.
		thread.setRunning(false);

		// Unregister the sensors before waiting, so no further readings are forwarded to a thread
		// that is stopping.
		mSensorManager.unregisterListener(mSensorAccelerometer);
		mSensorManager.unregisterListener(mSensorOrientation);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}

	}

}
