/*
 * Sets up a bought saltwater lake: the constructor fixes its resources, price and blocking lake,
 * and the overridden hooks build its sounds, fish stock and challenges. The five sounds are held
 * in parallel tables indexed together by initSounds and getNextSoundTime. Stocking adds a fixed
 * base of each species, then uses random rolls gated by this lake's completed challenge count,
 * whether the minimum challenges are done, and the profile's completion percentages and points to
 * add larger fish.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Tropics extends Lake
{
	private static final String TAG = "Tropics";
	
	/**
	 * No mAlwaysUnlocked is set here, unlike SunsetLake; instead a price and a blocking lake id
	 * are given, and isSaltwater marks the water type.
	 */
	public Tropics()
	{
		mNameResId = R.string.tropics_name;
		mDescriptionResId = R.string.tropics_description;
		mOverlayResId = R.drawable.tropics_overlay;
		mThumbnailResId = R.drawable.tropics_overlay;
		mWaterResId = R.drawable.tropics_water;
		mMaxDepth = 150;
		isSaltwater = true;
		mMaxDistance = 150;
		mId = LakeIds.TROPICS;
		mCategory = CAT_SALTWATER_EXOTIC;
		mBlockingLakeId = LakeIds.OTTERCOVE;
		mPrice = 350;
	}

	@Override
	protected void initSounds()
	{
		// Five sounds, so mSoundTimers below and the cases in getNextSoundTime must also cover
		// exactly indices 0–4.
		mSounds = new int[]{
				Global.SOUND_AMAZON_LOUDBIRD1,
				Global.SOUND_AMAZONBIRD2,
				Global.SOUND_TAMARIN1,
				Global.SOUND_MONKEY,
				Global.SOUND_AMAZONBIRD1
		};

		long currentTime = System.currentTimeMillis();
		mSoundTimers = new long[]{Global.getRandomSeconds(25, 40)+currentTime,
				Global.getRandomSeconds(10, 20)+currentTime,
				Global.getRandomSeconds(15, 80)+currentTime,
				Global.getRandomSeconds(30, 60)+currentTime,
				Global.getRandomSeconds(25, 70)+currentTime};
		
		super.initSounds();
	}
	
	/**
	 * Returns a relative delay for re-scheduling a sound; index 5 or above yields -1, since only
	 * five sounds exist.
	 */
	@Override
	protected long getNextSoundTime(int soundIndex)
	{
		long time;
		switch (soundIndex)
		{
			case 0:
				time = Global.getRandomSeconds(30, 60);
				break;
			case 1:
				time = Global.getRandomSeconds(40, 90);
				break;
			case 2:
				time = Global.getRandomSeconds(10, 45);
				break;
			case 3:
				time = Global.getRandomSeconds(45, 70);
				break;
			case 4:
				time = Global.getRandomSeconds(25, 30);
				break;
			default:
				time = -1;
				break; 
		}
		return time;
	}
	
	@Override
	protected void createFish()
	{
		// Check completion for this lake
		int numChallengesDone = getNumChallengesDone(Global.profile)[0];
		// This flag is used only to gate the heaviest blue marlin.
		boolean mostChallengesDone = areMinChallengesDone(Global.profile);

		stockSpecies(FishSpecies.SALMON_CHINOOK,2,8F,40F);
		stockSpecies(FishSpecies.SALMON_ATLANTIC,2,10F,81F);
		stockSpecies(FishSpecies.PACIFIC_SNOOK,3,5F,40F);
		// Parsed as roll(20) || (roll(10) && count>=2), so after two challenges a failed first
		// roll gets a second chance at a large snook.
		if (Global.getChance(20) || Global.getChance(10) && numChallengesDone>=2)
			stockSpecies(FishSpecies.PACIFIC_SNOOK,1,40F,65F);
		
		// Tarpon
		stockSpecies(FishSpecies.TARPON,3,50F,200F);
		stockSpecies(FishSpecies.TARPON,1,200F,275F);
		// Together with the two calls above, at most five tarpon are stocked, one of them only on
		// a successful roll.
		if (Global.getChance(25))
			stockSpecies(FishSpecies.TARPON,1,275F,300F);
		
		stockSpecies(FishSpecies.JACKSMELT,3,1F,3F);
		stockSpecies(FishSpecies.MACKEREL,5,1F,4F);
		
		// Bull sharks
		//	Always there, with a chance of a bigger one at high completion
		stockSpecies(FishSpecies.BULL_SHARK,2,80F,600F);
		if (Global.getChance(10) && numChallengesDone>=6)
			stockSpecies(FishSpecies.BULL_SHARK, 1 ,600F, FishSpecies.BULL_SHARK.getMaxWeight());
	
		// King mackerel
		stockSpecies(FishSpecies.KING_MACKEREL, 4, 10F, 90F);
		if (Global.getChance(7) && numChallengesDone>=2)
			stockSpecies(FishSpecies.KING_MACKEREL, 1, 90F, FishSpecies.KING_MACKEREL.getMaxWeight());
		
		// Black and blue marlin, bigger ones scaled with completion
		stockSpecies(FishSpecies.BLACK_MARLIN, 1, 100F, 1000F);
		if (Global.getChance(10))
			stockSpecies(FishSpecies.BLACK_MARLIN, 1, 750F, 1300F);
		if (Global.getChance(7) && numChallengesDone>=3)
			stockSpecies(FishSpecies.BLACK_MARLIN, 1, 1300F, FishSpecies.BLACK_MARLIN.getMaxWeight());
		stockSpecies(FishSpecies.BLUE_MARLIN, 1, 200F, 1100F);
		// The else-if means the 2000-plus marlin is tried only when the 1100–2000 branch fails, so
		// at most one extra blue marlin is added.
		if (Global.getChance(10) && numChallengesDone>=3)
			stockSpecies(FishSpecies.BLUE_MARLIN, 1, 1100F, 2000F);			
		else if (mostChallengesDone && Global.getChance(3))
			stockSpecies(FishSpecies.BLUE_MARLIN, 1, 2000F, FishSpecies.BLUE_MARLIN.getMaxWeight());
		
		// Mahimahi
		stockSpecies(FishSpecies.MAHIMAHI,4,20F,200F);
		// The roll is made only once at least one challenge is done.
		if (numChallengesDone >= 1)
			if (Global.getChance(7))
				stockSpecies(FishSpecies.MAHIMAHI, 1, 200F, 230F);
			
		// Stock greater amberjack
		stockSpecies(FishSpecies.GREATER_AMBERJACK,3,15F,156F);

		// Wahoo
		stockSpecies(FishSpecies.WAHOO,3,30F,170F);
		
		// Stock reddrum
		stockSpecies(FishSpecies.REDDRUM,3,40F,70F);
	
		// Stock barracuda
		stockSpecies(FishSpecies.BARRACUDA,3,6F,40F);
		if (Global.getChance(10))
			stockSpecies(FishSpecies.BARRACUDA, 1, 10F, 70F);

		// Stock 3 skipjack tuna
		stockSpecies(FishSpecies.SKIPJACK_TUNA,3,10F,45F);
		
		// Stock bluefin tuna
		stockSpecies(FishSpecies.BLUEFIN_TUNA,1,200F,700F);
		if (Global.getChance(25) && numChallengesDone>=1)
			stockSpecies(FishSpecies.BLUEFIN_TUNA, 1, 700F, 1000F);

		// stock bigeye tuna
		// common 50-350 lbs
		stockSpecies(FishSpecies.BIGEYE_TUNA, 3, 50F, 350F);
	
		// Stock 3 black grouper
		stockSpecies(FishSpecies.GROUPER_BLACK,3,20F,96F);
		
		// Giant trevally
		stockSpecies(FishSpecies.GIANT_TREVALLY,3,25F,110F);
		if (Global.getChance(7) && numChallengesDone>=1)
			stockSpecies(FishSpecies.GIANT_TREVALLY, 1, 100F, 130F);
		 
		// Mako sharks
		stockSpecies(FishSpecies.MAKO_SHARK, 2, 80F, 1000F);
		if (Global.getChance(25))
			stockSpecies(FishSpecies.MAKO_SHARK, 1, 1000F, FishSpecies.MAKO_SHARK.getMaxWeight());
		
		// Conger eels
		stockSpecies(FishSpecies.CONGER_EEL, 1, 15F, 90F);
		// At most one branch runs: six or more challenges plus a lucky roll gives four eels up to
		// 150, otherwise a separate roll gives four up to 100.
		if (numChallengesDone >= 6 && Global.getChance(5))
			stockSpecies(FishSpecies.CONGER_EEL, 4, 15F, 150F);			
		else if (Global.getChance(20))
			stockSpecies(FishSpecies.CONGER_EEL, 4, 15F, 100F);
		
		// Black stingray
		stockSpecies(FishSpecies.BLACK_STINGRAY,2,30F,110F);
		if (Global.getChance(5))
			stockSpecies(FishSpecies.BLACK_STINGRAY, 1, 90F, FishSpecies.BLACK_STINGRAY.getMaxWeight());
	
		// Bat ray
		int completions[] = Global.profile.getCompletionPercent();		
		stockSpecies(FishSpecies.BAT_RAY,1,33F,140F,false);
		if (Global.getChance(15) && completions[2]>=50)
			stockSpecies(FishSpecies.BAT_RAY, 1, 15F, 355F, false);
		
		// Great white sharks
		// Random chance of a small or big one, scaling with overall completion
		// and profile points
		if (completions[2] >= 90 && Global.getChance(25))
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK, 1, 2000F, 2600F);
		else if (Global.getChance(15) && completions[2] >= 70)
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK, 1, 1000F, 2000F);				
		else if (Global.getChance(15) && completions[2] >= 50 || (Global.profile.getPoints()>800 && Global.getChance(2)))
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK, 1, 600F, 1500F);
		else if (Global.getChance(500) || ((Global.profile.getPoints()>500&&Global.getChance(5)) || completions[2] >= 30))
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK, 1, 200F, 1000F);
		else if (Global.getChance(25))
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK, 1, 200F, 600F);
		
		// Roosterfish
		stockSpecies(FishSpecies.ROOSTERFISH, 2, 20F, 70F);
		
		// Puffer
		stockSpecies(FishSpecies.PUFFER_PRICKLY,2,1F,12F);
		stockSpecies(FishSpecies.PUFFER_WHITESPOTTED,2,1F,6F);
		
		// Giant sea bass
		stockSpecies(FishSpecies.GIANT_SEA_BASS,1,30F,100F);
		if (numChallengesDone >= 2)
			stockSpecies(FishSpecies.GIANT_SEA_BASS,1,100F,300F);
		// With five or more challenges both extra calls run, giving three giant sea bass spanning
		// 30–600.
		if (Global.getChance(3) || numChallengesDone >= 5)
			stockSpecies(FishSpecies.GIANT_SEA_BASS, 1, 300F, 600F);
		
		// Grey angelfish 1-5
		stockSpecies(FishSpecies.GREY_ANGELFISH,1,1F,5F);
		
		// Blackfin barracuda
		stockSpecies(FishSpecies.BLACKFIN_BARRACUDA,1,10F,55F);
		stockSpecies(FishSpecies.BLACKFIN_BARRACUDA,1,20F,115F);
	}

	@Override
	protected void initChallenges()
	{
		// Ids run from 0 to 11 in the order the challenges are added.
		int index = 0;
		Challenge c;
	
		c = new Challenge(index++);
		c.setType_SpeciesGear(67,180F,0);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesTime(68, 500F, 240);
		c.setPoints(10);
		mChallenges.add(c);
	
		c = new Challenge(index++);
		c.setType_SpeciesTime(78,150F,90);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGearTime(73, 100F, 0, 150);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesGear(45, 210F, 0);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesGearLureTag(93, 110f, 0, 22);
		c.setPoints(20);		
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesTime(44, 600F,120);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesGear(77, 100F, 1);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesWeight(47, 900F);
		c.addLureReward(47);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesGear(66, 900F, 3);
		c.setPoints(30);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesWeight(66, 1500F);
		c.setPoints(30);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_Species(76);
		c.setPoints(30);
		mChallenges.add(c);

		// Derived from the list size, so unlocking needs all but one of the twelve challenges (11)
		// and keeps tracking if challenges are added or removed.
		mNumChallengesToUnlock = mChallenges.size()-1;
	}

}
