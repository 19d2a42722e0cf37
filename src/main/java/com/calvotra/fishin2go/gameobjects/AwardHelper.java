package com.calvotra.fishin2go.gameobjects;

import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;

import java.util.ArrayList;

public class AwardHelper {

	/**
	 * Check for awards the player should get based on the circumstances of the catch.
	 * Currently always returns an empty list.
	 */
	public ArrayList checkForAwards(Lake lake, Fish fish, LureObject lure) {
		// A new list is built on each call, so a caller can add to or clear it without affecting
		// later calls.
		ArrayList<Integer> awards = new ArrayList<Integer>();
		
		
		return awards;
	}
	
}
