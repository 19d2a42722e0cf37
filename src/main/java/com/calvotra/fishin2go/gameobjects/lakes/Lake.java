package com.calvotra.fishin2go.gameobjects.lakes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.FishSpecies;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.misc.Challenge;
import com.calvotra.fishin2go.misc.GameState;
import com.calvotra.fishin2go.misc.ProfileState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * An abstract class defining a fishable lake
 */
public abstract class Lake {

  private final static String TAG = "Lake";

  protected Context mContext;
  public final static int TIME_DAYBREAK = 1;
  public final static int TIME_MORNING = 2;
  public final static int TIME_MIDDAY = 3;
  public final static int TIME_AFTERNOON = 4;
  public final static int TIME_SUNSET = 5;
  public final static int TIME_NIGHT = 6;

  public final static int WEATHER_SUNNY = 1;
  public final static int WEATHER_CLOUDY = 2;

  public final static int CONDITION_CLEAR = 1;
  public final static int CONDITION_MURKY = 2;

  public final static int CAT_FRESHWATER = 0;
  public final static int CAT_SALTWATER_COLD = 1;
  public final static int CAT_RIVER = 2;
  public final static int CAT_SALTWATER_EXOTIC = 3;
  /**
   * Indexed by the CAT_* values, so the array order must follow them: CAT_RIVER (2) reads the
   * third entry.
   */
  public final static int[] CATEGORY_NAMES = {
    R.string.lakecat_freshwater,
    R.string.lakecat_saltwatercold,
    R.string.lakecat_river,
    R.string.lakecat_saltwaterhot
  };

  public int mTimeOfDay;
  public int mWeather;
  public int mClarity;

  // res id's for the corresponding strings describing this lake
  protected int mNameResId = 0;
  protected int mDescriptionResId = 0;

  // res id's pointing to various resources for the lake environment
  protected int mOverlayResId = 0;
  protected int mThumbnailResId = 0;

  protected int mId;
  protected int mMaxDepth = 0;
  protected int mMaxFishRange;
  protected int mMinFishRange;

  // res id of lake environment water bitmap
  protected int mWaterResId = 0;

  // maximum distance a line / lure can go. Rivers and Lakes might be different
  protected int mMaxDistance = 100;
  private float mPixelPerDistance = 1;

  protected boolean isSaltwater = false;
  protected int mNumberOfFish;
  private int mNumFish = 0;
  protected int mSonarColorValue = 0;

  // key is distance, stored in a hashtable
  // sub-key is depth, stored in a hashtable
  protected HashMap<Integer, HashMap<Integer, ArrayList<Fish>>> mFishMap;

  protected int mCategory;
  protected int mPrice = 0;

  // this is the position in a lake selector that this lake object
  // corresponds to
  private int mSelectorPosition = 0;

  protected String mUnlockDescription = "";

  protected boolean mAlwaysUnlocked = false;
  protected int mNumChallengesToUnlock = 0;
  // which lake id is blocking the unlocking of this one?
  protected int mBlockingLakeId = -1;

  // frame dimensions for pond surface which is animated
  protected int WATER_FRAMEHEIGHT = 390;
  protected int WATER_FRAMEWIDTH = 320;
  private int WAVEANIM_PAUSE = 6;
  private int NUM_ANIM_FRAMES = 4;
  protected Bitmap mOverlayImage = null;
  protected Bitmap mWaveImage = null;
  protected int mCurrImage;
  protected int mWaveAnimCounter = 0;
 
  protected boolean mAnimate = true;

  // sound id's
  protected int NUM_SOUNDS;
  protected int[] mSounds;
  protected long[] mSoundTimers;

  protected ArrayList<Challenge> mChallenges = new ArrayList<Challenge>(); 

  protected ArrayList<Integer> mSpeciesQty;
  protected ArrayList<FishSpecies> mLakeFishSpecies;
  protected String[] challengeDesc;

  public Lake() {
    // These overwrite the field initializers before any wave image exists. utilMakeAnimationImage
    // and doDraw must see the same NUM_ANIM_FRAMES, so it must not change once the image is built.
    WAVEANIM_PAUSE = 8;
    NUM_ANIM_FRAMES = 6;

    mFishMap = new HashMap<Integer, HashMap<Integer, ArrayList<Fish>>>();
    mLakeFishSpecies = new ArrayList<FishSpecies>();
    mSpeciesQty = new ArrayList<Integer>();
    
    // This runs inside the superclass constructor, before subclass field initializers and
    // constructor bodies, so initChallenges must not depend on subclass fields.
    initChallenges();

  }

