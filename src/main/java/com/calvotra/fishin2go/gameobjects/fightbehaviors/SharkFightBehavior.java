/*
 * Tunes a shark's fight on top of the inherited predator fight logic. The constructor sorts the
 * fish's weight into a tier. The tier fixes its relative weight class, weight multiplier,
 * nibble-again odds and nibble cap, and checkWeightBounds is called last. initFight picks the
 * opening mode, and each getter blends mRelativeWeightMult with mStaminaMult into a per-mode
 * movement, tension or distance change.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class SharkFightBehavior extends AmazonPredatorFightBehavior {

    private final String TAG = SharkFightBehavior.class.getSimpleName();

    public SharkFightBehavior(Fish fish) {
        super(fish);
        mPointsMult = 0.2;

        // Assigned before any tier is chosen and before checkWeightBounds runs at the end of the
        // constructor.
        MIN_RELATIVE_WEIGHT_MULT = 0.5f;
        Float weight = fish.getWeight();
        FishSpecies species = fish.getSpecies();

        // Tiers are tested in ascending order, so the first upper limit above the weight wins.
        // Within a tier the multiplier grows linearly from the tier's base; for example, a weight
        // of 30 lands in the second tier with 0.5 + (30 / 50) * 0.3 = 0.68.
        if (weight < 10f) {
            mRelativeWeight = WEIGHT_TINY;
            // Here the multiplier is the weight scaled to the 10 limit, so a weight of 2 gives
            // 0.2.
            mRelativeWeightMult = (weight / 10f);
            mNibbleAgainOdds = 3;
            mMaxNibbles = 5;
        } else if (weight < 50f) {
            mRelativeWeight = WEIGHT_SMALL;
            mRelativeWeightMult = 0.5f + ((weight / 50f) * 0.3f);
            mNibbleAgainOdds = 4;
            mMaxNibbles = 3;
        } else if (weight < 200f) {
            mRelativeWeight = WEIGHT_LUNKER;
            mRelativeWeightMult = 0.8f + ((weight / 200f) * 0.8f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight < 500f) {
            mRelativeWeight = WEIGHT_LUNKER3;
            mRelativeWeightMult = 1.6f + ((weight / 500f) * 0.6f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight < 700f) {
            mRelativeWeight = WEIGHT_LUNKER3;
            mRelativeWeightMult = 2.2f + ((weight / 700f) * .6f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight < 1000f) {
            mRelativeWeight = WEIGHT_LUNKER4;
            mRelativeWeightMult = 2.8f + ((weight / 1000f) * .6f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight < 1400f) {
            mRelativeWeight = WEIGHT_LUNKER4;
            mRelativeWeightMult = 3.4f + ((weight / 1400f) * .5f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else if (weight < 1800f) {
            mRelativeWeight = WEIGHT_LUNKER4;
            mRelativeWeightMult = 3.9f + ((weight / 1800f) * .5f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        } else {
            mRelativeWeight = WEIGHT_LUNKER4;
            // Above 1800 the growth term is scaled by the species maximum rather than a fixed
            // limit, so a fish at that maximum gets 4.4 + 0.4 = 4.8.
            mRelativeWeightMult = 4.4f + ((weight / species.getMaxWeight()) * 0.4f);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        checkWeightBounds();
    }

    @Override
    public void initFight(long fightStartTime, GameState gs) {
        super.initFight(fightStartTime, gs);
        // small chance to start in mode 3, otherwise mode 0 with a size-based duration
        if (Global.getChance(5)) {
            setFightMode(FIGHT_PREJUMP, 0);
        } else {
            setFightModeBySize(FIGHT_RUNOUT, 4000, 9000);
        }
    }

    @Override
    protected double getDeltaX() {
        // With both multipliers at 1.0 this gives 0.9 + 1.7 = 2.6, so stamina outweighs size here.
        return 0.9f * mRelativeWeightMult + 1.7f * mStaminaMult;
    }

    @Override
    protected double getRunTensionChange() {
        return .03f * mRelativeWeightMult + 0.07f * mStaminaMult;
    }

    @Override
    protected double getJumpTensionChange() {
        return .04f * mRelativeWeightMult + 0.03f * mStaminaMult;
    }

    @Override
    protected double getRestTensionChange() {
        return .03f * mRelativeWeightMult + 0.07f * mStaminaMult;
    }

    @Override
    protected double getRunoutDistanceChange() {
        return 0.08f * mRelativeWeightMult + 0.15f * mStaminaMult;
    }

    @Override
    protected double getPreJumpDistanceChange() {
        return 0.08f * mRelativeWeightMult + 0.13f * mStaminaMult;
    }

    @Override
    protected double getRestDistanceChange() {
        return 0.06f * mRelativeWeightMult + 0.08f * mStaminaMult;
    }
}
