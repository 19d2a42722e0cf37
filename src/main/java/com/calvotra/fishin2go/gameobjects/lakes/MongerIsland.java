/*
 * Defines a saltwater lake in the same pattern. The constructor sets fixed inherited fields, and
 * the sound hooks supply five ambient sounds with first play times and repeat intervals.
 * createFish reads two inputs up front, the number of this lake's challenges done and a completion
 * percent from the profile. It combines them with random rolls to decide which larger fish go on
 * top of the base stock. initChallenges adds thirteen challenges with ids counting from 0 and sets
 * the unlock count to eight.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;

public class MongerIsland extends Lake {
    @SuppressWarnings("unused")
    private static final String TAG = "TigerPark";

    public MongerIsland() {
        mNameResId = R.string.tigerpark_name;
        mDescriptionResId = R.string.tigerpark_description;
        mOverlayResId = R.drawable.india_overlay;
        mThumbnailResId = R.drawable.india_overlay;
        mWaterResId = R.drawable.india_water;

        mMaxDepth = 120;
        isSaltwater = true;
        mMaxDistance = 150;
        mId = LakeIds.MONGER_ISLAND;
        mSonarColorValue = 230;
        mCategory = CAT_SALTWATER_EXOTIC;
        mBlockingLakeId = LakeIds.GLACIERS;
        mPrice = 350;
    }

    @Override
    protected void initSounds() {
        // Index i here matches mSoundTimers[i] and case i of getNextSoundTime, so order and length
        // must stay aligned.
        mSounds = new int[] { Global.SOUND_AMAZON_LOUDBIRD1, Global.SOUND_QUETZAL2, Global.SOUND_AMAZONBIRD2, Global.SOUND_EAGLE2, Global.SOUND_FROGS1 };

        // The clock is read once so every first play time is offset from the same base.
        long startTime = System.currentTimeMillis();
        mSoundTimers = new long[] {
            startTime + Global.getRandomSeconds(15, 30),
            startTime + Global.getRandomSeconds(25, 50),
            startTime + Global.getRandomSeconds(20, 60),
            startTime + Global.getRandomSeconds(40, 85),
            startTime + Global.getRandomSeconds(10, 35)
        };

        // Runs only after mSounds and mSoundTimers are assigned.
        super.initSounds();
    }

    @Override
    protected long getNextSoundTime(int sound) {
        // Returns only the interval until the next play, with no start time added. Indexes 0 to 4
        // each have their own range.
        switch (sound) {
            case 0:
                return Global.getRandomSeconds(36, 80);
            case 1:
                return Global.getRandomSeconds(40, 90);
            case 2:
                return Global.getRandomSeconds(15, 45);
            case 3:
                return Global.getRandomSeconds(50, 120);
            case 4:
                return Global.getRandomSeconds(30, 70);
            default:
                break;
        }

        // -1 is returned for any index without a case.
        return -1;
    }

    @Override
    protected void createFish() {
        // Only element 0 of the returned array is used as the count of challenges done.
        int challenges_done = getNumChallengesDone(Global.profile)[0];
        areMinChallengesDone(Global.profile);
        // Element 2 of the completion array, used below only in comparisons against thresholds
        // from 10 to 80.
        int progress = Global.profile.getCompletionPercent()[2];

        // tuna
        stockSpecies(FishSpecies.YELLOWFIN_TUNA, 4, 70, 100);
        // The if/else chain adds at most one extra yellowfin. With seven or more challenges done,
        // either the first roll passes and a 100-to-300 fish is stocked, or the else test is
        // already true, so one extra is always added.
        if (Global.getChance(10) && challenges_done >= 1)
            stockSpecies(FishSpecies.YELLOWFIN_TUNA, 1, 100, 300);
        else if (Global.getChance(25) || challenges_done >= 7)
            stockSpecies(FishSpecies.YELLOWFIN_TUNA, 1, 300, 400);

        stockSpecies(FishSpecies.SKIPJACK_TUNA, 5, 5, 33);
        if (Global.getChance(7)) stockSpecies(FishSpecies.SKIPJACK_TUNA, 1, 33, 40);

        stockSpecies(FishSpecies.TARPON, 3, 50, 200);
        // Unlike the larger fish behind rolls, one 200-to-275 tarpon is stocked on every call.
        stockSpecies(FishSpecies.TARPON, 1, 200, 275);
        if (Global.getChance(25)) stockSpecies(FishSpecies.TARPON, 1, 275, 300);

        stockSpecies(FishSpecies.JACKSMELT, 3, 1, 3);
        stockSpecies(FishSpecies.MACKEREL, 8, 1, 4);
        stockSpecies(FishSpecies.GIANT_TREVALLY, 4, 46, 110);
        stockSpecies(FishSpecies.GIANT_TREVALLY, 1, 80, 140);
        // The roll is made first, so it runs even when fewer than two challenges are done, but
        // then it cannot add the fish.
        if (Global.getChance(10) && challenges_done >= 2)
            stockSpecies(FishSpecies.GIANT_TREVALLY, 1, 130, FishSpecies.GIANT_TREVALLY.getMaxWeight());

        stockSpecies(FishSpecies.BARRACUDA, 3, 7, 35);
        stockSpecies(FishSpecies.BARRACUDA, 3, 30, 63);
        if (Global.getChance(25) || (Global.getChance(7) && challenges_done >= 4))
            stockSpecies(FishSpecies.BARRACUDA, 1, 60, FishSpecies.BARRACUDA.getMaxWeight());

        stockSpecies(FishSpecies.WAHOO, 4, 30, 198);

        stockSpecies(FishSpecies.KING_MACKEREL, 6, 10, 55);
        if (Global.getChance(15))
            stockSpecies(FishSpecies.KING_MACKEREL, 1, 50, FishSpecies.KING_MACKEREL.getMaxWeight());

        stockSpecies(FishSpecies.CONGER_EEL, 2, 15, 150);

        stockSpecies(FishSpecies.GROUPER_BLACK, 6, 20, 131);

        stockSpecies(FishSpecies.PATAGONIAN_TOOTHFISH, 1, 15, 30);
        // Progress thresholds open larger toothfish ranges. At 25 or more, a 30-to-300 fish is
        // added every time. At 40 or more, a roll may add a 300-to-440 one as well.
        if (progress >= 25) stockSpecies(FishSpecies.PATAGONIAN_TOOTHFISH, 1, 30, 300);

        if (progress >= 40 && Global.getChance(5))
            stockSpecies(FishSpecies.PATAGONIAN_TOOTHFISH, 1, 300, 440);

        stockSpecies(FishSpecies.BAT_RAY, 3, 15, 100);

        stockSpecies(FishSpecies.BLACK_STINGRAY, 5, 15, 35);
        stockSpecies(FishSpecies.BLACK_STINGRAY, 2, 30, 56);
        // With progress at 20 or more, the || skips the roll and this fish is always added. Below
        // that, it depends on getChance(15).
        if (progress >= 20 || Global.getChance(15))
            stockSpecies(FishSpecies.BLACK_STINGRAY, 1, 45, 78);
        // From 50 progress up, a fish ranging up to the species maximum weight is added without a
        // roll.
        if (progress >= 50)
            stockSpecies(FishSpecies.BLACK_STINGRAY, 1, 70, FishSpecies.BLACK_STINGRAY.getMaxWeight());

        stockSpecies(FishSpecies.BLACK_MARLIN, 3, 80, 500);
        stockSpecies(FishSpecies.BLACK_MARLIN, 1, 450, 800);
        if (Global.getChance(10)) stockSpecies(FishSpecies.BLACK_MARLIN, 1, 800, FishSpecies.BLACK_MARLIN.getMaxWeight());
        // Here the upper bound is set 200 above getMaxWeight(), with false as the last argument.
        // It needs both a passing roll and progress of 80 or more.
        if (Global.getChance(10) && progress >= 80)
            stockSpecies(FishSpecies.BLACK_MARLIN, 1, 1200, FishSpecies.BLACK_MARLIN.getMaxWeight() + 200, false);

        stockSpecies(FishSpecies.PACIFIC_SAILFISH, 3, 50, 214);
        if (Global.getChance(10) || (Global.getChance(5) && challenges_done >= 3))
            stockSpecies(FishSpecies.PACIFIC_SAILFISH, 1, 200, FishSpecies.PACIFIC_SAILFISH.getMaxWeight());

        stockSpecies(FishSpecies.TIGER_SHARK, 2, 50, 800);
        // "> 1" means at least two challenges done. Either that or progress of 15 adds a
        // 500-to-1500 shark with no roll.
        if (challenges_done > 1 || progress >= 15)
            stockSpecies(FishSpecies.TIGER_SHARK, 1, 500, 1500);
        if (Global.getChance(10))
            stockSpecies(FishSpecies.TIGER_SHARK, 1, 1500, FishSpecies.TIGER_SHARK.getMaxWeight());

        stockSpecies(FishSpecies.SILVERTIP_SHARK, 3, 80, 350);
        stockSpecies(FishSpecies.SILVERTIP_SHARK, 1, 250, FishSpecies.SILVERTIP_SHARK.getMaxWeight());

        // The first matching branch stocks at most one colossal squid. At progress 60 with none
        // done, the first test fails and 500 to 800 is stocked. The same progress with two done
        // takes the first branch, 700 to 1500. Below 10 progress with fewer than two done, none is
        // added.
        if (challenges_done > 1 || progress >= 75)
            stockSpecies(FishSpecies.COLOSSAL_SQUID, 1, 700, 1500);
        else if (progress >= 50)
            stockSpecies(FishSpecies.COLOSSAL_SQUID, 1, 500, 800);
        else if (progress >= 10 && Global.getChance(10))
            stockSpecies(FishSpecies.COLOSSAL_SQUID, 1, 200, 800);

        stockSpecies(FishSpecies.GREY_ANGELFISH, 1, 1, 5);
    }

    @Override
    protected void initChallenges() {
        // Ids come from id++ in add order starting at 0, so the position of each add fixes its id.
        int id = 0;
        Challenge challenge;

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(67, 250, 0);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(80, 145);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(73, 100, 1);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(78, 180);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(74, 90);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(98, 350, 0, 180);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(96, 280);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        // This is the only challenge here built with setType_SpeciesLureTag; its arguments are
        // passed as they stand.
        challenge.setType_SpeciesLureTag(97, 700, 27);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(97, 1900);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(66, 1700);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_Species(104);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        // Species 109 appears twice, first with setType_Species for 10 points and then with a
        // weight of 300 for 30 points. They are separate challenges with ids 11 and 12.
        challenge = new Challenge(id++);
        challenge.setType_Species(109);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(109, 300);
        challenge.setPoints(30);
        mChallenges.add(challenge);

        // Eight of the thirteen challenges above, whose points sum to 240.
        mNumChallengesToUnlock = 8;
    }
}