  public int getBlockingLakeId() {
    return mBlockingLakeId;
  }

  public int getNumChallenges() {
    return mChallenges.size();
  }

  public int getPrice() {
    return mPrice;
  }

  /**
   * id here is a position in mChallenges, not a Challenge id; any position outside the list gives
   * null.
   */
  public Challenge getChallenge(int id) {
    if ((id >= 0) && (id < mChallenges.size())) {
      return mChallenges.get(id);
    } else {
      return null;
    }
  }

  public void setSelectorPosition(int pos) {
    mSelectorPosition = pos;
  }

  /**
   * Getter method to return the selector position of this lake
   */
  public int getSelectorPosition() {
    return mSelectorPosition;
  }
  
  /**
   * Some lakes require a certain number of challenges completed to unlock,
   * rather than all challenges. This returns that number.
   * @return an int to indicate how many challenges must be completed for
   * this lake
   */
  public int getNumChallengesToComplete() {
    return mNumChallengesToUnlock;
  }

  public boolean isAlwaysUnlocked() {
    return mAlwaysUnlocked;
  }

  public String getUnlockDescription(Context context) {
    String msg;
    
    if (mBlockingLakeId != -1) {
      // Builds a fresh instance of the blocking lake only to read its challenge counts. An id for
      // which createLake returns null would fail on the next line.
      Lake blockingLake = LakeIds.createLake(mBlockingLakeId); 
      msg = "Complete " + 
        blockingLake.getNumChallengesToComplete() + 
        " of " +
        blockingLake.getNumChallenges() + 
        " " +
        LakeIds.getName(context, mBlockingLakeId) + 
        " challenges, and unlock this location for " + mPrice + " points";
    } else {
      msg = "Unlock this location for " + mPrice + " points";
    }
    return msg;
  }

  /**
   * Checks to see if enough challenges have been completed to unlock
   * this location. Some lakes may have a different number here, others
   * may always require all.
   */
  public boolean areMinChallengesDone(ProfileState ps) {
    int[] done = getNumChallengesDone(ps);
    // With mNumChallengesToUnlock left at 0 this is always true.
    return done[0] >= mNumChallengesToUnlock;
  }
    
  /**
   * Returns an int array representing a tuple, where array[0] is the number
   * of completed challenges, and array[1] is the number of total challenges.
   */
  public int[] getNumChallengesDone(ProfileState ps) {
    int numChallenges = mChallenges.size();
    int total = 0;
    for (int i = 0; i < numChallenges; i++) {
      Challenge c = mChallenges.get(i);
      if (ps.hasLakeChallenge(mId, c.getId())) {
        total++;
      }
    }

    return new int[]{ total, numChallenges };
  }  
  /**
   * Initialize the challenges for this lake
   */
  protected abstract void initChallenges();

  /**
   * This method checks all of the challenges to see if any
   * have been completed. It returns a vector of challenge id's
   * which have been completed. It is up to something else to 
   * deterimine whether points should be rewarded for this.
   */
  public Vector<Integer> checkChallenges(GameState gs) {
    // Every satisfied challenge is reported on each call, including ones already recorded. The
    // values are Challenge ids, not list positions.
    int numChallenges = mChallenges.size();
    
    // the vector will be filled with all challenges that were satisfied
    // somewhat of a gross implementation
    Vector<Integer> completedIds = new Vector<Integer>();

    for (int i = 0; i < numChallenges; i++) {
      Challenge c = mChallenges.get(i);
      if (c.checkComplete(gs)) {
        completedIds.add(c.getId());
      }
    }
    return completedIds;
  }

  protected void setCategory(int category) {
    mCategory = category;
  }

  public int getCategory() {
    return mCategory;
  }

  public int getSonarColorValue() {
    return mSonarColorValue;
  }

  public float getDistancePixelMult() {
    return mPixelPerDistance;
  }

  public int getMaxDistance() {
    return mMaxDistance;
  }

  public boolean isSaltwater() {
    return isSaltwater;
  }

