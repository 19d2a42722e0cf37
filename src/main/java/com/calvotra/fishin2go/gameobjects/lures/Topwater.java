package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.Global;

public class Topwater extends LureObject {
	private final static String TAG = "Topwater";
	private static final int TICK_INTERVAL = 7;
	private int mTick = 0;
	
	public Topwater(int imgres10, int imgres20, int imgres45, int desc, int names, int fishtag) {
		super(imgres10, imgres20, imgres45, desc, names);
		FISH_TAG = fishtag;
		mCategory = 3;
	}	
	
	@Override
	public float getRetrievalDepth(int screenHeight, float currentDepth, int mVelocity, int rodSpeed, int rodpos) {
		float newdepth = currentDepth;
		if ( rodSpeed == 0 ) {
			// No retrieval: drift back up toward the surface
			newdepth -= 0.05;
		} else {
			// Fixed shallow depth while retrieving, pulsing a short vibration
			newdepth = rodSpeed>40 ? 2 : 1;
			if (mTick == TICK_INTERVAL) {
				Global.vibrate(15);
				mTick = 0;
			}
			mTick++;
		}
		return newdepth;
	}
	
}
