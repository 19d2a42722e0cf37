/*
 * Retunes the catfish fight for halibut. The catfish constructor runs first, then this one
 * overwrites the minimum multiplier, weight band, multiplier and nibble settings with halibut
 * values and calls checkWeightBounds again. The getters replace the catfish per-step rates, while
 * updateFightPhysics is inherited unchanged. Mode switching therefore follows the catfish rules,
 * driven by these rates.
 */
package com.calvotra.fishin2go.gameobjects.fightbehaviors;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.misc.GameState;

public class HalibutFightBehavior extends CatfishFightBehavior {
    private final String TAG = "HalibutFightBehavior";

    public HalibutFightBehavior(Fish f) {
        super(f);

        MIN_RELATIVE_WEIGHT_MULT = 0.3f;

        mPointsMult = 0.05;

        Float weight = f.getWeight();
        FishSpecies species = f.getSpecies();

        // For example, weight 5 gives 0.3 * 0.5 = 0.15, which is below the 0.3
        // MIN_RELATIVE_WEIGHT_MULT when checkWeightBounds runs.
        if (weight <= 10) {
            mRelativeWeight = WEIGHT_TINY;
            mRelativeWeightMult = (weight * 1.0f/10.0f) * 0.3f;
            mNibbleAgainOdds = 3;
            mMaxNibbles = 5;
        }
        else if (weight <= 20) {
            mRelativeWeight = WEIGHT_SMALL;
            mRelativeWeightMult = 0.5f + 0.2f * (weight*1.0f/20.0f);
            mNibbleAgainOdds = 4;
            mMaxNibbles = 3;
        }
        else if ( weight <= 50) {
            mRelativeWeight = WEIGHT_MEDIUM;
            mRelativeWeightMult = 0.7f + 0.2f * (weight*1.0f/50);
            mNibbleAgainOdds = 8;
            mMaxNibbles = 2;
        }
        else if ( weight <= 100) {
            mRelativeWeight = WEIGHT_LARGE;
            mRelativeWeightMult = 0.9f + 0.4f * (weight*1.0f/100);
            mNibbleAgainOdds = 10;
            mMaxNibbles = 2;
        }
        else if ( weight <= 300) {
            // For example, weight 200 gives 1.3 + 200 / 300, about 1.97, and this band reaches 2.3
            // at weight 300.
            mRelativeWeight = WEIGHT_LUNKER;
            mRelativeWeightMult = 1.3f + 1.0f * (weight*1.0f/300);
            mNibbleAgainOdds = 25;
            mMaxNibbles = 2;
        }
        else if ( weight <= 400) {
            mRelativeWeight = WEIGHT_LUNKER2;
            mRelativeWeightMult = 2.3f + .5f * (weight*1.0f/400);
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }
        else {
            mRelativeWeight = WEIGHT_LUNKER4;
            mRelativeWeightMult = 2.8f + 0.3f * (weight*1.0f/species.getMaxWeight());
            mNibbleAgainOdds = 20;
            mMaxNibbles = 2;
        }

        checkWeightBounds();
    }

    @Override
    public void initFight (long startTime, GameState gs) {
        // The catfish initFight already starts a run with 4000 and 11000. The call below follows
        // it, with 7000 and 10000.
        super.initFight(startTime, gs);

        setFightModeBySize(FIGHT_RUNOUT, 7000, 10000);
    }

    @Override
    protected double getDeltaX() {
        // Weight counts for far less here than stamina: 0.06 per unit against 0.8.
        return 0.06f * mRelativeWeightMult + 0.8f * mStaminaMult;
    }

    @Override
    protected double getStaminaRunChange() {
        return 0.045f * mRelativeWeightReverseMult;
    }

    @Override
    protected double getRestStaminaChange() {
        // Same two-roll scheme as the catfish, with higher recovery steps of 0.025 and 0.015.
        return (Global.getChance(40) ? mRelativeWeightReverseMult * 0.025f : (Global.getChance(20) ? mRelativeWeightReverseMult * 0.015f : 0));
    }

    @Override
    protected double getRunTensionChange() {
        return (mRelativeWeightMult * 0.04f) + (mStaminaMult * 0.05f); /* Increase tension more when the fish has lots of stamina */
    }

    @Override
    protected double getRestTensionChange() {
        return (mRelativeWeightMult * 0.03f) + (mStaminaMult * 0.05f);
    }

    @Override
    protected double getRunoutDistanceChange() {
        return (mRelativeWeightMult * 0.1f) + (mStaminaMult * 0.1f);
    }

    @Override
    protected double getRestDistanceChange() {
        return (mRelativeWeightMult * 0.06f) + (mStaminaMult * 0.08f);
    }
}