  /**
   * Change the environmental conditions.
   */
  public void changeEnvironment(int clarity, int weather, int timeOfDay) {
    mClarity = clarity;
    mWeather = weather;
    mTimeOfDay = timeOfDay;
  }

  /**
   * Refreshes the entire population of fish stocked in the lake
   * This is an expensive call, and should not be done very often
   */
  public void stock() {

    // re-stock the lake
    // let's set the min and max fish ranges. This can be overridden in
    // createFish if a particular lake does something different
    mMinFishRange = (int) (0.10f * mMaxDistance);
    // With the default mMaxDistance of 100 the fish range is 10 to 70. Both are set before
    // createFish so a subclass can still replace them there.
    mMaxFishRange = (int) (0.70f * mMaxDistance);

    // clear out existing maps
    mFishMap.clear();
    // mLakeFishSpecies and mSpeciesQty are left as they are here; only killAllSpecies clears them.
    mNumFish = 0;
    
    createFish();
  }

  /**
   * Counts fish stocked since the last stock(), including the easy-mode extra. Fish taken out by
   * checkForFish are still counted.
   */
  public int getNumFish() {
    return mNumFish;
  }

  /**
   * This method generates a certain number of a species of fish
   * @param species The type of fish to stock
   * @param number Num to stock
   * @param minWeight Minimum weight
   * @param maxWeight Maximum weight. If greater than the species max, it will
   * be lowered to it
   */
  protected void stockSpecies(FishSpecies species, int number, float minWeight,
      float maxWeight) {
    stockSpecies(species, number, minWeight, maxWeight, true);
  }

  protected void stockSpecies(FishSpecies species, int number, float minWeight,
      float maxWeight, boolean forceMaxWeight) {

    // mLakeFishSpecies and mSpeciesQty are parallel lists sharing an index. The recorded quantity
    // is the requested number, before the easy-mode extra below.
    if (mLakeFishSpecies.contains(species)) {
      // already there, let's increase quantity
      int pos = mLakeFishSpecies.indexOf(species);
      mSpeciesQty.set(pos, mSpeciesQty.get(pos) + number);
    } else {
      mLakeFishSpecies.add(species);
      mSpeciesQty.add(number);
    }

    // let's populate a little more if this is easy mode
    if (Global.prefsSkillLevel == Global.SKILL_KIDS) {
      // Adds half again, rounded up and at least one: 5 becomes 8, 1 becomes 2, and 0 becomes 1.
      double add = number * 0.5;
      if (add < 1.0) {
        add = 1.0;
      } else {
        add = Math.ceil(add);
      }
      number += (int) add;
    }

    // ensure that weight range is within species range
    if (forceMaxWeight) {
      // Only the upper bound is lowered; minWeight is never compared with the species.
      // The draw below reaches up to maxWeight + 1, so the bound is kept one under the species max.
      if (species.getMaxWeight() < maxWeight + 1) {
        maxWeight = species.getMaxWeight() - 1;
      }
    }

    for (int f = 0; f < number; f++) {
      // create a fish
      float weight = Global.getRandomFloat(minWeight, maxWeight + 1);
      Fish fish = new Fish(species, weight);

      // Depth depends on the current clarity, weather and time of day, so changeEnvironment has to
      // run before stocking.
      int depth = fish.getInitialDepth(mMaxDepth, mClarity, mWeather,
          mTimeOfDay);
      int lineOut = Global.getRandomInt(mMinFishRange, mMaxFishRange);

      addFishToMap(fish, lineOut, depth);
    }

    mNumFish += number;
  }

  /**
   * Create the fish population
   */
  protected abstract void createFish();

  /**
   * Get a map of all the fish at all depths for a particular line out
   * @param lineDistance the line out distance
   * @return the depth map, or null if there are no fish at that distance
   */
  public HashMap<Integer, ArrayList<Fish>> getDepthSonar(int lineDistance) {
    if (mFishMap.containsKey(lineDistance)) {
      return mFishMap.get(lineDistance);
    } else {
      return null;
    }
  }

  public void removeFish() {
  }

