/*
 * Defines the starting cold saltwater location, which is marked always unlocked and sets no price
 * or blocking lake, unlike Pacific. It supplies art, limits, ambient sounds, fish stock and
 * challenges in the same way as Pacific. Five sounds share one index across mSounds, mSoundTimers
 * and getNextSoundTime. createFish stocks chinook, striped bass, flounder and halibut in several
 * separate ranges, and chance rolls and challenge progress add larger fish. initChallenges numbers
 * ten challenges from 0 and sets a fixed unlock count.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class SFBay extends Lake {
	private final static String TAG = "SFBay";

	public SFBay () {
		//Purchase Data
		mAlwaysUnlocked = true;

		//Appearance
		mNameResId = R.string.sfbay_name;
		mDescriptionResId = R.string.sfbay_description;
		mOverlayResId = R.drawable.sfbay_overlay;
		mThumbnailResId = R.drawable.sfbay_overlay;
		mWaterResId = R.drawable.sfbay_water;

		//Technical Data
		mMaxDepth = 120;
		isSaltwater = true;

		mMaxDistance = 150;
		mId = LakeIds.SFBAY;
		mSonarColorValue = 0;
		mCategory = CAT_SALTWATER_COLD;
	}

	@Override
	protected void initSounds() {
		// The order here sets the index that mSoundTimers and the switch in getNextSoundTime rely
		// on, so all three must list five entries in step.
		mSounds = new int[] {
				Global.SOUND_EAGLE1,
				Global.SOUND_HELI,
				Global.SOUND_FOGHORN2,
				Global.SOUND_FOGHORN,
				Global.SOUND_SEALS};
		long nowTime = System.currentTimeMillis();
		// SOUND_SEALS, at index 4, gets the earliest first play, 5 to 8 after the current time.
		mSoundTimers = new long[] {
		nowTime + Global.getRandomSeconds(30,35),
		nowTime + Global.getRandomSeconds(25,50),
		nowTime + Global.getRandomSeconds(20,30),
		nowTime + Global.getRandomSeconds(10,15),
		nowTime + Global.getRandomSeconds(5,8),
		};
		super.initSounds();
	}

	@Override
	protected long getNextSoundTime(int soundIndex) {
		long nextTime;

		// Returns the delay before the same index plays again. The seals at index 4 repeat most
		// often, at 15 to 30, and any index outside 0 to 4 returns -1.
		switch(soundIndex) {
			case 0: {
				nextTime = Global.getRandomSeconds(25,45);
				break;
			}
			case 1: {
				nextTime = Global.getRandomSeconds(45,70);
				break;
			}
			case 2: {
				nextTime = Global.getRandomSeconds(25,40);
				break;
			}

			case 3: {
				nextTime = Global.getRandomSeconds(20,50);
				break;
			}
			case 4: {
				nextTime = Global.getRandomSeconds(15,30);
				break;
			}


			default: {
				nextTime = -1;
				break;
			}


		}

		return nextTime;
	}

	@Override
	protected void createFish() {
		// Only the first element of getNumChallengesDone is used as the challenge count for the
		// bonus rolls.
		int numChallenges = getNumChallengesDone(Global.profile)[0];
		boolean allMainChallengesDone = areMinChallengesDone(Global.profile);

		int numSpawned;
		//FISH
		stockSpecies(FishSpecies.SALMON_CHINOOK,8,8,20);
		stockSpecies(FishSpecies.SALMON_CHINOOK,4,21,30);
		stockSpecies(FishSpecies.SALMON_CHINOOK,1,31,40);

		stockSpecies(FishSpecies.SALMON_COHO,3,10,15);
		stockSpecies(FishSpecies.SALMON_SOCKEYE,6,8,12);

		

		if(Global.getChance(15)) {
			stockSpecies(FishSpecies.SALMON_CHINOOK,1,35,50);
		}

		stockSpecies(FishSpecies.STRIPED_BASS,5,8,15);
		stockSpecies(FishSpecies.STRIPED_BASS,4,20,30);
		if(Global.getChance(15)) {
			stockSpecies(FishSpecies.STRIPED_BASS,1,30,50);
		}

		stockSpecies(FishSpecies.LEOPARD_SHARK,4,4,45);
		stockSpecies(FishSpecies.SEVENGILL_SHARK,1,50,80);



		stockSpecies(FishSpecies.JACKSMELT,9, 1,3);
		stockSpecies(FishSpecies.MACKEREL,9,1,3);
		
		stockSpecies(FishSpecies.LINGCOD,3,30,80);

		stockSpecies(FishSpecies.STURGEON_SHOVELNOSE,3,5,60);
		numSpawned = 1;
		// This roll and the one below are independent, so one stocking can add both bonus
		// shovelnose. The 100 to 168 fish also needs 4 or more challenges done.
		if(Global.getChance(3)) {
			stockSpecies(FishSpecies.STURGEON_SHOVELNOSE,numSpawned,60,100);
		}

		if(Global.getChance(7) && numChallenges >=4) {
			stockSpecies(FishSpecies.STURGEON_SHOVELNOSE,1,100,168);
		}

		// No white sturgeon is stocked unconditionally. Both rolls below can fail and leave none,
		// or both can succeed and add two.
		numSpawned = 1;
		if(Global.getChance(5) || (numChallenges >=3 && Global.getChance(2))) {
			stockSpecies(FishSpecies.STURGEON_WHITE,numSpawned,30,200);
		}
		if(Global.getChance(20) || (Global.getChance(10) && numChallenges >=4)) {
			stockSpecies(FishSpecies.STURGEON_WHITE,1,200,470);
		}


		stockSpecies(FishSpecies.FLOUNDER,5,2,10);
		stockSpecies(FishSpecies.FLOUNDER,2,10,15);
		stockSpecies(FishSpecies.FLOUNDER,1,13,18,false);

		stockSpecies(FishSpecies.BAT_RAY,2,15,100);
		// The 100 to 200 bat ray can only appear once areMinChallengesDone is true for the
		// profile, and even then it still needs its roll.
		if(allMainChallengesDone ) {
			if(Global.getChance(10) ) {
				stockSpecies(FishSpecies.BAT_RAY,1,100,200);
			}
		}


		stockSpecies(FishSpecies.HALIBUT,3,40,150);
		stockSpecies(FishSpecies.HALIBUT,2,150,250);
		numSpawned = 1;
		// With 3 or more challenges done, a failed first roll gets a second chance at the 250 to
		// 460 halibut.
		if(Global.getChance(30) || (numChallenges >=3 && Global.getChance(3))) {
			stockSpecies(FishSpecies.HALIBUT,numSpawned,250,460);
		}



	}


	@Override
	protected void initChallenges() {

		//Challenge ids are assigned in declaration order
		int challengeNum = 0;
		Challenge c;

		// Ids come from post-increment starting at 0, so moving or inserting a challenge renumbers
		// every later one.
		c = new Challenge(challengeNum++);
		c.setType_Species(36);
		c.setPoints(10);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGearTime(31,70,3,120);
		c.setPoints(10);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_Species(40);
		c.setPoints(10);
		c.addLureReward(70);
		mChallenges.add(c);


		c = new Challenge(challengeNum++);
		c.setType_SpeciesTime(34,230, 150);
		c.setPoints(10);
		mChallenges.add(c);


		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(39,16,1);
		c.setPoints(10);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(42,35,0);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesWeight(35,150);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_Species(43);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(22,28,0);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(74,50,1);
		c.setPoints(30);
		c.addLureReward(61);
		mChallenges.add(c);

		// This count is fixed at 7 rather than taken from the list size, so adding or removing a
		// challenge above does not change it.
		mNumChallengesToUnlock = 7;

	} //END INIT CHALLENGES

} //END CLASS
