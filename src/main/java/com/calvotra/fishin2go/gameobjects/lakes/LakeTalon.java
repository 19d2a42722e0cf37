/*
 * Sets up an always-unlocked freshwater lake: the constructor fills the inherited resource ids,
 * depth, distance and category, and four overridden hooks supply sounds, fish and challenges.
 * initSounds and getNextSoundTime share one index order for the six ambient sounds. The first
 * gives each sound its first play time, and the second gives its later repeat delay. createFish
 * reads challenge progress from Global.profile, so extra batches appear as challenges are done.
 * initChallenges builds ten challenges and sets mNumChallengesToUnlock.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;
import com.calvotra.fishin2go.misc.ChallengeListener;
import com.calvotra.fishin2go.misc.GameState;

public class LakeTalon extends Lake
{
	private static final String TAG = "LakeTalon";

	public LakeTalon()
	{
		mAlwaysUnlocked = true;
		mNameResId = R.string.lake1_name;
		mDescriptionResId = R.string.lake1_description;
		mOverlayResId = R.drawable.laketalon_overlay;
		mThumbnailResId = R.drawable.laketalon_overlay;
		mWaterResId = R.drawable.laketalon_water;
		mMaxDepth = 60;
		mMaxDistance = 150;
		mId = LakeIds.TALON;
		mCategory = CAT_FRESHWATER;
	}
	
	@Override
	protected void initSounds() 
	{
		// The six entries line up by index with mSoundTimers below and with cases 0–5 of
		// getNextSoundTime, so adding or reordering a sound means editing all three together.
		mSounds = new int[] 
		{ 
			Global.SOUND_DUCK1,
			Global.SOUND_LARK1,
			Global.SOUND_FROG1,
			Global.SOUND_FROGS1,
			Global.SOUND_LOON1,
			Global.SOUND_BEE2
		};
		
		// now is read once, so all six first-play times share one base and are absolute values,
		// whereas getNextSoundTime returns only a delay.
		long now = System.currentTimeMillis();
		
		mSoundTimers = new long[] 
		{
			now + Global.getRandomSeconds(15,30),
			now + Global.getRandomSeconds(30,90),
			now + Global.getRandomSeconds(10,15),
			now + Global.getRandomSeconds(30,80),
			now + Global.getRandomSeconds(60,100),
			now + Global.getRandomSeconds(35,60),
		};
		
		// Delegated after both arrays are assigned, so the base implementation runs with this
		// lake's arrays in place.
		super.initSounds();
	}

	@Override
	protected void createFish()
	{
		// Only element 0 of the progress array is used, and it gates the eel batch; minDone alone
		// gates the largest bass batch and is one of two routes to the large pike batch.
		int completionDone = getNumChallengesDone(Global.profile)[0];
		boolean minDone = areMinChallengesDone(Global.profile);
		
		// Several calls per species add separate batches with overlapping ranges, giving each
		// species a spread rather than one range.
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 5, 3, 10);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 2, 10, 17);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 1, 15, 20);
		if (minDone) stockSpecies(FishSpecies.LARGEMOUTH_BASS, 1, 20, 22);
		
		stockSpecies(FishSpecies.SMALLMOUTH_BASS, 4, 3,8);
		stockSpecies(FishSpecies.SMALLMOUTH_BASS, 4, 5,10);

		stockSpecies(FishSpecies.SPOTTED_BASS, 2, 2, 8);
		
		stockSpecies(FishSpecies.WALLEYE, 2,3, 6);
		stockSpecies(FishSpecies.WALLEYE, 2, 6, 10);
		stockSpecies(FishSpecies.WALLEYE, 3, 10, 13);
		
		stockSpecies(FishSpecies.SAUGEYE, 1,1,10);
		stockSpecies(FishSpecies.SAUGER, 2, 1, 5);

		stockSpecies(FishSpecies.NORTHERN_PIKE, 2, 10, 20);
		stockSpecies(FishSpecies.NORTHERN_PIKE, 7, 6, 12);
		stockSpecies(FishSpecies.NORTHERN_PIKE, 1, 20, 30);
		// getChance(7) is evaluated on every run; if it fails, the batch is still stocked whenever
		// minDone is true.
		if (Global.getChance(7) || minDone) stockSpecies(FishSpecies.NORTHERN_PIKE, 2, 30, 45);

		stockSpecies(FishSpecies.PICKEREL, 6, 3, 6);
		stockSpecies(FishSpecies.PICKEREL, 1, 6, 11);
		
		stockSpecies(FishSpecies.MUSKELLUNGE, 3, 8, 10);
		stockSpecies(FishSpecies.MUSKELLUNGE, 1, 10, 30);

		stockSpecies(FishSpecies.RAINBOW_TROUT, 7, 2,9);
		stockSpecies(FishSpecies.RAINBOW_TROUT, 1, 9,15);
		
		stockSpecies(FishSpecies.BLACK_CRAPPIE, 4, 1, 3);
		stockSpecies(FishSpecies.WHITE_CRAPPIE, 3, 1, 3);
		
		stockSpecies(FishSpecies.GREEN_SUNFISH, 3, .5f, 2);
		stockSpecies(FishSpecies.BLUEGILL, 3, .5f,2);
		stockSpecies(FishSpecies.REDEAR_SUNFISH, 1, 1f,2);

		stockSpecies(FishSpecies.GRASS_CARP, 5, 3, 15);
		
		if (completionDone >= 3) stockSpecies(FishSpecies.AMERICAN_EEL, 5, 2, 10);		// eels appear once three challenges are done
	}

	
	/**
	* Returns the delay before the sound at the given index plays again
	* @param soundId Index of the sound in mSounds
	* @return The delay until that sound plays again (or -1 if not a valid index)
	*/
	@Override
	protected long getNextSoundTime(int soundId)
	{
		// No case matches an index outside 0–5, so -1 comes back. Example: soundId 3
		// (SOUND_FROGS1) repeats after getRandomSeconds(120,240), the widest gap here, though its
		// first play used (30,80).
		long next = -1;
		
		switch(soundId)
		{
			case 0 :
				next = Global.getRandomSeconds(25,50);
				break;
			case 1 :
				next = Global.getRandomSeconds(40,80);
				break;
			case 2 :
				next = Global.getRandomSeconds(25,60);
				break;
			case 3 :
				next = Global.getRandomSeconds(120,240);
				break;
			case 4 :
				next = Global.getRandomSeconds(60,120);
				break;
			case 5 :
				next = Global.getRandomSeconds(20,40);
				break;
		}		
		
		return next;
	}

	

	@Override
	protected void initChallenges()
	{
		Challenge temp;
		// cid++ hands out ids 0 through 9 in creation order, so inserting or moving a block
		// renumbers every challenge after it.
		int cid = 0;
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(0, 10);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setPoints(10);
		temp.setType_SpeciesGearLureTag(0, 15, 0, 2);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(2, 5);
		temp.setPoints(10);
		mChallenges.add(temp);
		

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(1, 7, 1, 45);
		temp.setPoints(10);
		mChallenges.add(temp);

		// crappie (either species) over 2 lbs. on light line
		temp = new Challenge(cid++, "Catch a 2+ lbs. Crappie with Lightweight Gear", new ChallengeListener()
		{
			@Override
			public boolean check(GameState state)
			{
				int fishSpeciesId = state.fish.getSpecies().getId();
				// A custom check replaces a setType_ helper. The species id must be 5 or 14 and
				// the weight strictly above 2, so exactly 2 fails. Global.prefsLineWeight is read
				// at check time rather than from state.
				return ((fishSpeciesId == 5 || fishSpeciesId == 14) && state.fish.getWeight() > 2 && Global.prefsLineWeight == 1);
			}
		});
		temp.setPoints(10);
		temp.addLureReward(37);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setPoints(10);
		temp.setType_SpeciesGearTime(10, 25, 0, 90);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesWeight(10, 35);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGear(13, 10, 1);
		temp.setPoints(10);
		mChallenges.add(temp);

		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(11, 12, 1, 90);
		temp.setPoints(10);
		mChallenges.add(temp);
		
		temp = new Challenge(cid++);
		temp.setType_SpeciesGearTime(17, 20, 2, 120);
		temp.addLureReward(64);
		temp.setPoints(20);
		mChallenges.add(temp);
		
		// Fixed at 7 of the 10 challenges created above; adding challenges does not change it.
		mNumChallengesToUnlock = 7;
	}


}
