/*
 * Defines a saltwater lake that is unlocked from the start. The constructor fills in the base Lake
 * fields: resource ids, depth, distance and category. The overridden hooks supply its ambient
 * sounds, fish stock and challenges. initSounds pairs each entry of mSounds by index with a first
 * play time in mSoundTimers, and getNextSoundTime gives a fresh random delay for the same index.
 * createFish reads the player's completed-challenge count from Global.profile and combines it with
 * random rolls to decide which extra and heavier fish are stocked, so the catch grows with
 * progress through the challenges that initChallenges builds.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class OtterCove extends Lake {
    private static final String TAG = "OtterCove";

    public OtterCove() {
        mAlwaysUnlocked = true;

        mNameResId = R.string.ottercove_name;
        mDescriptionResId = R.string.ottercove_description;
        mOverlayResId = R.drawable.otter_overlay;
        mThumbnailResId = R.drawable.otter_overlay;
        mWaterResId = R.drawable.otter_water;
        mMaxDepth = 150;
        isSaltwater = true;
        mMaxDistance = 150;
        mCategory = CAT_SALTWATER_EXOTIC;

        mId = LakeIds.OTTERCOVE;
    }

    @Override
    protected void initSounds(){
        // Index i in this array, in mSoundTimers and in getNextSoundTime's switch all refer to the
        // same sound, so all three must keep the same length and order when a sound is added or
        // removed.
        mSounds = new int[]{Global.SOUND_EAGLE1, Global.SOUND_SEALS, Global.SOUND_FOGHORN, Global.SOUND_HELI, Global.SOUND_FOGHORN2};

        // The clock is read once, so all five start times share one base, each offset by a random
        // amount from its own range.
        long now = System.currentTimeMillis();
        mSoundTimers = new long[]{
                now + Global.getRandomSeconds(30, 70),
                now + Global.getRandomSeconds(28, 40),
                now + Global.getRandomSeconds(15, 50),
                now + Global.getRandomSeconds(20, 40),
                now + Global.getRandomSeconds(10, 30)};

        // Called last, after both arrays are assigned, so the base implementation works with this
        // lake's sounds.
        super.initSounds();
    }

    @Override
    protected long getNextSoundTime(int index){
        // Stays -1 for any index outside 0 to 4, that is, for an index with no entry in mSounds.
        long seconds = -1;

        // The repeat ranges differ from the first-play ranges in initSounds; for example sound 1
        // first waits getRandomSeconds(28, 40) but afterwards getRandomSeconds(40, 90).
        switch (index) {
            case 0:
                seconds = Global.getRandomSeconds(30, 60);
                break;
            case 1:
                seconds = Global.getRandomSeconds(40, 90);
                break;
            case 2:
                seconds = Global.getRandomSeconds(10, 45);
                break;
            case 3:
                seconds = Global.getRandomSeconds(45, 70);
                break;
            case 4:
                seconds = Global.getRandomSeconds(25, 30);
                break;
        }

        return seconds;
    }

    @Override
    protected void createFish(){
        // Only the first element of the returned array is used; this single count drives every
        // progress check below.
        int numChallengesDone = getNumChallengesDone(Global.profile)[0];
        boolean minChallengesDone = areMinChallengesDone(Global.profile);

        // SPECIES YELLOWFIN TUNA
        stockSpecies(FishSpecies.YELLOWFIN_TUNA, 4, 15, 50);
        stockSpecies(FishSpecies.YELLOWFIN_TUNA, 3, 50, 70);
        stockSpecies(FishSpecies.YELLOWFIN_TUNA, 1, 70, 100);
        // At most one of the two heavy yellowfin groups is stocked per call. With no challenges
        // done the first test fails whatever its roll, so only getChance(25) can add the 300 to
        // 400 fish; with seven or more done, the else branch is certain whenever the first branch
        // is not taken.
        if (Global.getChance(10) && numChallengesDone >= 1) {
            stockSpecies(FishSpecies.YELLOWFIN_TUNA, 1, 100, 300);
        } else if (Global.getChance(25) || numChallengesDone >= 7) {
            stockSpecies(FishSpecies.YELLOWFIN_TUNA, 1, 300, 400);
        }

        // SPECIES BLUEFIN TUNA
        if (Global.getChance(25) || numChallengesDone >= 4 && Global.getChance(7)) {
            // Because && binds tighter than ||, the test reads getChance(25) || (count >= 4 &&
            // getChance(7)), and the second roll is skipped until four challenges are done. The
            // upper bound comes from the species' own maximum weight.
            stockSpecies(FishSpecies.BLUEFIN_TUNA, 1, 1000, FishSpecies.BLUEFIN_TUNA.getMaxWeight());
        }
        if (Global.getChance(10) || numChallengesDone >= 2 && Global.getChance(5)) {
            stockSpecies(FishSpecies.BLUEFIN_TUNA, 1, 500, 1000);
        }
        // The only bluefin group with no progress path at all.
        if (Global.getChance(5)) {
            stockSpecies(FishSpecies.BLUEFIN_TUNA, 1, 200, 500);
        }

        // SPECIES SKIPJACK
        stockSpecies(FishSpecies.SKIPJACK_TUNA, 3, 5, 33);
        if (Global.getChance(7)) {
            stockSpecies(FishSpecies.SKIPJACK_TUNA, 1, 33, 40);
        }

        // SPECIES MAHIMAHI
        stockSpecies(FishSpecies.MAHIMAHI, 2, 10, 100);
        // Short-circuit evaluation skips the roll entirely until at least one challenge is done.
        if (numChallengesDone >= 1 && Global.getChance(7)) {
            stockSpecies(FishSpecies.MAHIMAHI, 1, 100, 200);
        }

        // SPECIES JACKSMELT
        stockSpecies(FishSpecies.JACKSMELT, 3, 1, 3);

        // SPECIES MACKEREL
        stockSpecies(FishSpecies.MACKEREL, 5, 1, 4);

        // SPECIES RED DRUM

        stockSpecies(FishSpecies.REDDRUM, 3, 40, 70);
        // Gated by the base class's minimum-challenges flag rather than by the count used
        // everywhere else in this method.
        if (minChallengesDone && Global.getChance(7)) {
            stockSpecies(FishSpecies.REDDRUM, 1, 70, 96);
        }

        // SPECIES BLUE MARLIN
        if (Global.getChance(7) || Global.getChance(3) && numChallengesDone >= 2) {
            // Parsed as getChance(7) || (getChance(3) && count >= 2).
            stockSpecies(FishSpecies.BLUE_MARLIN, 1, 300, 1500);
        }

        // The else-if is evaluated only when this test fails, so at most one of the 2000 to 2200
        // and 1500 to 2000 marlin is stocked, in addition to any 300 to 1500 fish from the test
        // above.
        if (Global.getChance(100) || numChallengesDone >= 7 && Global.getChance(10)) {
            stockSpecies(FishSpecies.BLUE_MARLIN, 1, 2000, 2200);
        } else if (Global.getChance(20) || numChallengesDone >= 4 && Global.getChance(10)) {
            stockSpecies(FishSpecies.BLUE_MARLIN, 1, 1500, 2000);
        }

        // SPECIES BIGEYE TUNA
        stockSpecies(FishSpecies.BIGEYE_TUNA, 3, 50, 200);

        // SPECIES GREATER AMBERJACK
        stockSpecies(FishSpecies.GREATER_AMBERJACK, 3, 15, 156);

        // SPECIES ATLANTIC SALMON
        stockSpecies(FishSpecies.SALMON_ATLANTIC, 3, 15, 25);
        stockSpecies(FishSpecies.SALMON_ATLANTIC, 1, 25, 60);
        // With five or more challenges done, a failed first roll gets a second chance through
        // getChance(10).
        if (Global.getChance(75) || numChallengesDone >= 5 && Global.getChance(10)) {
            stockSpecies(FishSpecies.SALMON_ATLANTIC, 1, 60, 80);
        }

        // SPECIES COHO SALMON
        stockSpecies(FishSpecies.SALMON_COHO, 4, 8, 15);

        // SPECIES MAKO SHARK
        stockSpecies(FishSpecies.MAKO_SHARK, 3, 80, 150);
        if (Global.getChance(10)) {
            stockSpecies(FishSpecies.MAKO_SHARK, 1, 150, 600);
        }
        if (Global.getChance(20) || numChallengesDone >= 2 && Global.getChance(5)) {
            stockSpecies(FishSpecies.MAKO_SHARK, 1, 600, 1200);
        }
        // Five completed challenges make the 1200 to 1400 mako certain; below that it rests on the
        // roll alone.
        if (Global.getChance(75) || numChallengesDone >= 5){
            stockSpecies(FishSpecies.MAKO_SHARK, 1, 1200, 1400);
        }

        // SPECIES BARRACUDA
        stockSpecies(FishSpecies.BARRACUDA, 2, 6, 40);

        // SPECIES RED SNAPPER
        stockSpecies(FishSpecies.RED_SNAPPER, 3, 4, 30);

        // SPECIES BLACK ROCKFISH
        stockSpecies(FishSpecies.ROCKFISH_BLACK, 3, 4, 8);

        // SPECIES BLUE ROCKFISH
        stockSpecies(FishSpecies.ROCKFISH_BLUE, 2, 2, 6);

        // SPECIES QUILLBACK ROCKFISH
        stockSpecies(FishSpecies.ROCKFISH_QUILLBACK, 2, 4, 8);

        // SPECIES COPPER ROCKFISH
        stockSpecies(FishSpecies.ROCKFISH_COPPER, 3, 2, 6);

        // SPECIES TIGER ROCKFISH
        if (Global.getChance(10)) {
            stockSpecies(FishSpecies.ROCKFISH_TIGER, 1, 6, 10);
        }

        // SPECIES FLOUNDER
        stockSpecies(FishSpecies.FLOUNDER, 5, 5, 20);

        // SPECIES LOBSTER
        stockSpecies(FishSpecies.LOBSTER, 3, 3, 15);
        stockSpecies(FishSpecies.LOBSTER, 1, 15, 30);

        // SPECIES CONGER EEL
        if (Global.getChance(50) || numChallengesDone >= 7 && Global.getChance(2)) {
            // All four eels are stocked or skipped together on this one test.
            stockSpecies(FishSpecies.CONGER_EEL, 4, 15, 100);
        }

        // SPECIES ROOSTERFISH
        stockSpecies(FishSpecies.ROOSTERFISH, 3, 20, 70);
        // A plain progress gate with no roll: from three challenges on, every call adds this
        // roosterfish.
        if (numChallengesDone >= 3) {
            stockSpecies(FishSpecies.ROOSTERFISH, 1, 50, 100);
        }

        // SPECIES GIANT SEA BASS
        stockSpecies(FishSpecies.GIANT_SEA_BASS, 1, 30, 100);
        // Likewise from two challenges on; the next test adds the heaviest group on five or more,
        // or by chance before that.
        if (numChallengesDone >= 2) {
            stockSpecies(FishSpecies.GIANT_SEA_BASS, 1, 100, 300);
        }
        if (Global.getChance(3) || numChallengesDone >= 5) {
            stockSpecies(FishSpecies.GIANT_SEA_BASS, 1, 300, 600);
        }

        // SPECIES GREY ANGELFISH
        stockSpecies(FishSpecies.GREY_ANGELFISH, 1, 1, 5);

        // SPECIES BLACKFIN BARRACUDA
        stockSpecies(FishSpecies.BLACKFIN_BARRACUDA, 1, 10, 55);
        // The two blackfin ranges overlap between 20 and 55, so both fish can land in the same
        // weight band.
        stockSpecies(FishSpecies.BLACKFIN_BARRACUDA, 1, 20, 115);

    }

    @Override
    protected void initChallenges(){
        // Each Challenge takes id++, so ids run 0 to 14 in the order added; inserting or
        // reordering an entry shifts the id of every later challenge.
        int id = 0;

        // TYPE SPECIES
        Challenge challenge = new Challenge(id++);
        challenge.setType_Species(26);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + GEAR
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(48, 30, 1);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + GEAR
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(46, 90f, 0);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(44, 800);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + GEAR
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(45, 75f, 3);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + LURE REWARD
        challenge = new Challenge(id++);
        challenge.setType_Species(50);
        challenge.setPoints(10);
        // Besides its points, this challenge grants a lure reward identified by the number passed.
        challenge.addLureReward(51);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(46, 275);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(47, 900);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        // TYPE SPECIES + GEAR + TIME
        challenge = new Challenge(id++);
        // The four-argument form adds a time value to the species and gear condition.
        challenge.setType_SpeciesGearTime(51, 50, 2, 180);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        // TYPE SPECIES + GEAR
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(52, 25, 1);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        // TYPE SPECIES
        challenge = new Challenge(id++);
        challenge.setType_Species(80);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(50, 1900);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        // TYPE SPECIES
        challenge = new Challenge(id++);
        challenge.setType_Species(99);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(108, 200);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        // TYPE SPECIES + WEIGHT
        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(121, 75);
        challenge.setPoints(20);
        challenge.addLureReward(102);
        mChallenges.add(challenge);

        // Seven of the fifteen challenges defined above.
        mNumChallengesToUnlock = 7;
    }
}
