/*
 * Sets the fight tuning for one hooked panfish and, on each step, picks whether it runs, rests or
 * stays exhausted. The constructor maps weight to a band, a multiplier and nibble settings, and
 * the getters turn the multipliers into per-step rates. updateFightPhysics chooses the next mode
 * from stamina, mode time and rod input, then hands the step to updateFightPhysicsAll. The switch
 * has no FIGHT_NONE case, so it changes nothing for an exhausted fish.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class PanfishFightBehavior extends FightBehavior {
    public PanfishFightBehavior(Fish f) {
        super(f);

        MIN_RELATIVE_WEIGHT_MULT = 0.15f;

        // Negative, whereas the other behaviors here use positive values.
        mPointsMult = -0.1;

        Float weight = f.getWeight();
        FishSpecies species = f.getSpecies();

        // Bounds use strict less-than, so a weight of exactly 1.2, 2.5 or 4 falls into the next
        // band up. Below 1.2 the multiplier is fixed at 0.15 whatever the weight.
        if (weight < 1.2) {
            mRelativeWeight = WEIGHT_TINY;
            mRelativeWeightMult = 0.15f;
            mNibbleAgainOdds = 3;
            mMaxNibbles = 7;
        }
        else if (weight < 2.5) {
            mRelativeWeight = WEIGHT_TINY;
            // Both of the first two bands are WEIGHT_TINY, but this one scales with weight: 2.0
            // gives 0.15 + 0.2 * 0.8 = 0.31.
            mRelativeWeightMult = 0.15f + 0.2f * (weight*1.0f/2.5f);
            mNibbleAgainOdds = 5;
            mMaxNibbles = 7;
        }
        else if (weight < 4){
            mRelativeWeight = WEIGHT_SMALL;
            // For example, weight 3 gives 0.35 + 0.2 * 0.75 = 0.5.
            mRelativeWeightMult = 0.35f + 0.2f * (weight*1.0f/4);
            mNibbleAgainOdds = 8;
            mMaxNibbles = 3;
        }
        else {
            mRelativeWeight = WEIGHT_MEDIUM;
            // From 4 upward the scale is measured against the species maximum, so a fish at that
            // maximum gets 0.75.
            mRelativeWeightMult = 0.55f + 0.2f * (weight*1.0f/species.getMaxWeight());
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        checkWeightBounds();
    }

    @Override
    public void initFight (long startTime, GameState gs) {
        super.initFight(startTime, gs);

        // Opens in a run, with a shorter upper value than the catfish uses (8000 against 11000).
        setFightModeBySize(FIGHT_RUNOUT, 4000, 8000);
    }

    @Override
    protected double getDeltaX() {
        // Counts stamina almost twice as much as weight: 1.3 per unit against 0.7.
        return 0.7f * mRelativeWeightMult + 1.3f * mStaminaMult;
    }

    @Override
    protected double getStaminaRunChange() {
        return 0.04f * mRelativeWeightReverseMult;
    }

    @Override
    protected double getRestStaminaChange() {
        // A getChance(40) roll gives 0.02 times the reverse multiplier. Only if it fails does a
        // getChance(20) roll give 0.01, and otherwise the result is 0.
        return (Global.getChance(40) ? mRelativeWeightReverseMult * 0.02f : (Global.getChance(20) ? mRelativeWeightReverseMult * 0.01f : 0));
    }

    @Override
    protected double getRunTensionChange() {
        return (mRelativeWeightMult * 0.02) + (mStaminaMult * 0.04); /* Increase tension more when the fish has lots of stamina */
    }

    @Override
    protected double getRestTensionChange() {
        return (mRelativeWeightMult * 0.01f) + (mStaminaMult * 0.02f); //Recover less tension when the fish is weak
    }

    @Override
    protected double getRunoutDistanceChange() {
        return (mRelativeWeightMult * 0.06f) + (mStaminaMult * 0.1f);
    }

    @Override
    protected double getRestDistanceChange() {
        return (mRelativeWeightMult * 0.04f) + (mStaminaMult * 0.07f);
    }


    @Override
    public int updateFightPhysics(int reelSpeed, double fbLineDistForce, double fbLineTensForce,
                                  int rodOrientation, int fbFlick, double fbFlickForce) {
        // Pins stamina at 0 and switches an exhausted fish to FIGHT_NONE before the switch reads
        // the mode. Once the fish is in FIGHT_NONE, this check no longer runs.
        if (mStamina <= 0 && mFightMode != FIGHT_NONE) {
            mStamina = 0;
            setFightMode(FIGHT_NONE, 0);
        }

        // updateFightPhysicsAll receives this start-of-step mode, so any mode set in the switch
        // affects that call only from the next step.
        int curFightMode = mFightMode;
        int status = STATUS_FIGHTING;

        long now = System.currentTimeMillis();
        long remainingModeTime = mFightModeEndTime - now;

        boolean modeExpired = (remainingModeTime <= 0);

        //are there any game-changing actions?
        switch (curFightMode) {
            case FIGHT_RUNOUT:

                // At 80 stamina or more, a getChance(40) roll picks a short rest, and otherwise a
                // long run. From 40 to 79 the same roll picks a run, and otherwise a rest. Below
                // 40 the fish always rests.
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
                    if (rodOrientation == FishingThread.RODANGLE_HIGH && reelSpeed >= 1 && remainingModeTime <= mCurrentModeLength / 3) {
                        setFightModeByReverseStamina(FIGHT_REST, 2500, 3500);
                    } else if (lineDistance > FishingThread.MAX_DISTANCE - 20 && mStamina < 70) { //line nearly all the way out and not very high stamina
                        setFightModeByReverseStamina(FIGHT_REST, 4000, Global.getRandomInt(5000, 6000));
                    } else if ((fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) && (mStamina <= 80)) {
                        // The jerk-triggered rest tops out at 3000 here, against 4500 for the
                        // catfish.
                        setFightModeByReverseSizeAndStamina(FIGHT_REST, 2000, 3000);
                    }
                }

                break;

            case FIGHT_REST:

                // An expired rest turns into a run whose bounds shrink with stamina, and below 35
                // into another rest.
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
                } else {
                    if (lineDistance < 10 && mStamina >= 15) { //fish close in
                        // A fish close in gets a getChance(15) roll to run, where the catfish gets
                        // getChance(3).
                        if (Global.getChance(15)) {
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 2500, 4000);
                        }
                    }
                }

                break;
        }

        if (status != STATUS_SLIPPEDHOOK)
            status = updateFightPhysicsAll(status, curFightMode, fbLineDistForce,
                    rodOrientation, reelSpeed, fbFlick, fbFlickForce);

        // On a slipped hook, lineTension is zeroed before the status is returned.
        if (status == STATUS_SLIPPEDHOOK)
            lineTension = 0;

        return status;
    }

}
