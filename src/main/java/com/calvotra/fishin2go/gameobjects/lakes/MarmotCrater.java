/*
 * Sets up a river lake that has a price and does not set the always-unlocked flag. The lake has
 * three ambient sounds, large trophy species and eleven challenges. The sound arrays and the cases
 * of getNextSoundTime share one index order. createFish escalates its taimen and paddlefish
 * batches as the count from getNumChallengesDone(Global.profile) rises. initChallenges derives the
 * unlock threshold from the list size, so it must run after every challenge is added.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class MarmotCrater extends Lake
{
	private static final String TAG = "MarmotCrater";

	public MarmotCrater()
	{
		mNameResId = R.string.marmot_name;
		mDescriptionResId = R.string.marmot_description;
		mOverlayResId = R.drawable.mongolia_overlay;
		mThumbnailResId = R.drawable.mongolia_overlay;
		mWaterResId = R.drawable.mongolia_water;
		mMaxDepth = 120;
		isSaltwater = false;
		mMaxDistance = 150;
		mId = LakeIds.MARMOT_CRATER;
		mSonarColorValue = 230;
		mCategory = CAT_RIVER;
		mBlockingLakeId = -1;
		// Price and blocking id are set here, and mAlwaysUnlocked is left as inherited, unlike the
		// other two lakes in this package.
		mPrice = 2000;
	}
	



	@Override
	protected void initSounds() 
	{
		// Three sounds matched by index to the three timers below and to cases 0–2 of
		// getNextSoundTime.
		mSounds = new int[] {Global.SOUND_QUETZAL2, Global.SOUND_AMAZONBIRD2, Global.SOUND_EAGLE2 };
		
		long now = System.currentTimeMillis();
		
		mSoundTimers = new long[] 
		{
			now + Global.getRandomSeconds(25,50),
			now + Global.getRandomSeconds(20,60),
			now + Global.getRandomSeconds(40,85),
		};
		
		super.initSounds();
	}

	@Override
	protected long getNextSoundTime(int soundId)
	{
		// Stays -1 for indices outside 0–2. For example, soundId 2 (SOUND_EAGLE2) waits
		// getRandomSeconds(50,120) between plays.
		long next = -1;
		
		switch(soundId)
		{
			case 0 :
				next = Global.getRandomSeconds(40,90);
				break;
			case 1 :
				next = Global.getRandomSeconds(15,45);
				break;
			case 2 :
				next = Global.getRandomSeconds(50,120);
				break;
		}		
		
		return next;
	}

	
	@Override
	protected void createFish()
	{
		// Only element 0 is used, and it drives the trophy taimen and paddlefish branches below.
		int completionDone = getNumChallengesDone(Global.profile)[0];
		areMinChallengesDone(Global.profile);
		int[] achieved = Global.profile.getCompletionPercent();
		int totalDone = achieved[2];

		stockSpecies(FishSpecies.ALTAI_OSMAN, 6, 2, 13);
		
		stockSpecies(FishSpecies.TAIMEN, 5, 10, 50);
		stockSpecies(FishSpecies.TAIMEN, 3, 25, 110);
		// getChance(10) runs every time, even at completionDone 0. If this branch fails, the
		// 200–231 batch follows when getChance(5) succeeds or completionDone is 3 or more; for
		// example, at 3 with the first roll failing, the second branch runs.
		if (Global.getChance(10) && completionDone >= 1) stockSpecies(FishSpecies.TAIMEN, 2, 100, 200);
		else if (Global.getChance(5) || completionDone >= 3) stockSpecies(FishSpecies.TAIMEN, 2, 200, 231);
		
		stockSpecies(FishSpecies.GRAYLING_ARCTIC, 5, 1, 7);
		stockSpecies(FishSpecies.GRAYLING_MONGOLIAN, 5, 1, 7);
		
		stockSpecies(FishSpecies.ASP, 6, 2, 14);

		stockSpecies(FishSpecies.BARBEL, 6, 2, 15);
		
		stockSpecies(FishSpecies.TILAPIA, 6, 1, 12);
		
		stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 4, 40,100);			// slight variety
		stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 1, 70,130);			// slight variety
		if (Global.getChance(5)) stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 1, 130,180);		// slight variety
		// At most one of these three batches is stocked; each later branch is tried only when
		// every earlier condition failed. For example, at completionDone 2 the 180–400 batch is
		// stocked and the rest are skipped.
		if (Global.getChance(5) || completionDone >= 2) stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 1, 180,400);
		else if (Global.getChance(5) || completionDone >= 3)  stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 1, 400,800);		// very large (fish)
		else if (Global.getChance(5) || completionDone >= 4)  stockSpecies(FishSpecies.CHINESE_PADDLEFISH, 1, 800,1100);		// very large (fish)
		
		stockSpecies(FishSpecies.LENOK, 6, 5, 25);
		if (Global.getChance(5)) stockSpecies(FishSpecies.LENOK, 1, 15, 35);
	}

	@Override
	protected void initChallenges()
	{
		Challenge temp;
		// Ids run 0 through 10 in creation order, and the 30-point group takes ids 7 to 10.
		int cid = 0;

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(113, 5, 1, 41);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(112, 5, 1, 41);
		temp.setPoints(10);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(124, 15, 1, 40);
		temp.setPoints(10);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(114, 10, 1, 39);
		temp.setPoints(20);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(115, 10, 1, 90);
		temp.setPoints(20);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(124,30);
		temp.setPoints(20);
		mChallenges.add(temp);

		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGear(116,100,2);
		temp.setPoints(20);
		mChallenges.add(temp);


		// *** 30 points worth start here: ***
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(111, 40, 1, 40);
		temp.setPoints(30);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(111, 200);
		temp.setPoints(30);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearLureTag(116, 180, 2, 38);
		temp.setPoints(30);
		mChallenges.add(temp);		
		
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(116, 1000);
		temp.setPoints(30);
		mChallenges.add(temp);


		// Computed after the last add, so with these eleven challenges in an initially empty list
		// the threshold is 8. Each challenge added later raises it by one.
		mNumChallengesToUnlock = mChallenges.size() - 3;
	}
	
	
}
