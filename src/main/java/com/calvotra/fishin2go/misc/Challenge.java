/*
 * Defines one fishing challenge: a goal, a point value and an optional unlock reward. The setType_
 * methods choose the goal kind and its parameters. checkComplete then tests a GameState against
 * them, reading the hooked fish's species and weight, the fight time, the player's line weight
 * from Global.prefsLineWeight and the lure's fish tag; custom goals defer to a ChallengeListener.
 * getDescription, getOtherDescription and getRewardMessage turn the same fields into display text,
 * using Tacklebox and SpeciesIds for names.
 */
package com.calvotra.fishin2go.misc;

import android.content.Context;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.Tacklebox;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;

import java.text.DecimalFormat;

public class Challenge {	
	
	public static final int REWARD_NONE = 0;
	public static final int REWARD_SPECIES = 1;
	public static final int REWARD_LURE = 2;
	public static final int REWARD_LOCATION = 3;
	

	/**
	 * Only these three values get a skill label in getOtherDescription; any other point value
	 * leaves the label empty.
	 */
	public static final int POINTS_SMALL = 10;
	public static final int POINTS_MEDIUM = 20;
	public static final int POINTS_LARGE = 30;
	
	/**
	 * Goal kinds: each one selects one branch in checkComplete and one in getDescription.
	 */
	public static final int TYPE_CUSTOM = 0;
	// Auto complete types
	public static final int TYPE_SPECIES_TIME = 1;
	public static final int TYPE_SPECIES_GEAR_TIME = 2;
	public static final int TYPE_SPECIES_GEAR = 3;
	public static final int TYPE_SPECIES = 4;
	public static final int TYPE_SPECIES_WEIGHT = 5;
	public static final int TYPE_SPECIES_FISHTAG = 6;
	public static final int TYPE_SPECIES_GEAR_FISHTAG = 7;
	
	/**
	 * One decimal place, so a 5 lb goal reads "5.0+ lbs.".
	 */
	private static final DecimalFormat DECFMT_WEIGHT = new DecimalFormat("0.0");
	
	private String mDescription = "";
	private int id = 0;
	private int mPoints = 0;
	private int mRewardSpeciesId;
	private int mRewardLureId;
	private int mRewardType;
	
	/**
	 * Goal parameters: each setType_ method writes only the ones its type reads, and the others
	 * keep earlier values that the new type ignores.
	 */
	private int mType;
	private int mSpeciesId;
	private float mWeight;
	/**
	 * Stored in milliseconds and compared with GameState.fightTime.
	 */
	private int mFightTimeMs;
	private int mLineWeightId;
	private int mFishTag;
	private int mLureId;
	private int mLureCatId;
	
	/**
	 * Starts as a custom challenge with no reward and no listener, so checkComplete relies on a
	 * setType_ call having replaced TYPE_CUSTOM.
	 */
	public Challenge (int _id) {
		id = _id;
		mType = TYPE_CUSTOM;
		mRewardType = REWARD_NONE;
	}
	
	public Challenge (int _id, String description, ChallengeListener listener) {
		id = _id;
		mDescription = description;
		this.listener = listener;
		mType = TYPE_CUSTOM;
		mRewardType = REWARD_NONE;
	}
	
	/**
	 * Ranks ids numerically, with medium mapped to 2.5, and passes when the given line ranks at or
	 * below the challenge's. Medium against challenge id 3 gives 2.5 <= 3, true; against id 2 it
	 * is false.
	 */
	private boolean isGearLighterThan(int lineId) {
		// line id 0 ranks between ids 2 and 3
		float lw1 = lineId==Global.LINEWEIGHT_MEDIUM?2.5f:lineId;
		float lw2 = mLineWeightId==Global.LINEWEIGHT_MEDIUM?2.5f:mLineWeightId;
		return lw1<=lw2;
	}
	
	public void setPoints(int pts) {
		mPoints = pts;
	}
	public int getPoints() {
		return mPoints;
	}
	/**
	 * Non-custom types read gs.fish, so it must be set. Every test of a goal is required, and a
	 * failed test breaks out to return false.
	 */
	public boolean checkComplete(GameState gs) {
		switch ( mType ) {
		case TYPE_CUSTOM:
			return listener.check(gs);
		case TYPE_SPECIES_TIME:
			// The weight limit is inclusive and the time limit strict: a 60 s goal accepts 59999
			// ms but not 60000 ms.
			if ( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight && gs.fightTime < mFightTimeMs )
				return true;break;		
		case TYPE_SPECIES_GEAR_TIME:
			if ( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight && isGearLighterThan(Global.prefsLineWeight) && gs.fightTime < mFightTimeMs )
				return true;break;
		case TYPE_SPECIES_GEAR:
			if ( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight && isGearLighterThan(Global.prefsLineWeight) )
				return true;break;
		case TYPE_SPECIES:
			if ( gs.fish.getSpecies().getId() == mSpeciesId )
				return true;break;		
		case TYPE_SPECIES_WEIGHT:
			if ( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight )
				return true;break;	
		case TYPE_SPECIES_FISHTAG:
			// A crab goal also accepts a live-crab lure, but a live-crab goal accepts only live
			// crab.
			if (( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight &&  ( (gs.lure.FISH_TAG==mFishTag) || (mFishTag==LureObject.FISHTAG_CRAB&&gs.lure.FISH_TAG==LureObject.FISHTAG_LIVE_CRAB) ) ))
				return true;break;
		case TYPE_SPECIES_GEAR_FISHTAG:
			if (( gs.fish.getSpecies().getId() == mSpeciesId && gs.fish.getWeight() >= mWeight && isGearLighterThan(Global.prefsLineWeight) && ( (gs.lure.FISH_TAG==mFishTag) || (mFishTag==LureObject.FISHTAG_CRAB&&gs.lure.FISH_TAG==LureObject.FISHTAG_LIVE_CRAB) ) ))
				return true;break;		
		}
		return false;
	}
	