  /**
   * This method checks in with the lake to see if the specified lure at given
   * depth should hook any fish. Subclasses can override to change the behavior.
   * @param lure the active lure that the player is using
   * @param lineOut the line out distance at which to look for fish
   * @param startDepth The starting depth to start looking for fish
   * @param depthRange the number of depths to look through, starting at
   * startDepth
   * @param reelSpeedSimple the simplified reel speed
   * @return the fish that bit, or null
   */
  public Fish checkForFish(LureObject lure, int lineOut, int startDepth, 
        int depthRange, int reelSpeedSimple, int fbFlick) {
    // The lineOut parameter is the line-out key into mFishMap; startDepth and depthRange select
    // depth keys inside it.
    Fish f = null; 

    if (reelSpeedSimple == FishingThread.REEL_NONE && lure.FISH_TAG == LureObject.FISHTAG_TOPWATERWOBBLER) {
      // non-vibration caster can't see us and this tail hopper has very little
      // else going for it to dart out from bottom
      return null;
    } else if (lure.isLiveBait()) {
      // live bait canot be retrieved too quickly.  It is the caster's
      // responsibility to move their reel slow enough
      if (reelSpeedSimple == FishingThread.REEL_MEDIUM || reelSpeedSimple == FishingThread.REEL_FAST || 
            fbFlick == FishingThread.JERK_MEDIUM || fbFlick == FishingThread.JERK_STRONG) {
        return null;
      }
    }


    // Saltwater widens the search window. For example, startDepth 10 and depthRange 5 with fbFlick
    // 2 become start 2 and range 18, scanning depths 2 to 19 unless mMaxDepth is lower.
    if (isSaltwater) {
      startDepth -= 6;
      depthRange += 9;

      if (fbFlick == FishingThread.JERK_WEAK || fbFlick == FishingThread.JERK_MEDIUM) { 
        startDepth -= 2;
        depthRange += 4;
      }

    } else {
      // freshwater
      // let's mix up the depths a little

      if (fbFlick == FishingThread.JERK_WEAK || fbFlick == FishingThread.JERK_MEDIUM) { 
        startDepth -= 3;
        depthRange += 6;
        if (startDepth < 0) startDepth = 0;
      }
    }
 

    // This clamp covers both branches, so a widened window never starts above depth 0.
    if (startDepth < 0) startDepth = 0;

    if (mFishMap.containsKey(lineOut)) {
      HashMap<Integer, ArrayList<Fish>> depthMap = mFishMap.get(lineOut);
      // The scan stops at mMaxDepth even when depthRange reaches further.
      for (int d = startDepth; (d < (startDepth + depthRange)) && (d < mMaxDepth); d++) {
        if (depthMap.containsKey(d)) {
          ArrayList<Fish> fishListAtDepth = depthMap.get(d);
          int size = fishListAtDepth.size();
          if (size > 0) {
            // we arn't interested in ALL of the fish at a single depth
            f = fishListAtDepth.get(Global.getRandomInt(0, size));

            // does this fish want to bite the lure?
            if (f.wantsToBite(lure, this, fbFlick)) {

              // the fish did get a nibble
              f.nibble(mContext, lure);

              // move it immediately out of the water regardless so
              // it doesn't get reselected (pop it).
              removeFishFromMap(f, lineOut, d);

              return f;
            }
          }
        }
      }
    }

    return null;
  }


  /**
   * Remove a fish from the map
   * @return true if the fish object specified was removed
   */
  private boolean removeFishFromMap(Fish fish, int lineOut, int depth) {
    if (mFishMap.containsKey(lineOut)) {
      HashMap<Integer, ArrayList<Fish>> depthMap = mFishMap.get(lineOut);
      if (depthMap.containsKey(depth)) {
        ArrayList<Fish> fishListAtDepth = depthMap.get(depth);
        boolean ret = fishListAtDepth.remove(fish);

        // damn dirty cleanup checks. Remove any nested lists which are empty
        // and most of the garbage will get cleared in one pass (usually)
        if (fishListAtDepth.isEmpty()) {
          depthMap.remove(depth);
        }
        if (depthMap.isEmpty()) {
          mFishMap.remove(lineOut);
        }

        return ret;
      }
    }

    return false;
  }

  /**
   * Creates the nested levels on first use.
   */
  private void addFishToMap(Fish fish, int lineOut, int depth) {  

    // we will be utilizing a multilevel nested hashtable
    // using lineout distance as the key for the first level
    // and depth as the key for the second

    if (!mFishMap.containsKey(lineOut)) { 
      mFishMap.put(lineOut, new HashMap 
          <Integer, ArrayList<Fish>>());
    }
    HashMap<Integer, ArrayList<Fish>> depthHashMap =
      mFishMap.get(lineOut);

    if (!depthHashMap.containsKey(depth)) {
      depthHashMap.put(depth, new ArrayList<Fish>());
    }
    ArrayList<Fish> depthList = depthHashMap.get(depth);

    depthList.add(fish);
  }

  

