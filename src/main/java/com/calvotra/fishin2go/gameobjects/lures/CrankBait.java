/*
 * Gives crank baits their per-tick depth change: getRetrievalDepth takes the current depth and
 * reel state and returns the next depth, larger values being deeper since the result is capped at
 * mMaxDepth. Reel speed picks one of three branches, mDivingType and rod angle pick the divisors
 * and offsets, and the sinker multiplier adds a downward pull in every branch.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class CrankBait extends LureObject {
    private static final String TAG="CrankBait";
    private boolean mDivingType;
    private int mMaxDepth;

    public CrankBait(int id, int name, int description, int color, int imgId,
                     boolean divingtype, int maxdepth) {
        super(id, name, description, color, imgId);
        // Every crank bait gets the same fish tag and category, unlike Fly and LiveBait, which
        // take the tag as an argument.
        this.FISH_TAG = FISHTAG_CRANKBAIT;
        this.mCategory=CAT_CRANKBAIT;
        mDivingType=divingtype;
        mMaxDepth=maxdepth;
    }
    @Override
    public float getRetrievalDepth(int color,float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
        float nextDepth = currentDepth;
        float m1=Global.getSinkerMult(false);
        Global.getSinkerMult(true);
        // Stopped lets it rise, speeds strictly between 30 and 90 dive, and every other speed,
        // including 1 to 30 and 90 or more, falls to the last branch, rising by reelForceUp/40 or
        // /50.
        if (reelSpeed == 0) {
            // Reel stopped: the bait floats up, the sinker pulls it down
            if (mDivingType) {
                nextDepth += -(rodOrientation != FishingThread.RODANGLE_LOW ? .4 : .5) + m1*.15f;
            } else {
                nextDepth += -(rodOrientation == FishingThread.RODANGLE_LOW ? .6 : .5) + .1f*m1;
            }
        }
        else if (reelSpeed > 30 && reelSpeed < 90) {
            // Medium retrieve: the bait dives
            if (mDivingType) {
                // Example: a diving bait with reelForceUp 100, rod low and sinker multiplier 1
                // goes 100/50 + 0.3 = 2.3 deeper.
                nextDepth += reelForceUp/(rodOrientation == FishingThread.RODANGLE_LOW ? 50.0f : 60.0f) + .3f*m1;
            } else {
                nextDepth += reelForceUp/(rodOrientation != FishingThread.RODANGLE_LOW ? 70.0f : 60.0f) + m1*.15f;
            }
        }
        else nextDepth += -(reelForceUp/(rodOrientation != FishingThread.RODANGLE_LOW ? 40.0f : 50.0f)) + .2f*m1;
        // Only the deep end is clamped, so a rising bait can return a depth below zero.
        if(nextDepth>mMaxDepth)nextDepth=mMaxDepth;
        return nextDepth;
    }
}
