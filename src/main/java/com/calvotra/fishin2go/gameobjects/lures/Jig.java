/*
 * Jigs sink while the reel is stopped and rise while it turns, using the same formulas as LiveBait
 * and non-dry flies.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class Jig extends LureObject{
    private static final String TAG="Jig";

    public Jig(int id, int name, int description, int color, int imgId) {
        super(id, name, description, color, imgId);
        this.FISH_TAG=FISHTAG_JIG;
        mCategory=CAT_JIGS;

    }

    @Override
    public float getRetrievalDepth(int color,float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
        float nextDepth=currentDepth;
        if(reelSpeed==0){
            // Sinks more slowly the deeper it already is
            float m=Global.getSinkerMult(false);
            double vel= rodOrientation == FishingThread.RODANGLE_LOW ? 4.0 : 3.5;
            nextDepth=(float) (nextDepth+vel*m*(1.0f/(2.0f+currentDepth)));
        }
        else{
            float m=Global.getSinkerMult(true);
            // The divisor is 250 only for a high rod and 300 otherwise; e.g. reelForceUp 150, rod
            // not high, multiplier 1 lifts it 0.5.
            nextDepth-=reelForceUp/(rodOrientation==FishingThread.RODANGLE_HIGH ? 250.0f : 300.0f)*m;
        }
        return nextDepth;
    }

}
