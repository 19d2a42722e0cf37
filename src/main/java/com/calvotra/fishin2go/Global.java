package com.calvotra.fishin2go;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import com.calvotra.fishin2go.misc.GameState;
import com.calvotra.fishin2go.misc.ProfileState;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Global functions and variables for the game.
 */
public class Global
{
	/**
	 * Sizes below are set by init(), so they read 0 and SCALED_FISHABLE_AREA is null until init()
	 * has run.
	 */
	public static final boolean debugMode = false;

	public static final int APP_VERSION = 63;

	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;

	public static int SCALED_LAKEWATER_HEIGHT;

	public static final int CANVAS_STARTY = 10;

	/**
	 * Height of lake overlay in background.
	 */
	public static int SCALED_LAKEOVERLAY_HEIGHT = 90;

	/** Rectangle of the area of the screen that is in the lake */
	public static Rect SCALED_FISHABLE_AREA;

	private static final String TAG = "GLOBALS";
	public static final String PREFS_NAME = "GameSettings";

	/**
	 *  URL of leaderboards
	 */
	public static final String SERVICE_URL = "http://game-leaderboards.example";

	/**
	 * Decimal formatter for showing weight
	 */
	public static final DecimalFormat WEIGHT_FORMAT = new DecimalFormat("0.00");

	/* Line weight values */

	public static final int LINEWEIGHT_LIGHT = 1;
	/**
	 * Line weight ids index lineWeightText, so the ids and the array order must stay in step: 0
	 * Medium, 1 Light, 2 Medium-Light, 3 Medium-Heavy, 4 Heavy.
	 */
	public static final int LINEWEIGHT_MEDIUM = 0;
	public static final int LINEWEIGHT_MEDIUMLIGHT = 2;
	public static final int LINEWEIGHT_MEDIUMHEAVY = 3;
	/** This is the maximum weight */
	public static final int LINEWEIGHT_HEAVY = 4;

	/** Amount of sinker weight that will equate to 1.0 sinker multiplier */
	public static final int SINKER_NORMAL=25;

	/** Maximum sinker multiplier */
	private static final float MAX_SINKERMULT = 4.0f;

	/* Hook sizes */

	public static final int HOOKSIZE_MEDIUM = 0;
	/**
	 * Hook size ids index hooksizeText in the same order, so 0 is "M Hook" and 1 is "XS Hook".
	 */
	public static final int HOOKSIZE_XS = 1;
	public static final int HOOKSIZE_SMALL = 2;
	public static final int HOOKSIZE_LARGE = 3;
	public static final int HOOKSIZE_XLARGE = 4;
	public static final int HOOKSIZE_XXLARGE = 5;

	/** Reel-in directions */
	public static final int REELIN_CW = 0;
	public static final int REELIN_CCW = 1;

	/** Skill levels */
	public static final int SKILL_NORMAL = 0;
	/**
	 * Skill ids index skillLevelText, so SKILL_KIDS (1) shows as "Preschooler".
	 */
	public static final int SKILL_KIDS = 1;
	public static final int SKILL_BEGINNER = 2;
	public static final int SKILL_PRO = 3;

	/** Currently active and opened GameState information */
	public static GameState gameState = null;
	public static ProfileState profile = null;

	/* Current app settings */

	public static int prefsLineWeight;
	public static int prefsMaxLureDepthPct;
	public static boolean prefsIsLegit;
	public static boolean prefsEasyCasting;
	public static boolean prefsFightMessages;
	public static boolean prefsVibrate;
	public static boolean prefsReelCW;
	public static boolean prefsThrottleFPS;
	public static boolean prefsSoundFx;
	public static boolean prefsReelSound;
	public static boolean prefsShowSpeciesName;
	public static boolean prefsFishFinder;
	public static boolean prefsWeightKg;
	public static boolean prefsTermsNag;
	public static boolean prefsHideReel;
	public static boolean prefsPushReel;
	public static boolean prefsBgSound;
	public static int prefsHooksize;
	public static int prefsSkillLevel;
	public static int prefsSinkerWeight;
	/** Sinker multiplier, calculated based on sinker weight */
	public static float sinkerMultiplier;
	public static int prefsLakeId;
	public static int prefsLureId;