  /**
   * Moves some of the fish at the given line out to nearby depths and line
   * outs, drawing interested fish toward the user's lure.
   */
  public void moveFish(LureObject lure, int userDepth, int userLineOut, int lineOut) {

    // lineOut is the line-out key being scanned. Below 5 or beyond mMaxDistance, nothing moves.
    if (lineOut < 5 || lineOut > mMaxDistance) {
      return;
    }

    // maintain a cache of fishes we will be moving
    ArrayList<Fish> fishToMove = new ArrayList<Fish>();
    // Moves are only recorded during the scan and applied afterwards. removeFishFromMap and
    // addFishToMap change depthMap's keys, which would break the keySet iterator.
    ArrayList<Integer> depthToRemoveFrom = new ArrayList<Integer>();
    ArrayList<Integer> lineoutToRemoveFrom = new ArrayList<Integer>();
    ArrayList<Integer> depthToMoveTo = new ArrayList<Integer>();
    ArrayList<Integer> lineoutToMoveTo = new ArrayList<Integer>();

    if (mFishMap.containsKey(lineOut)) {
      HashMap<Integer, ArrayList<Fish>> depthMap = mFishMap.get(lineOut);

      Iterator<Integer> depthIter = depthMap.keySet().iterator();
      while (depthIter.hasNext()) {
        Integer depth  = depthIter.next();
        ArrayList<Fish> fishAtDepth = depthMap.get(depth);
        int len = fishAtDepth.size();
        for (int i = 0; i < len; i++) {
          Fish fish = fishAtDepth.get(i);
          boolean interest = fish.isInterestedInLure(lure);
          int depthDiff  = Math.abs(userDepth - depth);
          int outDiff = Math.abs(userLineOut - lineOut);

          // let's affect everybody but create a cross-function here
          if (Global.getChance(20)) {
            int newDepth = depth.intValue();
            int newLineOut = lineOut;

            // each fish has its own preferences on where to move to and
            // will ask lake its preferred range based on species algorithms
            Fish.LocationBehavior locBehavior = fish.getSpecies().getLocationBehavior();

            // These bounds come from mMaxDepth but also clamp line out. With factors 0.2 and 0.8
            // and mMaxDepth 50 they are 10 and 40, so random moves land in 11 to 39.
            int minLoc = (int) (locBehavior.getMinRangeFactor() * mMaxDepth);
            int maxLoc = (int) (locBehavior.getMaxRangeFactor() * mMaxDepth); 

            fishToMove.add(fish);
            depthToRemoveFrom.add(depth);
            lineoutToRemoveFrom.add(lineOut);

            if (Global.getChance(10)) {
              // this move deals with line out
              if (interest && Global.getChance(10)) {
                // A move toward the user's line out skips the minLoc/maxLoc clamp.
                int add = userLineOut > lineOut ? 1 : -1;
                newLineOut += add;
              } else {

                // fish tend to randomly move forward and back over time
                newLineOut += Global.getChance(2) ? 1 : -1;

                if (newLineOut < minLoc) {
                  // this move would go out of idea range, adjust
                  newLineOut = minLoc + 1;
                } else if (newLineOut >= maxLoc) {
                  newLineOut = maxLoc - 1;
                }
              }
            }


            // this move deals with depth
            if (interest && (Global.getChance(5) || lure.FISH_TAG == LureObject.FISHTAG_FLY_DRY)) {
              // the fish is interested, move toward the lure
              int add = userDepth > depth ? 1 : -1;
              // A move toward the lure's depth skips the minLoc/maxLoc clamp as well.
              newDepth += add;
            } else {

              // fish tend to randomly move forward and back over time
              newDepth += Global.getChance(2) ? 1 : -1;

              if (newDepth < minLoc) {
                // this move would go out of idea range, adjust
                newDepth = minLoc + 1;
              } else if (newDepth >= maxLoc) {
                newDepth = maxLoc - 1;
              }
            }

            depthToMoveTo.add(Integer.valueOf(newDepth));
            lineoutToMoveTo.add(Integer.valueOf(newLineOut));
          }
        }
      }

      // once we're done looking, we can add all of these to the map
      int len = fishToMove.size();
      // Index i in all five lists describes the same fish's move.
      for (int i = 0; i < len; i++) {
        Fish fish = fishToMove.get(i);
        removeFishFromMap(fish, lineoutToRemoveFrom.get(i), 
            depthToRemoveFrom.get(i));
        addFishToMap(fish, lineoutToMoveTo.get(i), depthToMoveTo.get(i));
      }

    }
  }

