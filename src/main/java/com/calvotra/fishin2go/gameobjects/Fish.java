package com.calvotra.fishin2go.gameobjects;

import android.content.Context;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.AmazonCatfishFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.AmazonPredatorFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.BassFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.CatfishFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.FightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.HalibutFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.PanfishFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.SalmonFightBehavior;
import com.calvotra.fishin2go.gameobjects.fightbehaviors.SharkFightBehavior;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.GameState;

/**
 * This class contains world state pertaining to individual fish.
 *
 */
public class Fish {

	private static final String TAG = "Fish";

	// fish moods
	public static final int MOOD_AGGRESSIVE = 0;
	public static final int MOOD_HUNGRY = 1;
	public static final int MOOD_PASSIVE = 2;
	public static final int MOOD_CURIOUS = 3;
	public static final int NUM_MOODS = 4;
	
	// fish interest levels
	public static final int INTEREST_LOW = 0;
	public static final int INTEREST_MEDIUM = 1;
	public static final int INTEREST_HIGH = 2;
	protected int mInterestLevel;
	
	// fight behavior types
	public static final int FIGHTBEHAVIOR_BASS = 0;
	public static final int FIGHTBEHAVIOR_CATFISH = 1;
	public static final int FIGHTBEHAVIOR_PANFISH = 2;
	public static final int FIGHTBEHAVIOR_SALMON = 3;
	public static final int FIGHTBEHAVIOR_SHARK = 4;
	public static final int FIGHTBEHAVIOR_AMAZPREDATOR = 5;
	public static final int FIGHTBEHAVIOR_HALIBUT = 6;
	public static final int FIGHTBEHAVIOR_STURGEON = 7;
	public static final int FIGHTBEHAVIOR_AMAZCATFISH = 8;
	private FightBehavior mFightBehavior;
	
	// instance variables
	private FishSpecies mSpecies;
	private float mWeight;
	public float sonarY;
	private float xSpeed;
	// The fish's current mood.
	private int mMood;
	
	public enum LocationBehavior {
		BASS(0.05f, 0.7f), 
		PANFISH(0.05f, 0.9f), 
		BOTTOM_FEEDER(0.8f, 1.0f), 
		ROCKFISH(0.5f, 0.9f), 
		DEEPWATER(0.6f, 1.0f), 
		SURFACE(0.05f, 0.3f);
		
		private float mMinRangeFactor;
		private float mMaxRangeFactor;

		LocationBehavior(float minRange, float maxRange) {
			this.mMaxRangeFactor = maxRange;
			this.mMinRangeFactor = minRange;
		}
		
		// derive fish depth based on behavior patterns
		public int getDepth(int lakeDepth, int clarity, int weather, int timeOfDay) {
			// TODO: factor in the current water conditions such as clarity, weather, time of day etc. 
			return Global.getRandomInt((int) (lakeDepth * this.mMinRangeFactor), (int) (lakeDepth * this.mMaxRangeFactor));
		}

		public float getMaxRangeFactor() {
			return mMaxRangeFactor;
		}

		public float getMinRangeFactor() {
			return mMinRangeFactor;
		}
	}
	
	public Fish(FishSpecies fishSpecies, float fishWeight) {
		this.mWeight = fishWeight;
		sonarY = 0;
		mSpecies = fishSpecies;
		// Mood is drawn once and never changes for this fish. isInterestedInLure treats any value
		// outside the four moods as not interested.
		mMood = Global.getRandomInt(0, Fish.NUM_MOODS);
		// set medium interest level
		this.mInterestLevel = INTEREST_MEDIUM;
		// generate fight behavior info for this fish
		mFightBehavior = createFightBehavior(fishSpecies.getFightBehaviorKey());
	}
	
	public void initFight(long time, GameState gameState) {
		mFightBehavior.initFight(time, gameState);
	}
	
