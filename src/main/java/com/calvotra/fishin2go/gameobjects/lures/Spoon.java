/*
 * Spoon that keeps the spinnerbait depth model and differs only in its lure category.
 */
package com.calvotra.fishin2go.gameobjects.lures;

public class Spoon extends SpinnerBait {
	private final static String TAG = "Spoon";
	public Spoon(int id, int name, int description, int color, int imgId, int fishtag) {
		super(id, name, description, color, imgId, fishtag);
		FISH_TAG = fishtag;
		mCategory = CAT_SPOONS;
	}
}
