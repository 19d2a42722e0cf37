/*
 * Sets up the Amazon River lake: the constructor fills the inherited Lake fields, and the
 * overridden hooks supply its ambient sounds, fish stock and challenges. initSounds pairs each
 * mSounds entry with a first play time in mSoundTimers at the same index. getNextSoundTime returns
 * the later gap for that same index, so both arrays and the switch must keep one seven-entry
 * order. createFish stocks fixed batches and adds rare large fish when a random roll passes or the
 * profile's challenge count is high enough. initChallenges builds the ordered challenge list and
 * sets the unlock count.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class AmazonRiver extends Lake {
	private static final String TAG = "Amazon2";
	
	public AmazonRiver(){
		mNameResId = R.string.amazon2_name;
		mDescriptionResId = R.string.amazon2_description;
		mOverlayResId = R.drawable.amazon3_overlay;
		mThumbnailResId = R.drawable.amazon3_overlay;
		mWaterResId = R.drawable.amazon3_water;

		mMaxDepth = 120;
		isSaltwater = false;
		mMaxDistance = 150;
		mId = LakeIds.AMAZON_RIVER;
		mSonarColorValue = 230;
		mCategory = CAT_RIVER;
		mPrice = 450;
		mBlockingLakeId = LakeIds.LESSERLAKE;
	}
		
	@Override
	protected void initSounds() {
		mSounds = new int[] {
					Global.SOUND_AMAZONBIRD2,
					Global.SOUND_QUETZAL2,
					Global.SOUND_MONKEY2,
					Global.SOUND_THUNDERLOUD,
					Global.SOUND_PARROTCHATTER2,
					Global.SOUND_FROGS1,
					Global.SOUND_AMAZON_LOUDBIRD1
			};
		
		
		// Set the game clock time that each sound should play as an absolute time from NOW and in MILLISECONDS
		long now = System.currentTimeMillis();
		// Index i here times the first play of mSounds[i]; the ranges differ per sound, so the
		// first plays are spread out rather than all landing together.
		mSoundTimers = new long[] { 	now + (Global.getRandomSeconds(25, 40)),
									now + (Global.getRandomSeconds(20, 50)),
									now + (Global.getRandomSeconds(15, 80)),
									now + (Global.getRandomSeconds(35, 60)),
									now + (Global.getRandomSeconds(30, 90)),
									now + (Global.getRandomSeconds(25, 70)),
									now + (Global.getRandomSeconds(40, 90))
			};
		
		super.initSounds();
	}
	
	@Override
	protected long getNextSoundTime(int soundNum){
		// There is no default case, so any index outside 0 to 6 returns -1.
		long duration = -1;		// in milliseconds
		switch (soundNum){
		case 0:
			duration = (Global.getRandomSeconds(40, 70));
			break;
		case 1:
			duration = (Global.getRandomSeconds(25, 50));
			break;
		case 2:
			duration = (Global.getRandomSeconds(45, 80));
			break;
		case 3:
			// Index 3 is the thunder entry and gets the widest and longest gap, 70 to 200 seconds.
			duration = (Global.getRandomSeconds(70, 200));
			break;
		case 4:
			duration = (Global.getRandomSeconds(60, 120));
			break;
		case 5:
			duration = (Global.getRandomSeconds(25, 70));
			break;
		case 6:
			duration = (Global.getRandomSeconds(25, 80));
			break;
		}

		return duration;
	}
	

	@Override
	protected void createFish() {
		
    	// numDone is the first element of the array from getNumChallengesDone; it gates several of
    	// the bonus fish below.
    	int numDone = getNumChallengesDone(Global.profile)[0];
    	boolean AreMinChallengesDone = areMinChallengesDone(Global.profile);

    	// Arguments are species, count, min weight and max weight; one species is often stocked in
    	// several calls to layer size bands.
    	stockSpecies(FishSpecies.RED_PIRANHA, 5, 1, 5);
    	stockSpecies(FishSpecies.BLACK_PIRANHA, 5, 1, 5);

    	if (Global.getChance(7)){
    		stockSpecies(FishSpecies.BLACK_PIRANHA, 1, 5, 9);
    	}
    	
    	stockSpecies(FishSpecies.TILAPIA, 7, 1, 12);
    	
    	stockSpecies(FishSpecies.PEACOCK_BASS, 5, 2, 20);
    	stockSpecies(FishSpecies.PEACOCK_BASS, 1, 15, 28);

    	stockSpecies(FishSpecies.PAYARA, 4, 15, 30);
    	// With numDone at 2, only the getChance(10) roll can add the 25 to 35 payara; at 3 or
    	// more, a failed first roll still gets a second getChance(3) try.
    	if (Global.getChance(10) || (Global.getChance(3) && (numDone >= 3))){
    		stockSpecies(FishSpecies.PAYARA, 1, 25, 35);
    	}
    	
    	stockSpecies(FishSpecies.AROWANA, 4, 3, 12);
    	stockSpecies(FishSpecies.BICUDA, 4, 3, 12);
    	stockSpecies(FishSpecies.APAPA, 4, 3, 15);
    	
    	stockSpecies(FishSpecies.CATFISH_CAPARARI, 7, 6, 45);
    	stockSpecies(FishSpecies.CATFISH_DOURADA, 4, 15, 70);
    	// Both conditions are required, so with fewer than two challenges done the 70 to 90
    	// dourada never appears.
    	if (Global.getChance(7) && (numDone >= 2)){
    		stockSpecies(FishSpecies.CATFISH_DOURADA, 1, 70, 90);		// one only		
    	}

     	stockSpecies(FishSpecies.PIRARUCU, 4, 50, 200);
     	if (Global.getChance(15)){
     		stockSpecies(FishSpecies.PIRARUCU, 1, 200, 250);		// one only		
     	}
     	// This roll is separate from the one above, so a single stocking can hold both extra
     	// pirarucu; the upper weight is the species maximum.
     	if (Global.getChance(25) || (Global.getChance(7) && (numDone >= 5))){
     		stockSpecies(FishSpecies.PIRARUCU, 1, 250, FishSpecies.PIRARUCU.getMaxWeight());		// one only		
     	}
     	
     	stockSpecies(FishSpecies.TAMBAQUI, 5, 15, 50);
     	stockSpecies(FishSpecies.TAMBAQUI, 2, 50, 70);
     	if (Global.getChance(10) || (Global.getChance(7) && (numDone >= 3))){
     		stockSpecies(FishSpecies.TAMBAQUI, 1, 65, 90);		// one only		
     	}

     	stockSpecies(FishSpecies.CATFISH_PIRAIBA, 5, 15, 90);
     	// The else-if allows at most one bonus piraiba: the 75 to 100 fish if getChance(7) passes,
     	// otherwise only the trophy roll up to the species maximum.
     	if (Global.getChance(7)){
     		stockSpecies(FishSpecies.CATFISH_PIRAIBA, 1, 75, 100);		// one only		
     	} else if (Global.getChance(25) || (Global.getChance(7) && (numDone >= 5))){
     		stockSpecies(FishSpecies.CATFISH_PIRAIBA, 1, 90, FishSpecies.CATFISH_PIRAIBA.getMaxWeight());		// one only		
     	}
     	
     	stockSpecies(FishSpecies.CATFISH_REDTAIL, 2, 80, 250);
     	if (Global.getChance(25) || (Global.getChance(7) && (numDone >= 5))){
     		stockSpecies(FishSpecies.CATFISH_REDTAIL, 1, 200, 400);		// one only		
     	}

     	stockSpecies(FishSpecies.TRAIRAO, 2, 5, 33);
     	// A trophy trairao from 30 up to the species maximum is added only on this roll, with no
     	// challenge-based second chance.
     	if (Global.getChance(5)){
     		stockSpecies(FishSpecies.TRAIRAO, 1, 30, FishSpecies.TRAIRAO.getMaxWeight());		// one only		
     	}
     	
    	
	}
	
	
	@Override
	protected void initChallenges() {
		//-------- tiers ----------------------
		
		int nextId = 0;
		// Ids start at 0 and rise by one per challenge, in the order the challenges are added.
		Challenge challenge;
		
		/*
		 *  BEWARE -- remember to update 'mNumChallengesToUnlock'
		 */
		
		challenge = new Challenge(nextId++);
		challenge.setType_SpeciesGear(54, 7, 1);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   			
		challenge.setType_SpeciesGear(63, 70, 2);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGear(61, 40, 1);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesLureTag(56, 190, 17);
		challenge.setPoints(10);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGear(62, 10, 1);
		challenge.setPoints(10);
		mChallenges.add(challenge);

		// The first five challenges give 10 points each and the remaining five give 20.
		challenge = new Challenge(nextId++);
		challenge.setType_SpeciesGearTime(95, 35, 1, 60);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGear(56, 220, 2);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGear(55, 30, 1);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGearTime(60, 80, 1, 120);
		challenge.setPoints(20);
		mChallenges.add(challenge);

		challenge = new Challenge(nextId++);   
		challenge.setType_SpeciesGearLureTag(58, 85, 2, 30);
		challenge.setPoints(20);
		mChallenges.add(challenge);
		
		// Ten challenges are added above, so size()-1 gives 9; adding or removing a challenge
		// moves this count with it.
		mNumChallengesToUnlock = mChallenges.size()-1;			// num in 'tier 1' -- the # needed to unlock 2nd tier
	}

	
}
