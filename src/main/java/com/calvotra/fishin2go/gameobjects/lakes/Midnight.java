/*
 * Defines a river lake by filling the protected fields inherited from Lake and overriding four
 * hooks. The constructor sets fixed resource ids, limits, price and category. initSounds builds
 * two parallel arrays of sound ids and first play times, then hands off to the base class, and
 * getNextSoundTime supplies each later interval by index. createFish stocks species through
 * repeated stockSpecies calls, some gated by random rolls and by how many of this lake's
 * challenges are done. initChallenges builds twelve numbered challenges and sets the unlock count
 * to eight.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class Midnight extends Lake {
    @SuppressWarnings("unused")
    private static final String TAG = "Midnight";

    /**
     * Only assigns inherited fields. The overlay and thumbnail share one drawable, and nothing
     * here starts sounds or stocks fish.
     */
    public Midnight() {
        mNameResId = R.string.midnight_name;
        mDescriptionResId = R.string.midnight_description;
        mOverlayResId = R.drawable.amazon_overlay;
        mThumbnailResId = R.drawable.amazon_overlay;
        mWaterResId = R.drawable.amazon_water;

        mMaxDepth = 60;
        mMaxDistance = 150;
        mId = LakeIds.MIDNIGHT;
        mBlockingLakeId = LakeIds.OWAIN_RESERVOIR;
        mPrice = 300;
        mCategory = CAT_RIVER;
        mSonarColorValue = 230;
    }

    @Override
    protected void initSounds() {
        // Index i of this array pairs with index i of mSoundTimers and with case i of
        // getNextSoundTime, so all three must keep the same order and length.
        mSounds = new int[] { Global.SOUND_CRICKET1, Global.SOUND_FROGS1, Global.SOUND_FROGS2, Global.SOUND_BATS, Global.SOUND_THUNDERLOUD };

        // The clock is read once so all five first play times share one base. Each adds its own
        // random offset, such as getRandomSeconds(120, 500) for the thunder entry at index 4.
        long startTime = System.currentTimeMillis();
        mSoundTimers = new long[] {
            startTime + Global.getRandomSeconds(10, 20),
            startTime + Global.getRandomSeconds(25, 30),
            startTime + Global.getRandomSeconds(45, 70),
            startTime + Global.getRandomSeconds(20, 40),
            startTime + Global.getRandomSeconds(120, 500)
        };

        // Called last so the base class runs with both arrays already assigned.
        super.initSounds();
    }

    @Override
    protected long getNextSoundTime(int sound) {
        // Returns a fresh random interval, not an absolute time, unlike the initial timers that
        // add startTime. The case number is the index into mSounds, so case 4 is the thunder entry
        // with the long 400 to 700 range.
        switch (sound) {
            case 0:
                return Global.getRandomSeconds(25, 45);
            case 1:
                return Global.getRandomSeconds(40, 75);
            case 2:
                return Global.getRandomSeconds(30, 90);
            case 3:
                return Global.getRandomSeconds(20, 70);
            case 4:
                return Global.getRandomSeconds(400, 700);
            default:
                break;
        }

        // Any index outside 0 to 4 falls through to -1.
        return -1;
    }

    @Override
    protected void createFish() {
        // Only the first element of the returned array is used, and it gates several extra fish
        // below.
        int challenges_done = getNumChallengesDone(Global.profile)[0];
        areMinChallengesDone(Global.profile);

        // giant catfish
        stockSpecies(FishSpecies.CATFISH_MEKONG, 2, 70, 140);
        // Rolled fresh on each createFish call, so the number of large catfish varies between
        // stockings.
        if (Global.getChance(5)) stockSpecies(FishSpecies.CATFISH_MEKONG, 1, 100, 256);
        // There are two chances to add one more. If the first roll fails, a second roll is made,
        // and it counts only with at least three challenges done.
        if (Global.getChance(25) || (Global.getChance(10) && challenges_done >= 3))
            stockSpecies(FishSpecies.CATFISH_MEKONG, 1, 100, 500, false);

        // river fish
        stockSpecies(FishSpecies.TAMBAQUI, 5, 15, 50);
        stockSpecies(FishSpecies.TILAPIA, 8, 1, 12);
        stockSpecies(FishSpecies.RED_PIRANHA, 7, 1, 5);
        stockSpecies(FishSpecies.BLACK_PIRANHA, 7, 1, 5);
        if (Global.getChance(7)) stockSpecies(FishSpecies.BLACK_PIRANHA, 1, 5, 9);

        stockSpecies(FishSpecies.CATFISH_CAPARARI, 4, 25, 45);
        stockSpecies(FishSpecies.CATFISH_DOURADA, 4, 25, 50);
        if (Global.getChance(25) || (Global.getChance(7) && challenges_done >= 2))
            stockSpecies(FishSpecies.CATFISH_DOURADA, 4, 40, 150, false);

        stockSpecies(FishSpecies.CATFISH_BARREDSORUBIM, 4, 2, 6);
        stockSpecies(FishSpecies.CATFISH_RIPSAW, 5, 30, 47);

        stockSpecies(FishSpecies.CATFISH_JAU, 3, 60, 170);
        if (Global.getChance(5) && challenges_done >= 2)
            stockSpecies(FishSpecies.CATFISH_JAU, 1, 160, 400, false);

        // redtail catfish
        stockSpecies(FishSpecies.CATFISH_REDTAIL, 5, 80, 250);
        // At most one extra redtail is added. If the first condition holds, the 350-to-max fish is
        // stocked and the 200-to-350 roll is skipped. Only when it fails is the else roll made.
        if (Global.getChance(10) || (Global.getChance(3) && challenges_done >= 5))
            stockSpecies(FishSpecies.CATFISH_REDTAIL, 1, 350, FishSpecies.CATFISH_REDTAIL.getMaxWeight());
        else if (Global.getChance(7))
            stockSpecies(FishSpecies.CATFISH_REDTAIL, 1, 200, 350);

        // giant siamese carp
        if (Global.getChance(10) && challenges_done >= 1)
            stockSpecies(FishSpecies.GIANT_SIAMESE_CARP, 1, 80, 400);

        stockSpecies(FishSpecies.COWTAIL_STINGRAY, 4, 8, 46);
        if (Global.getChance(5))
            stockSpecies(FishSpecies.COWTAIL_STINGRAY, 1, 35, 63);

        stockSpecies(FishSpecies.PELAGIC_STINGRAY, 5, 2, 12);
    }

    @Override
    protected void initChallenges() {
        // id++ hands out 0, 1, 2 and so on in add order, so inserting or reordering challenges
        // changes every later id.
        int id = 0;
        Challenge challenge;

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearLureTag(87, 4, 1, 15);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(61, 30, 1);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesTime(86, 225, 150);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(91, 20, 1, 90);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(60, 35, 1);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(59, 240, 3, 240);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(57, 300);
        challenge.setPoints(20);
        // This is the only challenge here that grants a lure reward on top of its points.
        challenge.addLureReward(74);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_Species(90);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(88, 40, 1, 120);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(60, 140);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(59, 450);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(86, 400, 3, 150);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        // Eight of the twelve challenges added above, whose points total 220.
        mNumChallengesToUnlock = 8;
    }
}
