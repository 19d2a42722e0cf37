/*
 * Retunes the inherited BassFightBehavior for salmon. After the base constructor runs, this one
 * overwrites the points, minimum multiplier, weight band, multiplier and nibble settings, then
 * calls checkWeightBounds again. Fight start and mode switching are inherited. The overrides
 * change only per-step rates, including the jump tension and pre-jump distance hooks that the
 * catfish and panfish behaviors do not override.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;

public class SalmonFightBehavior extends BassFightBehavior {
    public SalmonFightBehavior(Fish f) {
        super(f);

        mPointsMult = 0.1;
        MIN_RELATIVE_WEIGHT_MULT = 0.35f;

        Float weight = f.getWeight();
        FishSpecies species = f.getSpecies();
        species.getId();

        // The lowest band is WEIGHT_SMALL, not tiny, and sits at the 0.35 minimum whatever the
        // weight.
        if (weight <= 3) {
            mRelativeWeight = WEIGHT_SMALL;
            mRelativeWeightMult = MIN_RELATIVE_WEIGHT_MULT;
            mNibbleAgainOdds = 3;
            mMaxNibbles = 5;
        }
        else if (weight <= 8) {
            mRelativeWeight = WEIGHT_MEDIUM;
            // For example, weight 6 gives 0.35 + 0.2 * 0.75 = 0.5.
            mRelativeWeightMult = 0.35f + .2f * (weight*1.0f/8);
            mNibbleAgainOdds = 4;
            mMaxNibbles = 3;
        }
        else if ( weight <= 14) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.55f + .2f * (weight*1.0f/14);
            mNibbleAgainOdds = 8;
            mMaxNibbles = 2;
        }
        else if ( weight <= 25) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.75f + .3f * (weight*1.0f/20);
            mNibbleAgainOdds = 10;
            mMaxNibbles = 2;
        }
        else if ( weight <= 40) {
            mRelativeWeight = WEIGHT_LUNKER;
            // For example, weight 40 gives 1.05 + 0.3 * (40 / 30) = 1.45.
            mRelativeWeightMult = 1.05f + .3f * (weight*1.0f/30);
            mNibbleAgainOdds = 25;
            mMaxNibbles = 2;
        }
        else if ( weight <= 60) {
            mRelativeWeight = WEIGHT_LUNKER2;
            mRelativeWeightMult = 1.35f + .3f * (weight*1.0f/50);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }
        else if ( weight <= 80) {
            mRelativeWeight = WEIGHT_LUNKER3;
            mRelativeWeightMult = 1.65f + .3f * (weight*1.0f/70);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }
        else {
            mRelativeWeight = WEIGHT_LUNKER4;
            // Above 80 the scale uses the species maximum, so a fish at that maximum gets 1.95 +
            // 0.3 = 2.25.
            mRelativeWeightMult = 1.95f + 0.3f * (weight*1.0f/species.getMaxWeight());
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        checkWeightBounds();
    }

    @Override
    protected double getDeltaX() {
        // Uses the largest coefficients of the four behaviors here: 1.2 for weight and 1.5 for
        // stamina.
        return 1.2f * mRelativeWeightMult + 1.5f * mStaminaMult;
    }

    @Override
    protected double getStaminaRunChange() {
        return 0.05f * mRelativeWeightReverseMult;
    }

    @Override
    protected double getRestStaminaChange() {
        return (Global.getChance(40) ? mRelativeWeightReverseMult * 0.025f : (Global.getChance(20) ? mRelativeWeightReverseMult * 0.015f : 0));
    }

    @Override
    protected double getRunTensionChange() {
        return (mRelativeWeightMult * 0.04) + (mStaminaMult * 0.05); /* Increase tension more when the fish has lots of stamina */
    }

    @Override
    protected double getJumpTensionChange() {
        return (mRelativeWeightMult * 0.04f) + (mStaminaMult * 0.03f);
    }

    @Override
    protected double getRestTensionChange() {
        return (mRelativeWeightMult * 0.03f) + (mStaminaMult * 0.03f); //Recover less tension when the fish is weak
    }

    @Override
    protected double getRunoutDistanceChange() {
        return (mRelativeWeightMult * 0.11f) + (mStaminaMult * 0.11f);
    }

    @Override
    protected double getPreJumpDistanceChange() {
        // At the same multipliers this is larger than the runout change, at 0.14 against 0.11 per
        // unit.
        return (mRelativeWeightMult * 0.14f) + (mStaminaMult * 0.14f);
    }

    @Override
    protected double getRestDistanceChange() {
        return (mRelativeWeightMult * 0.06f) + (mStaminaMult * 0.07f);
    }
}