	/**
	 * Determine if the fish wants to bite the given lure.
	 */
	public boolean wantsToBite(LureObject lure, Lake lake, int lureFlickingStatus){
		// skill level 1 - two simple coin flips
		if (Global.prefsSkillLevel == Global.SKILL_KIDS) {
			// Skill level 1 skips the species, hook size and mood checks entirely and uses two
			// rolls of getChance(2).
			return Global.getChance(2) || Global.getChance(2);
		}
		
		boolean willBiteForSpecies = mSpecies.willBite(lure);
		int speciesBiteOdds = mSpecies.getBiteOdds(lure);
		// if the fish will not bite the bait, return false
		if (!willBiteForSpecies || speciesBiteOdds == -1) {
			return false;
		}
		
		// get the bite odds value based on the skill level
		int baseBiteOdds = Global.getBiteOddsForSkill(speciesBiteOdds);
		
		// roll the dice and if nothing, then exit
		if (!Global.getChance(baseBiteOdds)) {
			return false;
		}

		// fish weight and hook size determine chance of bite
		int weightFactor = 9999;
		
		switch (Global.prefsHooksize) {
			case Global.HOOKSIZE_MEDIUM:
				if (mWeight < 15) {
					weightFactor = 5;
				} else if (mWeight < 80) {
					weightFactor = 1;
				} else if (mWeight < 120) {
					weightFactor = 3;
				} else if (mWeight < 160) {
					weightFactor = 10;
				} else if (mWeight < 200) {
					weightFactor = 20;
				}
				break;
			case Global.HOOKSIZE_XS:
				if (mWeight < 10) {
					weightFactor = 1;
				} else if (mWeight < 15) {
					weightFactor = 2;
				}
				break;
			case Global.HOOKSIZE_SMALL:
				if (mWeight < 15) {
					weightFactor = 1;
				} else if (mWeight < 30) {
					weightFactor = 3;
				} else if (mWeight < 60) {
					weightFactor = 6;
				}
				break;
			case Global.HOOKSIZE_LARGE:
				if (mWeight > 80) {
					if (mWeight < 300) {
						weightFactor = 1;
					} else if (mWeight < 500) {
						weightFactor = 3;
					} else if (mWeight < 800) {
						weightFactor = 6;
					} else if (mWeight < 1000) {
						weightFactor = 10;
					}
				}
				break;
			case Global.HOOKSIZE_XLARGE:
				if (mWeight > 300) {
					if (mWeight < 800) {
						weightFactor = 1;
					} else if (mWeight < 1200) {
						weightFactor = 2;
					} else if (mWeight < 1400) {
						weightFactor = 5;
					} else if (mWeight < 1600) {
						weightFactor = 15;
					} else if (mWeight < 2000) {
						weightFactor = 50;
					}
				} else if (mWeight > 250) { 
					weightFactor = 4;
				}
				break;
			case Global.HOOKSIZE_XXLARGE:
				if (mWeight > 1200) {
					weightFactor = 1;
				}
				break;
			default:
				break;
		}
		
		boolean weightRoll = false;
		
		// Skill levels other than 0, 2 and 3 leave weightRoll false, so no bite. A factor of 1
		// always passes whatever getChance returns. For example, factor 3 at skill 2 gets up to
		// five getChance(3) rolls and stops at the first success.
		switch (Global.prefsSkillLevel) {
			case Global.SKILL_NORMAL:
				// two chances
				for (int i = 0; i < 2; i++) {
					if (Global.getChance(weightFactor) || weightFactor == 1) {
						weightRoll = true;
						break;
					}
				}
				break;
			case Global.SKILL_BEGINNER:
				// five chances
				for (int i = 0; i < 5; i++) {
					if (Global.getChance(weightFactor) || weightFactor == 1) {
						weightRoll = true;
						break;
					}
				}
				break;
			case Global.SKILL_PRO:
				// one chance
				if (Global.getChance(weightFactor) || weightFactor == 1) {
					weightRoll = true;
				} else {
					weightRoll = false;
				}
				break;
			default:
				break;
		}
		// if the weight roll is true then we have a bite
		if (weightRoll) {
			// determine the fish mood and whether they are interested in the 
			// lure based on its color contrast
			if (isInterestedInLure(lure)) {
				return true;
			}
			
			// check for lure reward 
            if (lure.isRewardUnlockable() && Global.getChance(4)) {
            	return true;
            }
            
            // if the lure in a "flicked" state then there is a low chance the fish
            // will go for it if it is not interested 
            if (lureFlickingStatus == FishingThread.JERK_WEAK
            		|| lureFlickingStatus == FishingThread.JERK_MEDIUM) {
            	if (Global.getChance(7)) {
            		return true;
            	}
            }
			
            // if the lure is live bait then there is a low chance the fish will 
            // go for it if it is not interested 
            if (lure.isLiveBait()) {
            	if (Global.getChance(7)) {
            		return true;
            	}
            }
		}
		return false;
	}
	
