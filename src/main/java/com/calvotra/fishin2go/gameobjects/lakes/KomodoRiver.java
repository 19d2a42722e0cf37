/*
 * Describes a river lake priced at 350 and blocked by SUNSET, with its resources, depth and
 * distance set in the constructor. The two sound overrides share five indices for the first and
 * repeated play delays of cricket, monkey, parrot, quetzal and bat sounds. createFish stocks
 * tilapia, piranha, tigerfish, snakeheads, catfish, carp and others, using else-if chains so that
 * each of those trophy groups adds at most one extra roll outcome. initChallenges appends ten
 * challenges, of which mNumChallengesToUnlock asks for eight.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class KomodoRiver extends Lake
{
	private static final String TAG = "KomodoRiver";
	
	public KomodoRiver()
	{
		mNameResId = R.string.eastriver_name;
		mDescriptionResId = R.string.eastriver_description;
		mOverlayResId = R.drawable.fareast_overlay;
		mThumbnailResId = R.drawable.fareast_overlay;
		mWaterResId = R.drawable.fareast_water;
		mMaxDepth = 90;
		mMaxDistance = 150;
		mId = LakeIds.KOMODO_RIVER;
		mSonarColorValue = 0;
		mBlockingLakeId = LakeIds.SUNSET;		
		mPrice = 350;
		mCategory = CAT_RIVER;
	}
	@Override protected void initSounds()
	{
		mSounds = new int[]{Global.SOUND_CRICKET1, Global.SOUND_MONKEYLONG, Global.SOUND_PARROTCHATTER1, Global.SOUND_QUETZAL, Global.SOUND_BATS};
		//init the next time the sound will play for each sound.
		long now = System.currentTimeMillis();
		// First plays land at now plus a random delay; the cricket at index 0 starts soonest,
		// within 10 to 20 seconds.
		mSoundTimers = new long[]{now + Global.getRandomSeconds(10, 20), now + Global.getRandomSeconds(30, 40), 
								  now + Global.getRandomSeconds(40, 50), now + Global.getRandomSeconds(25, 45), 
								  now + Global.getRandomSeconds(20, 60)};
		super.initSounds();
	}
	@Override protected long getNextSoundTime(int index)
	{
		// Holds the repeat delay for a sound index; any index other than 0 to 4 returns -1.
		long nextDelayMS = -1L;
		switch (index)
		{
			case 0:
				nextDelayMS = Global.getRandomSeconds(30,50);
				break;
			case 1:
				nextDelayMS = Global.getRandomSeconds(45,75);
				break;
			case 2:
				nextDelayMS = Global.getRandomSeconds(30,90);
				break;
			case 3:
				nextDelayMS = Global.getRandomSeconds(20,60);
				break;
			case 4:
				nextDelayMS = Global.getRandomSeconds(40,90);
				break;
		}
		return nextDelayMS;
	}
	
	@Override protected void createFish()
	{
		// The first element of the array is the completed-challenge count, which the tigerfish,
		// ripsaw and Mekong rolls below depend on.
		int numChallengesDone = getNumChallengesDone(Global.profile)[0];
		areMinChallengesDone(Global.profile);
		
		//Tilapia
		stockSpecies(FishSpecies.TILAPIA, 9, 1.0f, 12.0f);
		//Piranha Red
		stockSpecies(FishSpecies.RED_PIRANHA, 3, 1.0f, 5.0f);
		//Piranha Black
		stockSpecies(FishSpecies.BLACK_PIRANHA, 4, 1.0f, 5.0f);
		//Tiger Goliath
		stockSpecies(FishSpecies.GOLIATH_TIGERFISH,		7, 15.0f,  80.0f);	
		// Exactly one branch runs. The count is checked before the 5 roll, so with one challenge
		// done the chain goes straight to the 25 roll. If that also fails, two fish of 50 to 90
		// are stocked instead of one.
		if (numChallengesDone >= 2 && Global.getChance(5)) 		{stockSpecies(FishSpecies.GOLIATH_TIGERFISH, 1, 75.0f, 110.0f);}
		else if (Global.getChance(25)) 					{stockSpecies(FishSpecies.GOLIATH_TIGERFISH, 1, 70.0f, 95.0f);}
		else 											{stockSpecies(FishSpecies.GOLIATH_TIGERFISH, 2, 50.0f, 90.0f);}
		//SNAKEHEAD
		stockSpecies(FishSpecies.GIANT_SNAKEHEAD,		8, 5.0f, 26.0f);
		stockSpecies(FishSpecies.COBRA_SNAKEHEAD,		8, 2.0f, 20.0f);
		//Peacock Bass
		stockSpecies(FishSpecies.PEACOCK_BASS,			5, 5.0f,  12.0f);
		stockSpecies(FishSpecies.PEACOCK_BASS,			2, 12.0f, 28.0f);
		//Catfish Barred Sorubim
		stockSpecies(FishSpecies.CATFISH_BARREDSORUBIM,	7, 2.0f, 6.0f);
		//Catfish Ripsaw
		stockSpecies(FishSpecies.CATFISH_RIPSAW,		6, 5.0f, 25.0f);	
		if (Global.getChance(7)) 						{stockSpecies(FishSpecies.CATFISH_RIPSAW, 1, 20.0f, 40.0f);}
		// This is independent of the 7 roll above, so both ripsaw extras can be stocked together;
		// this one reaches the species' maximum weight.
		if (numChallengesDone >= 3 && Global.getChance(5)) 		{stockSpecies(FishSpecies.CATFISH_RIPSAW, 1, 35.0f, FishSpecies.CATFISH_RIPSAW.getMaxWeight());}
		//GAR_ALLIGATOR
		stockSpecies(FishSpecies.ALLIGATOR_GAR, 	6, 40.0f, 100.0f);
		
		//Catfish Mekong
		stockSpecies(FishSpecies.CATFISH_MEKONG, 3, 35.0f, 150.0f);
		// The chain stocks at most one extra Mekong, and here the roll comes before the count
		// test. With six challenges done the first branch cannot fire; the second can on a 10
		// roll, and failing that a 25 roll gives the same 150 to 250 band.
		if (Global.getChance(5) && numChallengesDone >= 7) 			{stockSpecies(FishSpecies.CATFISH_MEKONG, 1, 200.0f, 400.0f);}
		else if (Global.getChance(10) && numChallengesDone >= 5) 	{stockSpecies(FishSpecies.CATFISH_MEKONG, 1, 150.0f, 250.0f);}
		else if (Global.getChance(25)) 						{stockSpecies(FishSpecies.CATFISH_MEKONG, 1, 150.0f, 250.0f);}
		//Giant Siamese Carp
		stockSpecies(FishSpecies.GIANT_SIAMESE_CARP, 4, 20.0f, 200.0f);
		if (Global.getChance(10)) 					{stockSpecies(FishSpecies.GIANT_SIAMESE_CARP, 1, 150.0f, 300.0f);}
	}
	
	/**
	 * Ids run from 0 to 9 in block order and the points total 150. mNumChallengesToUnlock is fixed
	 * at 8 rather than derived from the list size.
	 */
	@Override protected void initChallenges()
	{
		int id = 0;
		
		//ch id 0
		Challenge ch = new Challenge(id++);
		ch.setType_SpeciesWeight(83, 6.0f);
		ch.setPoints(10);
		// This first challenge also grants a lure reward, the only one in this lake.
		ch.addLureReward(34);
		mChallenges.add(ch);
		
		//ch id 1
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(88, 25.0f, 1, 150);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_Species(89);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(70, 70.0f, 1);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(71, 25.0f, 1, 90);
		ch.setPoints(10);
		mChallenges.add(ch);

		ch = new Challenge(id++);
		ch.setType_SpeciesGearLureTag(86, 130.0f, 2, 18);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(70, 100.0f);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(69, 100.0f, 2);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(90, 150.0f, 0);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(90, 280.0f);
		ch.setPoints(20);
		mChallenges.add(ch);		
		
		//NUM CHALLENGES
		mNumChallengesToUnlock = 8;
	}
}
