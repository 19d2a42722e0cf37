package com.calvotra.fishin2go.gameobjects.lures;

public class Spoon extends SpinnerBait {
	private final static String TAG = "Spoon";
	public Spoon(int imgres10, int imgres20, int imgres45, int desc, int names, int fishtag) {
		super(imgres10, imgres20, imgres45, desc, names, fishtag);
		FISH_TAG = fishtag;
		mCategory = 1;
	}
}