	public int getRewardType() {
		return mRewardType;
	}
	public int getRewardLure() {
		return mRewardLureId;
	}
	public int getRewardSpecies() {
		return mRewardSpeciesId;
	}
	
	/**
	 * Prefixes the id plus one, so challenge 0 shows as "(#1)"; an unknown type gives only the
	 * prefix and a space.
	 */
	public String getDescription(Context ctx) {
		String msg = "";
		switch (mType) {
		case TYPE_CUSTOM:
			msg = mDescription;break;
		case TYPE_SPECIES_TIME:
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId) + " under " + Global.formatSeconds(mFightTimeMs) + " time";break;
		case TYPE_SPECIES_GEAR_TIME:
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId) + " under " + Global.formatSeconds(mFightTimeMs) + " time, with " + Global.getLineWeightText(mLineWeightId) + " or lighter";break;
		case TYPE_SPECIES_GEAR:
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId) + " with " +  Global.getLineWeightText(mLineWeightId) + " or lighter";break;
		case TYPE_SPECIES:
			msg = "Catch a " + SpeciesIds.getName(ctx, mSpeciesId);break;
		case TYPE_SPECIES_WEIGHT:
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId);break;
		case TYPE_SPECIES_FISHTAG:
			// mFishTag indexes LureObject.FISHTAG_NAMES, whose entries are string resource ids.
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId) + " using a " + ctx.getString(LureObject.FISHTAG_NAMES[mFishTag]);break;
		case TYPE_SPECIES_GEAR_FISHTAG:
			msg = DECFMT_WEIGHT.format(mWeight) + "+ lbs. " + SpeciesIds.getName(ctx, mSpeciesId) + " using a " + ctx.getString(LureObject.FISHTAG_NAMES[mFishTag]) + " with  " +  Global.getLineWeightText(mLineWeightId) + " or lighter";break;
		}
		return "(#" + (getId() + 1) + ") " + msg;
	}
	
	/**
	 * Joins the skill label and the lure unlock: 20 points with a lure reward gives "Normal
	 * (unlock <lure name>)". Species rewards add nothing here.
	 */
	public String getOtherDescription(Context context) {
		String skill = "";
		String rewardText = "";
		if (mRewardType == Challenge.REWARD_LURE) {
			rewardText = " (unlock " + Tacklebox.getLureName(mRewardLureId) + ")";
		}
		switch (mPoints) {		
        case POINTS_SMALL:skill = "Easy";break;
        case POINTS_MEDIUM:skill = "Normal";break;
        case POINTS_LARGE:skill = "Hard";break;
		}
		return skill+rewardText;
	}
	
	public int getId() {
		return id;
	}
	
	public void setType_SpeciesTime(int speciesId, float weightLb, int secs) {
		mType = TYPE_SPECIES_TIME;
		mSpeciesId = speciesId;
		// For example, 90 seconds becomes 90000 ms.
		mFightTimeMs = secs * 1000;
		mWeight = weightLb;
	}
	
	public void setType_SpeciesGearTime(int speciesId, float weightLb, int lineweightId, int secs) {
		mType = TYPE_SPECIES_GEAR_TIME;
		mSpeciesId = speciesId;
		mFightTimeMs = secs * 1000;
		mWeight = weightLb;
		mLineWeightId = lineweightId;
	}
	
	public void setType_SpeciesGear(int speciesId, float weightLb, int lineweightId) {
		mType = TYPE_SPECIES_GEAR;
		mSpeciesId = speciesId;
		mWeight = weightLb;
		mLineWeightId = lineweightId;
	}
	
	public void setType_Species(int speciesId) {
		mType = TYPE_SPECIES;
		mSpeciesId = speciesId;
	}
	
	public void setType_SpeciesWeight(int speciesId, float weightLb) {
		mType = TYPE_SPECIES_WEIGHT;
		mSpeciesId = speciesId;
		mWeight = weightLb;
	}
	
	public void setType_SpeciesGearLureTag(int speciesId,  float weightLb, int lineWeightId, int fishTag) {
		mType = TYPE_SPECIES_GEAR_FISHTAG;
		mSpeciesId = speciesId;
		mWeight = weightLb;
		mFishTag = fishTag;
		mLineWeightId = lineWeightId;
	}
	
	public void setType_SpeciesLureTag(int speciesId,  float weightLb, int fishTag) {
		mType = TYPE_SPECIES_FISHTAG;
		mSpeciesId = speciesId;
		mWeight = weightLb;
		mFishTag = fishTag;
	}

	/**
	 * Returns null unless the reward is a species or a lure, so callers must check the result.
	 */
	public String getRewardMessage(Context ctx) {
		String msg = null;
        switch ( mRewardType ) {
        case Challenge.REWARD_SPECIES:
            msg = "Unlocked a new species: " + SpeciesIds.getName(ctx, mRewardSpeciesId);
            break;
        case Challenge.REWARD_LURE:
            msg = "Unlocked a new lure: " + Tacklebox.getLureName(mRewardLureId);
            break;
        }
        return msg;
	}

	/**
	 * A challenge holds one reward type, so a later addLureReward or addSpeciesReward replaces
	 * this one.
	 */
	public void addSpeciesReward(int speciesId) {
		mRewardType = REWARD_SPECIES;
		mRewardSpeciesId = speciesId;
	}

	public void addLureReward(int lureId) {
		mRewardType = REWARD_LURE;
		mRewardLureId = lureId;
	}
	
	/**
	 * Read only by the TYPE_CUSTOM branch of checkComplete.
	 */
	private ChallengeListener listener;
}
