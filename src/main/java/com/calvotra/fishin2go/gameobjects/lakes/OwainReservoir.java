/*
 * Defines a freshwater lake that is unlocked from the start, built the same way as the other
 * lakes. The constructor sets the base Lake's resources and limits, while initSounds and
 * getNextSoundTime supply six ambient sounds matched by index. createFish stocks mostly fixed
 * groups of bass, catfish, panfish and gar, plus a few extras that depend on the
 * completed-challenge count from Global.profile or on chance. initChallenges builds eleven
 * challenges; two of them use inline ChallengeListener checks that read the caught fish from
 * GameState and the line weight from Global when they run, instead of a preset challenge type.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.Challenge;
import com.calvotra.fishin2go.misc.ChallengeListener;
import com.calvotra.fishin2go.misc.GameState;

public class OwainReservoir extends Lake {
    private static final String TAG = "OwainReservoir";

    public OwainReservoir() {
        mAlwaysUnlocked = true;

        mNameResId = R.string.owainreservoir_name;
        mDescriptionResId = R.string.owainreservoir_description;
        mOverlayResId = R.drawable.owainres_overlay;
        mThumbnailResId = R.drawable.owainres_overlay;
        mWaterResId = R.drawable.owainres_water;
        mMaxDepth = 25;
        mMaxDistance = 150;

        mId = LakeIds.OWAIN_RESERVOIR;
        mCategory = CAT_FRESHWATER;
    }

    @Override
    protected void initSounds(){
        // Six sounds; index i pairs with the same position in mSoundTimers and with case i in
        // getNextSoundTime, so all three must change together.
        mSounds = new int[]{Global.SOUND_CRICKET1, Global.SOUND_FROGS2, Global.SOUND_FROGS1, Global.SOUND_LOON3, Global.SOUND_LOON2, Global.SOUND_LARK2};

        long now = System.currentTimeMillis();
        mSoundTimers = new long[]{
                now + Global.getRandomSeconds(3, 20),
                now + Global.getRandomSeconds(8, 30),
                now + Global.getRandomSeconds(15, 20),
                now + Global.getRandomSeconds(10, 15),
                now + Global.getRandomSeconds(3, 30),
                now + Global.getRandomSeconds(10, 15)};

        // Runs only after both arrays are assigned, so the base implementation gets this lake's
        // values.
        super.initSounds();
    }

    @Override
    protected void createFish(){
        // Only the first element is used; it feeds the channel and blue catfish checks below.
        int numChallengesDone = getNumChallengesDone(Global.profile)[0];
        boolean minChallengesDone = areMinChallengesDone(Global.profile);

        // SPECIES LARGEMOUTH BASS
        stockSpecies(FishSpecies.LARGEMOUTH_BASS, 4, 4, 12);
        stockSpecies(FishSpecies.LARGEMOUTH_BASS, 2, 12, 16);

        // SPECIES SMALLMOUTH BASS
        stockSpecies(FishSpecies.SMALLMOUTH_BASS, 3, 3, 8);
        // This group's range, 3 to 11, contains the 3 to 8 range of the group above.
        stockSpecies(FishSpecies.SMALLMOUTH_BASS, 4, 3, 11);

        // SPECIES SPOTTED BASS
        stockSpecies(FishSpecies.SPOTTED_BASS, 1, 2, 9);

        // SPECIES WHITE BASS
        stockSpecies(FishSpecies.WHITE_BASS, 1, 1, 6);

        // SPECIES WALLEYE
        stockSpecies(FishSpecies.WALLEYE, 2, 4, 9);

        // SPECIES SAUGEYE
        stockSpecies(FishSpecies.SAUGEYE, 1, 1, 10);

        // SPECIES SAUGER
        stockSpecies(FishSpecies.SAUGER, 1, 1, 5);

        // SPECIES NORTHERN PIKE
        stockSpecies(FishSpecies.NORTHERN_PIKE, 3, 4, 10);
        stockSpecies(FishSpecies.NORTHERN_PIKE, 2, 20, 30);

        // SPECIES BULLHEAD CATFISH
        stockSpecies(FishSpecies.BULLHEAD_CATFISH, 6, 2, 8);

        // SPECIES CHANNEL CATFISH
        stockSpecies(FishSpecies.CHANNEL_CATFISH, 6, 3, 10);
        stockSpecies(FishSpecies.CHANNEL_CATFISH, 5, 10, 40);
        // With at most six challenges done, a failed getChance(30) gives two fish of 35 to 50; a
        // passing roll, or seven or more challenges, gives one of 45 to 58 instead. From seven on
        // the roll is never made and the heavier single fish is always chosen.
        if (numChallengesDone <= 6 && !Global.getChance(30)) {
            stockSpecies(FishSpecies.CHANNEL_CATFISH, 2, 35, 50);
        } else {
            stockSpecies(FishSpecies.CHANNEL_CATFISH, 1, 45, 58);
        }

        // SPECIES FLATHEAD CATFISH
        stockSpecies(FishSpecies.CATFISH_FLATHEAD, 5, 5, 10);
        stockSpecies(FishSpecies.CATFISH_FLATHEAD, 3, 10, 60);
        // The heaviest flathead appears only once the base class's minimum-challenges flag is set,
        // with no random element.
        if (minChallengesDone) {
            stockSpecies(FishSpecies.CATFISH_FLATHEAD, 1, 60, 79);
        }

        // SPECIES BLUE CATFISH
        if (Global.getChance(7) || numChallengesDone >= 7) {
            // Seven completed challenges make this 90 to 120 fish certain; otherwise it depends on
            // getChance(7).
            stockSpecies(FishSpecies.CATFISH_BLUE, 1, 90, 120);
        }
        stockSpecies(FishSpecies.CATFISH_BLUE, 3, 20, 72);
        stockSpecies(FishSpecies.CATFISH_BLUE, 1, 70, 100);

        // SPECIES BLACK CRAPPIE
        stockSpecies(FishSpecies.BLACK_CRAPPIE, 2, 1, 3);

        // SPECIES WHITE CRAPPIE
        stockSpecies(FishSpecies.WHITE_CRAPPIE, 2, 1, 3);

        // SPECIES GREEN SUNFISH
        stockSpecies(FishSpecies.GREEN_SUNFISH, 1, 0.5f, 2);

        // SPECIES BLUEGILL
        stockSpecies(FishSpecies.BLUEGILL, 2, 0.5f, 2);

        // SPECIES REDEAR SUNFISH
        stockSpecies(FishSpecies.REDEAR_SUNFISH, 2, 1, 2);

        // SPECIES LONGNOSE GAR
        stockSpecies(FishSpecies.GAR_LONGNOSE, 2, 3, 25);
        stockSpecies(FishSpecies.GAR_LONGNOSE, 1, 20, 40);
        // The 35 to 50 gar has no progress path and rests on chance alone.
        if (Global.getChance(5)) {
            stockSpecies(FishSpecies.GAR_LONGNOSE, 1, 35, 50);
        }

        // SPECIES SHORTNOSE GAR
        stockSpecies(FishSpecies.GAR_SHORTNOSE, 3, 2, 8);

        // SPECIES FLORIDA GAR
        stockSpecies(FishSpecies.FLORIDA_GAR, 2, 1, 10);

    }

    @Override
    protected long getNextSoundTime(int index){
        // Stays -1 for any index outside 0 to 5.
        long seconds = -1;

        switch (index) {
            case 0:
                seconds = Global.getRandomSeconds(5, 20);
                break;
            case 1:
                seconds = Global.getRandomSeconds(20, 30);
                break;
            case 2:
                seconds = Global.getRandomSeconds(8, 15);
                break;
            case 3:
                seconds = Global.getRandomSeconds(25, 90);
                break;
            case 4:
                seconds = Global.getRandomSeconds(30, 70);
                break;
            case 5:
                seconds = Global.getRandomSeconds(10, 25);
                break;
        }

        return seconds;
    }

    @Override
    protected void initChallenges(){

        // Each challenge takes id++, so ids run 0 to 10 in the order added.
        int id = 0;

        // CUSTOM CHECK
        Challenge challenge = new Challenge(id++, "Catch a Sunfish with Lightweight Gear",
            new ChallengeListener() {
                @Override
                public boolean check(GameState state) {
                    // This local id shadows the method's challenge counter; it holds the species
                    // id of the fish just caught.
                    int id = state.fish.getSpecies().getId();
                    // Passes only for species id 8 or 12 while the line-weight preference is 1.
                    // The preference is read each time check runs, not when the challenge is
                    // built.
                    if ((id == 8 || id == 12)
                            && (Global.prefsLineWeight == 1)) {
                        return true;
                    }
                    return false;
                }
            });
        challenge.setPoints(10);
        challenge.addLureReward(36);
        mChallenges.add(challenge);

        // STANDARD
        challenge = new Challenge(id++);
        challenge.setType_SpeciesTime(7, 35f, 120);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // STANDARD
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(13, 6, 1);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // STANDARD - LURETAG
        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearLureTag(
                0, 15f, 2, 1);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGear(18, 30f, 2);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(19, 70f, 3, 90);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++, "Catch a 40+ lbs Catfish with Medium-weight Gear",
            new ChallengeListener() {
                @Override
                public boolean check(GameState state) {
                    int id = state.fish.getSpecies().getId();
                    // All three must hold: weight at least 40, species id 18 or 19, and a
                    // line-weight preference of 0, 1 or 2. For example, a 42 lb fish of id 18
                    // caught with preference 3 fails.
                    if (state.fish.getWeight() >= 40
                            && (id == 18
                            || id == 19)
                            && (Global.prefsLineWeight == 1
                            || Global.prefsLineWeight == 0
                            || Global.prefsLineWeight == 2)) {
                        return true;
                    }
                    return false;
                }
            });
        challenge.setPoints(10);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(10, 20f, 2, 120);
        challenge.addLureReward(40);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesGearTime(18, 20f, 2, 120);
        challenge.setPoints(20);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(19, 85f);
        challenge.setPoints(20);
        challenge.addLureReward(69);
        mChallenges.add(challenge);

        challenge = new Challenge(id++);
        challenge.setType_SpeciesWeight(101, 30);
        challenge.setPoints(10);
        mChallenges.add(challenge);

        // Seven of the eleven challenges defined above.
        mNumChallengesToUnlock = 7;
    }
}
