/*
 * Gives flies their next depth per retrieve tick; the constructor's fish tag becomes FISH_TAG and
 * also decides whether the fly is dry. Dry flies are held near the surface at fixed depths, while
 * other flies sink and rise with the same formulas as Jig and LiveBait.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class Fly extends LureObject{
    private static final String TAG="Fly";
    private boolean mDry;
    public Fly(int id, int name, int description, int color, int imgId,
               int fishtag) {
        super(id, name, description, color, imgId);
        this.FISH_TAG=fishtag;
        mCategory=CAT_FLIES;
        // Only FISHTAG_FLY_DRY counts as dry; streamer and wet tags take the sinking path.
        mDry=fishtag==FISHTAG_FLY_DRY;
    }

    @Override
    public float getRetrievalDepth(int color,float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
        float nextDepth=currentDepth;
        if(mDry){
            // Dry flies sit on the surface while retrieved
            if(reelSpeed==0)nextDepth-=.05;
            else if(reelSpeed<=40){
                // Any nonzero speed up to 40 snaps the depth to 1 and faster ones to 2, while a
                // stopped dry fly rises by 0.05 a tick with no floor.
                nextDepth=1;
            }
            else nextDepth=2;
        }
        else if(reelSpeed==0){
            float m=Global.getSinkerMult(false);
            double vel=rodOrientation==FishingThread.RODANGLE_LOW ? 4.0 : 3.5;
            // Example: at depth 2 with the rod low and multiplier 1 it sinks 4/(2+2) = 1, to 3.
            nextDepth=(float) (nextDepth+vel*m*(1.0f/(2.0f+currentDepth)));
        }
        else{
            float m=Global.getSinkerMult(true);
            nextDepth-=reelForceUp/(rodOrientation==FishingThread.RODANGLE_HIGH ? 250.0f : 300.0f)*m;
        }
        return nextDepth;
    }

}
