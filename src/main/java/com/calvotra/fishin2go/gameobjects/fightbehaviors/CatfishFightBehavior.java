/*
 * Sets the fight tuning for one hooked catfish and decides, on each step, whether it runs out,
 * rests or gives up. The constructor sorts the fish's weight into a band that fixes its relative
 * weight, weight multiplier and nibble settings. The protected getters then turn that multiplier
 * and the stamina multiplier into per-step changes for stamina, tension and line distance.
 * initFight opens the fight in a run. After that, updateFightPhysics picks the next mode from
 * stamina, remaining mode time and the player's rod, reel and jerk input, then hands the step to
 * the shared updateFightPhysicsAll.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class CatfishFightBehavior extends FightBehavior {
    private final String TAG = "CatfishFightBehavior";

    public CatfishFightBehavior(Fish f) {
        super(f);

        // Both values are set before the band table, because the tiny and small bands read
        // MIN_RELATIVE_WEIGHT_MULT.
        mPointsMult = 0.05;
        MIN_RELATIVE_WEIGHT_MULT = 0.25f;

        Float weight = f.getWeight();
        FishSpecies species = f.getSpecies();

        // The Float weight is unboxed in each comparison, so a null weight throws here. Bands are
        // tested in ascending order, so each one is reached only after every lower bound has
        // failed. For example, weight 8 fails this test and lands in the small band, giving 0.25 +
        // 0.1 * 0.8 = 0.33.
        if (weight <= 5) {
            mRelativeWeight = WEIGHT_TINY;
            mRelativeWeightMult = MIN_RELATIVE_WEIGHT_MULT;
            mNibbleAgainOdds = 3;
            mMaxNibbles = 5;
        }
        else if (weight <= 10) {
            mRelativeWeight = WEIGHT_SMALL;
            mRelativeWeightMult = MIN_RELATIVE_WEIGHT_MULT + 0.1f*(weight*1.0f/10.0f);
            mNibbleAgainOdds = 4;
            mMaxNibbles = 3;
        }
        else if ( weight <= 16) {
            mRelativeWeight = WEIGHT_MEDIUM;
            // For example, weight 12 gives 0.35 + 0.2 * 0.75 = 0.5.
            mRelativeWeightMult = 0.35f + .2f * (weight * 1.0f / 16);
            mNibbleAgainOdds = 8;
            mMaxNibbles = 2;
        }
        else if ( weight <= 25) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.55f + .2f * (weight*1.0f/25);
            mNibbleAgainOdds = 10;
            mMaxNibbles = 2;
        }
        else if ( weight <= 45) {
            mRelativeWeight = WEIGHT_LUNKER;
            // For example, weight 30 gives 0.75 + 0.3 * (30 / 45) = 0.95, and a weight of exactly
            // 45 reaches 1.05.
            mRelativeWeightMult = 0.75f + .3f * (weight*1.0f/45);
            mNibbleAgainOdds = 25;
            mMaxNibbles = 2;
        }
        else if ( weight <= 70) {
            mRelativeWeight = WEIGHT_LUNKER2;
            mRelativeWeightMult = 1.05f + .3f * (weight*1.0f/70);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }
        else if ( weight <= 100) {
            mRelativeWeight = WEIGHT_LUNKER3;
            mRelativeWeightMult = 1.35f + .3f * (weight*1.0f/100);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }
        else {
            mRelativeWeight = WEIGHT_LUNKER4;
            // Above 100 the scale is measured against the species maximum weight, so a fish at
            // that maximum gets 1.65 + 0.3 = 1.95.
            mRelativeWeightMult = 1.65f + 0.3f * (weight*1.0f/species.getMaxWeight());
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        // Runs after the table so that it sees the final band and multiplier.
        checkWeightBounds();
    }

    @Override
    public void initFight (long startTime, GameState gs) {
        super.initFight(startTime, gs);

        // The fight opens in a run, with the values 4000 and 11000 passed to the size-based
        // helper.
        setFightModeBySize(FIGHT_RUNOUT, 4000, 11000);
    }

    @Override
    protected double getDeltaX() {
        // Grows with both multipliers, and each unit of stamina multiplier counts 1.3 times as
        // much as a unit of weight multiplier.
        return mRelativeWeightMult * 1.0 + mStaminaMult * 1.3f;
    }

    @Override
    protected double getStaminaRunChange() {
        return mRelativeWeightReverseMult * 0.04f;
    }

    @Override
    protected double getRestStaminaChange() {
        // Makes two separate rolls. A getChance(40) roll gives 0.02 times the reverse multiplier.
        // Only if that fails does a getChance(20) roll give 0.01, and otherwise there is no change
        // this step.
        return (Global.getChance(40) ? mRelativeWeightReverseMult * 0.02f : (Global.getChance(20) ? mRelativeWeightReverseMult * 0.01f : 0));
    }

    @Override
    protected double getRunTensionChange() {
        return (mRelativeWeightMult * 0.03) + (mStaminaMult * 0.05); /* Increase tension more when the fish has lots of stamina */
    }

    @Override
    protected double getRestTensionChange() {
        return (mRelativeWeightMult * 0.03f) + (mStaminaMult * 0.03f); //Recover less tension when the fish is weak
    }

    @Override
    protected double getRunoutDistanceChange() {
        return (mRelativeWeightMult * 0.09f) + (mStaminaMult * 0.1f);
    }

    @Override
    protected double getRestDistanceChange() {
        return (mRelativeWeightMult * 0.07f) + (mStaminaMult * 0.07f);
    }

    @Override
    public int updateFightPhysics(int reelSpeed, double fbLineDistForce, double fbLineTensForce,
                                  int rodOrientation, int fbFlick, double fbFlickForce) {
        // Runs before the mode switch, so an exhausted fish is handled as FIGHT_NONE below.
        // Stamina is pinned at 0, so a negative value never reaches the mode logic. A fish already
        // in FIGHT_NONE skips this check.
        if (mStamina <= 0 && mFightMode != FIGHT_NONE) {
            mStamina = 0;
            setFightMode(FIGHT_NONE, 0);
        }

        // Snapshot of the mode at the start of the step. The switch may change mFightMode, but
        // updateFightPhysicsAll still receives this snapshot, so a new mode reaches that call only
        // from the next step.
        int curFightMode = mFightMode;
        int status = STATUS_FIGHTING;

        long now = System.currentTimeMillis();
        long remainingModeTime = mFightModeEndTime - now;

        boolean modeExpired = (remainingModeTime <= 0);

        //are there any game-changing actions?
        switch (curFightMode) {
            case FIGHT_RUNOUT:

                // On expiry the next mode comes from stamina bands. At 80 or more, a getChance(40)
                // roll picks a short rest, and otherwise a long run. At 60 to 79 and at 40 to 59,
                // the same roll picks a run, and otherwise a rest. Below 40 the fish always rests.
                if (modeExpired) {
                    if (mStamina >= 80) {
                        if (Global.getChance(40)) { /* %40 chance */
                            setFightModeByReverseSizeAndStamina(FIGHT_REST, 1500, 3000);
                        } else {
                            /* If the fish has more stamina, a chance to run again */
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 6000, Global.getRandomInt(8500, 10000));
                        }
                    } else if (mStamina >= 60) {
                        if (Global.getChance(40)) { /* A chance to run again */
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 4000, 8000);
                        } else {
                            setFightModeByReverseSizeAndStamina(FIGHT_REST, 2500, 5000);
                        }
                    } else if (mStamina >= 40) {
                        if (Global.getChance(40)) { /* A chance to run again */
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 2500, 4000);
                        } else {
                            setFightModeByReverseSizeAndStamina(FIGHT_REST, 5000, Global.getRandomInt(7000, 8000));
                        }
                    } else {
                        setFightModeByReverseSizeAndStamina(FIGHT_REST, 5000, Global.getRandomInt(7000, 8000));
                    }
                } else {

                    //if continuously reel in or turn the rod to the head, it will change behavior
                    if (rodOrientation == FishingThread.RODANGLE_HIGH && reelSpeed >= 1 && remainingModeTime <= mCurrentModeLength / 3) { //only in the last third of the mode
                        setFightModeByReverseStamina(FIGHT_REST, 2500, 3500);
                    } else if (lineDistance > FishingThread.MAX_DISTANCE - 20 && mStamina < 70) { //line nearly all the way out and not very high stamina
                        setFightModeByReverseStamina(FIGHT_REST, 4000, Global.getRandomInt(5000, 6000));
                    } else if ((fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) && (mStamina <= 80 || (mStamina <= 9 && Global.getChance(3)))) {
                        setFightModeByReverseSizeAndStamina(FIGHT_REST, 2000, 4500);
                    }
                }

                break;

            case FIGHT_REST:

                // An expired rest leads back into a run whose bounds shrink as stamina falls.
                // Below 35 the fish rests again instead.
                if (modeExpired) {
                    if (mStamina >= 75) {
                        setFightModeBySizeAndStamina(FIGHT_RUNOUT, 5000, Global.getRandomInt(7000, 9000));
                    } else if (mStamina >= 55) {
                        setFightModeBySizeAndStamina(FIGHT_RUNOUT, 4000, Global.getRandomInt(5500, 7500));
                    } else if (mStamina >= 35) {
                        setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(4500, 6500));
                    } else {
                        setFightModeByReverseSizeAndStamina(FIGHT_REST, 4000, Global.getRandomInt(6000, 7000));
                    }
                } else if (lineDistance < 10 && mStamina >= 15) { //fish close in
                    if (Global.getChance(3)) {
                        setFightModeBySizeAndStamina(FIGHT_RUNOUT, 2500, 4000);
                    }
                }

                break;

            case FIGHT_NONE:
                //any chance it may wake up?
                if ((fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) && mStamina > 3) {
                    setFightModeByStamina(FIGHT_RUNOUT, 4000, Global.getRandomInt(5000, 6500));
                }
                if ( Global.getChance(100) ) {
                    setFightModeByStamina(FIGHT_REST, 1500, Global.getRandomInt(3000, 4000));
                }
                break;
        }

        if (status != STATUS_SLIPPEDHOOK)
            status = updateFightPhysicsAll(status, curFightMode, fbLineDistForce,
                    rodOrientation, reelSpeed, fbFlick, fbFlickForce);

        // A slipped hook zeroes lineTension before the status returns to the caller.
        if (status == STATUS_SLIPPEDHOOK)
            lineTension = 0;

        return status;
    }

}