	public static String prefsFisherman;
	/** Address of the web records server that catches are submitted to */
	public static String prefsRecordsUrl;
	private static Typeface mFace;

	/**
	 * Sound ids are indexes into mSoundsMap and mSounds, so a new id must be added at the matching
	 * array position. SOUND_REEL (0) and SOUND_REELRUNOUT (10) both load R.raw.reel, each into its
	 * own slot.
	 */
	public static final int SOUND_REEL = 0;
	public static final int SOUND_PLOPCAST = 1;
	/* Sound IDs.  Starting at 0, we index the mSoundsMap array to
	 * get the id of the raw resource to load. */
	public static final int SOUND_CRICKET1 = 2;
	public static final int SOUND_EAGLE1 = 3;
	public static final int SOUND_EAGLE2 = 4;
	public static final int SOUND_FROGS1 = 5;
	public static final int SOUND_FROG1 = 6;
	public static final int SOUND_BIGSPLASH = 7;
	public static final int SOUND_FROGS2 = 8;
	public static final int SOUND_CAST = 9;
	public static final int SOUND_REELRUNOUT = 10;
	public static final int SOUND_BEEP = 11;
	public static final int SOUND_BIGSPLASH2 = 12;
	public static final int SOUND_BIGSPLASH3 = 13;
	public static final int SOUND_DUCK1 = 14;
	public static final int SOUND_LOON1 = 15;
	public static final int SOUND_LOON2 = 16;
	public static final int SOUND_LOON3 = 17;
	public static final int SOUND_HELI = 18;
	public static final int SOUND_SLOSHING2 = 19;
	public static final int SOUND_SLOSHING3 = 20;
	public static final int SOUND_LARK1 = 21;
	public static final int SOUND_LARK2 = 22;
	public static final int SOUND_BEE1 = 23;
	public static final int SOUND_BEE2 = 24;
	public static final int SOUND_FOGHORN = 25;
	public static final int SOUND_FOGHORN2 = 26;
	public static final int SOUND_SEALS = 27;
	public static final int SOUND_CASTSWISH = 28;
	public static final int SOUND_QUETZAL = 29;
	public static final int SOUND_QUETZAL2 = 30;
	public static final int SOUND_AMAZONBIRD1 = 31;
	public static final int SOUND_AMAZONBIRD2 = 32;
	public static final int SOUND_AMAZON_LOUDBIRD1 = 33;
	public static final int SOUND_AMAZON_LOUDBIRD2 = 34;
	public static final int SOUND_THUNDERLOUD = 35;
	public static final int SOUND_BATS = 36;
	public static final int SOUND_MONKEY = 37;
	public static final int SOUND_MONKEY2 = 38;
	public static final int SOUND_MONKEYLONG = 39;
	public static final int SOUND_PARROT1 = 40;
	public static final int SOUND_PARROT2 = 41;
	public static final int SOUND_PARROTCHATTER1 = 42;
	public static final int SOUND_PARROTCHATTER2 = 43;
	public static final int SOUND_PARROTCHATTER3 = 44;
	public static final int SOUND_TAMARIN1 = 45;


	private static final String[] lineWeightText =
	{
		"Mediumweight Gear",
		"Lightweight Gear",
		"Medium-Light Gear",
		"Medium-Heavy Gear",
		"Heavyweight Gear"
	};
	private static final String[] skillLevelText =
	{
		"Normal",
		"Preschooler",
		"Beginner",
		"Pro"
	};
	private static final String[] hooksizeText =
	{
		"M Hook",
		"XS Hook",
		"S Hook",
		"L Hook",
		"XL Hook",
		"XXL Hook"
	};

	/**
	 * A slot in mSounds holds 0 until loadSound() stores the SoundPool sample id for that sound.
	 * mStreams holds the stream id of that sound's latest play, which pause, stop and resume take.
	 */
	private static SoundPool mSoundPool;
	private static int mSounds[];
	private static int mStreams[];
	private static Random mRandom;
	private static Vibrator mVibrator;
	private static AudioManager mAudioManager = null;

