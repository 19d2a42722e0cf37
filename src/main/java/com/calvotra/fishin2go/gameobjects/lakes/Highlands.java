/*
 * Sets up a freshwater lake that is bought and gated: the constructor gives it a price of 150 and
 * names TALON as its blocking lake, along with resources, depth and distance. Its sound overrides
 * use the same five-index layout for first delays and repeat delays. createFish stocks bass,
 * catfish, panfish, pike, gars and other species in weight bands, with trophy bands behind chance
 * rolls or behind the minimum-challenge check. initChallenges adds ten challenges and derives the
 * unlock count from the list size.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Highlands extends Lake
{
	private static final String TAG = "HighlandLake";
	
	public Highlands()
	{
		mNameResId = R.string.highland_name;
		mDescriptionResId = R.string.highland_description;
		mOverlayResId = R.drawable.usriver_overlay;
		mThumbnailResId = R.drawable.usriver_overlay;
		mWaterResId = R.drawable.usriver_water;
		mMaxDepth = 60;
		mMaxDistance = 150;
		mId = LakeIds.HIGHLAND;
		mSonarColorValue = 0;
		mPrice = 150;
		mBlockingLakeId = LakeIds.TALON;
		mCategory = CAT_FRESHWATER;
	}
	
	@Override protected void initSounds()
	{
		// Index i of this array pairs with index i of mSoundTimers and with case i of
		// getNextSoundTime.
		mSounds = new int[]{Global.SOUND_FROGS2, Global.SOUND_LOON3, Global.SOUND_BATS, Global.SOUND_SEALS, Global.SOUND_DUCK1};
		//init the next time the sound will play for each sound.
		long now = System.currentTimeMillis();
		// These are absolute first play times, computed as now plus a random delay; for example,
		// the loon at index 1 first plays 45 to 80 seconds after this call.
		mSoundTimers = new long[]{now + Global.getRandomSeconds(20, 30), now + Global.getRandomSeconds(45, 80), 
								  now + Global.getRandomSeconds(50, 70), now + Global.getRandomSeconds(30, 60), 
								  now + Global.getRandomSeconds(15, 40)};
		super.initSounds();
	}
	@Override protected long getNextSoundTime(int index)
	{
		// Holds the delay until the next play for the sound at this index; unknown indices get -1.
		long nextDelayMS = -1L;
		switch (index)
		{
			case 0:
				nextDelayMS = Global.getRandomSeconds(35,60);
				break;
			case 1:
				nextDelayMS = Global.getRandomSeconds(45,90);
				break;
			case 2:
				nextDelayMS = Global.getRandomSeconds(50,90);
				break;
			case 3:
				nextDelayMS = Global.getRandomSeconds(25,85);
				break;
			case 4:
				nextDelayMS = Global.getRandomSeconds(40,80);
				break;
		}
		return nextDelayMS;
	}

	
	@Override protected void createFish()
	{
		getNumChallengesDone(Global.profile);
		// The result of the minimum-challenge check decides whether the trophy pike band is
		// stocked without needing a roll.
		boolean canStockGreats = areMinChallengesDone(Global.profile);
		
		//Bass Largemouth
		stockSpecies(FishSpecies.LARGEMOUTH_BASS,			4,  3.0f,  10.0f);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS,			3,  10.0f, 14.0f);
		//Bass Smallmouth
		stockSpecies(FishSpecies.SMALLMOUTH_BASS,			4, 2.0f, 8.0f);
		//Bass Spotted
		stockSpecies(FishSpecies.SPOTTED_BASS,				1,  2.0f, 9.0f);
		//Bass White
		stockSpecies(FishSpecies.WHITE_BASS,				1,  1.0f, 6.0f);
		//Catfish Flathead
		stockSpecies(FishSpecies.CATFISH_FLATHEAD,			3,  5.0f,  10.0f);
		stockSpecies(FishSpecies.CATFISH_FLATHEAD,			3, 10.0f, 60.0f);
		//Catfish Bullhead
		stockSpecies(FishSpecies.BULLHEAD_CATFISH,			6, 2.0f, 5.0f);
		//Catfish Channel
		stockSpecies(FishSpecies.CHANNEL_CATFISH,			2, 3.0f, 15.0f);
		stockSpecies(FishSpecies.CHANNEL_CATFISH,			2, 15.0f, 45.0f);
		//Crappie Black
		stockSpecies(FishSpecies.BLACK_CRAPPIE,				4,  1.0f, 3.0f);
		//Crappie White
		stockSpecies(FishSpecies.WHITE_CRAPPIE,				4, 1.0f, 3.0f);
		//Bluegill
		stockSpecies(FishSpecies.BLUEGILL,					3, 0.5f, 2.0f);
		//REDEAR_SUNFISH
		stockSpecies(FishSpecies.REDEAR_SUNFISH,			3, 1.0f, 2.0f);
		//BROOK_TROUT
		stockSpecies(FishSpecies.BROOK_TROUT,				3, 3.0f, 10.0f);
		//AMERICAN_EEL
		stockSpecies(FishSpecies.AMERICAN_EEL,				3, 2.0f, 10.0f);
		//GRASS_CARP
		stockSpecies(FishSpecies.GRASS_CARP,				5, 5.0f, 30.0f);
		if (Global.getChance(5)) {stockSpecies(FishSpecies.GRASS_CARP, 1, 25.0f, 50.0f);}
		//NORTHERN_PIKE
		stockSpecies(FishSpecies.NORTHERN_PIKE,				5, 5.0f, 40.0f);
		// The 7 roll is always drawn first; if it fails, a profile that has met the minimum
		// challenges still gets the 40 to 47 pike.
		if (Global.getChance(7) || canStockGreats) {stockSpecies(FishSpecies.NORTHERN_PIKE, 1, 40.0f, 47.0f);}
		//PICKEREL
		stockSpecies(FishSpecies.PICKEREL,					4, 3.0f, FishSpecies.PICKEREL.getMaxWeight() + 1, false);
		//ALLIGATOR_GAR
		stockSpecies(FishSpecies.ALLIGATOR_GAR,				3, 10.0f, 40.0f);
		stockSpecies(FishSpecies.ALLIGATOR_GAR,				2, 40.0f, 100.0f);
		// An alligator gar above 100 is stocked only on a 10 roll, because the two fixed bands
		// stop at 100.
		if (Global.getChance(10)) {stockSpecies(FishSpecies.ALLIGATOR_GAR, 1, 100.0f, 150.0f);}
		//GAR_LONGNOSE
		stockSpecies(FishSpecies.GAR_LONGNOSE,				1, 5.0f, 40.0f);
		if (Global.getChance(5)) {stockSpecies(FishSpecies.GAR_LONGNOSE, 1, 35.0f, 50.0f);}
		//GAR_SHORTNOSE
		stockSpecies(FishSpecies.GAR_SHORTNOSE,				3, 1.0f, 8.0f);
		//FLORIDA_GAR
		stockSpecies(FishSpecies.FLORIDA_GAR,				2, 1.0f, 10.0f);
	}
	
	/**
	 * Ten challenges are appended with ids 0 to 9 in block order, worth 140 points in total.
	 * mNumChallengesToUnlock is then the list size minus one, which is 9 when the list held
	 * nothing else, and it rises by one for each challenge added here.
	 */
	@Override protected void initChallenges()
	{
		int id = 0;
		
		//ch id 0
		Challenge ch = new Challenge(id++);
		ch.setType_Species(72);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		//ch id 1
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(20, 9.0f, 1, 30);
		ch.setPoints(10);
		mChallenges.add(ch);

		//ch id 2
		ch = new Challenge(id++);
		ch.setType_SpeciesWeight(92, 25.0f);
		ch.setPoints(10);
		mChallenges.add(ch);

		//ch id 3
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(69, 40.0f, 2);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		//ch id 4
		ch = new Challenge(id++);
		// The target weight comes from the species data rather than a literal, so it follows any
		// change to the Pickerel maximum, as the createFish bound does.
		ch.setType_SpeciesGearTime(16, FishSpecies.PICKEREL.getMaxWeight(), 1, 60);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		//ch id 5
		ch = new Challenge(id++);
		ch.setType_SpeciesGear(18, 50.0f, 2);
		ch.setPoints(10);
		mChallenges.add(ch);
		
		//ch id 6
		ch = new Challenge(id++);
		ch.setType_SpeciesGearLureTag(7, 40.0f, 1, 25);
		ch.setPoints(20);
		mChallenges.add(ch);
		
		//ch id 7
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(69, 70.0f, 2, 120);
		// This is the only challenge in this lake with a lure reward.
		ch.addLureReward(49);
		ch.setPoints(20);
		mChallenges.add(ch);
		
		//ch id 8
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(10, 30.0f, 1, 90);
		ch.setPoints(20);
		mChallenges.add(ch);
		
		//ch id 9
		ch = new Challenge(id++);
		ch.setType_SpeciesGearTime(92, 40.0f, 1, 90);
		ch.setPoints(20);
		mChallenges.add(ch);
		
		//NUM CHALLENGES
		mNumChallengesToUnlock = mChallenges.size() - 1;
	}
}
