/*
 * Drives a hooked fish's fight as a timed state machine over run-out, jump, rest, pre-jump and a
 * spent state. The constructor grades the fish by weight into a relative-weight class, a
 * multiplier and nibble limits, and the overridden hooks scale movement, stamina, tension and
 * distance from that multiplier and stamina. initFight chooses the opening mode. Each
 * updateFightPhysics call runs the parent update, forces a spent fish into FIGHT_NONE, then moves
 * between modes from stamina, the mode timer, relative weight and the player's reel, rod and flick
 * input. It finally passes the starting mode and status to updateFightPhysicsAll.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import android.util.Log;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class BassFightBehavior extends FightBehavior {

	/**
	 * Tag for the verbose log lines written when a flick forces a rest.
	 */
	private final String TAG = "BassFightBehavior";
	
	/**
	 * Fish of 3 or less get a fixed 0.3, the same value as MIN_RELATIVE_WEIGHT_MULT. Heavier fish
	 * map linearly within their band, dividing by the band's upper bound: w = 6 gives 0.2 +
	 * 0.75*0.1 = 0.275, w = 10 gives about 0.443 and w = 40 gives 1.0 + 0.8*0.3 = 1.24. Above 70
	 * the divisor is the species maximum, so a fish at that maximum gets 1.8.
	 */
	public BassFightBehavior(Fish f) {
		super(f);
		
		MIN_RELATIVE_WEIGHT_MULT = (float) .3;
		
		Float w = f.getWeight();
		FishSpecies s = f.getSpecies();
		s.getId();
		
		if (w <= (float)3 ) {
			mRelativeWeight = WEIGHT_SMALL;
			mRelativeWeightMult = (float) .3;
			mNibbleAgainOdds = 3;
			mMaxNibbles = 5;
		}
		else if (w <= (float)8) {
			mRelativeWeight = WEIGHT_MEDIUM;
			mRelativeWeightMult = ((float)0.2 + (w/(float)8)*(float)0.1);
			mNibbleAgainOdds = 4;
			mMaxNibbles = 3;
		}
		else if (w <= (float)14) {
			mRelativeWeight = WEIGHT_LARGE;
			mRelativeWeightMult = ((float)0.3 + (w/(float)14)*(float)0.2);
			mNibbleAgainOdds = 8;
			mMaxNibbles = 2;
		}
		else if (w <=(float)20 ) {
			mRelativeWeight = WEIGHT_LARGE;
			mRelativeWeightMult = ((float)0.5 + (w/(float)20)*(float)0.2);
			mNibbleAgainOdds = 10;
			mMaxNibbles = 2;
		}
		else if (w <=(float)30 ) {
			mRelativeWeight = WEIGHT_LUNKER;
			mRelativeWeightMult = ((float)0.7 + (w/(float)30)*(float)0.3);
			// Nibble odds climb with weight up to this band, which uses 25; the heavier bands drop
			// back to 20.
			mNibbleAgainOdds = 25;
			mMaxNibbles = 2;
		}
		else if (w <=(float)50 ) {
			mRelativeWeight = WEIGHT_LUNKER2;
			mRelativeWeightMult = ((float)1.0 + (w/(float)50)*(float)0.3);
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;
		}
		else if (w <=(float)70 ) {
			mRelativeWeight = WEIGHT_LUNKER3;
			mRelativeWeightMult = ((float)1.3 + (w/(float)70)*(float)0.3);
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;
		}
		else {
			mRelativeWeight = WEIGHT_LUNKER4;
			mRelativeWeightMult = ((float)1.6 + (w/s.getMaxWeight())*(float)0.2);
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		
		checkWeightBounds();
	}

	
	@Override
	public void initFight(long now, GameState gs) {
		// After the parent setup, a single chance roll decides between opening straight in
		// pre-jump and the usual size-scaled run-out.
		super.initFight(now, gs);
		
		// start out in run mode
		// occassional surprise on the first run.
		if (Global.getChance(10)) {
			setFightMode(FIGHT_PREJUMP, 0);
		}
		else {
			setFightModeBySize(FIGHT_RUNOUT, 4000, 9000);
		}
	}

	

	@Override
	protected double getDeltaX() {
		// With both multipliers at 1.0 this gives 1.2 + 1.5 = 2.7.
		return (float)1.2*mRelativeWeightMult+1.5*mStaminaMult;
	}

	@Override
	protected double getStaminaRunChange() {
		return (float)0.05*mRelativeWeightReverseMult;
	}
	@Override
	protected double getRestStaminaChange() {
		// A passing first roll gives the larger recovery, and only a failed one leads to the
		// second roll. When both fail, the result is zero.
		if (Global.getChance(40))
			return (float)0.025*mRelativeWeightReverseMult;
		else if (Global.getChance(20))
			return (float)0.015*mRelativeWeightReverseMult; 
		else
			return 0.0;
	}
	@Override
	protected double getRunTensionChange() {
		return 0.04*mRelativeWeightMult+0.05*mStaminaMult;
	}
	@Override
	protected double getJumpTensionChange() {
		return (float)0.04*mRelativeWeightMult + (float)0.03*mStaminaMult;
	}
	@Override
	protected double getRestTensionChange() {
		return (float)0.04*mRelativeWeightMult + (float)0.05*mStaminaMult;
	}
	@Override
	protected double getRunoutDistanceChange() {
		return (float)0.12*mRelativeWeightMult + (float)0.11*mStaminaMult;
	}
	@Override
	protected double getPreJumpDistanceChange() {
		return (float)0.14*mRelativeWeightMult + (float)0.14*mStaminaMult;
	}
	@Override
	protected double getRestDistanceChange() {
		return (float)0.08*mRelativeWeightMult + (float)0.07*mStaminaMult;

	}


	@Override
	public int updateFightPhysics(int reelSpeedSimple, double reelForceIn, double reelForceUp, int rodOrientation, 
			int fbFlick, double fbFlickForce) 
	{
		
		// The parent's return value is not used; this method builds its own status below.
		super.updateFightPhysics(reelSpeedSimple, reelForceIn, reelForceUp, rodOrientation, fbFlick, fbFlickForce);
		
		/* Look for any new fight "events" based on current state (such as time
		 * expired in one state moving to a new state); and then do physics update
		 * based on the current state.
		 */
		if (mStamina <= 0 && mFightMode != FIGHT_NONE) {
			// Zeroing stamina before oldFightMode is read means a fish spent in the parent update
			// is handled by the FIGHT_NONE case in the same call.
			mStamina = 0;
			setFightMode(FIGHT_NONE, 0);
		}
		
		// fight status: 5 ongoing, 6 landed, 7 lost
		int fightStatus;
		int oldFightMode = mFightMode;
		fightStatus = STATUS_FIGHTING;
		
		long calculatedTime = System.currentTimeMillis();
		// Time is read from the wall clock here. timeRemaining turns negative once the mode has
		// overrun its end time.
		boolean fightModeTimeExpired = (mFightModeEndTime-calculatedTime) <= 0;
		long timeRemaining = mFightModeEndTime-calculatedTime;
		
		
		switch (oldFightMode) {
		
		// run-out
		case FIGHT_RUNOUT:
			if (fightModeTimeExpired) {
				// A run that ends at 75 or more stamina always leads into pre-jump. At 60 to 74
				// and at 40 to 59, a chance roll sends the fish to rest and otherwise to pre-jump,
				// and the lower band rests longer. Below 40 it always rests, with length also
				// depending on size.
				if (mStamina >= 75) {
					setFightMode(FIGHT_PREJUMP, 0);
				}
				// stamina check to see whether should rest or blow out
				else if (mStamina >= 60) {
					if (Global.getChance(150)){
						setFightModeByReverseStamina(FIGHT_REST, 2000, Global.getRandomInt(3500, 5000));
					}
					else {
						setFightMode(FIGHT_PREJUMP, 0);
					}

				}
				else if (mStamina >= 40) {
					if (Global.getChance(100)){
						setFightModeByReverseStamina(FIGHT_REST, 3000, Global.getRandomInt(5000, 7000));
					}
					else {
						setFightMode(FIGHT_PREJUMP, 0);
					}
				}
				else {
					setFightModeByReverseSizeAndStamina(FIGHT_REST, 4000, Global.getRandomInt(7000, 9000));
				}
			}
			// fight modes below will get skipped if time to change fight mode
			else {
				// reeling in late in the run makes the fish rest
				if (rodOrientation == FishingThread.RODANGLE_HIGH && 
						reelSpeedSimple >= 1 &&
						timeRemaining <= mCurrentModeLength/3) {
					// With a 6000 ms run, reeling with the rod high once 2000 ms or less remain
					// sends the fish into a short rest.
					setFightModeByReverseStamina(FIGHT_REST, 1500, 2500);
				}
				else if (lineDistance > (FishingThread.MAX_DISTANCE-20) && 
						mStamina < 70) {
					setFightModeByReverseStamina(FIGHT_REST, 3000, Global.getRandomInt(4000, 5000));
				}
				// flicking behavior to adjust stamina
				else if ((fbFlick == FishingThread.JERK_MEDIUM ||
						fbFlick == FishingThread.JERK_STRONG ) && 
						((mStamina <= 80) ||
						
						(mStamina <= 95 &&
						Global.getChance(3))))
				{
					// A flick rests the fish outright at 80 stamina or below. Above 80 up to 95 it
					// does so only when a chance roll passes, and above 95 never.
					Log.v(TAG, "FLICK in run-out, resting");
					setFightModeByReverseSizeAndStamina(FIGHT_REST, 1500, 4000);
				}
				
			}
			break;
			
		// jump
		case FIGHT_JUMP:
			if (fightModeTimeExpired) {
				// Only a fish still at 75 stamina or more, and only on a passing roll, follows a
				// jump with another run. Every other expired jump rests.
				if (mStamina >= 75 &&
						Global.getChance(20)) {
					setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(4500, 5500));
				}
				// outta juice
				else {
					setFightModeByReverseStamina(FIGHT_REST, 1000, Global.getRandomInt(2000, 3000));
				}
			}
			else {
				// mDistSpeed is zeroed on each call while the jump lasts, before the shared
				// physics step.
				mDistSpeed = 0;
			}
			break;
			
		// rest
		case FIGHT_REST:
			if (fightModeTimeExpired) {
				// Expired rests resolve by stamina tier. In the 55 and 35 tiers, only fish whose
				// mRelativeWeight compares at or above WEIGHT_LARGE or WEIGHT_LUNKER respectively
				// get a chance roll for pre-jump; all others run.
				if (mStamina >= 75) {
					if (Global.getChance(20)) {
						setFightMode(FIGHT_PREJUMP, 0);
					}
					else {
						setFightModeBySizeAndStamina(FIGHT_RUNOUT, 6000, Global.getRandomInt(8000, 10000));
					}
				}
				else if (mStamina >= 55) {
					if (mRelativeWeight >= WEIGHT_LARGE && Global.getChance(100)) {
						setFightMode(FIGHT_PREJUMP, 0);
					}
					else {
						setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3500, Global.getRandomInt(7000, 8000));
					}
				}
				else if (mStamina >= 35) {
					if (mRelativeWeight >= WEIGHT_LUNKER && Global.getChance(200)) {
						setFightMode(FIGHT_PREJUMP, 0);
					}
					else {
						setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3500, Global.getRandomInt(7000, 8000));
					}
				}
				else if (mStamina >= 5) {
					// Between 5 and 34, a small chance gives a short run; otherwise the fish rests
					// again. Below 5 it always takes the longest rest.
					if (Global.getChance(15)) {
						setFightModeBySizeAndStamina(FIGHT_RUNOUT, 1000, Global.getRandomInt(1500, 2500));
					}
					else {
						setFightModeByReverseSizeAndStamina(FIGHT_REST, 3000, Global.getRandomInt(5000, 7000));
					}
				}
				else {
					setFightModeByReverseSizeAndStamina(FIGHT_REST, 5000, Global.getRandomInt(7000, 9000));
				}
			}
			else if (lineDistance < 10 && mStamina >= 25 && Global.getChance(5)) {
				// With lineDistance under 10 and stamina of 25 or more, a chance roll can end a
				// rest early with a new run.
				setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(4000, 8000));
			}
			break;
			
		// pre-jump
		case FIGHT_PREJUMP:
			// if line near end
			if (lineDepth <= 0) 
			{
				// Once lineDepth reaches zero the fish jumps for 500. STATUS_ANIMATEJUMP goes into
				// updateFightPhysicsAll as the incoming status.
				fightStatus = STATUS_ANIMATEJUMP;
				setFightMode(FIGHT_JUMP, 500);			
				Global.vibrate(new long[]{0,40,100,60}, -1);
			}
			else if ((fbFlick == FishingThread.JERK_MEDIUM ||
					fbFlick == FishingThread.JERK_STRONG ) && 
					((mStamina <= 80) ||
					
					(mStamina <= 95 &&
					Global.getChance(5))))
			{
					Log.v(TAG, "FLICK in pre-jump, resting");
					// This follows the same flick rule as the run-out, with its own chance roll
					// for stamina above 80 up to 95.
					setFightModeBySizeAndStamina(FIGHT_REST, 1500, 4000);
			}
			break;
			

		// fight over
		case FIGHT_NONE:
			// can start over again
			if ((fbFlick == FishingThread.JERK_MEDIUM ||
					fbFlick == FishingThread.JERK_STRONG ) && 
						mStamina > 3)
					{
					// A flick revives a spent fish with stamina above 3 straight into a run-out.
					// The rest roll below is evaluated afterwards either way.
					setFightModeByStamina(FIGHT_RUNOUT, 4000, Global.getRandomInt(5000,6500));
					}
			if (Global.getChance(100)) {
				setFightModeByStamina(FIGHT_REST, 1500, Global.getRandomInt(3000,4000));
			}
			break;

		default:
			break;
		}

		// The switch only ever sets STATUS_FIGHTING or STATUS_ANIMATEJUMP, so this check always
		// passes. updateFightPhysicsAll is what can report the slipped hook that zeroes tension
		// below.
		if (fightStatus != STATUS_SLIPPEDHOOK) {
			fightStatus = updateFightPhysicsAll(fightStatus, oldFightMode, reelForceIn, rodOrientation, reelSpeedSimple, fbFlick, fbFlickForce);
		}

		
		// fall off the hook
		// don't change mode, that way can compare mode to see what was last known situation
		if (fightStatus == STATUS_SLIPPEDHOOK) {
			lineTension = 0;
		}
		
		return fightStatus;
	}

}
