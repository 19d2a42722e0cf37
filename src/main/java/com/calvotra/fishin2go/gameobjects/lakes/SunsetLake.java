/*
 * Sets up an always-unlocked freshwater lake: the constructor fixes its resources and limits, and
 * the overridden hooks build its ambient sounds, fish stock and challenge list. The sound data
 * lives in parallel tables, so position i in mSounds, mSoundTimers and case i of getNextSoundTime
 * all describe the same sound. Stocking reads how many of this lake's challenges the global
 * profile has completed. It combines that count with random rolls to decide whether extra, heavier
 * fish are added on top of a fixed base stock.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class SunsetLake extends Lake
{
	private static final String TAG = "SunsetLake";
	
	/**
	 * Only fixed values are set here; unlike lakes that carry a price and a blocking lake, this
	 * one is marked always unlocked, and its thumbnail reuses the overlay drawable.
	 */
	public SunsetLake()
	{
		mAlwaysUnlocked = true;
		mNameResId = R.string.sunsetlake_name;
		mDescriptionResId = R.string.sunsetlake_description;
		mOverlayResId = R.drawable.lakesunset_overlay;
		mThumbnailResId = R.drawable.lakesunset_overlay;
		mWaterResId = R.drawable.lakesunset_water;
		mMaxDepth = 120;
		mMaxDistance = 150;
		mId = LakeIds.SUNSET;
		mCategory = CAT_FRESHWATER;
	}

	@Override
	protected void initSounds()
	{
		// Order matters: entry i pairs with mSoundTimers[i] and with case i of getNextSoundTime,
		// so adding a sound means extending all three together.
		mSounds = new int[]{Global.SOUND_EAGLE1,
				Global.SOUND_EAGLE2,
				Global.SOUND_DUCK1,
				Global.SOUND_HELI,
				Global.SOUND_LOON1,
				Global.SOUND_LARK2
				};
		
		// Determine the time (in ms, referenced from System.currentTimeMillis())
		// when each sound will next occur
		long currentTime = System.currentTimeMillis();
		// Each first play time is absolute: a random delay from Global.getRandomSeconds plus the
		// single captured currentTime. For example, the sixth sound draws from a 5–15 window while
		// the second draws from 40–80, so the sixth usually plays well before the second.
		mSoundTimers = new long[]{Global.getRandomSeconds(8, 60)+currentTime,
				Global.getRandomSeconds(40, 80)+currentTime,
				Global.getRandomSeconds(10, 25)+currentTime,
				Global.getRandomSeconds(15, 50)+currentTime,
				Global.getRandomSeconds(20, 40)+currentTime,
				Global.getRandomSeconds(5, 15)+currentTime};
		// Called only after both arrays are assigned, so the base implementation runs with this
		// lake's tables already in place.
		super.initSounds();
	}
	
	@Override
	protected void createFish()
	{
		// Check completion
		int numChallengesDone = getNumChallengesDone(Global.profile)[0];
		areMinChallengesDone(Global.profile);
		
		// Stock chinook salmon, with a chance of a bigger one scaled with completion
		stockSpecies(FishSpecies.SALMON_CHINOOK,3,10F,25F);
		// && binds tighter than ||, so this reads roll(15) || (roll(5) && count>=4): with fewer
		// than four challenges done only the first roll can add the big salmon, while with four or
		// more a failed first roll gets a second try.
		if (Global.getChance(15) || Global.getChance(5) && numChallengesDone>=4)
			stockSpecies(FishSpecies.SALMON_CHINOOK,1,20F,45F);
		
		// Stock brown trout. They are partially scaled with completion.
		stockSpecies(FishSpecies.BROWN_TROUT,2,5F,24F);
		// Same shape as the salmon check but unlocked after one challenge; this call passes false
		// as the fifth argument, unlike the base brown trout.
		if (Global.getChance(20) || Global.getChance(5) && numChallengesDone>=1)
			stockSpecies(FishSpecies.BROWN_TROUT,1,26F,50F,false);
		
		// Stock 7 largemouth bass. Three common, two uncommon, and two rare.
		stockSpecies(FishSpecies.LARGEMOUTH_BASS,3,3F,10F);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS,2,10F,20F);
		stockSpecies(FishSpecies.LARGEMOUTH_BASS,2,20F,22F);
		
		// Stock 8 smallmouth bass
		stockSpecies(FishSpecies.SMALLMOUTH_BASS,4,2F,8F);
		stockSpecies(FishSpecies.SMALLMOUTH_BASS,4,5F,12F);
		
		// Stock 3 brook trout
		stockSpecies(FishSpecies.BROOK_TROUT,3,3F,10F);
		
		// Stock 9 rainbow trout.
		stockSpecies(FishSpecies.RAINBOW_TROUT,4,3F,10F);
		stockSpecies(FishSpecies.RAINBOW_TROUT,2,8F,15F);
		stockSpecies(FishSpecies.RAINBOW_TROUT,1,15F,25F);
		stockSpecies(FishSpecies.RAINBOW_TROUT,1,19F,30F);
		// The base calls give 4+2+1+1 = 8 rainbow trout; this ninth, heaviest one appears only
		// once three challenges are done.
		if (numChallengesDone>=3)
		{
			stockSpecies(FishSpecies.RAINBOW_TROUT,1,20F,44F);
		}
		
		// Stock lake trout
		stockSpecies(FishSpecies.LAKE_TROUT,3,15F,40F);
		// At five or more challenges a trophy lake trout up to the species maximum is always
		// added; below that only a random roll can add one, capped at 60.
		if (numChallengesDone>=5)
			stockSpecies(FishSpecies.LAKE_TROUT,1,40F,FishSpecies.LAKE_TROUT.getMaxWeight());
		else if (Global.getChance(10))
			stockSpecies(FishSpecies.LAKE_TROUT,1,35F,60F);
		
		// Stock spotted bass
		stockSpecies(FishSpecies.SPOTTED_BASS,2,3F,10F);
		
		// Stock striped bass
		stockSpecies(FishSpecies.STRIPED_BASS,2,10F,15F);
		stockSpecies(FishSpecies.STRIPED_BASS,1,15F,25F);
		
		// Stock hybrid bass
		stockSpecies(FishSpecies.HYBRID_BASS,3,15F,28F);
		
		// Stock walleye
		stockSpecies(FishSpecies.WALLEYE,3,3F,10F);
		
		// Stock saugeye
		stockSpecies(FishSpecies.SAUGEYE,1,5F,13F);
		
		// Stock sauger
		stockSpecies(FishSpecies.SAUGER,1,3F,8F);
		
		// Stock northern pike
		stockSpecies(FishSpecies.NORTHERN_PIKE,3,10F,12F);
		// The upper bound comes from the species itself, so this pike's range follows any change
		// to NORTHERN_PIKE's maximum weight.
		stockSpecies(FishSpecies.NORTHERN_PIKE,1,15F,FishSpecies.NORTHERN_PIKE.getMaxWeight());
		
		// Stock pickerel
		stockSpecies(FishSpecies.PICKEREL,3,4F,8F);
		
		// Stock muskellunge
		stockSpecies(FishSpecies.MUSKELLUNGE,3,8F,20F);
		
		// Stock bullhead catfish
		stockSpecies(FishSpecies.BULLHEAD_CATFISH,3,2F,5F);
		
		// Stock crappie
		stockSpecies(FishSpecies.BLACK_CRAPPIE,3,1F,3F);
		stockSpecies(FishSpecies.WHITE_CRAPPIE,3,1F,3F);
		
		// Stock yellow perch
		stockSpecies(FishSpecies.YELLOW_PERCH,3,1F,5F);
	}

	/**
	 * Returns a delay rather than an absolute time, unlike the initial timers built in initSounds;
	 * an index outside 0–5 yields -1.
	 */
	@Override
	protected long getNextSoundTime(int soundIndex)
	{
		long time;
		switch (soundIndex)
		{
			case 0:
				time = Global.getRandomSeconds(25, 60);
				break;
			case 1:
				time = Global.getRandomSeconds(40, 90);
				break;
			case 2:
				time = Global.getRandomSeconds(10, 45);
				break;
			case 3:
				time = Global.getRandomSeconds(45, 70);
				break;
			case 4:
				time = Global.getRandomSeconds(15, 30);
				break;
			// Sounds 4 and 5 share the same 15–30 window after their first play.
			case 5:
				time = Global.getRandomSeconds(15, 30);
				break;
			default:
				time = -1;
				break; 
		}
		return time;
	}
	
	@Override
	protected void initChallenges()
	{
		// Post-increment gives the challenges ids 0 to 9 in the order they are added.
		int index = 0;
		Challenge c;
		
		c = new Challenge(index++);
		c.setType_SpeciesGearTime(0,20F,1,90);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesWeight(84,15F);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesTime(14, 1.5F, 30);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGear(10,40F,1);
		c.setPoints(10);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGearTime(1,8F,1, 60);
		c.setPoints(10);
		mChallenges.add(c);

		c = new Challenge(index++);
		c.setType_SpeciesGearLureTag(11, 20f, 0, 7);
		c.setPoints(10);		
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setPoints(20);
		c.setType_SpeciesGear(15, 20F, 1);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGear(9, 25F,2);
		c.setPoints(20);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGearLureTag(11, 20f, 1, 16);
		c.addLureReward(60);
		c.setPoints(20);
		mChallenges.add(c);
		
		c = new Challenge(index++);
		c.setType_SpeciesGear(33, 40F, 1);
		c.setPoints(30);
		mChallenges.add(c);

		// Seven of the ten challenges defined above.
		mNumChallengesToUnlock = 7;
	}

}