  /**
   * Clear out fish info
   */
  protected void killAllSpecies() {
    mLakeFishSpecies.clear();
    mSpeciesQty.clear();
  }

  public int getResName() {
    return mNameResId;
  }

  public int getResDescription() {
    return mDescriptionResId;
  }

  public int getResThumbnail() {
    return mThumbnailResId;
  }

  public int getMaxDepth() {
    return mMaxDepth;
  }


  public void setAnimation(boolean anim) {
    mAnimate = anim;
  }

  /**
   * Needs mContext, so it only works after initFishing has set it.
   */
  private void utilMakeAnimationImage() {
    // First, load a bitmap of the texture
    Bitmap orgImage = BitmapFactory.decodeResource(
        mContext.getResources(), mWaterResId);

    // We're going to make a bitmap which contains copies of the
    // canvas in various stages, so we don't have to do the math each time.
    mWaveImage = Bitmap.createBitmap(WATER_FRAMEWIDTH * (NUM_ANIM_FRAMES+1),
        WATER_FRAMEHEIGHT, Bitmap.Config.RGB_565);

    // Now draw the Orignal Image
    Rect src;
    RectF dst;
    // Slot 0 keeps the undistorted water. With 320 by 390 frames and 6 phases the strip is 2240 by
    // 390 pixels, in RGB_565 with no alpha.
    Canvas c = new Canvas(mWaveImage);
    c.drawBitmap(orgImage, 0, 0, null);

    // Now loop throught the frames we're going to produce  
    int dispx;
    for (int phase = 0; phase < NUM_ANIM_FRAMES; phase++) {
  
      // How much to offset the loop
      double phaseOffset = 2 * Math.PI * phase / NUM_ANIM_FRAMES;
      // Phase p lands in slot NUM_ANIM_FRAMES - p, so phase 0 fills the last slot and phase 5
      // fills slot 1.
      dispx = WATER_FRAMEWIDTH * (NUM_ANIM_FRAMES - phase);

      // Height from the original frame to use
      int dispy;

      // Draw each line of the frame
      for (int i = 0; i < WATER_FRAMEHEIGHT; i++) {
        // Calculate the height to pull from from wave function
        dispy = (int) (WATER_FRAMEHEIGHT / 14 * (i + 28.0) * Math.sin((double) 
          (WATER_FRAMEHEIGHT / 14 * (WATER_FRAMEHEIGHT - i)) / (i + 1) + 
          phaseOffset) / WATER_FRAMEHEIGHT);
        int x = 0;
        // WATER_FRAMEHEIGHT / 14 is integer division, 27 for 390. Rows with i < -dispy copy row i
        // unshifted, so the source row i + dispy is never negative.
        if (i < -dispy) {
          // Set what portion of original image to pull out, and where to draw to.
          // Left, Top, Right, Bottom
          src = new Rect(x, i, x + WATER_FRAMEWIDTH, i + 1);
          dst = new RectF(x + dispx, i, x + dispx + WATER_FRAMEWIDTH, i + 1);
        } else { 
          // Duplicate the above - shanky type code
          src = new Rect(x, i + dispy, x + WATER_FRAMEWIDTH, i + dispy + 1);
          dst = new RectF(x + dispx, i, x + dispx + WATER_FRAMEWIDTH, i + 1);
        }
    
        // draw the source bitmap to our destination bitmap
        c.drawBitmap(orgImage, src, dst, null);
      }
    }
    orgImage.recycle();
  }


  public void playSounds(FishingThread thread) {
    long now = System.currentTimeMillis();
    for (int i = 0; i < mSounds.length; i++) {
      long nextTime = mSoundTimers[i];
      // A timer of -1 keeps that sound silent. mSoundTimers must be at least as long as mSounds.
      if (nextTime != -1 && nextTime <= now) {
        Global.playSound(mContext, mSounds[i]);
        // getNextSoundTime gives a delay, which is added to the current time.
        mSoundTimers[i] = getNextSoundTime(i) + now;
      }
    }
  }

