/*
 * Tunes a sturgeon-style fight for one hooked fish. The constructor sorts the fish by weight into
 * a band, and that band fixes its relative-weight class, a weight multiplier and its nibble
 * limits. The overridden hooks then combine that multiplier with stamina to give the amounts for
 * movement, stamina, tension and distance. initFight opens every fight with a run-out.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class AmazonCatfishFightBehavior extends SturgeonFightBehavior {

	@SuppressWarnings("unused")
	private final String TAG = "SturgeonFightBehavior";
	
	/**
	 * Each band maps weight linearly onto the multiplier and divides by the band's upper bound.
	 * For example, w = 10 gives 0.3 + (10/20)*0.3 = 0.45, and w = 100 gives 0.9 + (100/150)*0.6 =
	 * 1.3. From 400 up the divisor is the species maximum, so a fish at that maximum reaches 2.8 +
	 * 0.4 = 3.2.
	 */
	public AmazonCatfishFightBehavior(Fish f) {
		super(f);
		mPointsMult = 0.2;
		MIN_RELATIVE_WEIGHT_MULT = (float)0.5;
		Float w = f.getWeight();
		FishSpecies s = f.getSpecies();
		s.getId();
		if (w < 20 ) {
			// 0.3-0.6
			mRelativeWeight = WEIGHT_TINY;
			mRelativeWeightMult = (float)0.3 + (w/20)*(float)0.3;
			mNibbleAgainOdds = 3;
			mMaxNibbles = 5;
		}
		else if (w < 50) {
			// 0.6-0.9
			mRelativeWeight = WEIGHT_SMALL;
			// Worked example: w = 30 gives 0.6 + (30/50)*0.3 = 0.78.
			mRelativeWeightMult = (float)0.6 + (w/50)*(float)0.3;
			mNibbleAgainOdds = 4;
			mMaxNibbles = 3;
		}
		else if (w < 150) {
			// 0.9-1.5
			mRelativeWeight = WEIGHT_LUNKER;
			mRelativeWeightMult = (float)0.9 + (w/(float)150)*(float)0.6;
			// Only the two lightest bands allow more nibbles; every band from 50 up shares odds 20
			// and at most 2 nibbles.
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;
		}
		else if (w < 300) {
			// 1.5-2.3
			mRelativeWeight = WEIGHT_LUNKER3;
			mRelativeWeightMult = (float)1.5 + (w/(float)300)*(float)0.8;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		else if (w < 400) {
			// 2.3-2.8
			mRelativeWeight = WEIGHT_LUNKER3;
			mRelativeWeightMult = (float)2.3 + (w/(float)400)*(float)0.5;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		else {
			// 2.8-3.2
			mRelativeWeight = WEIGHT_LUNKER4;
			mRelativeWeightMult = (float)2.8 + (w/s.getMaxWeight())*(float)0.4;
			mNibbleAgainOdds = 20;
			mMaxNibbles = 2;

		}
		checkWeightBounds();

	}

	
	@Override
	public void initFight(long now, GameState gs) {
		super.initFight(now, gs);		
		// start with a run-out
		setFightModeBySize(FIGHT_RUNOUT, 7000, 13000);
	}


	@Override
	protected double getDeltaX() {
		// Weight counts far less than stamina here: with multipliers 1.3 and 1.0 the result is
		// 0.104 + 1.0 = 1.104.
		return (float)0.08*mRelativeWeightMult+1.0*mStaminaMult;
	}	
	@Override
	protected double getStaminaRunChange() {		
		return (float)0.045*mRelativeWeightReverseMult;
	}
	@Override
	protected double getRestStaminaChange() {
		// Rolls at most twice. A passing first roll gives the larger recovery; otherwise a second
		// roll can give the smaller one. If both fail, stamina does not recover on this call.
		if (Global.getChance(40))
			return (float)0.025*mRelativeWeightReverseMult;
		else if (Global.getChance(20))
			return (float)0.015*mRelativeWeightReverseMult; 
		else
			return 0.0;
	}
	@Override
	protected double getRunTensionChange() {
		return (float)0.07*mRelativeWeightMult+(float)0.06*mStaminaMult;
	}
	@Override
	protected double getRestTensionChange() {
		return (float)0.05*mRelativeWeightMult + (float)0.05*mStaminaMult;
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
	
}
