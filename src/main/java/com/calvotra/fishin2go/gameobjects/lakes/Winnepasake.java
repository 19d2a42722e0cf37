/*
 * Defines one river-category lake. The constructor sets its resources, limits, price and ids, and
 * the three overrides fill the parent's sound, fish and challenge state. initSounds pairs six
 * ambient sounds with first-play times, and getNextSoundTime gives the repeat delay for those same
 * six slots. createFish stocks species through stockSpecies, with some rare large batches gated on
 * random rolls and on how many challenges the profile has finished. initChallenges appends ten
 * challenges to mChallenges.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Winnepasake extends Lake {

    private static final String TAG="Winnepasake";
    public Winnepasake() {
        this.mNameResId = R.string.spring_name;
        this.mDescriptionResId = R.string.spring_description;
        this.mOverlayResId = R.drawable.spring_overlay;
        // The thumbnail reuses the overlay drawable rather than a separate image.
        this.mThumbnailResId = R.drawable.spring_overlay;
        this.mWaterResId = R.drawable.spring_water;
        this.mMaxDepth = 45;
        this.mMaxDistance = 150;
        this.mBlockingLakeId =LakeIds.BLUE_LAGOON;
        this.mPrice=250;
        this.mId=LakeIds.WINNEPASAKE;
        this.mCategory=CAT_RIVER;
    }

    @Override
    protected void initSounds() {
        // Six sounds: slot i is timed by mSoundTimers[i] and rescheduled by case i of
        // getNextSoundTime, so adding a sound means extending all three together.
        mSounds = new int[] { Global.SOUND_CRICKET1, Global.SOUND_FROGS2, Global.SOUND_FROGS1, Global.SOUND_LARK1, Global.SOUND_LOON2, Global.SOUND_BEE2 };
        // Timers are absolute: one shared snapshot of the clock plus a random offset per slot,
        // which staggers the first plays; the opening ranges differ from the repeat ones, e.g.
        // slot 0 first waits 13-20 then 25-60 afterwards.
        long current=System.currentTimeMillis();
        mSoundTimers = new long[] { current+Global.getRandomSeconds(13, 20),
                current+Global.getRandomSeconds(20, 35),
                current+Global.getRandomSeconds(10, 15),
                current+Global.getRandomSeconds(15, 30),
                current+Global.getRandomSeconds(30, 60),
                current+Global.getRandomSeconds(20, 50)};
        // Runs last, once mSounds and mSoundTimers both hold their six entries.
        super.initSounds();
    }
    @Override
    protected void createFish() {
        // Only the first element of the returned array is used as the count; both values are read
        // once, before any stocking, and reused by every gated batch below.
        int numChallengesDone=getNumChallengesDone(Global.profile)[0];
        boolean minChallenges= areMinChallengesDone(Global.profile);
        // A species is stocked by several calls with adjoining ranges in the last two arguments,
        // giving it separate smaller and larger batches.
        stockSpecies(FishSpecies.SALMON_CHINOOK, 3, 10, 15);
        stockSpecies(FishSpecies.SALMON_CHINOOK, 2, 15, 25);
        // Passes on the first roll alone, or on a second roll once at least two challenges are
        // done; short-circuiting means the second roll is made only when the first fails.
        if (Global.getChance(10)||(Global.getChance(7)&&numChallengesDone>=2)) {
            stockSpecies(FishSpecies.SALMON_CHINOOK, 1, 25, 50);
        }
        stockSpecies(FishSpecies.SALMON_ATLANTIC, 3, 5, 15);
        if (Global.getChance(7)||minChallenges) {
            stockSpecies(FishSpecies.SALMON_ATLANTIC, 1, 15, 25);
        }
        stockSpecies(FishSpecies.ALLIGATOR_GAR, 6, 10, 150);
        // At most one of these two alligator gar batches is stocked: the 190-230 one needs the
        // first roll to fail, a second roll to pass and at least three challenges done.
        if (Global.getChance(10)) {
            stockSpecies(FishSpecies.ALLIGATOR_GAR, 1, 150, 200);
        } else if (Global.getChance(10)&&numChallengesDone>=3){
            stockSpecies(FishSpecies.ALLIGATOR_GAR, 1, 190, 230);
        }
        stockSpecies(FishSpecies.GAR_LONGNOSE, 3, 10, 50);
        stockSpecies(FishSpecies.GAR_SHORTNOSE, 2, 5, 8);
        stockSpecies(FishSpecies.PEACOCK_BASS, 4, 5, 12);
        stockSpecies(FishSpecies.PEACOCK_BASS, 2, 12, 28);
        stockSpecies(FishSpecies.AMERICAN_EEL, 7, 2, 10);
        stockSpecies(FishSpecies.LARGEMOUTH_BASS, 4, 3, 10);
        stockSpecies(FishSpecies.SMALLMOUTH_BASS, 6, 2, 8);
        stockSpecies(FishSpecies.BROOK_TROUT, 4, 3, 10);
        stockSpecies(FishSpecies.BROWN_TROUT, 3, 3, 10);
        stockSpecies(FishSpecies.BROWN_TROUT, 2, 10, 21);
        if (Global.getChance(10)||(Global.getChance(5)&&numChallengesDone>=4)) {
            // The upper bound comes from the species' own getMaxWeight rather than a fixed number.
            stockSpecies(FishSpecies.BROWN_TROUT, 1, 17, FishSpecies.BROWN_TROUT.getMaxWeight());
        }
        stockSpecies(FishSpecies.TIGER_TROUT, 4, 2, 10);
        stockSpecies(FishSpecies.TIGER_TROUT, 1, 2, FishSpecies.TIGER_TROUT.getMaxWeight());
        // With fewer than five challenges done the count test fails first, so only the
        // getChance(10) roll matters and no second roll is made.
        if (Global.getChance(10)||(numChallengesDone>=5&&Global.getChance(5))) {
            stockSpecies(FishSpecies.RAINBOW_TROUT, 1, 35, 44);
        }
        // As at 48, minChallenges alone is enough to stock this batch, without any roll.
        if (Global.getChance(7)||minChallenges) {
            stockSpecies(FishSpecies.CATFISH_BLUE, 1, 90, 120);
        }
        stockSpecies(FishSpecies.CATFISH_BLUE, 3, 20, 72);
        stockSpecies(FishSpecies.CATFISH_BLUE, 2, 70, 120);
        stockSpecies(FishSpecies.CHANNEL_CATFISH, 4, 8, 40);
        stockSpecies(FishSpecies.CATFISH_FLATHEAD,4,5,30);
        stockSpecies(FishSpecies.GREEN_SUNFISH,3,0.5f,2);
        stockSpecies(FishSpecies.BLUEGILL,2,0.5f,2);
        stockSpecies(FishSpecies.REDEAR_SUNFISH,2,1,2);
        stockSpecies(FishSpecies.GRASS_CARP,1,7,46);
    }
    @Override
    protected long getNextSoundTime(int index) {
        long delay=-1;
        switch (index) {
            case 0:
                delay= Global.getRandomSeconds(25, 60);
                break;
            case 1:
                delay= Global.getRandomSeconds(15, 30);
                break;
            case 2:
                delay= Global.getRandomSeconds(20, 45);
                break;
            case 3:
                delay= Global.getRandomSeconds(15, 40);
                break;
            case 4:
                delay= Global.getRandomSeconds(30, 75);
                break;
            case 5:
                delay= Global.getRandomSeconds(20, 65);
                break;
        }
        return delay;
    }
    @Override
    protected void initChallenges() {
        Challenge temp;
        int next=0;
        // Ids come from next++, so the ten challenges get ids 0 to 9 in the order added; inserting
        // one in the middle shifts every later id.
        temp=new Challenge(next++);
        temp.setType_SpeciesGearLureTag(72, 9, 1, 7);
        temp.setPoints(10);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGear(69, 120,
                0);
        temp.setPoints(10);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGearTime(85, 9, 1, 45);
        temp.setPoints(10);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesLureTag(38, 20, 7);
        temp.setPoints(10);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGear(22, 40,
                2);
        temp.setPoints(10);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGear(19, 90,
                2);
        // The last five challenges are worth 20 points, the first five 10.
        temp.setPoints(20);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGearTime(92, 35, 1, 120);
        temp.setPoints(20);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGear(84, 30, 1);
        temp.setPoints(20);
        // The only challenge here that also passes a value to addLureReward.
        temp.addLureReward(39);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesWeight(11, 40);
        temp.setPoints(20);
        mChallenges.add(temp);
        temp=new Challenge(next++);
        temp.setType_SpeciesGear(101, 40,
                2);
        temp.setPoints(20);
        mChallenges.add(temp);
        // With ten challenges this is 9, one fewer than the total; it must follow the last add
        // because it reads the list size.
        mNumChallengesToUnlock=mChallenges.size()-1;
    }

}
