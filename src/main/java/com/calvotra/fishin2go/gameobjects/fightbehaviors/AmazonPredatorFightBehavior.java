/*
 * Drives a hooked fish's fight as a timed state machine over run-out, jump, rest, pre-jump and a
 * spent state. The constructor turns the fish's weight into a relative-weight class, a multiplier
 * and nibble limits, and the overridden hooks scale movement, stamina, tension and distance by
 * that multiplier and by stamina. initFight opens in pre-jump. Each updateFightPhysics call first
 * runs the parent update, then picks the next mode from stamina, the mode timer and the player's
 * reel, rod and flick input. It finally hands the status and starting mode to
 * updateFightPhysicsAll for the shared physics.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class AmazonPredatorFightBehavior extends FightBehavior {

	/**
	 * Weights map linearly within bands, dividing by each band's upper bound. For example, w = 10
	 * gives 0.7 + 0.5*0.7 = 1.05, and w = 100 gives 2.2 + (100/150)*0.9 = 2.8. From 250 up the
	 * divisor is the species maximum, so a fish at that maximum gets 3.7 + 0.4 = 4.1.
	 */
	public AmazonPredatorFightBehavior(Fish f) {
		super(f);
		mPointsMult = 0.3;
		MIN_RELATIVE_WEIGHT_MULT = (float)0.5;

		Float w = f.getWeight();
		FishSpecies s = f.getSpecies();
		// by weight
		// 0.7-1.4
		if (w < 20 ) {
			mRelativeWeight = WEIGHT_TINY;
			mRelativeWeightMult = (float)0.7 + (w/20)*(float)0.7;
			mNibbleAgainOdds = 3;
			mMaxNibbles = 5;
		}
		// 1.4-2.0
		else if (w < 60) {
			mRelativeWeight = WEIGHT_SMALL;
			mRelativeWeightMult = (float)1.4 + (w/60)*(float)0.6;
			mNibbleAgainOdds = 4;
			mMaxNibbles = 3;
		}
		// 2.2-3.1
		else if (w < 150) {
			mRelativeWeight = WEIGHT_LUNKER;
			mRelativeWeightMult = (float)2.2 + (w/(float)150)*(float)0.9;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;
		}
		// 3.1-3.7
		else if (w < 250) {
			mRelativeWeight = WEIGHT_LUNKER3;
			mRelativeWeightMult = (float)3.1 + (w/(float)250)*(float)0.6;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		// 3.7-4.1
		else {
			mRelativeWeight = WEIGHT_LUNKER4;
			mRelativeWeightMult = (float)3.7 + (w/s.getMaxWeight())*(float)0.4;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		checkWeightBounds();

	}
	
	@Override
	protected double getDeltaX() {
		return (float)1.2*mRelativeWeightMult+(float)1.4*mStaminaMult;
	}

	@Override
	protected double getStaminaRunChange() {
		return (float)0.04*mRelativeWeightReverseMult;
	}
	@Override
	protected double getRestStaminaChange() {
		// A passing first roll gives the larger recovery, and only a failed one leads to the
		// second roll. When both fail, the result is zero.
		if (Global.getChance(40))
			return (float)0.02*mRelativeWeightReverseMult;
		else if (Global.getChance(20))
			return (float)0.01*mRelativeWeightReverseMult; 
		else
			return 0.0;
	}
	@Override
	protected double getRunTensionChange() {
		return (float)0.07*mRelativeWeightMult+(float)0.04*mStaminaMult;
	}
	@Override
	protected double getJumpTensionChange() {
		return (float)0.04*mRelativeWeightMult + (float)0.03*mStaminaMult;
	}
	@Override
	protected double getRestTensionChange() {
		return (float)0.03*mRelativeWeightMult + (float)0.05*mStaminaMult;
	}
	@Override
	protected double getRunoutDistanceChange() {
		return (float)0.11*mRelativeWeightMult + (float)0.2*mStaminaMult;

	}
	@Override
	protected double getPreJumpDistanceChange() {
		return (float)0.1*mRelativeWeightMult + (float)0.15*mStaminaMult;
	}
	@Override
	protected double getRestDistanceChange() {
		return (float)0.07*mRelativeWeightMult + (float)0.05*mStaminaMult;

	}

	
	@Override
	public void initFight(long now, GameState gs) {
		super.initFight(now, gs);
		// start in pre-jump
		setFightMode(FIGHT_PREJUMP, 0);
	}
	
	
	@Override
	public int updateFightPhysics(int reelSpeedSimple, double reelForceIn, double reelForceUp, int rodOrientation,
					int fbFlick, double fbFlickForce) {
		
		// The parent's return value is not used; this method builds its own status below.
		super.updateFightPhysics(reelSpeedSimple, reelForceIn, reelForceUp, rodOrientation, fbFlick, fbFlickForce);
		
		/* Look for any new fight "events" based on current state (such as time
		 * expired in one state moving to a new state); and then do physics update
		 * based on the current state.
		 */
		if (mStamina <= 0 && mFightMode != FIGHT_NONE) {
			// A spent fish is forced into FIGHT_NONE before oldFightMode is read, so this same
			// call already goes through the FIGHT_NONE case.
			mStamina = 0;
			setFightMode(FIGHT_NONE, 0);
		}
		
		// fight status: 5 ongoing, 6 landed, 7 lost
		int fightStatus;
		// oldFightMode is also what updateFightPhysicsAll receives, so the shared step sees the
		// mode this call started in even when a case below switched it.
		int oldFightMode = mFightMode;
		fightStatus = STATUS_FIGHTING;
		
		// Time is read from the wall clock here. timeRemaining turns negative once the mode has
		// overrun its end time.
		long calculatedTime = System.currentTimeMillis();
		boolean fightModeTimeExpired = (mFightModeEndTime-calculatedTime) <= 0;
		long timeRemaining = mFightModeEndTime-calculatedTime;
		
		
		switch (oldFightMode) {
		
		// run-out
		case FIGHT_RUNOUT:
			if (fightModeTimeExpired) {
				// When a run ends, stamina picks what follows. At 50 or more the fish goes
				// straight to pre-jump; lower bands rest for longer, and below 20 the rest also
				// depends on size.
				if (mStamina >= 50) {
					setFightMode(FIGHT_PREJUMP, 0);
				}
				else if (mStamina >= 40) {
					setFightModeByReverseStamina(FIGHT_REST, 3000, Global.getRandomInt(4500,6000));
				}
				else if (mStamina >= 20) {
					setFightModeByReverseStamina(FIGHT_REST, 4000, Global.getRandomInt(5500,7000));					
				}
				else {
					setFightModeByReverseSizeAndStamina(FIGHT_REST, 6000, Global.getRandomInt(7000, 9000));
				}
			}
			// fight modes below will get skipped if time to change fight mode
			else {
				// reeling in late in the run makes the fish rest
				if (rodOrientation == FishingThread.RODANGLE_HIGH && 
						reelSpeedSimple >= 1 &&
						timeRemaining <= mCurrentModeLength/3) {
					// Reeling with the rod high counts only in the last third of the mode. With a
					// 9000 ms mode, that is once 3000 ms or less remain.
					setFightModeByReverseStamina(FIGHT_REST, 2000, 3500);
				}
				else if (lineDistance > (FishingThread.MAX_DISTANCE-20) && mStamina <= 70) {
					// Within 20 of FishingThread.MAX_DISTANCE, a fish at 70 stamina or below stops
					// to rest.
					setFightModeByReverseStamina(FIGHT_REST, 3000, Global.getRandomInt(4000, 5000));
				}
				// flicking behavior to adjust stamina
				else if ((fbFlick == FishingThread.JERK_MEDIUM ||
						fbFlick == FishingThread.JERK_STRONG ) && 
						mStamina <= 80)
				{
						setFightModeByReverseSizeAndStamina(FIGHT_REST, 2500, 4000);
				}
				
			}
			break;
			
		// jump
		case FIGHT_JUMP:
			if (fightModeTimeExpired) {
				// When the 500 ms jump ends, the fish always rests. Until then mDistSpeed is
				// zeroed on each call, before the shared physics step.
				setFightModeByReverseStamina(FIGHT_REST, 2000, Global.getRandomInt(3000, 4000));
			}
			else {
				mDistSpeed = 0;
			}
			break;
			
		// rest
		case FIGHT_REST:
			if (fightModeTimeExpired) {
				// Expired rests resolve by stamina. At 50 and up the fish runs again; from 30 it
				// runs with longer bounds; from 5 to 29 it mostly rests again, with a small chance
				// of a short run; below 5 it takes the longest rest.
				if (mStamina >= 50) {
					setFightModeBySizeAndStamina(FIGHT_RUNOUT, 2000, 3500);
				}
				else if (mStamina >= 30) {
					setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(5000, 6000));
				}
				else if (mStamina >= 5) {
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
			else if (lineDistance < 10 && mStamina >= 25 && Global.getChance(4)) {
				// With lineDistance under 10 and stamina of 25 or more, a chance roll can cut a
				// rest short into a new run.
				setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(5000, 6000));
			}
			break;
			
		// pre-jump
		case FIGHT_PREJUMP:
			// if line near end
			if (lineDepth <= 0) 
			{
				// Once lineDepth reaches zero the fish jumps. STATUS_ANIMATEJUMP then goes into
				// updateFightPhysicsAll as the incoming status.
				fightStatus = STATUS_ANIMATEJUMP;
				setFightMode(FIGHT_JUMP, 500);	
				Global.vibrate(new long[]{0,40,100,60}, -1);
			}
			else if ((fbFlick == FishingThread.JERK_MEDIUM ||
					fbFlick == FishingThread.JERK_STRONG ) && 
						mStamina <= 80)
				{
				setFightModeBySizeAndStamina(FIGHT_REST, 2500, 4000);
				}
			break;
			

		// fight over
		case FIGHT_NONE:
			// can start over again
			if ((fbFlick == FishingThread.JERK_MEDIUM ||
					fbFlick == FishingThread.JERK_STRONG ) && 
						mStamina > 3)
				{
				// A spent fish with stamina above 3 can be restarted by a medium or strong flick.
				// The rest roll below is still evaluated afterwards either way.
				setFightModeByStamina(FIGHT_PREJUMP, 2500, Global.getRandomInt(3500,4500));
				}
			if (Global.getChance(100)) {
				setFightModeByStamina(FIGHT_REST, 1500, Global.getRandomInt(3000,4000));
			}
			break;
			
		default:
			break;
		}

		// The switch only ever sets STATUS_FIGHTING or STATUS_ANIMATEJUMP, so this check always
		// passes. It is updateFightPhysicsAll that can report the slipped hook handled next.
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
