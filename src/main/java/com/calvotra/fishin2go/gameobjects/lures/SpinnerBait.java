package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.Global;

public class SpinnerBait extends LureObject {
	private final static String TAG = "SpinnerBait";
	public SpinnerBait(int imgres10, int imgres20, int imgres45, int desc, int names, int fishtag) {
		super(imgres10, imgres20, imgres45, desc, names);
		FISH_TAG = fishtag;
		mCategory = 0;
	}
	@Override
	public float getRetrievalDepth(int screenHeight, float currentDepth, int mVelocity, int rodSpeed, int rodpos) {
		if ( rodSpeed == 0 ) {
			currentDepth += Global.getSinkerMult(false) * ((rodpos == 0)?2.75f:2.5f) * (1f/(2 + currentDepth));
		} else {
			currentDepth -= mVelocity / ((rodpos == 2)?175f:225f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
	
}
