package com.calvotra.fishin2go.gameobjects.lures;

import com.calvotra.fishin2go.Global;

public class SoftPlastic extends LureObject {
	private final static String TAG = "SoftPlastic";
	public SoftPlastic(int imgres10, int imgres20, int imgres45, int desc, int names, int fishtag) {
		super(imgres10, imgres20, imgres45, desc, names);
		FISH_TAG = fishtag;
		mCategory = 4;
	}
	@Override
	public float getRetrievalDepth(int screenHeight, float currentDepth, int mVelocity, int rodSpeed, int rodpos) {
		if ( rodSpeed == 0 ) {	// sinking
			currentDepth += Global.getSinkerMult(false) * ((rodpos == 0)?3.5:3.0) * (1f/(2 + currentDepth));
		} else {
			currentDepth -= mVelocity / ((rodpos == 2)?300f:350f) * Global.getSinkerMult(true);
		}
		return currentDepth;
	}
}
