/*
 * Defines a cold saltwater lake. The constructor fixes its resources, depth, distance and category
 * and sets mAlwaysUnlocked, and three overrides supply this lake's data to the Lake base class.
 * initSounds and getNextSoundTime share one five-entry index order, so a sound's first delay and
 * its repeat delay sit at the same position. createFish stocks weight bands for each species, with
 * extra trophy bands that depend on random rolls and on the number of challenges done.
 * initChallenges builds the challenge list with ids numbered in the order the blocks appear.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Glaciers extends Lake
{
	private static final String TAG = "Glaciers";
	/**
	 * No mPrice or mBlockingLakeId is set here, unlike the Highlands and KomodoRiver constructors;
	 * mAlwaysUnlocked is set instead.
	 */
	public Glaciers()
	{
		mAlwaysUnlocked = true;
		mNameResId = R.string.glaciers_name;
		mDescriptionResId = R.string.glaciers_description;
		mOverlayResId = R.drawable.glaciers_overlay;
		mThumbnailResId = R.drawable.glaciers_overlay;
		mWaterResId = R.drawable.glaciers_water;
		mMaxDepth = 120;
		isSaltwater = true;
		mMaxDistance = 150;
		mCategory = CAT_SALTWATER_COLD;
		mId = LakeIds.GLACIERS;
	}
	
	@Override protected void initSounds()
	{
		// There are five sounds, and index i here must line up with index i of mSoundTimers and
		// with case i of getNextSoundTime.
		mSounds = new int[]{Global.SOUND_EAGLE1, Global.SOUND_HELI, Global.SOUND_LOON1, Global.SOUND_SEALS, Global.SOUND_FOGHORN2};
		//init the next time the sound will play for each sound.
		long now = System.currentTimeMillis();
		// First play times are absolute: current wall-clock milliseconds plus a random delay. For
		// example, the seals at index 3 first wait 20 to 50 seconds, while their later repeats use
		// 15 to 30 from getNextSoundTime.
		mSoundTimers = new long[]{now + Global.getRandomSeconds(8, 40), now + Global.getRandomSeconds(15, 20), 
								  now + Global.getRandomSeconds(3, 15), now + Global.getRandomSeconds(20, 50), 
								  now + Global.getRandomSeconds(10, 20)};
		// This runs only after both arrays are assigned, so the base implementation sees this
		// lake's sounds and timers.
		super.initSounds();
	}
	@Override protected long getNextSoundTime(int index)
	{
		// Returns a relative delay, not an absolute time; any index outside 0 to 4 falls through
		// the switch and yields -1.
		long nextDelayMS = -1L;
		switch (index)
		{
			case 0:
				nextDelayMS = Global.getRandomSeconds(25,60);
				break;
			case 1:
				nextDelayMS = Global.getRandomSeconds(35,85);
				break;
			case 2:
				nextDelayMS = Global.getRandomSeconds(30,70);
				break;
			case 3:
				nextDelayMS = Global.getRandomSeconds(15,30);
				break;
			case 4:
				nextDelayMS = Global.getRandomSeconds(20,40);
				break;
		}
		return nextDelayMS;
	}
	
	@Override protected void createFish()
	{
		// Only the first element of the returned array is used; it is the completed-challenge
		// count that gates several trophy bands below.
		int numChallengesDone = getNumChallengesDone(Global.profile)[0];
		areMinChallengesDone(Global.profile);
		
		//Salmon Chinook
		stockSpecies(FishSpecies.SALMON_CHINOOK,	3,  10.0f,  20.0f);
		stockSpecies(FishSpecies.SALMON_CHINOOK,	2,  21.0f, 30.0f);
		stockSpecies(FishSpecies.SALMON_CHINOOK,	3, 31.0f, 40.0f);
		stockSpecies(FishSpecies.SALMON_CHINOOK,	1,  40.0f, 60.0f);
		// There are two routes to the largest Chinook band: a 15 roll, or, if that fails and more
		// than five challenges are done, a 7 roll. With exactly five done, the count test fails
		// first, so the second roll is never drawn.
		if (Global.getChance(15) || (numChallengesDone > 5 && Global.getChance(7))) {stockSpecies(FishSpecies.SALMON_CHINOOK, 1, 60.0f, 95.0f);}
		//Salmon Coho
		stockSpecies(FishSpecies.SALMON_COHO,	5,  6.0f, 12.0f);
		stockSpecies(FishSpecies.SALMON_COHO,	4, 13.0f, 25.0f);
		if (Global.getChance(10)) {stockSpecies(FishSpecies.SALMON_COHO, 1, 25.0f, 35.0f);}
		//Salmon Pink
		stockSpecies(FishSpecies.SALMON_PINK,	3, 3.0f, 8.0f);
		stockSpecies(FishSpecies.SALMON_PINK,	2, 8.0f, 12.0f);
		if (Global.getChance(7)) {stockSpecies(FishSpecies.SALMON_PINK, 1, 12.0f, 15.0f);}
		//Salmon Sockeye
		stockSpecies(FishSpecies.SALMON_SOCKEYE,	4, 4.0f, 12.0f);
		if (Global.getChance(7) && numChallengesDone >= 4) {stockSpecies(FishSpecies.SALMON_SOCKEYE, 1, 12.0f, 16.0f);}
		//Dogfish
		stockSpecies(FishSpecies.DOGFISH, 	6, 8.0f, 15.0f);
		//Shark Porbeagle
		stockSpecies(FishSpecies.SHARK_PORBEAGLE, 	1, 20.0f, 100.0f);
		stockSpecies(FishSpecies.SHARK_PORBEAGLE, 	1, 50.0f, 200.0f);
		if (Global.getChance(2) && numChallengesDone >= 4) {stockSpecies(FishSpecies.SHARK_PORBEAGLE, 1, 200.0f, 500.0f);}
		//Red Snapper
		stockSpecies(FishSpecies.RED_SNAPPER, 2, 4.0f, 15.0f);
		stockSpecies(FishSpecies.RED_SNAPPER, 3, 15.0f, 45.0f);
		if (Global.getChance(10) && numChallengesDone > 3) {stockSpecies(FishSpecies.RED_SNAPPER, 1, 45.0f, 55.0f);}
		//Rockfish Black
		stockSpecies(FishSpecies.ROCKFISH_BLACK, 4, 4.0f, 13.0f);
		//Rockfish Blue
		stockSpecies(FishSpecies.ROCKFISH_BLUE, 3, 2.0f, 8.0f);
		//Rockfish Quillback
		stockSpecies(FishSpecies.ROCKFISH_QUILLBACK, 3, 4.0f, 8.0f);
		//Rockfish Copper
		stockSpecies(FishSpecies.ROCKFISH_COPPER, 3, 2.0f, 8.0f);
		//Lingcod
		stockSpecies(FishSpecies.LINGCOD, 3, 30.0f, 80.0f);
		//Rockfish Tiger
		if (Global.getChance(5)) {stockSpecies(FishSpecies.ROCKFISH_TIGER, 1, 6.0f, 10.0f);}
		//Flounder
		stockSpecies(FishSpecies.FLOUNDER, 4, 4.0f, 20.0f);
		//Halibut
		stockSpecies(FishSpecies.HALIBUT, 4,  40.0f, 150.0f);
		stockSpecies(FishSpecies.HALIBUT, 3, 150.0f, 300.0f);
		stockSpecies(FishSpecies.HALIBUT, 1, 250.0f, 400.0f);
		// The 400 to 460 halibut band comes from a plain 7 roll, or, if that fails and at least
		// four challenges are done, from a further 10 roll.
		if (Global.getChance(7) || (numChallengesDone >= 4 && Global.getChance(10))) {stockSpecies(FishSpecies.HALIBUT, 1, 400.0f, 460.0f);}
		//Lobster
		stockSpecies(FishSpecies.LOBSTER, 3,  2.0f, 10.0f);
		stockSpecies(FishSpecies.LOBSTER, 1,  7.0f, 28.0f);
		//Sturgeon White
		stockSpecies(FishSpecies.STURGEON_WHITE, 2,  66.0f, 556.0f);
		// At most one extra sturgeon is stocked. With five or more challenges done and a
		// successful roll, the band reaches the species' own maximum weight. Otherwise, with at
		// least two done, a fresh roll can still stock a 500 to 1200 fish, so a profile with three
		// done can only reach the second branch.
		if (Global.getChance(10) && numChallengesDone >= 5) 		{stockSpecies(FishSpecies.STURGEON_WHITE, 1, 500.0f, FishSpecies.STURGEON_WHITE.getMaxWeight());}
		else if (Global.getChance(10) && numChallengesDone >= 2) 	{stockSpecies(FishSpecies.STURGEON_WHITE, 1, 500.0f, 1200.0f);}
	}
	
	/**
	 * Each block creates a Challenge with the next id, sets its type and points, and appends it.
	 * Ids therefore run from 0 in block order, and moving a block renumbers every later one.
	 * Thirteen challenges worth 210 points in total are added, and mNumChallengesToUnlock is then
	 * set to 8 of them.
	 */
	@Override protected void initChallenges()
	{
		int id = 0;
		
		//ch id 0
		Challenge ch = new Challenge(id++);
		ch.setType_SpeciesWeight(25, 10.0f);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		//ch id 1
		ch = new Challenge(id++);
		ch.setType_Species(32);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		//ch id 2
		ch = new Challenge(id++);
		ch.setType_SpeciesGearLureTag(39, 15.0f, 1, 10);
		ch.setPoints(10);
		mChallenges.add(ch);

		// This is the fourth block, so its id is 3; the unlabelled blocks that follow carry ids 4
		// to 12.
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(23, 20.0f, 1);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_Species(52);
		ch.setPoints(10);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(34, 275f, 3, 210);
		ch.setPoints(10);
		mChallenges.add(ch);

		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(36, 900.0f);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(31, 70.0f, 0, 180);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(30, 50f);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(52, 25.0f, 1);
		// This is the only challenge in this lake that grants a lure reward in addition to its
		// points.
		ch.addLureReward(53);
		ch.setPoints(20);
		mChallenges.add(ch);
    	
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(30, 40f, 1);
		ch.setPoints(30);
		mChallenges.add(ch);
		
		ch = new Challenge(id++);
		ch.setType_Species(105);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(105, 300f);
		ch.setPoints(30);
		mChallenges.add(ch);	
		
		//NUM CHALLENGES
		mNumChallengesToUnlock = 8;
	}
}
