/*
 * Models how a hooked fish behaves, from the first nibble through the fight. A fish's weight class
 * sets its nibble odds, hook-set rules and weight multipliers. nibble starts a timed hook-set
 * window and plays a vibration pattern. updateHookSetStatus is polled against that window until
 * the hook is set or the fish gets away. initFight then seeds line tension, stamina and the depth
 * limit. Each fight step refreshes the stamina multipliers, and updateFightPhysicsAll turns the
 * fight mode, rod angle, reel speed, skill level and line weight into changes of tension,
 * distance, stamina, depth and horizontal position.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import android.content.Context;
import android.util.Log;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.GameState;

import java.text.DecimalFormat;

public abstract class FightBehavior {
	@SuppressWarnings("unused")
	private static final String TAG = "FishBehavior";

	Fish mFish = null;

	/**
	 * The extended bounds let heavier fish swim 50 or 100 units past either edge of the visible
	 * canvas before they rebound; LEFT_BOUNDS_EXT is 3 - 50 and LEFT_BOUNDS_EXT2 is 3 - 100.
	 */
	public static final int RIGHT_BOUNDS = Global.CANVAS_WIDTH - 3;
	public static final int LEFT_BOUNDS = 3;
	protected static final int RIGHT_BOUNDS_EXT = RIGHT_BOUNDS + 50;
	protected static final int RIGHT_BOUNDS_EXT2 = RIGHT_BOUNDS + 100;
	protected static final int LEFT_BOUNDS_EXT = -47;
	protected static final int LEFT_BOUNDS_EXT2 = -97;

	// Status
	public static final int STATUS_IDLE = 1;
	public static final int STATUS_WAITINGFORHOOKSET = 2;
	public static final int STATUS_HOOKSET = 3;
	public static final int STATUS_HOOKSETLOST = 4;
	public static final int STATUS_FIGHTING = 5;
	public static final int STATUS_ANIMATEJUMP = 6;
	public static final int STATUS_SLIPPEDHOOK = 7;
	public static final int STATUS_BROKELINE = 8;
	/**
	 * Starts as STATUS_IDLE. nibble sets it to WAITINGFORHOOKSET, updateHookSetStatus moves it to
	 * HOOKSET or HOOKSETLOST, and initFight sets it to FIGHTING.
	 */
	protected int mStatus;
	/**
	 * Nibble bookkeeping: mNumNibbles counts repeat nibbles, mNibbleAgainTime is the wall-clock
	 * time of the next nibble (or -1 for none), and mHookSetExpireLength is the hook-set window in
	 * milliseconds.
	 */
	protected int mNumNibbles;
	protected long mNibbleAgainTime;
	protected long mHookSetExpireLength;
	protected int mMaxNibbles;
	protected int mNibbleAgainOdds;
	/**
	 * Also used as the floor for mRelativeWeightReverseMult and for both stamina multipliers.
	 */
	protected float MIN_RELATIVE_WEIGHT_MULT = 0.1f; // No fish will fight
	                                                 // weaker than this

	public static final int FIGHT_RUNOUT = 0; // runout
	public static final int FIGHT_JUMP = 1; // jump
	public static final int FIGHT_REST = 2; // rest
	public static final int FIGHT_PREJUMP = 3; // prejump
	public static final int FIGHT_NONE = 4; // none
	protected static final int STAMINA_SUPERHIGH = 90;
	protected static final int STAMINA_HIGH = 75;
	protected static final int STAMINA_MEDIUM = 50;
	protected static final int STAMINA_LOW = 25;
	protected static final int STAMINA_SUPERLOW = 10;
	/**
	 * Formats used only by the debug strings toString and weightMultsToString.
	 */
	private static final DecimalFormat DECFMT_STAMINA = new DecimalFormat(
			"0.00");
	private static final DecimalFormat DECFMT_MULT = new DecimalFormat("0.0000");

	/**
	 * Mode timing is written by setFightMode; mFightStartTime is also reset by nibble and
	 * initFight, so it serves as the start of the hook-set window and of the fight.
	 */
	protected int mFightMode;
	protected long mFightModeEndTime;
	protected long mFightStartTime;
	protected long mCurrentModeLength;
	/**
	 * Indexed by the FIGHT_ constants, so this order must match their values 0 to 4.
	 */
	protected static final String[] mReadableFightModes = { "RunOut", "Jump",
			"Rest", "PreJump", "None" };

	/**
	 * Set to 100 by initFight and lowered each physics step by the stamina delta.
	 */
	protected float mStamina;

	// "Multiplier" that uses stamina to affect responsiveness of fish
	protected double mStaminaMult;
	protected double mStaminaReverseMult;

	public static final int WEIGHT_TINY = 0;
	public static final int WEIGHT_SMALL = 1;
	public static final int WEIGHT_MEDIUM = 2;
	public static final int WEIGHT_LARGE = 3;
	public static final int WEIGHT_LUNKER = 4;
	public static final int WEIGHT_LUNKER2 = 5;
	public static final int WEIGHT_LUNKER3 = 6;
	public static final int WEIGHT_LUNKER4 = 7;
	public static final int WEIGHT_LUNKER5 = 8;
	public static final int WEIGHT_LUNKER6 = 9;
	public static final int NUM_RELATIVEWEIGHTS = WEIGHT_LUNKER6;

	/**
	 * Chosen once in the constructor from the fish weight; it drives every weight-dependent
	 * branch.
	 */
	protected int mRelativeWeight; // See above WEIGHT constants

	// "Multiplier" that uses relative weight of fish to affect responsiveness
	protected double mRelativeWeightMult; // 1 is normal range, higher is greater
	                                      // responsiveness
	protected double mPointsMult = 0;

	/**
	 * The counter runs 0 to 8 and the periodic action fires when it equals 8, so the action runs
	 * once every 9 physics steps.
	 */
	protected int mActionFrameInterval = 8; // Frames between actions
	protected int mActionFrameCounter = 0;

	protected double mLastXDirection = 1;
	protected double mLastZDirection = 1;
	/**
	 * The fish's unscaled distance change for the current step, reset at the start of each
	 * updateFightPhysicsAll and exposed through getDxDistance.
	 */
	protected double mDistSpeed = 0;
	protected double MAX_WEIGHTMULT = 1.5;
	// "Multiplier" that uses relative weight of fish to affect responsiveness
	// 1 is normal range, higher is greater responsiveness
	protected double mRelativeWeightReverseMult = 1; // Inversely proportional

	/**
	 * Line state advanced by each physics step; lineDistance also shrinks by the reel force in
	 * updateFightPhysicsAll.
	 */
	public double lineTension;
	public float lineDistance;
	public float lineDepth;
	public float x;
	/**
	 * Set by initFight to one less than the lake's maximum depth and used by updateDepth as the
	 * lower limit.
	 */
	protected int mMaxDepth;
	protected boolean mHookSet;

	/**
	 * Maps the fish weight onto a weight class, its nibble odds and its nibble cap. The thresholds
	 * are checked in rising order, so the first one that matches wins; a weight of 100 to 199
	 * lands in WEIGHT_LUNKER2, so the constructor never picks WEIGHT_LUNKER.
	 */
	public FightBehavior(Fish f) {
		float fishWeight = f.getWeight();
		mFish = f;
		mNumNibbles = 0;
		mStatus = STATUS_IDLE;

		mStaminaMult = 1;
		mStaminaReverseMult = 0.1f;

		// Example: a weight of 50 fails the tests at 3, 12 and 25 and passes the one at 100,
		// giving WEIGHT_LARGE (3), nibble odds 5 and at most 2 repeat nibbles.
		if (fishWeight < 3) {
			mRelativeWeight = WEIGHT_TINY;
			mNibbleAgainOdds = 3;
			mMaxNibbles = 5;
		} else if (fishWeight < 12) {
			mRelativeWeight = WEIGHT_SMALL;
			mNibbleAgainOdds = 3;
			mMaxNibbles = 3;
		} else if (fishWeight < 25) {
			mRelativeWeight = WEIGHT_MEDIUM;
			mNibbleAgainOdds = 4;
			mMaxNibbles = 3;
		} else if (fishWeight < 100) {
			mRelativeWeight = WEIGHT_LARGE;
			mNibbleAgainOdds = 5;
			mMaxNibbles = 2;
		} else if (fishWeight < 200) {
			mRelativeWeight = WEIGHT_LUNKER2;
			mNibbleAgainOdds = 8;
			mMaxNibbles = 2;
		} else if (fishWeight < 400) {
			mRelativeWeight = WEIGHT_LUNKER3;
			mNibbleAgainOdds = 12;
			mMaxNibbles = 2;
		} else if (fishWeight < 800) {
			mRelativeWeight = WEIGHT_LUNKER4;
			mNibbleAgainOdds = 18;
			mMaxNibbles = 2;
		} else if (fishWeight < 1100) {
			mRelativeWeight = WEIGHT_LUNKER5;
			mNibbleAgainOdds = 30;
			mMaxNibbles = 1;
		} else {
			mRelativeWeight = WEIGHT_LUNKER6;
			mNibbleAgainOdds = 50;
			mMaxNibbles = 1;
		}

		// For non-tiny fish the multiplier is the class index over 5, so LARGE gives 3 / 5 = 0.6
		// and LUNKER6 gives 9 / 5 = 1.8; tiny fish get 0.1 instead of 0.
		if (mRelativeWeight == WEIGHT_TINY) {
			mRelativeWeightMult = 0.1f;
		} else {
			mRelativeWeightMult = mRelativeWeight / 5.0;
		}
	}

	public double getPointsMult() {
		return mPointsMult;
	}

	/**
	 * Copies the line position from the game state and seeds the fight. It must run before the
	 * physics steps, because they read mMaxDepth, mStamina and the line fields that are set here.
	 */
	public void initFight(long now, GameState gs) {
		this.lineDepth = gs.lineDepth;
		this.lineDistance = gs.distance;
		this.x = gs.lineX;

		// Example: a LARGE fish starts at 3 + 3 = 6; a light line adds 2, giving 8, which the
		// clamp below cuts to 7. A heavy line gives 3, which is raised to 4.
		lineTension = 3 + mRelativeWeight;
		switch (Global.prefsLineWeight) {
		case Global.LINEWEIGHT_LIGHT:
			lineTension += 2;
			break;
		case Global.LINEWEIGHT_MEDIUMLIGHT:
			lineTension += 1;
			break;
		case Global.LINEWEIGHT_MEDIUMHEAVY:
			lineTension -= 1;
			break;
		case Global.LINEWEIGHT_HEAVY:
			lineTension -= 3;
			break;
		}
		if (lineTension < 4)
			lineTension = 4;
		if (lineTension > 7)
			lineTension = 7;

		mMaxDepth = gs.lake.getMaxDepth() - 1;
		mStamina = 100f;

		mHookSet = false;
		mStatus = STATUS_FIGHTING;
		mActionFrameCounter = 0;
		mFightStartTime = System.currentTimeMillis();
		// Clears the viewport-return flag so a new fight starts with normal edge rebounds in
		// moveX.
		mMoveToViewport = false;
	}

	public int getStatus() {
		return mStatus;
	}

	// Enforce minimum weightmult
	protected void checkWeightBounds() {
		// Example: a TINY multiplier of 0.1 gives a reverse of 10, while LUNKER6 at 1.8 gives 1 /
		// 1.8 ≈ 0.556, which is above the floor.
		if (mRelativeWeightMult < MIN_RELATIVE_WEIGHT_MULT) {
			mRelativeWeightMult = MIN_RELATIVE_WEIGHT_MULT;
		}
		mRelativeWeightReverseMult = 1 / mRelativeWeightMult;
		if (mRelativeWeightReverseMult < MIN_RELATIVE_WEIGHT_MULT) {
			mRelativeWeightReverseMult = MIN_RELATIVE_WEIGHT_MULT;
		}
	}

	/**
	 * Switches on the stored mFightMode; the fightMode argument is not read.
	 */
	protected void updateDepth(int fightMode) {
		double amt = 0;

		// Move the depth according to the current fight mode
		switch (mFightMode) {
		case FIGHT_RUNOUT:
			// Only the stamina term carries the direction sign. At multiplier 0.6, stamina 100 and
			// direction 1 the step is 0.012 + 0.5 = 0.512; at direction -1 it is 0.012 - 0.5 =
			// -0.488.
			amt = 0.02 * mRelativeWeightMult + 0.005 * mStamina
			        * mLastZDirection;
			lineDepth += amt;

			// A fish far out but shallower than a quarter of the depth limit is forced back
			// downward.
			if (lineDistance > 8 && lineDepth < mMaxDepth / 4) {
				mLastZDirection = 1;
			} else if (Global.getChance(6)) {
				mLastZDirection = -1 * mLastZDirection;
			}
			break;
		case FIGHT_REST:
		case FIGHT_NONE:
			amt = 0.01 * mRelativeWeightMult + 0.005 * mStamina
			        * mLastZDirection;
			lineDepth += amt;

			if (Global.getChance(6)) {
				mLastZDirection = -1 * mLastZDirection;
			}
			break;
		case FIGHT_PREJUMP:
			amt = 0.01 * mRelativeWeightMult + 0.01 * mStamina;
			lineDepth -= amt;
			break;
		case FIGHT_JUMP:
			// A jump pins the fish to the surface and returns before the bounds check, since depth
			// 0 is already in range.
			lineDepth = 0;
			return;
		}

		// Make sure depth is in bounds
		if (lineDepth > mMaxDepth - 2) {
			// Subtracting twice the step undoes this step and moves the same distance back up, so
			// the depth reflects off the limit instead of sticking to it.
			lineDepth -= amt * 2;
		} else if (lineDepth < 0) {
			lineDepth = 0;
		}
	}

	public double getDxDistance() {
		return mDistSpeed;
	}

	/**
	 * Set when the fish passes the outer right bound. While it is set, any out-of-bounds step
	 * pulls x back toward the canvas at triple speed. It is cleared once x is back between the
	 * inner bounds, and by initFight.
	 */
	private boolean mMoveToViewport;

	/**
	 * Moves the fish sideways by one step of size varAmt in its current direction and reflects it
	 * at the canvas edges. The width of the edge allowance grows with the weight class.
	 */
	public void moveX(double varAmt) {
		// newX is the position one step to the right, x + varAmt, whatever the current direction
		// is; the edge tests use it.
		double newX = varAmt + x;

		if (lineDistance < 5) { // If it's close to shore, always swim away
			if (newX < LEFT_BOUNDS) {
				mLastXDirection = 1f;
				x = LEFT_BOUNDS;
			} else if (newX > RIGHT_BOUNDS) {
				mLastXDirection = -1f;
				// The integer division comes before the scaling, so the fish is placed further
				// left the closer the line is to shore.
				x = (RIGHT_BOUNDS / 5) * lineDistance;
			}
		} else {
			// Set out of bounds markers and rebound directions, but only if
			// the line isn't close.
			int minBound;
			int maxBound;
			// SMALL and lighter fish rebound at the canvas edges, MEDIUM fish 50 units outside
			// them, and heavier fish 100 units outside them.
			if (mRelativeWeight <= WEIGHT_SMALL) {
				minBound = LEFT_BOUNDS;
				maxBound = RIGHT_BOUNDS;
			} else if (mRelativeWeight <= WEIGHT_MEDIUM) {
				minBound = LEFT_BOUNDS_EXT;
				maxBound = RIGHT_BOUNDS_EXT;
			} else {
				minBound = LEFT_BOUNDS_EXT2;
				maxBound = RIGHT_BOUNDS_EXT2;
			}

			// Between the inner and outer left bounds the fish keeps heading left; only at
			// minBound is it reset to LEFT_BOUNDS and turned right.
			if (newX <= LEFT_BOUNDS) {
				if (mMoveToViewport) {
					mLastXDirection = 1;
					x += mLastXDirection * varAmt * 3;
				} else {
					if (newX <= minBound) {
						mLastXDirection = 1;
						x = LEFT_BOUNDS;
					} else {
						mLastXDirection = -1;
						x += mLastXDirection * varAmt;
					}
				}
			} else if (newX >= RIGHT_BOUNDS) {
				if (mMoveToViewport) {
					mLastXDirection = -1;
					x += mLastXDirection * varAmt * 3;
				} else {
					// Reaching the outer right bound snaps x to the canvas edge and turns on the
					// fast return toward the viewport.
					if (newX >= maxBound) {
						mLastXDirection = -1;
						x = RIGHT_BOUNDS;
						mMoveToViewport = true;
					} else {
						mLastXDirection = 1;
						x += mLastXDirection * varAmt;
					}
				}
			} else {
				// Inside the canvas the fish moves in its current direction and may randomly
				// reverse for the next step.
				x += mLastXDirection * varAmt;
				mLastXDirection = (Global.getChance(20) ? (-1 * mLastXDirection)
				        : mLastXDirection);
				mMoveToViewport = false;
			}
		}
	}

	/**
	 * Stamina drain rates use the reverse weight multiplier: with a reverse of 10 for a TINY fish
	 * a run drains 1.2 per step, while at 0.556 for LUNKER6 it drains about 0.067.
	 */
	protected double getStaminaRunChange() {
		return 0.12 * mRelativeWeightReverseMult;
	}

	/**
	 * Example: a weight multiplier of 0.6 at full stamina gives 3 * 0.6 + 1.5 * 1 = 3.3 units of
	 * sideways movement per step.
	 */
	protected double getDeltaX() {
		return 3 * mRelativeWeightMult + 1.5 * mStaminaMult;
	}

	protected double getRestStaminaChange() {
		// A rest step either recovers nothing or, at random, a small amount that the caller
		// subtracts as a negative drain.
		return (Global.getChance(40) ? 0.07 * mRelativeWeightReverseMult : 0);
	}

	protected double getJumpStaminaChange() {
		return 0.2f * mRelativeWeightReverseMult;
	}

	/**
	 * Mode-driven tension and distance rates grow with both the weight multiplier and the stamina
	 * multiplier, so heavier, fresher fish pull harder.
	 */
	protected double getRunTensionChange() {
		return (0.05 * mRelativeWeightMult + 0.06 * mStaminaMult);
	}

	protected double getRestTensionChange() {
		return ((float) 0.03 * mRelativeWeightMult + (float) 0.03
		        * mStaminaMult);
	}

	protected double getJumpTensionChange() {
		return 0.04 * mRelativeWeightMult + 0.01 * mStaminaMult;
	}

	protected double getRunoutDistanceChange() {
		return ((float) 0.11 * mRelativeWeightMult + (float) 0.11
		        * mStaminaMult);
	}

	protected double getPreJumpDistanceChange() {
		return (float) 0.13 * mRelativeWeightMult + (float) 0.13 * mStaminaMult;
	}

	protected double getRestDistanceChange() {
		return (float) 0.06 * mRelativeWeightMult + (float) 0.07 * mStaminaMult;
	}

	/**
	 * Runs one fight step. It builds tension, distance and stamina deltas from the fight mode, rod
	 * angle and reel speed, then scales them by skill level and line weight. It applies them along
	 * with the reel force, then moves the fish sideways and vertically. The incoming status is
	 * returned unchanged unless a slipped hook or a jump is triggered.
	 */
	protected int updateFightPhysicsAll(int status, int fightMode,
	        double reelForceIn, int fbAngle, int fbReelSpeed, int fbFlick,
	        double fbFlickForce) {
		double dxTension, dxDistance, dxStamina;
		double dReelEffect;
		double modeTensionChange = 0;

		// The deltas are rebuilt from zero on every call; only the results applied at the end
		// persist.
		mDistSpeed = 0;
		dxTension = dxDistance = dxStamina = 0;

		switch (fightMode) {
		// Run out / pre-jump
		case FIGHT_RUNOUT:
		case FIGHT_PREJUMP:
			modeTensionChange = getRunTensionChange();
			dxTension += modeTensionChange;
			dxStamina -= getStaminaRunChange();

			// The PREJUMP rate is chosen by checking the stored mFightMode rather than the
			// fightMode argument.
			if (fightMode == FIGHT_RUNOUT) {
				mDistSpeed = getRunoutDistanceChange();
			} else if (mFightMode == FIGHT_PREJUMP) {
				mDistSpeed = getPreJumpDistanceChange();
			}
			// In the run branch a lower rod with a faster reel takes in more of the fish's
			// distance (0.55 versus 1.1 of mDistSpeed at low angle) but adds more tension; a high
			// rod takes in the least distance.
			switch (fbAngle) {
			case FishingThread.RODANGLE_LOW:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += mDistSpeed * 0.55f;
					dxTension += 0.08f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += mDistSpeed * 0.65f;
					dxTension += 0.04f * mRelativeWeightMult + 0.05f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += mDistSpeed * 0.75;
					dxTension += 0.02f * mRelativeWeightMult + 0.03f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_NONE:
					// With slack line at a low angle, tension falls by more than the mode added.
					// For example, a multiplier of 0.6 with reverse 1.667 at full stamina (stamina
					// reverse 0.1): the mode adds 0.09, the subtraction is 0.167 + 0.09 + 0.066 +
					// 0.005 ≈ 0.328, so the net change is about -0.238.
					dxDistance += mDistSpeed * 1.1f;
					dxTension -= 0.1f * mRelativeWeightReverseMult + modeTensionChange
					        + 0.11f * mRelativeWeightMult + 0.05f
					        * mStaminaReverseMult;
					break;
				}
				break;
			case FishingThread.RODANGLE_NEUTRAL:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += mDistSpeed * 0.45f;
					dxTension += 0.09f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += mDistSpeed * 0.55f;
					dxTension += 0.05f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += mDistSpeed * 0.65f;
					dxTension += 0.03f * mRelativeWeightMult + 0.04f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_NONE:
					dxDistance += mDistSpeed * 0.75;
					dxTension -= modeTensionChange;
					break;
				}
				break;
			case FishingThread.RODANGLE_HIGH:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += mDistSpeed * 0.35f;
					dxTension += 0.12f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += mDistSpeed * 0.45f;
					dxTension += 0.09f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += mDistSpeed * 0.55f;
					dxTension += 0.06f * mRelativeWeightMult + 0.06f
					        * mStaminaMult;
					break;
				case FishingThread.REEL_NONE:
					dxDistance += mDistSpeed * 0.65f;
					dxTension += 0.04f * mRelativeWeightMult + 0.04f
					        * mStaminaMult;
					break;
				}
				break;
			}
			break;
		case FIGHT_JUMP:
			// Jump
			dxStamina -= getJumpStaminaChange();
			// A jump freezes the line distance for this step and only changes tension and stamina.
			mDistSpeed = 0;
			dxDistance = 0;
			dxTension = 0;

			// modeTensionChange is non-zero only when the stored mode is also JUMP. Otherwise the "-= modeTensionChange" cases
			// below subtract nothing.
			if (mFightMode == FIGHT_JUMP) {
				modeTensionChange = getJumpTensionChange();
				dxTension += modeTensionChange;
			}
			switch (fbAngle) {
			case FishingThread.RODANGLE_LOW:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxTension += 0.005f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxTension -= modeTensionChange;
					break;
				case FishingThread.REEL_SLOW:
					dxTension -= modeTensionChange + 1 - 0.04f
					        * mRelativeWeightMult;
					// Only WEIGHT_LUNKER and heavier fish can throw the hook, and only when a jump
					// meets a slow or stopped reel at a low or neutral rod.
					if (mRelativeWeight >= WEIGHT_LUNKER
					        && Global.getChance(8000)) {
						status = FightBehavior.STATUS_SLIPPEDHOOK;
					}
					break;
				case FishingThread.REEL_NONE:
					dxTension -= modeTensionChange + 1 - 0.06f
					        * mRelativeWeightMult;
					if (mRelativeWeight >= WEIGHT_LUNKER
					        && Global.getChance(7000))
						status = FightBehavior.STATUS_SLIPPEDHOOK;
					break;
				}
				break;
			case FishingThread.RODANGLE_NEUTRAL:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxTension += 0.03f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxTension += 0.02f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_NONE:
					dxTension -= modeTensionChange + 1 - 0.04f
					        * mRelativeWeightMult;
					if (mRelativeWeight >= WEIGHT_LUNKER
					        && Global.getChance(8000))
						status = FightBehavior.STATUS_SLIPPEDHOOK;
					break;
				}
				break;
			// A high rod during a jump only adds tension, with no chance of slipping the hook.
			case FishingThread.RODANGLE_HIGH:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxTension += 0.03f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_MEDIUM:
					dxTension += 0.02f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_SLOW:
					dxTension += 0.005f * mRelativeWeightMult;
					break;
				case FishingThread.REEL_NONE:
					dxTension += 0.001f * mRelativeWeightMult;
					break;
				}
				break;
			}
			break;
		case FIGHT_REST:
		case FIGHT_NONE:
			// Rest / none
			dxStamina -= getRestStaminaChange();

			double dstAmt;
			// In FIGHT_NONE the mode tension stays 0, so the subtractions below only use their
			// explicit terms.
			if (fightMode == FIGHT_REST) {
				modeTensionChange = getRestTensionChange();
				dstAmt = getRestDistanceChange();
			} else {
				dstAmt = (float) 0.04 * mStaminaMult;
			}

			// mDistSpeed holds the unscaled rest drift so getDxDistance reports it.
			mDistSpeed = dstAmt;
			switch (fbAngle) {
			case FishingThread.RODANGLE_LOW:
				// At a low rod the full drift is added before the reel-speed term, so a stopped
				// reel adds 2 * dstAmt here, while neutral and high angles add only one scaled
				// share.
				dxDistance += dstAmt;
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += dstAmt * 0.7f;
					dxTension += 0.005f * mRelativeWeightMult
					        * (0.005f * mStaminaMult);
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += dstAmt * 0.8f;
					dxTension += 0.004f * mRelativeWeightMult
					        * (0.003f * mStaminaMult);
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += dstAmt * 0.9f;
					if (Global.getChance(5)) {
						dxTension += 0.001f * mRelativeWeightMult
						        * (0.002f * mStaminaMult);
					} else {
						if (Global.getChance(5)) {
							dxTension -= modeTensionChange;
						} else {
							dxTension -= 0.12f * mRelativeWeightReverseMult + modeTensionChange + 0.04f
							        * mStaminaReverseMult;
						}
					}
					break;
				case FishingThread.REEL_NONE:
					dxDistance += dstAmt;
					dxTension -= (0.25 * mRelativeWeightReverseMult)
					        + modeTensionChange + 0.04f * mStaminaReverseMult;
					break;
				}
				break;
			case FishingThread.RODANGLE_NEUTRAL:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += dstAmt * 0.6f;
					dxTension += 0.05f * mRelativeWeightMult
					        * (0.04f * mStaminaMult);
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += dstAmt * 0.7f;
					dxTension += 0.02 * mRelativeWeightMult
					        * (0.03f * mStaminaMult);
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += dstAmt * 0.75;
					if (Global.getChance(5)) {
						dxTension += 0.01 * mRelativeWeightMult
						        * (0.02f * mStaminaMult);
					} else {
						if (Global.getChance(5)) {
							dxTension -= modeTensionChange;
						} else {
							dxTension -= 0.17f * mRelativeWeightReverseMult + modeTensionChange + 0.04f
							        * mStaminaReverseMult;
						}
					}
					break;
				case FishingThread.REEL_NONE:
					dxDistance += dstAmt * 0.85f;
					dxTension -= 0.17f * mRelativeWeightReverseMult
					        + modeTensionChange + 0.04f * mStaminaReverseMult;

					break;
				}
				break;
			case FishingThread.RODANGLE_HIGH:
				switch (fbReelSpeed) {
				case FishingThread.REEL_FAST:
					dxDistance += dstAmt * 0.5;
					dxTension += 0.04f * mRelativeWeightMult
					        * (0.06f * mStaminaMult);
					break;
				case FishingThread.REEL_MEDIUM:
					dxDistance += dstAmt * 0.55f;
					dxTension += 0.03f * mRelativeWeightMult
					        * (0.03f * mStaminaMult);
					break;
				case FishingThread.REEL_SLOW:
					dxDistance += dstAmt * 0.65f;
					if (Global.getChance(5)) {
						dxTension += 0.01f * mRelativeWeightMult
						        * (0.02f * mStaminaMult);
					} else {
						if (Global.getChance(5)) {
							dxTension -= modeTensionChange;
						} else {
							dxTension -= 0.1f * mRelativeWeightReverseMult + modeTensionChange + 0.02f
							        * mStaminaReverseMult;
						}
					}
					break;
				case FishingThread.REEL_NONE:
					dxDistance += dstAmt * 0.75;
					dxTension -= (0.2f * mRelativeWeightReverseMult)
					        + modeTensionChange + 0.04f * mStaminaReverseMult;
					break;
				}
				break;
			}
			break;
		}

		// Stamina is applied before the skill and line scaling, which affect only tension and
		// distance.
		mStamina += dxStamina;
		//
		// Skill level scales tension and distance changes
		//
		double multSmall = 1;
		// These are the scale factors when the skill preference matches none of the cases below;
		// KIDS also lowers the reel divisor by 60, making reeling stronger.
		double multBig = 1;
		double multDistSmall = 0.9;
		double multDistBig = 1.05;
		int rodAdjust = 0;

		switch (Global.prefsSkillLevel) {
		case Global.SKILL_KIDS:
			rodAdjust = -60;
			multSmall = 0.1f;
			multBig = 3.0;
			multDistSmall = 0.3f;
			multDistBig = 2.0;
			break;
		case Global.SKILL_BEGINNER:
			rodAdjust = -10;
			multSmall = 0.7f;
			multBig = 1.3f;
			multDistSmall = 0.6f;
			multDistBig = 1.2f;
			break;
		case Global.SKILL_PRO:
			multSmall = 1.2f;
			multBig = 1.0;
			multDistSmall = 1.05f;
			multDistBig = 1.0;
			break;
		}

		double DistFactor;

		// Line weight scales tension and distance changes
		switch (Global.prefsLineWeight) {
		case Global.LINEWEIGHT_MEDIUM:
			DistFactor = 155;

			// Positive (tightening or outward) deltas use the small factors and negative ones the
			// big factors. For example, on a medium line at BEGINNER, +0.1 tension becomes 0.07
			// and -0.1 becomes -0.13.
			dxTension = (dxTension > 0 ? dxTension * multSmall : dxTension
			        * multBig);
			dxDistance = (dxDistance > 0 ? dxDistance * multDistSmall
			        : dxDistance * multDistBig);
			break;
		case Global.LINEWEIGHT_LIGHT:
			DistFactor = 175;

			dxTension = (dxTension > 0 ? 1.5 * dxTension * multSmall
			        : 0.8f * dxTension * multBig);
			dxDistance = (dxDistance > 0 ? 1.3f * dxDistance * multDistSmall
			        : 0.8f * dxDistance * multDistBig);
			break;

		case Global.LINEWEIGHT_MEDIUMLIGHT:
			DistFactor = 165;

			dxTension = (dxTension > 0 ? 1.3f * dxTension * multSmall
			        : 0.8f * dxTension * multBig);
			dxDistance = (dxDistance > 0 ? 1.1f * dxDistance * multDistSmall
			        : 0.9f * dxDistance * multDistBig);
			break;

		case Global.LINEWEIGHT_MEDIUMHEAVY:
			DistFactor = 145;

			dxTension = (dxTension > 0 ? 0.7f * dxTension * multSmall
			        : 1.2f * dxTension * multBig);
			dxDistance = (dxDistance > 0 ? 0.6f * dxDistance * multDistSmall
			        : 1.3f * dxDistance * multDistBig);
			break;

		default:
			// Any other line weight, including HEAVY, uses the strongest damping of tension gains
			// and the strongest boost of slack and reel-in.
			DistFactor = 135;

			dxTension = (dxTension > 0 ? 0.4f * dxTension * multSmall
			        : 1.4f * dxTension * multBig);
			dxDistance = (dxDistance > 0 ? 0.4f * dxDistance * multDistSmall
			        : 1.7f * dxDistance * multDistBig);
			break;
		}
		// Example: a medium line at BEGINNER gives 155 - 10 = 145, so a reel force of 290 pulls
		// the line in by 2.
		DistFactor += rodAdjust;

		lineTension = (lineTension + dxTension);
		lineDistance += dxDistance;

		dReelEffect = reelForceIn / DistFactor;
		lineDistance -= dReelEffect;
		// Tension that drops into the range from 0.1 to just under 3 is raised to a random value
		// between 3.1 and 3.5; values below 0.1 are left as they are.
		if (lineTension < 3 && lineTension >= 0.1) {
			lineTension = (3 + Global.getRandomFloat(0.1f, 0.5f));
		}

		if (Global.prefsSkillLevel == Global.SKILL_KIDS
		        && lineTension >= 9) {
			lineTension = 9;
		}

		// Horizontal and depth movement come after the line update, so they see this step's
		// lineDistance.
		double dx = getDeltaX();
		moveX(dx);

		updateDepth(fightMode);
		// The periodic action runs once every mActionFrameInterval + 1 calls.
		if (mActionFrameCounter == mActionFrameInterval) {
			if (mFightMode != FIGHT_JUMP && lineTension >= 3) {
				// The pulse length grows with tension: a tension of 6 gives 20 + 10 * 2 = 40 ms.
				Global.vibrate((long) (20 + 10 * (lineTension - 4)));
			}

			// A close, shallow fish that is not preparing to jump may start a jump animation; x is
			// first clamped onto the canvas. This status replaces any slipped-hook status set
			// earlier in the same step.
			if (lineDistance < 15 && mFightMode != FIGHT_PREJUMP
			        && lineDepth < 4) {
				if (Global.getChance(8)) {
					if (x < LEFT_BOUNDS) {
						x = LEFT_BOUNDS;
					} else if (x > RIGHT_BOUNDS) {
						x = RIGHT_BOUNDS;
					}
					status = FightBehavior.STATUS_ANIMATEJUMP;
				}
			}
			mActionFrameCounter = 0;
		} else {
			mActionFrameCounter++;
		}

		return status;
	}

	public float getStamina() {
		return mStamina;
	}

	/**
	 * Adds up the vibration pattern so the hook-set window is extended by its total length.
	 */
	private long sumArr(long[] arr) {
		long sum = 0;
		for (int i = 0; i < arr.length; i++) {
			sum += arr[i];
		}
		return sum;
	}

	// Fish has nibbled onto lure
	public void nibble(Context context, LureObject lure) {
		// Plays a bite whose vibration grows with the weight class, resets the starting tension,
		// and opens the hook-set window that updateHookSetStatus times from mFightStartTime.
		long vibPattern[] = null;

		// Index 0 of each pattern is left at the default 0; the tail sums are 90 for TINY and 340
		// for the default case, which covers LUNKER3 and heavier.
		switch (mRelativeWeight) {
		case WEIGHT_TINY:
			vibPattern = new long[6];
			vibPattern[1] = 10;
			vibPattern[2] = 20;
			vibPattern[3] = 30;
			vibPattern[4] = 20;
			vibPattern[5] = 10;
			break;
		case WEIGHT_SMALL:
			vibPattern = new long[6];
			vibPattern[1] = 30;
			vibPattern[2] = 20;
			vibPattern[3] = 50;
			vibPattern[4] = 20;
			vibPattern[5] = 30;
			break;
		case WEIGHT_MEDIUM:
			vibPattern = new long[6];
			vibPattern[1] = 30;
			vibPattern[2] = 30;
			vibPattern[3] = 50;
			vibPattern[4] = 30;
			vibPattern[5] = 60;
			break;
		case WEIGHT_LARGE:
			vibPattern = new long[6];
			vibPattern[1] = 50;
			vibPattern[2] = 30;
			vibPattern[3] = 60;
			vibPattern[4] = 30;
			vibPattern[5] = 70;
			break;
		case WEIGHT_LUNKER:
			vibPattern = new long[6];
			vibPattern[1] = 60;
			vibPattern[2] = 30;
			vibPattern[3] = 70;
			vibPattern[4] = 40;
			vibPattern[5] = 80;
			break;
		case WEIGHT_LUNKER2:
			vibPattern = new long[6];
			vibPattern[1] = 70;
			vibPattern[2] = 30;
			vibPattern[3] = 80;
			vibPattern[4] = 40;
			vibPattern[5] = 90;
			break;
		default:
			vibPattern = new long[6];
			vibPattern[1] = 70;
			vibPattern[2] = 30;
			vibPattern[3] = 90;
			vibPattern[4] = 50;
			vibPattern[5] = 100;
			break;
		}

		Global.vibrate(vibPattern, -1);
		Global.playSound(context, Global.SOUND_REEL, 0.8f);
		long expireAdj = sumArr(vibPattern);

		// The line-weight offsets here differ from initFight: a medium line subtracts 1 and a
		// medium-light line falls through unchanged, before the same clamp to the range 4 to 7.
		lineTension = 3 + mRelativeWeight;
		switch (Global.prefsLineWeight) {
		case Global.LINEWEIGHT_MEDIUM:
			lineTension -= 1;
			break;
		case Global.LINEWEIGHT_LIGHT:
			lineTension += 2;
			break;
		case Global.LINEWEIGHT_MEDIUMHEAVY:
			lineTension -= 1;
			break;
		case Global.LINEWEIGHT_HEAVY:
			lineTension -= 3;
			break;
		}
		if (lineTension < 4)
			lineTension = 4;
		if (lineTension > 7)
			lineTension = 7;

		mStatus = STATUS_WAITINGFORHOOKSET;
		long curTime = System.currentTimeMillis();

		// WEIGHT_LUNKER and heavier classes have no case, so they keep the 3000 ms base window.
		long toCut = 3000;
		switch (mRelativeWeight) {
		case WEIGHT_TINY:
			toCut = 5000;
			break;
		case WEIGHT_SMALL:
			toCut = 4500;
			break;
		case WEIGHT_MEDIUM:
			toCut = 4000;
			break;
		case WEIGHT_LARGE:
			toCut = 3500;
		}
		// This lure type gets 2500 ms more to set the hook.
		if (lure.FISH_TAG == LureObject.FISHTAG_TOPWATERWOBBLER) {
			toCut += 2500;
		}
		// Example: a TINY fish on the topwater lure gets 5000 + 2500 + 90 = 7590 ms.
		mHookSetExpireLength = toCut + expireAdj;

		// A repeat nibble is scheduled only while the count is within the cap and the random draw
		// returns 0. It is set for 80% of the window, so for a 7590 ms window it comes 6072 ms
		// after this nibble; -1 disables it.
		if (mNumNibbles <= mMaxNibbles) {
			if (Global.getRandomInt(0, mMaxNibbles) == 0) {
				mNibbleAgainTime = (long) (curTime + mHookSetExpireLength * 0.8);
				mNumNibbles++;
			} else {
				mNibbleAgainTime = -1;
			}
		} else {
			mNibbleAgainTime = -1;
		}

		// Restarts the hook-set timer, which is also what a repeat nibble relies on to extend the
		// window.
		mFightStartTime = curTime;
	}

	/**
	 * Decides the hook-set outcome for one poll. Checks run in order: a good jerk on a MEDIUM or
	 * heavier fish, any SMALL fish, or any jerk on a TINY fish sets the hook. Otherwise, after the
	 * window expires either a scheduled repeat nibble starts or the fish is lost. Before expiry,
	 * reeling above 80 on a MEDIUM or heavier fish loses it. When none of these apply the status
	 * is unchanged.
	 */
	public int updateHookSetStatus(Context context, LureObject lure,
	        long curTime, double reelIn, double up, int rodAngleDeg, float dist,
	        int fbFlick) {
		// Check if player set the hook on time.
		if (mRelativeWeight >= FightBehavior.WEIGHT_MEDIUM
		        && (fbFlick == FishingThread.JERK_STRONG || fbFlick == FishingThread.JERK_MEDIUM)) {
			mStatus = STATUS_HOOKSET;
		} else if (mRelativeWeight == FightBehavior.WEIGHT_SMALL
		        || (mRelativeWeight == FightBehavior.WEIGHT_TINY && fbFlick != FishingThread.JERK_NONE)) {
			// A SMALL fish is hooked on any poll that reaches this branch, flick or not.
			mStatus = STATUS_HOOKSET;
		} else if (curTime - mFightStartTime > mHookSetExpireLength) {
			// The repeat nibble only fires if its scheduled time has passed by the time the window
			// expires; the nibble call then restarts the timer and window.
			if (mNibbleAgainTime > 0 && (curTime >= mNibbleAgainTime)) {
				nibble(context, lure); // WAITING FOR HOOKSET
				mStatus = FightBehavior.STATUS_WAITINGFORHOOKSET;
			} else {
				mStatus = STATUS_HOOKSETLOST; // Fish got away
			}
		} else if (reelIn > 80 && mRelativeWeight >= FightBehavior.WEIGHT_MEDIUM) {
			// Reeling hard before the hook is set loses the fish
			mStatus = STATUS_HOOKSETLOST; // Fish got away
		}

		return mStatus;
	}

	/**
	 * Records the new mode and its length, with the end time measured from the current clock, and
	 * logs the change relative to the fight start.
	 */
	protected void setFightMode(int newFightMode, long howLong) {
		mFightMode = newFightMode;
		mFightModeEndTime = System.currentTimeMillis() + howLong;
		mCurrentModeLength = howLong;
		long passed = System.currentTimeMillis() - mFightStartTime;

		Log.v("MODE CHANGE", "[" + passed + "] "
		        + mReadableFightModes[mFightMode] + " for " + howLong + " ms");
	}

	/**
	 * Scales the span by the weight multiplier: with a minimum of 1000, a maximum of 3000 and a
	 * multiplier of 0.6 the mode lasts 1000 + 0.6 * 2000 = 2200 ms. Multipliers above 1 give
	 * lengths beyond maxTime.
	 */
	protected void setFightModeBySize(int newFightMode, long minTime, long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode, (long) (mRelativeWeightMult * len)
		        + minTime);
	}

	/**
	 * With a reverse multiplier of 1.667 and the same span, the length is 1000 + 3333 = 4333 ms;
	 * the result is not capped at maxTime.
	 */
	protected void setFightModeByReverseSize(int newFightMode, long minTime,
	        long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode,
		        (long) (mRelativeWeightReverseMult * len) + minTime);
	}

	protected void setFightModeByStamina(int newFightMode, long minTime, long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode, (long) (mStaminaMult * len) + minTime);
	}

	/**
	 * At full stamina the reverse multiplier is floored to 0.1, so a 1000 to 3000 span gives 1200
	 * ms.
	 */
	protected void setFightModeByReverseStamina(int newFightMode, long minTime,
	        long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode, (long) (mStaminaReverseMult * len)
		        + minTime);
	}

	/**
	 * Example: weight multiplier 0.6 at full stamina with a 1000 to 3000 span gives 0.8 * 1.6 *
	 * 2000 + 1000 = 3560 ms.
	 */
	protected void setFightModeBySizeAndStamina(int newFightMode, long minTime,
	        long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode, (long) ((0.8)
		        * (mRelativeWeightMult + mStaminaMult) * len) + minTime);
	}

	protected void setFightModeByReverseSizeAndStamina(int newFightMode,
	        long minTime, long maxTime) {
		long len = maxTime - minTime;
		setFightMode(newFightMode, (long) ((0.8) * (mRelativeWeightReverseMult + mStaminaReverseMult)
		        * len) + minTime);
	}

	// 0 for runout
	// 1 for jump
	// 2 for rest
	// 3 for prejump
	// 4 for none
	// Base return a status of STATUS_FIGHTING
	public int updateFightPhysics(int fbReelSpeed, double reelIn, double up,
	        int fbAngle, int fbFlick, double flickForce) {
		// Derive stamina multipliers from current stamina
		mStaminaMult = mStamina / 100.0f;
		// Example: stamina 80 gives 0.8 and 0.2; stamina 100 gives a reverse of 0, which is then
		// raised to the 0.1 floor.
		mStaminaReverseMult = 1 - mStaminaMult;
		if (mStaminaReverseMult <= MIN_RELATIVE_WEIGHT_MULT) {
			mStaminaReverseMult = MIN_RELATIVE_WEIGHT_MULT;
		}
		if (mStaminaMult <= MIN_RELATIVE_WEIGHT_MULT) {
			mStaminaMult = MIN_RELATIVE_WEIGHT_MULT;
		}

		// Only the stamina multipliers are refreshed here; the input arguments are not read.
		return FightBehavior.STATUS_FIGHTING;
	}

	/**
	 * Before any mode is set, mFightMode is 0, so the string starts with RunOut.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(mReadableFightModes[mFightMode]);
		sb.append("|S:").append(DECFMT_STAMINA.format(mStamina));
		return sb.toString();
	}

	public String weightMultsToString() {
		StringBuffer sb = new StringBuffer();
		sb.append(DECFMT_MULT.format(mRelativeWeightMult));
		sb.append(" rev=").append(DECFMT_MULT.format(mRelativeWeightReverseMult));
		return sb.toString();
	}

	public int getFightMode() {
		return mFightMode;
	}

	/**
	 * Only raises the flag; initFight clears it again.
	 */
	public void setHook() {
		mHookSet = true;
	}

	public long getFightStartTime() {
		return mFightStartTime;
	}

	public int getRelativeWeight() {
		return mRelativeWeight;
	}


}
