/*
 * Bait whose fish tag is fixed rather than passed in; it sinks faster than the soft plastic and
 * spinnerbait models.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class StinkBait extends LureObject {	
	private final static String TAG = "StinkBait";
	public StinkBait(int id, int name, int description, int color, int imgId) {
		super(id, name, description, color, imgId);
		FISH_TAG = FISHTAG_STINKBAIT;
		mCategory = CAT_BAITS;
	}	
	
	@Override
	public float getRetrievalDepth(int color, float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
		if ( reelSpeed == 0 ) {	// sinking
			// With a multiplier of 1 and a low rod, depth 0 gains 4.0/2 = 2.0 per call, and depth
			// 2 gains 4.0/4 = 1.0.
			currentDepth += Global.getSinkerMult(false) * ((rodOrientation == FishingThread.RODANGLE_LOW)?4.0:3.5) * (1f/(2 + currentDepth));
		} else {
			currentDepth -= reelForceUp / ((rodOrientation == FishingThread.RODANGLE_HIGH)?250f:300f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
	
}
