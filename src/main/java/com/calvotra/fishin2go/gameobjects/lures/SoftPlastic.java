/*
 * Soft-plastic lure depth model: each call sinks it when the reel is idle and lifts it by reel
 * force otherwise.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;

public class SoftPlastic extends LureObject {
	private final static String TAG = "SoftPlastic";
	public SoftPlastic(int id, int name, int description, int color, int imgId, int fishtag) {
		super(id, name, description, color, imgId);
		FISH_TAG = fishtag;
		mCategory = CAT_SOFTPLASTICS;
	}
	@Override
	public float getRetrievalDepth(int color, float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
		if ( reelSpeed == 0 ) {	// sinking
			// Sink slows with depth: with a sinker multiplier of 1 and the rod not low, depth 0
			// gains 3.0/2 = 1.5 and depth 4 gains 3.0/6 = 0.5.
			currentDepth += Global.getSinkerMult(false) * ((rodOrientation == FishingThread.RODANGLE_LOW)?3.5:3.0) * (1f/(2 + currentDepth));
		} else {
			currentDepth -= reelForceUp / ((rodOrientation == FishingThread.RODANGLE_HIGH)?300f:350f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
}
