/*
 * Live baits take their fish tag from the caller, share Jig's sink-when-stopped and
 * rise-when-reeled depth formulas, and are the only lure class among these whose isLiveBait
 * returns true.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class LiveBait extends LureObject{
    private static final String TAG="LiveBait";
    public LiveBait(int id, int name, int description, int color, int imgId,
                    int fishtag) {
        super(id, name, description, color, imgId);
        this.FISH_TAG=fishtag;
        mCategory=CAT_BAITS;
    }

    @Override
    public float getRetrievalDepth(int color,float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
        float nextDepth=currentDepth;
        if(reelSpeed==0){
            // Sinks more slowly the deeper it already is
            float m=Global.getSinkerMult(false);
            double vel= rodOrientation == FishingThread.RODANGLE_LOW ? 4.0 : 3.5;
            // The sink step vel*m/(2+depth) shrinks with depth: at depth 8, rod low, multiplier 1,
            // it is 4/10 = 0.4.
            nextDepth=(float) (nextDepth+vel*m*(1.0f/(2.0f+currentDepth)));
        }
        else{
            float m= Global.getSinkerMult(true);
            nextDepth-=reelForceUp/(rodOrientation==FishingThread.RODANGLE_HIGH ? 250.0f : 300.0f)*m;
        }
        return nextDepth;
    }
    @Override
    public boolean isLiveBait(){
        return true;
    }

}