	/**
	 * Map of sound ids to raw resource ids
	 */
	private static int mSoundsMap[] =
	{
		R.raw.reel,R.raw.plopcast,R.raw.cricket1,R.raw.eagle1, //3
		R.raw.eagle2,R.raw.frogs1,R.raw.frog1,R.raw.bigsplash, //7
		R.raw.frogs2,R.raw.cast,R.raw.reel,R.raw.beep,   //11
		R.raw.bigsplash2,           
		R.raw.bigsplash3, R.raw.duck1,              
		R.raw.loon,R.raw.loon2,R.raw.loon3,//17
		R.raw.heli,R.raw.sloshing2, //19
		R.raw.sloshing3,R.raw.lark1,R.raw.lark2, //22
		R.raw.bee1,R.raw.bee2, //24
		R.raw.foghorn, R.raw.foghorn2,
		R.raw.seals,
		R.raw.cast_swish,
		R.raw.quetzal,R.raw.quetzal2, //30
		R.raw.amazonbird1,R.raw.amazonbird2, //32
		R.raw.amazonloudbird,R.raw.amazonloudbird2, //34
		R.raw.thunderloud,
		R.raw.bats, 
		R.raw.monkey, 
		R.raw.monkey2, 
		R.raw.monkeylong,
		R.raw.parrot1,
		R.raw.parrot2,
		R.raw.parrotchatter,
		R.raw.parrotchatter2,
		R.raw.parrotchatter3,
		R.raw.tamarin1
	};

	/**
	 * With the default 25 sinker weight, sinkerMultiplier is 1.0, giving 4.0 - 1.0 + 0.9 = 3.9 for
	 * line weight and 0.6 + 1.0 = 1.6 otherwise. A heavier sinker lowers the first and raises the
	 * second.
	 */
	public static float getSinkerMult(boolean bLineWeight)
	{
		if (bLineWeight)
		{
			return MAX_SINKERMULT - sinkerMultiplier + .9f;
		}
		else
		{
			return 0.6f + sinkerMultiplier;
		}
	}

	/**
	 * No range check, so prefsLineWeight must be 0..4 or the array index throws.
	 */
	public static String lineWeightToString()
	{
		return lineWeightText[Global.prefsLineWeight];
	}
	/**
	 * Escapes double quotes and then strips anything shaped like <...>, matching non-greedily. For
	 * example, say "hi" <b>x</b> becomes say \"hi\" x. A null argument throws.
	 */
	public static String safeString(String str)
	{
		return str.replace("\"", "\\\"").replaceAll("\\<.*?>","");
	}
	/**
	 * Must run before any sound, random, vibration or typeface call, since those use the objects
	 * created here. Calling it again starts a new SoundPool and empties every loaded slot. With an
	 * 800-pixel-high canvas, the water height is 710 and the fishable area spans y 90..790.
	 */
	public  static void init(Context context,
			int canvasWidth, int canvasHeight)
	{
		Global.CANVAS_WIDTH = canvasWidth;
		Global.CANVAS_HEIGHT = canvasHeight;
		SCALED_LAKEWATER_HEIGHT = canvasHeight - SCALED_LAKEOVERLAY_HEIGHT;
		SCALED_FISHABLE_AREA = new Rect(0, SCALED_LAKEOVERLAY_HEIGHT,
				canvasWidth, canvasHeight - CANVAS_STARTY);
		mFace = Typeface.createFromAsset(context.getAssets(),
				"fonts/actionman.ttf");
		mRandom = new Random();
		mVibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		// At most 4 streams play at once, all on the music stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		mSounds = new int[mSoundsMap.length];
		mStreams = new int[mSoundsMap.length];
		refreshSettings(context);
	}
	/**
	 * soundfx is read before bgsound and reelsound because it is their default. sinkerMultiplier
	 * must be recomputed here whenever the sinker weight changes.
	 */
	public static void refreshSettings(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);

