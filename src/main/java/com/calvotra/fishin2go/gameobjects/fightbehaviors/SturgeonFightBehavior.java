/*
 * Sets up a sturgeon's fight on top of the inherited catfish behavior and chooses its fight mode
 * on each physics update. The constructor maps weight to a relative weight class, a multiplier and
 * nibble settings. The getters turn those multipliers and the stamina values into stamina, tension
 * and distance changes. updateFightPhysics first handles an exhausted fish, then switches mode
 * from the current one using stamina, the mode timer, rod angle, reel speed, flicks and line
 * distance or depth. It finally hands off to updateFightPhysicsAll and returns that status.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class SturgeonFightBehavior extends CatfishFightBehavior {

    private final String TAG = SturgeonFightBehavior.class.getSimpleName();

    public SturgeonFightBehavior(Fish fish) {
        super(fish);
        mPointsMult = 0.2;

        // Assigned before the tier is chosen and before checkWeightBounds runs at the end of the
        // constructor.
        MIN_RELATIVE_WEIGHT_MULT = 0.3f;
        Float weight = fish.getWeight();
        FishSpecies species = fish.getSpecies();
        species.getId();

        // Tiers use inclusive upper limits tested in ascending order. For example, a weight of 10
        // falls in the third tier, giving 0.3 + 0.2 * (10 / 14) ≈ 0.443, while anything up to 3
        // gets a flat 0.3.
        if (weight <= 3f) {
            mRelativeWeight = WEIGHT_SMALL;
            mRelativeWeightMult = 0.3f;
            mNibbleAgainOdds = 3;
            mMaxNibbles = 5;
        } else if (weight <= 8f) {
            mRelativeWeight = WEIGHT_MEDIUM;
            mRelativeWeightMult = 0.2f + (0.1f * (weight / 8f));
            mNibbleAgainOdds = 4;
            mMaxNibbles = 3;
        } else if (weight <= 14f) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.3f + (0.2f * (weight / 14f));
            mNibbleAgainOdds = 8;
            mMaxNibbles = 2;
        } else if (weight <= 20f) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.5f + (0.2f * (weight / 20f));
            mNibbleAgainOdds = 10;
            mMaxNibbles = 2;
        } else if (weight <= 30f) {
            mRelativeWeight = WEIGHT_LUNKER;
            mRelativeWeightMult = 0.7f + (0.3f * (weight / 30f));
            mNibbleAgainOdds = 25;
            mMaxNibbles = 2;
        } else if (weight <= 50f) {
            mRelativeWeight = WEIGHT_LUNKER2;
            mRelativeWeightMult = 1.0f + (0.3f * (weight / 50f));
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight <= 70f) {
            mRelativeWeight = WEIGHT_LUNKER3;
            mRelativeWeightMult = 1.3f + (0.3f * (weight / 70f));
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else {
            mRelativeWeight = WEIGHT_LUNKER4;
            // Over 70 the growth term is scaled by the species maximum, so a fish at that maximum
            // reaches 1.6 + 0.2 = 1.8.
            mRelativeWeightMult = 1.6f + (0.2f * (weight / species.getMaxWeight()));
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        checkWeightBounds();
    }

    @Override
    public void initFight(long fightStartTime, GameState gs) {
        super.initFight(fightStartTime, gs);
        // Unlike the shark, every sturgeon fight opens in FIGHT_RUNOUT, with bounds of 7000 and
        // 13000.
        setFightModeBySize(FIGHT_RUNOUT, 7000, 13000);
    }

    @Override
    protected double getDeltaX() {
        // With both multipliers at 1.0 the result is 0.06 + 1.0 = 1.06, almost all of it from
        // stamina.
        return 0.06f * mRelativeWeightMult + 1d * mStaminaMult;
    }

    @Override
    protected double getStaminaRunChange() {
        // Depends only on mRelativeWeightReverseMult; current stamina plays no part.
        return mRelativeWeightReverseMult * 0.045f;
    }

    @Override
    protected double getRestStaminaChange() {
        // Two separate rolls: the larger change needs the first to succeed, the smaller needs the
        // first to fail and the second to succeed, otherwise the change is zero.
        if (Global.getChance(40)) {
            return mRelativeWeightReverseMult * 0.025f;
        } else if (Global.getChance(20)) {
            return mRelativeWeightReverseMult * 0.015f;
        } else {
            return 0f;
        }
    }

    @Override
    protected double getRunTensionChange() {
        return 0.05f * mRelativeWeightMult + 0.06f * mStaminaMult;
    }

    @Override
    protected double getRestTensionChange() {
        return 0.04f * mRelativeWeightMult + 0.04f * mStaminaMult;
    }

    @Override
    protected double getRunoutDistanceChange() {
        return 0.08f * mRelativeWeightMult + 0.10f * mStaminaMult;
    }

    @Override
    protected double getPreJumpDistanceChange() {
        return 0.08f * mRelativeWeightMult + 0.15f * mStaminaMult;
    }

    @Override
    protected double getRestDistanceChange() {
        return 0.07f * mRelativeWeightMult + 0.08f * mStaminaMult;
    }

    @Override
    public int updateFightPhysics(int reelSpeedSimple, double reelForceIn, double reelForceUp,
                                  int rodOrientation, int fbFlick, double fbFlickForce) {
        // an exhausted fish is forced into mode 4
        if (mStamina <= 0f && mFightMode != FIGHT_NONE) {
            // Negative stamina is reset to zero. The switch to FIGHT_NONE happens before
            // previousFightMode is read, so this update handles the fish as FIGHT_NONE below.
            mStamina = 0f;
            setFightMode(FIGHT_NONE, 0);
        }
        int previousFightMode = mFightMode;
        int newState = STATUS_FIGHTING;
        long currentTime = System.currentTimeMillis();
        // Every case reads an end time at or before now as expiry.
        long timeLeft = (mFightModeEndTime - currentTime);
        boolean modeExpired = (timeLeft <= 0);
        switch (previousFightMode) {
            case FIGHT_RUNOUT:
                // Only one branch of this chain fires per update. The last-third test uses integer
                // division, so a 9000 ms mode allows the reel-in rest once 3000 ms or less remain.
                if (modeExpired) {
                    // On expiry the stamina bands 80, 60 and 40 choose between another run and a
                    // rest. Below 40 the fish always rests for 5000 up to 7000–8000, the same rest
                    // as the 40 band's second branch.
                    if (mStamina >= 80f) {
                        if (Global.getChance(40)) {
                            setFightModeByReverseSizeAndStamina(FIGHT_REST, 1500, 3000);
                        } else {
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT,
                                    6000, Global.getRandomInt(8500, 10000));
                        }
                    } else if (mStamina >= 60f) {
                        if (Global.getChance(40)) {
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 4000, 8000);
                        } else {
                            setFightModeByReverseSizeAndStamina(FIGHT_REST,
                                    2500, 5000);
                        }
                    } else if (mStamina >= 40f) {
                        if (Global.getChance(40)) {
                            setFightModeBySizeAndStamina(FIGHT_RUNOUT, 2500, 4000);
                        } else {
                            setFightModeByReverseSizeAndStamina(FIGHT_REST,
                                    5000, Global.getRandomInt(7000, 8000));
                        }
                    } else {
                        setFightModeByReverseSizeAndStamina(FIGHT_REST,
                                5000, Global.getRandomInt(7000, 8000));
                    }
                } else if (rodOrientation == FishingThread.RODANGLE_HIGH && reelSpeedSimple >= 1
                        && timeLeft <= mCurrentModeLength / 3L) {
                    // reeling in the last third of the mode
                    setFightModeByReverseStamina(FIGHT_REST, 2500, 3500);
                } else if (lineDistance > FishingThread.MAX_DISTANCE - 20 && mStamina < 70f) {
                    // line is close to its maximum distance
                    setFightModeByReverseStamina(FIGHT_REST, 4000, Global.getRandomInt(5000, 6000));
                } else if ((fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) && mStamina <= 80f) {
                    // A medium or strong jerk only breaks off the run while stamina is 80 or less.
                    setFightModeByReverseSizeAndStamina(FIGHT_REST, 2000, 3000);
                }
                // near the surface with enough stamina: switch to mode 3
                if (lineDepth < 20f && mStamina > 40f && Global.getChance(100)) {
                    // Runs after the chain above, so it can replace a rest or run chosen in the
                    // same update. The FIGHT_PREJUMP case never checks modeExpired, so the zero
                    // length does not end it.
                    setFightMode(FIGHT_PREJUMP, 0);
                }
                break;
            case FIGHT_JUMP:
                if (modeExpired) {
                    // Only a fresh fish may run again after a jump; otherwise it rests for a time
                    // scaled by reverse stamina.
                    if (mStamina >= 75f && Global.getChance(20)) {
                        setFightModeBySizeAndStamina(FIGHT_RUNOUT, 3000, Global.getRandomInt(4500, 5500));
                    } else {
                        setFightModeByReverseStamina(FIGHT_REST, 1000, Global.getRandomInt(2000, 3000));
                    }
                }
                break;
            case FIGHT_REST:
                if (modeExpired) {
                    // The same kind of stamina banding as after a run, with thresholds 75, 55 and
                    // 35; shorter runs follow lower stamina.
                    if (mStamina >= 75f) {
                        setFightModeBySizeAndStamina(
                                FIGHT_RUNOUT,
                                5000,
                                Global.getRandomInt(7000, 9000));
                    } else if (mStamina >= 55f) {
                        setFightModeBySizeAndStamina(
                                FIGHT_RUNOUT,
                                4000,
                                Global.getRandomInt(5500, 7500));
                    } else if (mStamina >= 35f) {
                        setFightModeBySizeAndStamina(
                                FIGHT_RUNOUT,
                                3000,
                                Global.getRandomInt(4500, 6500));
                    } else {
                        setFightModeByReverseSizeAndStamina(FIGHT_REST,
                                4000, Global.getRandomInt(6000, 7000));
                    }
                } else if ((lineDistance < 10f) && (mStamina >= 15f)) {
                    // A fish pulled within 10 of the rod ends its rest early and runs if it still
                    // has at least 15 stamina.
                    setFightModeBySizeAndStamina(
                            FIGHT_RUNOUT, 2500, 4000);
                }
                break;
            case FIGHT_PREJUMP:
                if (lineDepth <= 0f) {
                    // fish reached the surface
                    newState = STATUS_ANIMATEJUMP;
                    // The jump mode lasts 500 ms, and this update reports STATUS_ANIMATEJUMP
                    // together with a short vibration.
                    setFightMode(FIGHT_JUMP, 500);
                    Global.vibrate(new long[]{0, 40, 100, 60}, -1);
                } else if ((fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) && (mStamina <= 80f)) {
                    setFightModeBySizeAndStamina(FIGHT_REST, 1500, 2500);
                }
                break;
            default:
                break;
        }

        if (newState != STATUS_SLIPPEDHOOK) {
            // Receives previousFightMode, the mode from before this update's switch, as well as
            // any mode set above.
            newState = updateFightPhysicsAll(newState, previousFightMode, reelForceIn, rodOrientation,
                    reelSpeedSimple, fbFlick, fbFlickForce);
        }

        if (newState == STATUS_SLIPPEDHOOK) {
            // A slipped hook leaves no tension on the line.
            lineTension = 0;
        }

        return newState;
    }
}
