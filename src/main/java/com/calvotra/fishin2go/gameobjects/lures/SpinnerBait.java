/*
 * Spinnerbait depth model: same shape as the soft plastic, but it sinks slower and rises faster
 * for equal reel force.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class SpinnerBait extends LureObject {
	private final static String TAG = "SpinnerBait";
	public SpinnerBait(int id, int name, int description, int color, int imgId, int fishtag) {
		super(id, name, description, color, imgId);
		FISH_TAG = fishtag;
		mCategory = CAT_SPINNERBAIT;
	}
	@Override
	public float getRetrievalDepth(int color, float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
		if ( reelSpeed == 0 ) {
			currentDepth += Global.getSinkerMult(false) * ((rodOrientation == FishingThread.RODANGLE_LOW)?2.75f:2.5f) * (1f/(2 + currentDepth));
		} else {
			// Smaller divisors mean faster lift: force 450 gives 450/225 = 2 times the sinker
			// multiplier, or about 2.57 with a high rod.
			currentDepth -= reelForceUp / ((rodOrientation == FishingThread.RODANGLE_HIGH)?175f:225f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
	
}