		prefsIsLegit = settings.getBoolean("islegit", false);
		prefsEasyCasting = settings.getBoolean("easycasting", false);
		prefsVibrate = settings.getBoolean("vibrate", true);
		prefsReelCW = settings.getBoolean("reelcw", true);
		prefsThrottleFPS = settings.getBoolean("throttlefps", true);
		prefsFightMessages = settings.getBoolean("fightmessages", true);
		prefsFishFinder = settings.getBoolean("fishfinder", false);
		prefsWeightKg = settings.getBoolean("weightkg", false);
		prefsLineWeight = settings.getInt("lineweight", LINEWEIGHT_MEDIUMLIGHT);
		prefsHooksize = settings.getInt("hooksize", HOOKSIZE_MEDIUM);
		prefsSinkerWeight = settings.getInt("sinkerweight", SINKER_NORMAL);
		prefsMaxLureDepthPct = settings.getInt("maxluredepth", 100);
		prefsLakeId = settings.getInt("lakeid", 0);
		prefsSoundFx = settings.getBoolean("soundfx", true);
		prefsShowSpeciesName = settings.getBoolean("showspecies", true);
		prefsBgSound = settings.getBoolean("bgsound", prefsSoundFx);
		prefsReelSound = settings.getBoolean("reelsound", prefsSoundFx);
		prefsHideReel = settings.getBoolean("hidereel", false);
		prefsPushReel = settings.getBoolean("pushreel", false);
		prefsFisherman = settings.getString("fisherman", "");
		// Float division, so a weight of 50 gives 2.0 and 0 gives 0.0.
		sinkerMultiplier = ((float)prefsSinkerWeight / (float)SINKER_NORMAL);
		prefsTermsNag = settings.getBoolean("termsnag", true);
		prefsLureId = settings.getInt("lureid", Tacklebox.ID_SPINNERBAIT_WHITE);
		prefsRecordsUrl = settings.getString("recordsurl", "http://records-server.example");
	}
	public static void cleanUp()
	{
		if (Global.gameState != null)
		{
			Global.gameState.cleanUp();
		}
	}
	/**
	 * Returns the global typeface
	 */
	public static Typeface getTypeface()
	{
		return mFace;
	}
	/**
	 * Generates a random int (min inclusive, max exclusive)
	 *
	 * @param min Includes
	 * @param max Excludes
	 */
	public static int getRandomInt(int min, int max)
	{
		// max must be greater than min, or Random.nextInt throws on a bound of zero or less.
		return (mRandom.nextInt(max - min) + min);
	}
	public static long getRandomSeconds(int min, int max)
	{
		// Returns milliseconds. The product is an int before widening to long, so values must stay
		// under about 2.1 million seconds.
		return (mRandom.nextInt(max - min) + min) * 1000;
	}
	/**
	 * One in chance odds
	 */
	public static boolean getChance(int chance)
	{
		// True only when the draw equals 1, which gives 1-in-chance odds for chance of 2 or more.
		// A chance of 1 is never true, and 0 or less throws.
		return (mRandom.nextInt(chance) == 1);
	}
	/**
	 * Generate a random float
	 */
	public static float getRandomFloat(float min, float max)
	{
		// Uses Math.random, not mRandom, so it works before init().
		return (float)(Math.random() * (max - min) + min);
	}
	public static String getLineWeightText(int id)
	{
		if (id >= 0 && id < lineWeightText.length)
			return lineWeightText[id];
		else
			return "";
	}
	/**
	 * No range check; prefsSkillLevel must be 0..3.
	 */
	public static String getSkillLevelText()
	{
		return skillLevelText[prefsSkillLevel];
	}
	public static String getHookSizeText(int id)
	{
		if (id >= 0 && id < hooksizeText.length)
			return hooksizeText[id];
		else
			return "";
	}
	public static String getSkillLevelText(int id)
	{
		if (id >= 0 && id < skillLevelText.length)
			return skillLevelText[id];
		else
			return "";
	}
	public static String getHookSizeText()
	{
		return getHookSizeText(prefsHooksize);
	}
	/**
	 * Only the values 1000, 100, 25, 20, 12 and 8 are mapped; any other value returns -1, which
	 * callers must handle. Kids uses the normal table, and that table still changes some values,
	 * such as 100 to 110 and 20 to 12.
	 */
	public static int getBiteOddsForSkill(int normalBiteOdds)
	{
		if (Global.prefsSkillLevel == SKILL_BEGINNER)
		{
			switch(normalBiteOdds)
			{
				case 1000: return 700;
				case 100: return 60;
				case 25: return 18;
				case 20: return 10;
				case 12: return 6;
				case 8: return 3;
				default: return -1;
			}
		}
		else if (Global.prefsSkillLevel == SKILL_PRO)
		{
			switch(normalBiteOdds)
			{
				case 1000: return 3000;
				case 100: return 300;
				case 25: return 35;
				case 20: return 20;
				case 12: return 12;
				case 8: return 8;
				default: return -1;
			}
		}
		// If skill level is normal or kids
		else
		{
			switch(normalBiteOdds)
			{
				case 1000: return 1000;
				case 100: return 110;
				case 25: return 25;
				case 20: return 12;
				case 12: return 8;
				case 8: return 5;
				default: return -1;
			}
		}
	}

	/**
	 * Formats the number of milliseconds into a minutes:seconds format
	 */
	public static String formatSeconds(long milliSeconds)
	{
		// -1 is let through and prints "0:00", while anything lower returns "". The seconds are
		// rounded before splitting, so 59500 ms becomes 60 s and prints "1:00", and 125400 ms
		// prints "2:05".
		if (milliSeconds < -1)
			return "";
		
		// Round to nearest second
		double sec = Math.round((float)milliSeconds / 1000);
		int minutes = (int)(sec >= 60 ? Math.floor(sec / 60) : 0);
		int seconds = (int)(sec % 60);

		return String.valueOf(minutes) + ":" + (seconds < 10 ? "0" : "") + seconds;
	}

	public static double KGS_IN_LB = 0.45359237;

	public static void vibrate(long milliseconds)
	{
		if (Global.prefsVibrate)
		{
			mVibrator.vibrate(milliseconds);
		}
	}

	public static void vibrate(long[] pattern, int repeat)
	{
		if (Global.prefsVibrate)
		{
			mVibrator.vibrate(pattern, repeat);
		}
	}

	public static void cancelVibrate()
	{
		if (Global.prefsVibrate)
		{
			mVibrator.cancel();
		}
	}

	/**
	 * Load the specified sound id into memory from the raw resource file.
	 * 
	 * Only does this if it's no already loaded.
	 */
	public static void loadSound(Context context, int soundId)
	{
		// Map the sound id to its raw resource id.
		if (mSounds[soundId] <= 0)
		{
			// Loads each sound only once, since a loaded slot holds a positive sample id. Loading
			// runs in the background, so a play call straight after it may be silent.
			mSounds[soundId] = mSoundPool.load(context, mSoundsMap[soundId], 1);
		}
	}

	/**
	 * Play the sound loaded with the corresponding id.
	 */
	public static void playSound(Context context, int soundId, float rate)
	{
		// Volume is the music stream's current level as a fraction of its maximum, for example 7
		// of 15 gives about 0.47. Unloaded sounds are skipped without error.
		if (Global.prefsSoundFx && mSounds[soundId] > 0)
		{
			float mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = mCurrentVolume / mMaxVolume;

			mStreams[soundId] = mSoundPool.play(mSounds[soundId], volume, volume, 1, 0, rate);
		}
	}

	/**
	 * Play the sound loaded with the corresponding id in a loop.
	 */
	public static void playSoundLoop(Context context, int soundId, float rate)
	{
		if (Global.prefsSoundFx && mSounds[soundId] > 0)
		{
			float mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = mCurrentVolume / mMaxVolume;

			// A loop value of 1 means one repeat, so the sound plays twice; this does not loop
			// forever.
			mStreams[soundId] = mSoundPool.play(mSounds[soundId], volume, volume, 1, 1, rate);
		}
	}

	public void pollSoundTimers()
	{
	}

	public static void playSound(Context context, int soundId)
	{
		playSound(context, soundId, 1.0f);
	}

	public static void playSoundLoop(Context context, int soundId)
	{
		playSoundLoop(context, soundId, 1.0f);
	}

	/**
	 * Play the sound loaded with the corresponding id.
	 */
	public static void playSound(Context context, int soundId, float rate, float volumePct)
	{
		if (Global.prefsSoundFx && mSounds[soundId] > 0)
		{
			// Get the current volume
			float mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = mCurrentVolume / mMaxVolume;

			// Adjust by volume pct
			volume = volume * volumePct;
			// volumePct scales the stream fraction, so 0.5 plays at half of it.
			mStreams[soundId] = mSoundPool.play(mSounds[soundId], volume, volume, 1, 0, rate);
		}
	}

	/**
	 * Pause all sounds.
	 */
	public static void pauseAllSounds()
	{
		// Skips sounds that were never played.
		int max = Global.mSoundsMap.length;

		for (int i = 0; i < max; i++)
		{
			if (Global.mStreams[i] != 0)
				mSoundPool.pause(Global.mStreams[i]);
		}
	}

	public static void stopAllSounds()
	{
		int max = Global.mSoundsMap.length;
	
		for (int i = 0; i < max; i++)
		{
			if (Global.mStreams[i] != 0)
				mSoundPool.stop(Global.mStreams[i]);
		}
	}

	/**
	 * Resume all sounds.
	 */
	public static void resumeAllSounds()
	{
		int max = Global.mSoundsMap.length;

		for (int i = 0; i < max; i++)
		{
			if (Global.mStreams[i] != 0)
				mSoundPool.resume(Global.mStreams[i]);
		}
	}

	public static void stopSound(int soundId)
	{
		mSoundPool.stop(mStreams[soundId]);
	}

	/**
	 * Remove the terms message for the user
	 * and save it in the settings.
	 */
	public static void removeTermsNag(Context context)
	{
		// The in-memory flag is cleared first so it takes effect at once. commit() then writes the
		// preference synchronously.
		prefsTermsNag = false;
		SharedPreferences settings = context.getSharedPreferences(Global.PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean("termsnag", false);
		editor.commit();
	}
	/*
	 * Displays the webrecords terms and calls the agree
	 * dialog button click listener.
	 **/
	public static void showWebRecordsTerms(final Activity activity,
			DialogInterface.OnClickListener agreeFn)
	{
		// Show the terms in a dialog and open the web page if they agree
		AlertDialog adlg = new AlertDialog.Builder(activity)
			.setPositiveButton("Agree", agreeFn)
			.setNegativeButton("Disagree", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Don't do anything
				}
			}).create();
		// The Disagree button only dismisses the dialog; only Agree runs agreeFn.
		adlg.setMessage(activity.getText(R.string.webterms));
		adlg.show();
	}
	/**
	 * Shows the terms, and opens up a webrecords link if the user agrees.
	 */
	public static void visitWebRecords(final Activity activity, final String url,
			final boolean removeTerms)
	{
		// url is appended directly to SERVICE_URL, so it must carry its own leading path. The
		// terms nag is cleared only on Agree, before the page opens.
		showWebRecordsTerms(activity, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if (removeTerms)
				{
					Global.removeTermsNag(activity.getApplicationContext());
				}
				// Open up a webrecords page
				Intent viewIntent = new Intent("android.intent.action.VIEW",
					Uri.parse(SERVICE_URL + url));
				activity.startActivity(viewIntent);
			}
		});
	}
	/**
	 * Sets particular style spans between two tokens in a source text.
	 * 
	 * EX:
	 * 
	 * Global.setSpanBetweenTokens("Hello [b]world[b] text", "[b]", new StyleSpan(Typeface.BOLD));
	 * 
	 * @param text
	 * @param token
	 * @param cs
	 */
	public static CharSequence setSpanBetweenTokens(CharSequence text,
			String token,
			CharacterStyle... cs)
	{
		// get indexof around word
		int tokenLen = token.length();
		// Only the first token pair is styled. When the token is missing, start becomes tokenLen -
		// 1, the search for end returns -1 and the text comes back unchanged. For "Hello
		// [b]world[b] text", start is 9 and end is 14. The closing token is deleted before the
		// opening one so that start and end stay valid, and the builder shifts the span to cover
		// "world" in "Hello world text".
		int start = text.toString().indexOf(token) + tokenLen;
		int end = text.toString().indexOf(token, start);

		if (start > -1 && end > -1)
		{
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);

			for (CharacterStyle c : cs)
				ssb.setSpan(c, start, end, 0);
			ssb.delete(end, end+tokenLen);
			ssb.delete(start-tokenLen, start);
			text = ssb;
		}
		return text;
	}
}
