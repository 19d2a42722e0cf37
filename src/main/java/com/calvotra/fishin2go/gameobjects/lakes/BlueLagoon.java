package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class BlueLagoon extends Lake {
	private static final String TAG = "BlueLagoon";
	
	public BlueLagoon(){
		mAlwaysUnlocked = true;
		mNameResId = R.string.bluelagoon_name;
		mDescriptionResId = R.string.bluelagoon_description;
		mOverlayResId = R.drawable.lagoons_overlay;
		mThumbnailResId = R.drawable.lagoons_overlay;
		mWaterResId = R.drawable.lagoons_water;
		mMaxDepth = 45;
		mMaxDistance = 150;
		mId = LakeIds.BLUE_LAGOON;
		mCategory = CAT_FRESHWATER;
	}
	
	@Override
	protected void initSounds(){
		// Six sound ids, kept parallel to mSoundTimers and to the six cases of getNextSoundTime.
		// Change all three together.
		mSounds = new int[] {
					Global.SOUND_CRICKET1,
					Global.SOUND_FROGS2,
					Global.SOUND_FROGS1,
					Global.SOUND_LARK1,
					Global.SOUND_LOON2,
					Global.SOUND_BEE2
			};
		
		// Set the game clock time that each sound should play as an absolute time from NOW and in MILLISECONDS
		long now = System.currentTimeMillis();
		// These are absolute times from now. Later intervals come from getNextSoundTime as
		// relative offsets.
		mSoundTimers = new long[] { 	now + (Global.getRandomSeconds(13, 20)),
									now + (Global.getRandomSeconds(20, 35)),
									now + (Global.getRandomSeconds(35, 70)),
									now + (Global.getRandomSeconds(50, 90)),
									now + (Global.getRandomSeconds(30, 60)),
									now + (Global.getRandomSeconds(40, 80))
			};
		
		super.initSounds();
	}
	
	
	
	@Override
	protected long getNextSoundTime(int soundNum){
		long duration = -1;		// in milliseconds
		// Any index beyond 5 returns -1.
		switch (soundNum){
		case 0:
			duration = (Global.getRandomSeconds(25, 60));
			break;
		case 1:
			duration = (Global.getRandomSeconds(30, 70));
			break;
		case 2:
			duration = (Global.getRandomSeconds(20, 55));
			break;
		case 3:
			duration = (Global.getRandomSeconds(25, 60));
			break;
		case 4:
			duration = (Global.getRandomSeconds(30, 75));
			break;
		case 5:
			duration = (Global.getRandomSeconds(35, 70));
			break;
		}
		
		return duration;
	}

	@Override
	protected void createFish(){
		
    	// Only element 0 is read. It decides whether the large muskellunge bucket is guaranteed.
    	int numDone = getNumChallengesDone(Global.profile)[0];
    	boolean AreMinChallengesDone = areMinChallengesDone(Global.profile);
		
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 4, 3, 10);		// species, number to stock, min weight, max weight
		stockSpecies(FishSpecies.LARGEMOUTH_BASS, 3, 10, 22);		// Second bucket for large size
		// These overlap the 10-22 bucket, so meeting the minimum challenges adds three more bass
		// in the 18-22 range.
		if (AreMinChallengesDone){
			stockSpecies(FishSpecies.LARGEMOUTH_BASS, 3, 18, 22);		// add bigger ones after challenges met
		}
		
		stockSpecies(FishSpecies.SMALLMOUTH_BASS, 6, 2, 10);
		
		stockSpecies(FishSpecies.SPOTTED_BASS, 3, 2, 9);		// species, number to stock, min weight, max weight
		
		stockSpecies(FishSpecies.WHITE_BASS, 3, 1, 6);		
		
		stockSpecies(FishSpecies.WALLEYE, 2, 3, 10);		
		stockSpecies(FishSpecies.WALLEYE, 2, 10, 20);		

		stockSpecies(FishSpecies.NORTHERN_PIKE, 4, 5, 12);		// species, number to stock, min weight, max weight
				
		stockSpecies(FishSpecies.PICKEREL, 4, 3, 7);		// species, number to stock, min weight, max weight
				
		stockSpecies(FishSpecies.SAUGEYE, 2, 1, 13);		// species, number to stock, min weight, max weight
		
		stockSpecies(FishSpecies.SAUGER, 2, 1, 8);		// species, number to stock, min weight, max weight
				
		stockSpecies(FishSpecies.MUSKELLUNGE, 4, 5, 20);		// species, number to stock, min weight, max weight
		stockSpecies(FishSpecies.MUSKELLUNGE, 4, 20, 45);		// species, number to stock, min weight, max weight
		// With four or more challenges done, the big muskies are always stocked. Otherwise they
		// depend on the getChance(7) roll, which is drawn every time.
		if (Global.getChance(7) || (numDone >= 4)){
			stockSpecies(FishSpecies.MUSKELLUNGE, 2, 45, 70);		// species, number to stock, min weight, max weight
		}
		
		stockSpecies(FishSpecies.BULLHEAD_CATFISH, 6, 2, 5);		// species, number to stock, min weight, max weight
		
		stockSpecies(FishSpecies.CHANNEL_CATFISH, 4, 4, 20);		// species, number to stock, min weight, max weight
		stockSpecies(FishSpecies.CHANNEL_CATFISH, 2, 20, 40);		// species, number to stock, min weight, max weight
		// This single 40-48 channel catfish is purely random. Challenge progress has no effect on
		// it.
		if (Global.getChance(10)){
			stockSpecies(FishSpecies.CHANNEL_CATFISH, 1, 40, 48);		// species, number to stock, min weight, max weight
		}	
		
		stockSpecies(FishSpecies.BLACK_CRAPPIE, 4, 1, 3);		// species, number to stock, min weight, max weight

		stockSpecies(FishSpecies.WHITE_CRAPPIE, 4, 1, 3);		// species, number to stock, min weight, max weight
				
		
		// Weights are floats, and this is the only fractional minimum in this lake.
		stockSpecies(FishSpecies.BLUEGILL, 3, 0.5f, 2);		// species, number to stock, min weight, max weight
		
		stockSpecies(FishSpecies.REDEAR_SUNFISH, 3, 1, 2);		// species, number to stock, min weight, max weight
		
		stockSpecies(FishSpecies.BROOK_TROUT, 5, 3, 14);		// species, number to stock, min weight, max weight
		
	}
	
	@Override
	protected void initChallenges(){
		//-------- tiers ----------------------
		
		int nextId = 0;
		// Ids are assigned in add order from 0, and the unlock count below depends on those
		// positions.
		Challenge challenge;
		
		/*
		 *  BEWARE -- remember to update 'mNumChallengesToUnlock'
		 */
		
		challenge = new Challenge(nextId++);
		challenge.setType_Species(3);
		challenge.addLureReward(38);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   			
		challenge.setType_Species(16);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_Species(4);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesWeight(13, 15);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGearTime(7, 30, 0, 60);
		challenge.setPoints(10);
		mChallenges.add(challenge);

		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGearTime(20, 7, 1, 45);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGearTime(17, 40, 0, 150);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);
		challenge.setType_SpeciesGearTime(17, 25, 2, 150);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		
		challenge = new Challenge(nextId++);
		challenge.setType_SpeciesWeight(7, 40);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);
		challenge.setType_SpeciesWeight(17, 60);
		challenge.setPoints(20);
		challenge.addLureReward(68);
		mChallenges.add(challenge);

		// This count is hard-coded. The first seven challenges (ids 0-6, each worth 10 points)
		// form the first tier, so adding or removing one before id 7 means changing this by hand.
		mNumChallengesToUnlock = 7;
	}

}
