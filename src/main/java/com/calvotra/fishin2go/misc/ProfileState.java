/*
 * Holds one player profile: a point total, lists of unlocked lake, lure and species ids, and
 * completed challenge keys. The profile converts to and from a JSON string, and save stores that
 * string in the database adapter under the profile name. Unlock and challenge checks read the
 * lists, and the add methods grow them without duplicates. calculateCatchPoints turns a caught
 * fish, line weight and skill into a point award and leaves the total unchanged.
 */
package com.calvotra.fishin2go.misc;

import android.content.Context;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileState {
	
	private static final String TAG = "ProfileState";
	
	private String mName;
	private int mPoints = 0;
	
	/**
	 * The lists keep insertion order; the add methods skip duplicates, but the JSON constructor
	 * copies entries exactly as stored.
	 */
	ArrayList<Integer> mUnlockedSpeciesIds;
	ArrayList<Integer> mUnlockedLureIds;
	ArrayList<Integer> mUnlockedLakeIds;
	ArrayList<String> mCompletedChallenges;
	
	public ProfileState(String name, int points) {
		mName = name;
		mUnlockedLureIds = new ArrayList<Integer>();
		mUnlockedLakeIds = new ArrayList<Integer>();
		mUnlockedSpeciesIds = new ArrayList<Integer>();
		mCompletedChallenges = new ArrayList<String>();
		mPoints = points;
	}
	
	public ProfileState(String name, String json) {
		mName = name;
		mUnlockedLureIds = new ArrayList<Integer>();
		mUnlockedLakeIds = new ArrayList<Integer>();
		mUnlockedSpeciesIds = new ArrayList<Integer>();
		mCompletedChallenges = new ArrayList<String>();
		// An empty string gives a fresh profile with zero points, which is also what toJson
		// returns if building the JSON fails.
		if( json.equalsIgnoreCase("") ) {
			mPoints = 0;			
		} else {
			try {
				JSONObject j = new JSONObject(json);
				// All five keys are read before any list is filled, so a missing key throws and
				// leaves every list empty.
				mPoints = j.getInt("points");
				JSONArray lakes = j.getJSONArray("lakes");
				JSONArray lures = j.getJSONArray("lures");
				JSONArray species = j.getJSONArray("species");
				JSONArray chals = j.getJSONArray("chal");
				mUnlockedLakeIds.clear();
				for(int i=0; i<lakes.length(); i++) {
					mUnlockedLakeIds.add(lakes.getInt(i));
				}
				mUnlockedLureIds.clear();
				for(int i=0; i<lures.length(); i++) {
					mUnlockedLureIds.add(lures.getInt(i));
				}
				mUnlockedSpeciesIds.clear();
				for(int i=0; i<species.length(); i++) {
					mUnlockedSpeciesIds.add(species.getInt(i));
				}
				mCompletedChallenges.clear();
				for(int i=0; i<chals.length(); i++) {
					mCompletedChallenges.add(chals.getString(i));
				}
			} catch(JSONException e) {
				// Points fall back to 0, but a bad element inside an array leaves the entries
				// added before it in place.
				mPoints = 0;
				e.printStackTrace();
			}
		}
	}
	
	public int[] getCompletionPercent() {
		
		int c = 0;
		int max = 0;
		int perc = 0;
		
		for(int i=0; i<LakeIds.NUM_LAKES; i++) {
			Lake l = LakeIds.createLake(i);
			int[] ret = l.getNumChallengesDone(this);
			c += ret[0];
			max += ret[1];
		}
		
		// For example, 3 of 8 challenges done gives 37.5, rounded to 38; if max is 0 the division
		// yields NaN and Math.round returns 0.
		perc = (int)Math.round(100.0*((double)c/max));
		return new int[] {c, max, perc};
	}
	
	public boolean isLureUnlocked(int lureId) {
		return mUnlockedLureIds.contains(lureId);
	}
	
	public boolean isLocationUnlocked(int lakeId) {
		// When the name matches this fixed string (ignoring case) or points reach 10000, every
		// lake counts as unlocked regardless of the list.
		if( !mName.equalsIgnoreCase("CyxB_ROCKS")  &&  mPoints < 10000 )
			return mUnlockedLakeIds.contains(lakeId);
		else
			return true;
	}
	
	public boolean isSpeciesUnlocked(int speciesId) {
		return mUnlockedSpeciesIds.contains(speciesId);
	}
	
	public boolean hasLakeChallenge(int lakeId, int challengeId) {
		// Keys join lake and challenge ids with a tilde, so lake 2 challenge 5 is stored as "2~5";
		// addLakeChallenge builds the same form.
		String key = lakeId + "~" + challengeId;
		return mCompletedChallenges.contains(key);
	}
	
	public int getPoints() {
		return mPoints;
	}
	
	public void setPoints(int p) {
		mPoints = p;
	}
	
	public void addToPoints(int p) {
		mPoints += p;
	}
	
	public String getName() {
		return mName;
	}
	
	public void save(FishDbAdapter db) {
		db.updateProfileData(mName, toJson());
	}
	
	public String toJson() {
		String ret = "";
		try {
			JSONObject obj = new JSONObject();
			obj.put("points", mPoints);
			obj.put("lakes", new JSONArray(mUnlockedLakeIds));
			obj.put("lures", new JSONArray(mUnlockedLureIds));
			obj.put("species", new JSONArray(mUnlockedSpeciesIds));
			obj.put("chal", new JSONArray(mCompletedChallenges));
			ret = obj.toString();
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public void addSpecies(int speciesId) {
		if( !mUnlockedSpeciesIds.contains(speciesId) )
			mUnlockedSpeciesIds.add(speciesId);
	}
	
	public void addLure(int lureId) {
		if( !mUnlockedLureIds.contains(lureId) )
			mUnlockedLureIds.add(lureId);
	}
	
	public void addLake(int lakeId) {
		if( !mUnlockedLakeIds.contains(lakeId) )
			mUnlockedLakeIds.add(lakeId);
	}
	
	/**
	 * Returns true only when the key was newly added.
	 */
	public boolean addLakeChallenge(int lakeId, int chalId) {
		if( !hasLakeChallenge(lakeId, chalId) ) {
			mCompletedChallenges.add( lakeId + "~" + chalId );
			return true;
		}
		return false;
	}
	
	public int calculateCatchPoints(Context ctx, Fish f, int lineweight, int skill) {
		
		int pts = 0;
		float wt = f.getWeight();
		int skillPts = 0;
		int gearPts = 0;
		int pushPts = 0;
		// Base points grow by weight band; a 20-unit fish gets 6 + (int)(20/30*4) = 8, and above
		// 2000 the bonus keeps rising past 2300 without a cap.
		if( wt<5 )
			pts = 2;
		else if( wt<15 )
			pts = 2 + (int)((wt/15)*4);
		else if( wt<30 )
			pts = 6 + (int)((wt/30)*4);
		else if( wt<100 )
			pts = 10 + (int)((wt/100)*10);
		else if( wt<200 )
			pts = 20 + (int)((wt/200)*15);
		else if( wt<400 )
			pts = 25 + (int)((wt/400)*20);
		else if( wt<800 )
			pts = 45 + (int)((wt/800)*40);
		else if( wt<1200 )
			pts = 80 + (int)((wt/1200)*40);
		else if( wt<1600 )
			pts = 120 + (int)((wt/1600)*30);
		else if( wt<2000 )
			pts = 150 + (int)((wt/2000)*30);
		else
			pts = 180 + (int)((wt/2300)*20);
		
		// With the push-reel preference on, 2% of the base is deducted, truncated, so bases under
		// 50 lose nothing.
		if( Global.prefsPushReel )
			pushPts = -(int) (pts*0.02f);
		
		// apply line weight adjustment
		switch(lineweight) {
		case Global.LINEWEIGHT_LIGHT:
			// Light line with an 8-point base adds (int)3.2 = 3; medium-heavy and heavy subtract
			// instead, and other values leave gearPts at 0.
			gearPts = (int) (pts*0.4f);
			break;
		case Global.LINEWEIGHT_MEDIUMLIGHT:
			gearPts = (int) (pts*0.2f);
			break;
		case Global.LINEWEIGHT_MEDIUMHEAVY:
			gearPts = -(int) (pts*0.2f);
			break;
		case Global.LINEWEIGHT_HEAVY:
			gearPts = -(int) (pts*0.3f);
			break;
		}
		
		// apply skill adjustment
		switch(skill) {
		case Global.SKILL_KIDS:
			skillPts += -(int) (pts*0.5f);
			break;
		case Global.SKILL_BEGINNER:
			skillPts += -(int) (pts*0.3f);
			break;
		case Global.SKILL_PRO:
			skillPts += (int) (pts*0.3f);
			break;
		}
		
		// fight behavior multiplier scales the line weight adjustment
		double mult = f.getFightBehavior().getPointsMult();
		// The fight multiplier scales only the line-weight adjustment, so when gearPts is 0 the
		// fish's fight behaviour adds nothing.
		int fbPts = (int)(gearPts*mult);
		
		pts = pts + gearPts + skillPts + pushPts + fbPts;
		
		// Negative adjustments can push the total low, so every catch is worth at least 3 points.
		if(pts<3)
			pts = 3;			
		
		return pts;
	}

}
