package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.Global;

public class StinkBait extends LureObject {	
	private final static String TAG = "StinkBait";
	public StinkBait(int imgres10, int imgres20, int imgres45, int desc, int names) {
		super(imgres10, imgres20, imgres45, desc, names);
		FISH_TAG = 3;
		mCategory = 5;
	}	
	
	@Override
	public float getRetrievalDepth(int screenHeight, float currentDepth, int mVelocity, int rodSpeed, int rodpos) {
		if ( rodSpeed == 0 ) {	// sinking
			currentDepth += Global.getSinkerMult(false) * ((rodpos == 0)?4.0:3.5) * (1f/(2 + currentDepth));
		} else {
			currentDepth -= mVelocity / ((rodpos == 2)?250f:300f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
	
}
