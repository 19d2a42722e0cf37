/*
 * Sets up an always-unlocked lake with five ambient sounds, a heavily layered fish stock and ten
 * challenges. initSounds builds parallel sound and timer arrays whose indices match the cases of
 * getNextSoundTime, then hands off to the base class. createFish stocks fixed batches plus
 * chance-based trophy batches, and some of those become certain once the count from
 * getNumChallengesDone(Global.profile) is high enough. initChallenges numbers its challenges in
 * creation order and sets a fixed unlock threshold.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class LesserLake extends Lake
{
	private static final String TAG = "LesserLake";

	public LesserLake()	
	{
		mAlwaysUnlocked = true;
		mNameResId = R.string.lesserlake_name;
		mDescriptionResId = R.string.lesserlake_description;
		mOverlayResId  = R.drawable.lake_lesser_overlay;
		mThumbnailResId = R.drawable.lake_lesser_overlay;
		mWaterResId = R.drawable.lake_lesser_water;
		mMaxDepth = 120;
		isSaltwater = true;
		mMaxDistance = 150;
		mSonarColorValue = 100;
		mCategory = CAT_FRESHWATER;
		mId = LakeIds.LESSERLAKE;
	}

	@Override
	protected void initSounds() 
	{
		// initiate the array of sound values that we'll play for this lake
		mSounds = new int[] {Global.SOUND_EAGLE1, Global.SOUND_EAGLE2, Global.SOUND_DUCK1, Global.SOUND_HELI, Global.SOUND_FOGHORN  };
		long now = System.currentTimeMillis();
		// Five timers, one per mSounds entry in the same order. For example, SOUND_HELI at index 3
		// first plays at now plus getRandomSeconds(15,50), and after that it repeats per case 3 of
		// getNextSoundTime.
		mSoundTimers = new long[]{now + Global.getRandomSeconds(8,60), now + Global.getRandomSeconds(40,80), now + Global.getRandomSeconds(10,25), now + Global.getRandomSeconds(15,50), now + Global.getRandomSeconds(20,40) };
		super.initSounds();
	}
	
	/**
	* Returns the delay before the sound at the given index plays again
	* @param soundId Index of the sound in mSounds
	* @return The delay until that sound plays again (or -1 if not a valid index)
	*/
	@Override
	protected long getNextSoundTime(int soundId)
	{
		// Stays -1 for any index other than 0–4.
		long next = -1;
		
		switch(soundId)
		{
			case 0 :
				next = Global.getRandomSeconds(25,60);
				break;
			case 1 :
				next = Global.getRandomSeconds(40,90);
				break;
			case 2 :
				next = Global.getRandomSeconds(10,45);
				break;
			case 3 :
				next = Global.getRandomSeconds(45,70);
				break;
			case 4:
				next = Global.getRandomSeconds(15,30);
				break;
		}
		
		return next;
	}

	
	@Override
	protected void createFish()
	{
		// Only element 0 of the progress array is used. At 4 or more the 40–72 Atlantic salmon
		// batch is always stocked, and at 7 or more the 35–44 rainbow trout batch is too.
		int completionDone = getNumChallengesDone(Global.profile)[0];
		areMinChallengesDone(Global.profile);
		
		stockSpecies(FishSpecies.SALMON_CHINOOK, 3, 10, 15);
		stockSpecies(FishSpecies.SALMON_CHINOOK, 1, 15, 25);
		if (Global.getChance(10)) stockSpecies(FishSpecies.SALMON_CHINOOK, 1, 25, 50);

		stockSpecies(FishSpecies.SALMON_ATLANTIC, 2, 5, 25);
		stockSpecies(FishSpecies.SALMON_ATLANTIC, 2, 20, 45);
		// At most one large Atlantic salmon batch is added per call. With completionDone at 4, the
		// first branch runs and getChance(5) is never called; below 4, a failed getChance(7) falls
		// through to getChance(5).
		if (Global.getChance(7) || completionDone >= 4)  stockSpecies(FishSpecies.SALMON_ATLANTIC, 1, 40, 72);		// very large
		else if (Global.getChance(5)) stockSpecies(FishSpecies.SALMON_ATLANTIC, 1, 35, 64);		// very large
		
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 4, 3, 10);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 2, 10, 20);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 2, 20, 22);

		stockSpecies(FishSpecies.SMALLMOUTH_BASS, 2, 2, 8);
		stockSpecies(FishSpecies.SMALLMOUTH_BASS, 2, 5, 12);

		stockSpecies(FishSpecies.BROOK_TROUT, 4, 3, 10);

		stockSpecies(FishSpecies.RAINBOW_TROUT, 4, 3, 10);
		stockSpecies(FishSpecies.RAINBOW_TROUT, 3, 10, 21);
		stockSpecies(FishSpecies.RAINBOW_TROUT, 1, 21, 40);
		if (Global.getChance(10) || completionDone >= 7) stockSpecies(FishSpecies.RAINBOW_TROUT, 1, 35, 44);

		stockSpecies(FishSpecies.SPOTTED_BASS, 2, 3, 10);
		
		stockSpecies(FishSpecies.STRIPED_BASS, 2, 6, 15);
		stockSpecies(FishSpecies.STRIPED_BASS, 1, 15, 25);
		
		stockSpecies(FishSpecies.PEACOCK_BASS, 3, 5, 12);
		stockSpecies(FishSpecies.PEACOCK_BASS, 2, 12, 28);

		stockSpecies(FishSpecies.WALLEYE, 3, 3, 10);
		
		stockSpecies(FishSpecies.SAUGEYE, 2, 5, 13);
		
		stockSpecies(FishSpecies.SAUGER, 2, 3, 8);

		stockSpecies(FishSpecies.NORTHERN_PIKE, 3, 10, 12);
		// The upper bound is the species' own getMaxWeight(), so this batch follows any change to
		// that value.
		if (Global.getChance(5)) stockSpecies(FishSpecies.NORTHERN_PIKE, 1, 15, FishSpecies.NORTHERN_PIKE.getMaxWeight());

		stockSpecies(FishSpecies.MUSKELLUNGE, 4, 8, 20);
		
		stockSpecies(FishSpecies.BULLHEAD_CATFISH, 7, 2, 5);

		stockSpecies(FishSpecies.LAKE_TROUT, 3, 2, 11);
		stockSpecies(FishSpecies.LAKE_TROUT, 2, 11, 25);
		
		stockSpecies(FishSpecies.LAKE_TROUT, 1, 25, 40);
		// getChance(40) is tried first, and at completionDone 6 or more a failed roll gets a
		// second try via getChance(7). For example, at 6 with the first roll failing and the
		// second succeeding, the 55–72 batch is stocked. If both fail, getChance(15) decides the
		// 40–55 batch.
		if (Global.getChance(40) || (completionDone >= 6 && Global.getChance(7))) stockSpecies(FishSpecies.LAKE_TROUT, 1, 55, 72);		// very large lake trout
		else if (Global.getChance(15)) stockSpecies(FishSpecies.LAKE_TROUT, 1, 40, 55);		// very large lake trout
		
		stockSpecies(FishSpecies.YELLOW_PERCH, 3, 1, 5);
	}

	
	@Override
	protected void initChallenges()
	{
		Challenge temp;
		// Ids run 0 through 9 in creation order, so moving a block renumbers the ones after it.
		int cid = 0;

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(11,30);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(21, 12, 1, 90);
		temp.setPoints(10);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(22,35);
		temp.setPoints(10);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(33,10,1,1);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(15,20,2,2);
		temp.setPoints(10);
		mChallenges.add(temp);

		// reward
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(38, 15, 1, 120);
		temp.setPoints(10);
		temp.addLureReward(35);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(22, 20, 2, 120);
		temp.setPoints(20);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(38,25);
		temp.setPoints(20);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGear(11,20,1);
		temp.setPoints(20);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGear(21,40,1);
		mChallenges.add(temp);

		// temp still refers to the tenth challenge after add, so this reward and these points
		// apply to that object; it is the only challenge here configured after being added.
		temp.addLureReward(55);
		temp.setPoints(30);
		
		// Fixed at 7 of the 10 challenges, independent of the list size.
		mNumChallengesToUnlock = 7;
	}

	
	
}