	public boolean isInterestedInLure(LureObject lure) {
		// get the color contrast for the lure
		int lureContrast = lure.getContrast();
		
		// From these tables, contrast 0 draws three of the four moods, contrast 3 draws only
		// aggressive and curious fish, and a contrast outside 0-3 draws only aggressive fish.
		switch (mMood) {
		case MOOD_AGGRESSIVE:
			// fish will go for everything
			return true;
		case MOOD_HUNGRY:
			// fish will go for contrast of 0 or 1 
			switch (lureContrast) {
			case LureObject.CONTRAST_NATURAL:
			case LureObject.CONTRAST_LOW:
				return true;
			default:
				return false;
			}
		case MOOD_PASSIVE:
			// fish will go for contrast of 0 and 2
			switch (lureContrast) {
			case LureObject.CONTRAST_NATURAL:
			case LureObject.CONTRAST_MEDIUM:
				return true;
			default:
				return false;
			}
		case MOOD_CURIOUS:
			// fish will go for contrast of 2 and 3
			switch (lureContrast) {
			case LureObject.CONTRAST_MEDIUM:
			case LureObject.CONTRAST_HIGH:
				return true;
			default:
				return false;
			}
		}
		return false;
	}
	
	public int getInitialDepth(int maxDepth, int clarity, int weather, int timeOfDay) {
		return mSpecies.getLocationBehavior().getDepth(maxDepth, clarity, weather, timeOfDay);
	}
	
	public void setFightBehavior(FightBehavior behavior) {
		this.mFightBehavior = behavior;
	}
	
	public FishSpecies getSpecies() {
		return mSpecies;
	}
	
	public float getWeight() {
		return mWeight;
	}
	
	public void nibble(Context context, LureObject lure) {
		mFightBehavior.nibble(context, lure);
	}

	public String getFightStatsString() {
		return mFightBehavior.toString();
	}

	/**
	 * An unknown key leaves the behavior null, and initFight, nibble, getFightStatus and
	 * getFightStatsString then throw unless setFightBehavior is called first. Sturgeon shares the
	 * halibut behavior.
	 */
	private FightBehavior createFightBehavior(int fightBehaviorKey) {
		FightBehavior fightBehavior = null;		
		switch (fightBehaviorKey) {
		case Fish.FIGHTBEHAVIOR_BASS:
			fightBehavior = new BassFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_CATFISH:
			fightBehavior = new CatfishFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_PANFISH:
			fightBehavior = new PanfishFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_AMAZCATFISH:
			fightBehavior = new AmazonCatfishFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_AMAZPREDATOR:
			fightBehavior = new AmazonPredatorFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_HALIBUT:
			fightBehavior = new HalibutFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_STURGEON:
			fightBehavior = new HalibutFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_SALMON:
			fightBehavior = new SalmonFightBehavior(this);
			break;
		case Fish.FIGHTBEHAVIOR_SHARK:
			fightBehavior = new SharkFightBehavior(this);
			break;
		}
		return fightBehavior;
	}

	public FightBehavior getFightBehavior() {
		return mFightBehavior;
	}
	
	public int getFightStatus() {
		return mFightBehavior.getStatus();
	}
}
