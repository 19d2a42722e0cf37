/*
 * Maps each numeric lake id to its display-name string resource and to a newly built Lake
 * subclass. The id constants double as indexes into nameIds, and NUM_LAKES counts the ids 0
 * through 16. Lake.getUnlockDescription uses both static methods to describe the lake that blocks
 * an unlock.
 */
package com.calvotra.fishin2go.gameobjects.lakes;

import android.content.Context;

import com.calvotra.fishin2go.R;

public class LakeIds {
  public static final int TALON = 0;
  public static final int BLUE_LAGOON = 1;
  public static final int OWAIN_RESERVOIR = 2;
  public static final int SUNSET = 3;
  public static final int GLACIERS = 4;
  public static final int SFBAY = 5;
  public static final int LESSERLAKE = 6;
  public static final int OTTERCOVE = 7;
  public static final int AMAZON_RIVER = 8;
  public static final int MIDNIGHT = 9;
  public static final int TROPICS = 10;
  public static final int MONGER_ISLAND = 11;
  public static final int KOMODO_RIVER = 12;
  public static final int HIGHLAND = 13;
  public static final int PACIFIC = 14;
  public static final int WINNEPASAKE = 15;
  public static final int MARMOT_CRATER = 16;
  public static final int NUM_LAKES = 17;

  /**
   * Entries must stay in the order of the id constants, since getName reads nameIds[lakeId]; for
   * example, SUNSET (3) picks the fourth entry.
   */
  public static final int[] nameIds = {
    R.string.lake1_name,
    R.string.bluelagoon_name,
    R.string.owainreservoir_name,
    R.string.sunsetlake_name,
    R.string.glaciers_name,
    R.string.sfbay_name,
    R.string.lesserlake_name,
    R.string.ottercove_name,
    R.string.amazon2_name,
    R.string.midnight_name,
    R.string.tropics_name,
    R.string.tigerpark_name,
    R.string.eastriver_name,
    R.string.highland_name,
    R.string.pacific_name,
    R.string.spring_name,
    R.string.marmot_name
  };

  /**
   * An id outside 0..NUM_LAKES-1 makes the array lookup throw ArrayIndexOutOfBoundsException
   * rather than return null.
   */
  public static String getName(Context context, int lakeId) {
    return context.getResources().getString(nameIds[lakeId]);
  }
  
  /**
   * Each call builds a new object, and the Lake constructor already runs initChallenges, so
   * challenge counts can be read without calling initFishing. Any unlisted id returns null.
   */
  public static Lake createLake(int lakeId) {
    Lake l;
    switch (lakeId) {
      case TALON: l = new LakeTalon(); break;
      case SFBAY: l = new SFBay(); break;
      case SUNSET: l = new SunsetLake(); break;
      case OWAIN_RESERVOIR: l = new OwainReservoir(); break;
      case BLUE_LAGOON: l = new BlueLagoon(); break;
      case MIDNIGHT: l = new Midnight(); break;
      case LESSERLAKE: l = new LesserLake(); break;
      case AMAZON_RIVER: l = new AmazonRiver(); break;
      case OTTERCOVE: l = new OtterCove(); break;
      case GLACIERS: l = new Glaciers(); break;
      case TROPICS: l = new Tropics(); break;
      case MONGER_ISLAND: l = new MongerIsland(); break;
      case KOMODO_RIVER: l = new KomodoRiver(); break;
      case HIGHLAND: l = new Highlands(); break;
      case PACIFIC: l = new Pacific(); break;
      case WINNEPASAKE: l = new Winnepasake(); break;
      case MARMOT_CRATER: l = new MarmotCrater(); break;
      default: l = null;
    }
    return l;
  }
}