  public void doDraw(FishingThread thread, Context context, Canvas canvas) {
    // do we want an animated version or not
    if (mAnimate) {

      // mCurrImage 0 to NUM_ANIM_FRAMES - 1 reads slots NUM_ANIM_FRAMES - 1 down to 0, so the last
      // value shows the undistorted copy.
      if (mWaveImage != null) {
        // draw the moving water surface
        Rect src = new Rect(WATER_FRAMEWIDTH * (NUM_ANIM_FRAMES - mCurrImage - 1), 0, 
            WATER_FRAMEWIDTH * (NUM_ANIM_FRAMES - mCurrImage - 1) + WATER_FRAMEWIDTH, WATER_FRAMEHEIGHT);

        RectF dst = new RectF(0, Global.SCALED_LAKEOVERLAY_HEIGHT,
           Global.CANVAS_WIDTH, 
           Global.SCALED_LAKEWATER_HEIGHT + 
            Global.SCALED_LAKEOVERLAY_HEIGHT);

        // draw the location waves and overlay
        canvas.drawBitmap(mWaveImage, src, dst, null);
        canvas.drawBitmap(mOverlayImage, null, new RectF(0, 0, 
              Global.CANVAS_WIDTH, Global.SCALED_LAKEOVERLAY_HEIGHT), null);
      }
      
      // The frame advances once every WAVEANIM_PAUSE calls: 8 calls per frame and 48 for all 6.
      // The counter keeps running even when no wave image is loaded.
      if (++mWaveAnimCounter == WAVEANIM_PAUSE) {
        if (++mCurrImage == NUM_ANIM_FRAMES) {
          mCurrImage = 0;
        }
        mWaveAnimCounter = 0;
      }
     
      // play the sounds, if necessary
      if (Global.prefsBgSound) playSounds(thread);
    }
  }

  protected abstract long getNextSoundTime(int index);

  protected void initSounds() {
    for (int i = 0; i < mSounds.length; i++) {
      Global.loadSound(mContext, mSounds[i]);
    }
  }

  public void setPause(boolean pause, long pausedTime) {
    if (pause) {
      Global.pauseAllSounds();
    } else {
      Global.resumeAllSounds();
      for (int i = 0; i < mSoundTimers.length; i++) {
        // Pushes every timer forward by the paused time, so pending sounds keep the delay they had
        // left. A silenced timer (-1) stays silenced.
        if (mSoundTimers[i] != -1) mSoundTimers[i] += pausedTime;
      }
    }
  }

  /**
   * Prepare this lake for fishing. It doesn't require this, but it is a nice
   * shorthand method
   */
  public void initFishing(Context context) {
    // Order matters here. The conditions and mContext must be set before the wave image is built
    // and before stock places fish by depth.
    changeEnvironment(Global.gameState.lakeConditions, Global.gameState.lakeWeather,
        Global.gameState.lakeTimeOfDay);
    mContext = context;
    // The whole line maps onto 150 pixels: a mMaxDistance of 100 gives 1.5 pixels per unit.
    mPixelPerDistance = 150.0f / mMaxDistance;

    mOverlayImage = BitmapFactory.decodeResource(context.getResources(), mOverlayResId);

    // create the wave image if we don't already have one...
    if (mWaveImage == null) {
      // The wave image is kept between calls and rebuilt only after cleanUp has nulled it.
      utilMakeAnimationImage();
    }
    stock();
    
    initSounds();
  }


  /**
   * Called to clean up resources (bitmaps, etc) when backgrounding or changing lakes
   */
  public void cleanUp() {
    // After cleanUp, mContext is null. initFishing must run again before drawing, playing sounds
    // or rebuilding the wave image.
    if (mOverlayImage != null) {
      mOverlayImage.recycle();
      mOverlayImage = null;
    }

    if (mWaveImage != null) {
      mWaveImage.recycle();
      mWaveImage = null;
    }

    mContext = null;
  }

  public int getImageHeight() {
    return WATER_FRAMEHEIGHT + 90;
  }

  public int getId() {
    return mId;
  }
}
