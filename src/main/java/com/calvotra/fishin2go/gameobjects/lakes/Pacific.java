/*
 * Defines a cold saltwater location: its art, depth and distance limits, purchase data, ambient
 * sounds, fish stock and challenge list. Sounds use two arrays read by the same index, with
 * mSounds holding the sound ids and mSoundTimers the first play time of each. After a play,
 * getNextSoundTime gives the random delay for that same index. createFish stocks a fixed base
 * population through stockSpecies, then adds rarer, larger fish on chance rolls, and several of
 * these get easier as the profile finishes challenges or raises its completion percentage.
 * initChallenges builds the ordered challenge list and derives mNumChallengesToUnlock from its
 * size.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Pacific extends Lake {
	private final static String TAG = "Pacific";

	public Pacific () {
		//Appearance
		mNameResId = R.string.pacific_name;
		mDescriptionResId = R.string.pacific_description;
		mOverlayResId = R.drawable.pacsun_overlay;
		mThumbnailResId = R.drawable.pacsun_overlay;
		mWaterResId = R.drawable.pacsun_water;


		//Technical Data
		mMaxDepth = 150;
		isSaltwater = true;
		mMaxDistance = 150;
		mId = LakeIds.PACIFIC;

		//Purchase Data
		mCategory = CAT_SALTWATER_COLD;
		mBlockingLakeId = LakeIds.SFBAY;
		mPrice = 350;
	}

	@Override
	protected void initSounds() {
		// mSounds and mSoundTimers must list the same four sounds in the same order. Each timer is
		// an absolute time, found by adding the offset from Global.getRandomSeconds to the current
		// clock.
		mSounds = new int[] {
				Global.SOUND_SEALS,
				Global.SOUND_FOGHORN,
				Global.SOUND_HELI,
				Global.SOUND_FOGHORN2};
		long nowTime = System.currentTimeMillis();
		mSoundTimers = new long[] {
				nowTime + Global.getRandomSeconds(25,40),
				nowTime + Global.getRandomSeconds(45,50),
				nowTime +Global.getRandomSeconds(120,200),
				nowTime + Global.getRandomSeconds(60,80),
		};
		super.initSounds();
	}

	@Override
	protected long getNextSoundTime(int soundIndex) {
		// Unlike the absolute times set in initSounds, this returns a delay for the same index in
		// mSounds. For example, index 2 is SOUND_HELI, with the longest gap of 110 to 200. Cases
		// match by value, so listing 3 before 2 has no effect, and any index outside 0 to 3 yields
		// -1.
		long nextTime;

		switch(soundIndex) {
			case 0: {
				nextTime = Global.getRandomSeconds(45,100);
				break;
			}
			case 1: {
				nextTime = Global.getRandomSeconds(40,90);
				break;
			}
			case 3: {
				nextTime = Global.getRandomSeconds(70,120);
				break;
			}
			case 2: {
				nextTime = Global.getRandomSeconds(110,200);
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
		// Only the first element of the array from getNumChallengesDone is used, as the challenge
		// count for the bonus rolls below.
		int numChallenges = getNumChallengesDone(Global.profile)[0];
		boolean allMainChallengesDone = areMinChallengesDone(Global.profile);

		// numSpawned is set to 1 before each bonus roll and passed as the count, so each
		// successful roll adds one fish on top of the base stock.
		int numSpawned;
		//FISH

		stockSpecies(FishSpecies.SALMON_CHINOOK,5,8,40);
		stockSpecies(FishSpecies.SALMON_COHO,2,3,10);
		numSpawned = 1;
		// There are two routes to the large coho. The first is a plain roll; the second, tried
		// only when the first fails because of ||, is another roll that counts only once 2 or more
		// challenges are done.
		if(Global.getChance(10) || (Global.getChance(5) && numChallenges >= 2)) {
			stockSpecies(FishSpecies.SALMON_COHO,numSpawned,25,35);
		}
		stockSpecies(FishSpecies.SALMON_PINK,2,8,14);
		stockSpecies(FishSpecies.SALMON_SOCKEYE,2,5,14);

		stockSpecies(FishSpecies.RED_SNAPPER,3,5,55);

		stockSpecies(FishSpecies.ROCKFISH_QUILLBACK,2,4,8);
		stockSpecies(FishSpecies.ROCKFISH_COPPER,3,2,8);
		stockSpecies(FishSpecies.ROCKFISH_BLUE,3,2,8);

		stockSpecies(FishSpecies.JACKSMELT,3,1,3);
		stockSpecies(FishSpecies.MACKEREL,3,1,3);

		stockSpecies(FishSpecies.LINGCOD,2,25,80);

		stockSpecies(FishSpecies.HALIBUT,3,80,350);

		stockSpecies(FishSpecies.FLOUNDER,4,2,15);
		numSpawned = 1;
		if(Global.getChance(10)) {
			stockSpecies(FishSpecies.FLOUNDER,numSpawned,15,21);
		}

		stockSpecies(FishSpecies.BAT_RAY,5,6,150);
		numSpawned = 1;
		if(Global.getChance(10) && numChallenges >= 3 ) {
			stockSpecies(FishSpecies.BAT_RAY,numSpawned,150,200);
		}

		stockSpecies(FishSpecies.STRIPED_BASS,3,15,80);

		stockSpecies(FishSpecies.WAHOO,2,40,140);
		numSpawned = 1;
		// Besides the base roll, a profile with its main challenges done gets a second roll at the
		// 140 to 200 wahoo.
		if(Global.getChance(100) || (allMainChallengesDone && Global.getChance(5))) {
			stockSpecies(FishSpecies.WAHOO,numSpawned,140,200);
		}

		stockSpecies(FishSpecies.GREATER_AMBERJACK,2,15,156);

		stockSpecies(FishSpecies.SKIPJACK_TUNA,3,10,33);
		stockSpecies(FishSpecies.YELLOWFIN_TUNA,3,40,200);
		stockSpecies(FishSpecies.BLUEFIN_TUNA,1,200,700);
		numSpawned = 1;
		if(Global.getChance(15)) {
			stockSpecies(FishSpecies.BLUEFIN_TUNA,numSpawned,700,1000);
		}
		stockSpecies(FishSpecies.BIGEYE_TUNA,2,50,300);
		numSpawned = 1;
		if(Global.getChance(20)|| (numChallenges >= 2 && Global.getChance(10))) {
			stockSpecies(FishSpecies.BIGEYE_TUNA,numSpawned,300,440);
		}


		stockSpecies(FishSpecies.MAKO_SHARK,2,80,400);
		numSpawned = 1;
		if(Global.getChance(25)) {
			stockSpecies(FishSpecies.MAKO_SHARK,numSpawned,400,1400);
		}

		stockSpecies(FishSpecies.LEOPARD_SHARK,3,4,40);
		stockSpecies(FishSpecies.HAMMERHEAD_SHARK,2,80,150);
		// At most one large hammerhead is added. The tiers below are reached only when this first
		// roll fails. With 5 or more challenges done, the 800 to 1300 roll is tried first, and if
		// it fails, the else-if still tries the 400 to 800 roll, since 5 also passes the check for
		// at least 2.
		if(Global.getChance(10)) {
			stockSpecies(FishSpecies.HAMMERHEAD_SHARK,1,150,400);
		} else {
			if(numChallenges >= 5 && Global.getChance(10) ) {
				stockSpecies(FishSpecies.HAMMERHEAD_SHARK,1,800,1300);
			} else if(numChallenges >= 2 && Global.getChance(10) ) {
				stockSpecies(FishSpecies.HAMMERHEAD_SHARK,1,400,800);
			}
		}

		stockSpecies(FishSpecies.STURGEON_WHITE,1,90,300);
		numSpawned = 1;
		if(Global.getChance(10)) {
			stockSpecies(FishSpecies.STURGEON_WHITE,numSpawned,300,470);
		}


		// Only the third completion value drives the white shark chain, and at most one shark is
		// stocked. Any profile at 30 or more always gets one. For example, at 60 the 600 to 1500
		// roll may fail, but the next branch passes on its check for at least 30 with no roll.
		// Below 30, the last branch is the fallback.
		int[] completionData = Global.profile.getCompletionPercent();
		//WHITE SHARK
		if (completionData[2] >= 90 && Global.getChance(25)) {
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK,1,2000,2600);
		} else if (Global.getChance(15) && completionData[2] >= 70) {
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK,1,1000,2000);
		} else if ((Global.getChance(15) && completionData[2] >= 50) || (Global.profile.getPoints() > 800 && Global.getChance(2))) {
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK,1,600,1500);
		} else if (Global.getChance(500) || (Global.profile.getPoints() > 500 && Global.getChance(5)) || completionData[2] >= 30) {
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK,1,200,1000);
		} else if (Global.getChance(25)) {
			stockSpecies(FishSpecies.GREAT_WHITE_SHARK,1,200,600);
		}

		stockSpecies(FishSpecies.SHARK_PORBEAGLE,1,50,400);

		stockSpecies(FishSpecies.PACIFIC_BARRACUDA,2,4,30);
	}

	@Override
	protected void initChallenges() {
		//Challenge ids are assigned in declaration order
		int challengeNum = 0;
		// Ids come from post-increment starting at 0, so each challenge's id is its position in
		// the list. Inserting or moving a challenge renumbers every later one.
		Challenge c;

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(15,70,2);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesWeight(23,30);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesTime(75,375,240);
		c.setPoints(20);
		mChallenges.add(c);


		c = new Challenge(challengeNum++);
		c.setType_SpeciesGearTime(74,100,0,180);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGearLureTag(78,70,3,22);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGearTime(36,450,3,300);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesGear(44,600,3);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesTime(74,180,120);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_SpeciesWeight(75,1250);
		c.addLureReward(44);
		c.setPoints(30);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_Species(76);
		c.setPoints(30);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_Species(105);
		c.setPoints(20);
		mChallenges.add(c);

		c = new Challenge(challengeNum++);
		c.setType_Species(120);
		c.setPoints(10);
		c.addLureReward(96);
		mChallenges.add(c);

		// 12 challenges minus 2 gives 10. Because the count is derived from the list size, adding
		// a challenge raises it automatically.
		mNumChallengesToUnlock = mChallenges.size() - 2;
	} //END INIT CHALLENGES

} //END CLASS
