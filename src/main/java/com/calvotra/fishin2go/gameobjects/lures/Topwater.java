package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.Global;

public class Topwater extends LureObject {
	private final static String TAG = "Topwater";
	private static final int TICK_INTERVAL = 7;
	private int mTick = 0;
	
	public Topwater(int id, int name, int description, int color, int imgId, int fishtag) {
		super(id, name, description, color, imgId);
		FISH_TAG = fishtag;
		mCategory = CAT_TOPWATER;
	}	
	
	@Override
	public float getRetrievalDepth(int color, float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation) {
		float newdepth = currentDepth;
		if ( reelSpeed == 0 ) {
			// No retrieval: drift back up toward the surface
			newdepth -= 0.05;
		} else {
			// Fixed shallow depth while retrieving, pulsing a short vibration
			newdepth = reelSpeed>40 ? 2 : 1;
			if (mTick == TICK_INTERVAL) {
				Global.vibrate(15);
				mTick = 0;
			}
			mTick++;
		}
		return newdepth;
	}
	
}
