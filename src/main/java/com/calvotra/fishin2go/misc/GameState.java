/*
 * Mutable bundle of the lake, lure, hooked fish and line values, read by Challenge.checkComplete;
 * its fields are public and set directly.
 */
package com.calvotra.fishin2go.misc;

import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;

public class GameState { 
	public GameState() {
		
	}
	public GameState(Lake _lake, LureObject _lure) {
		this.lake = _lake;
		this.lure = _lure;
	}
	public LureObject lure = null;
	public Lake lake = null;
	public int lakeId = -1;
	
	public float lineOut = 0, distance = 0, lineDepth = 0;
	public double lineTension = 0;
	public float lineX = 0, lineY = 0;
	
	public int state = -1;
	public Fish fish = null;
	
	
	public float lineDistance = 0;
	/**
	 * Milliseconds, matched against Challenge fight-time limits.
	 */
	public long fightTime = 0;
	
	public int lakeWeather = 1;
	public int lakeConditions = 1;
	public int lakeTimeOfDay = 1;

	/**
	 * Frees the lake and clears the reference, so a second call does nothing; lure and fish are
	 * left alone.
	 */
	public void cleanUp() {
		if (lake != null) {
			lake.cleanUp();
			lake = null;
		}
	}
}
