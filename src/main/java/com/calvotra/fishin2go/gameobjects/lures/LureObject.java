/*
 * Abstract base for every lure: it holds the id, resource ids, color, price and unlock flags, plus
 * static tables mapping the CAT_, COLOR_ and FISHTAG_ integers to string resources and color
 * traits. Subclasses set FISH_TAG and mCategory after the constructor and implement
 * getRetrievalDepth. The int constants double as array indexes, so each table must keep the order
 * of its constants.
 */
package com.calvotra.fishin2go.gameobjects.lures;

import android.content.Context;

import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.Tacklebox;

public abstract class LureObject {

    public static final int CAT_SPINNERBAIT=0;
    public static final int CAT_SPOONS=1;
    public static final int CAT_CRANKBAIT=2;
    public static final int CAT_TOPWATER=3;
    public static final int CAT_SOFTPLASTICS=4;
    public static final int CAT_BAITS=5;
    public static final int CAT_JIGS=6;
    public static final int CAT_SPECIALLURES=7;
    public static final int CAT_FLIES=8;

    /**
     * Indexed by the CAT_ values 0 to 8; a new category must be appended at the same position here
     * and in CATEGORY_DESCRIPTIONS.
     */
    public static final int[] CATEGORY_NAMES={
            R.string.spinnerbait,
            R.string.spoons,
            R.string.crankbait,
            R.string.topwater,
            R.string.softplastics,
            R.string.baits,
            R.string.jigs,
            R.string.speciallures,
            R.string.flies};
    public static final int[] CATEGORY_DESCRIPTIONS={
            R.string.spinnerbait_description,
            R.string.spoons_description,
            R.string.crankbait_description,
            R.string.topwater_description,
            R.string.softplastics_description,
            R.string.baits_description,
            R.string.jigs_description,
            R.string.speciallures_description,
            R.string.flies_description};

    public static final int COLOR_SILVER=0;
    public static final int COLOR_WHITE=1;
    public static final int COLOR_CHARTREUSE=2;
    public static final int COLOR_SHAD=3;
    public static final int COLOR_FIRETIGER=4;
    public static final int COLOR_PURPLE=5;
    public static final int COLOR_GREEN=6;
    public static final int COLOR_BROWN=7;
    public static final int COLOR_BABYBASS=8;
    public static final int COLOR_RED=9;
    public static final int COLOR_BLACK=10;
    public static final int COLOR_BLUE=11;
    public static final int COLOR_ORANGE=12;
    public static final int COLOR_GOLD=13;
    public static final int COLOR_PINK=14;
    /**
     * Fifteen entries, one per COLOR_ value 0 to 14.
     */
    public static final int[] COLOR_NAMES={
            R.string.color_silver,
            R.string.color_white,
            R.string.color_chartreuse,
            R.string.color_shad,
            R.string.color_firetiger,
            R.string.color_purple,
            R.string.color_green,
            R.string.color_brown,
            R.string.color_babybass,
            R.string.color_red,
            R.string.color_black,
            R.string.color_blue,
            R.string.color_orange,
            R.string.color_gold,
            R.string.color_pink};
    public static final int BRIGHTNESS_LOW=0;
    public static final int BRIGHTNESS_NEUTRAL=1;
    public static final int BRIGHTNESS_HIGH=2;
    public static final int CONTRAST_NATURAL=0;
    public static final int CONTRAST_LOW=1;
    public static final int CONTRAST_MEDIUM=2;
    public static final int CONTRAST_HIGH=3;
    /**
     * Parallel to COLOR_NAMES: entry i is the brightness of color i, e.g. COLOR_SHAD (3) is
     * NEUTRAL and COLOR_PURPLE (5) is LOW.
     */
    public static final int[] COLOR_BRIGHTNESS = {BRIGHTNESS_HIGH,BRIGHTNESS_HIGH,BRIGHTNESS_HIGH,BRIGHTNESS_NEUTRAL,BRIGHTNESS_HIGH,
            BRIGHTNESS_LOW,BRIGHTNESS_NEUTRAL,BRIGHTNESS_LOW,BRIGHTNESS_NEUTRAL,BRIGHTNESS_NEUTRAL,
            BRIGHTNESS_LOW,BRIGHTNESS_NEUTRAL,BRIGHTNESS_HIGH,BRIGHTNESS_HIGH,BRIGHTNESS_HIGH};
    /**
     * Also parallel to the color constants: COLOR_FIRETIGER (4) maps to CONTRAST_HIGH and
     * COLOR_BROWN (7) to CONTRAST_LOW.
     */
    public static final int[] COLOR_CONTRAST = {CONTRAST_LOW,CONTRAST_LOW,CONTRAST_HIGH,CONTRAST_NATURAL,CONTRAST_HIGH,
            CONTRAST_MEDIUM,CONTRAST_MEDIUM,CONTRAST_LOW,CONTRAST_NATURAL,CONTRAST_MEDIUM,
            CONTRAST_LOW,CONTRAST_MEDIUM,CONTRAST_HIGH,CONTRAST_MEDIUM,CONTRAST_HIGH};

    public static final int FISHTAG_CRANKBAIT=0;
    public static final int FISHTAG_SPINNERBAIT=1;
    public static final int FISHTAG_TOPWATERWOBBLER=2;
    public static final int FISHTAG_STINKBAIT=3;
    public static final int FISHTAG_WORM=4;
    public static final int FISHTAG_CRAWFISH=5;
    public static final int FISHTAG_FROG=6;
    public static final int FISHTAG_JIG=7;
    public static final int FISHTAG_LIVEWORM=8;
    public static final int FISHTAG_LEECH=9;
    public static final int FISHTAG_ANCHOVY=10;
    public static final int FISHTAG_HERRING=11;
    public static final int FISHTAG_SPOON=12;
    public static final int FISHTAG_SQUID=13;
    public static final int FISHTAG_PILEWORM=14;
    public static final int FISHTAG_SHRIMP=15;
    public static final int FISHTAG_INSECT=16;
    public static final int FISHTAG_PIRANHA=17;
    public static final int FISHTAG_MULLET=18;
    public static final int FISHTAG_SMELT=19;
    public static final int FISHTAG_PLASTICGRUB=20;
    public static final int FISHTAG_PLASTICSWIMBAIT=21;
    public static final int FISHTAG_CRAB=22;
    public static final int FISHTAG_EEL=23;
    public static final int FISHTAG_BOTTOMFISH=24;
    public static final int FISHTAG_CLAM=25;
    public static final int FISHTAG_MINNOW=26;
    public static final int FISHTAG_MACKEREL=27;
    public static final int FISHTAG_TURTLE=28;
    public static final int FISHTAG_FRUIT=29;
    public static final int FISHTAG_TILAPIA=30;
    public static final int FISHTAG_GIANTWORM=31;
    public static final int FISHTAG_DOUGH=32;
    public static final int FISHTAG_CATFISH=33;
    public static final int FISHTAG_SEAL=34;
    public static final int FISHTAG_LIVER=35;
    public static final int FISHTAG_CORN=36;
    public static final int FISHTAG_SNAIL=37;
    public static final int FISHTAG_LIVE_CRAB=38;
    public static final int FISHTAG_FLY_DRY=39;
    public static final int FISHTAG_FLY_STREAMER=40;
    public static final int FISHTAG_FLY_WET=41;
    public static final int FISHTAG_RODENT=42;
    /**
     * 43 entries for tags 0 to 42; some tags reuse a category string, e.g. FISHTAG_CRANKBAIT and
     * FISHTAG_JIG show the crankbait and jigs names.
     */
    public static final int[] FISHTAG_NAMES={
            R.string.crankbait,
            R.string.spinnerbait,
            R.string.topwater,
            R.string.stinkbait,
            R.string.worm,
            R.string.crawfish,
            R.string.frog,
            R.string.jigs,
            R.string.nightcrawler,
            R.string.leech,
            R.string.anchovy,
            R.string.herring,
            R.string.spoon,
            R.string.squid,
            R.string.pileworm,
            R.string.shrimp,
            R.string.insect,
            R.string.piranha,
            R.string.mullet,
            R.string.smelt,
            R.string.plasticgrub,
            R.string.plasticswimbait,
            R.string.crab,
            R.string.eel,
            R.string.bottomfish,
            R.string.clam,
            R.string.minnow,
            R.string.mackerel,
            R.string.turtle,
            R.string.fruit,
            R.string.tilapia,
            R.string.giantworm,
            R.string.dough,
            R.string.catfish,
            R.string.seal,
            R.string.liver,
            R.string.corn,
            R.string.snail,
            R.string.livecrab,
            R.string.dry_fly,
            R.string.streamer_fly,
            R.string.wet_fly,
            R.string.rodent};

    /**
     * Public and not set by the base constructor, so each subclass assigns it; if one did not, it
     * would stay 0, which equals FISHTAG_CRANKBAIT.
     */
    public int FISH_TAG;
    protected int mId;
    protected int mCategory;
    protected int mNameResourceId;
    protected int mDescriptionResourceId;
    protected int mColor;
    protected int mPrice;
    /**
     * Once true, setPrice no longer changes mPrice.
     */
    protected boolean mRewardUnlockable=false;
    protected int mImageId;
    protected boolean mAlwaysUnlocked;
    /**
     * Only stored and returned here.
     */
    private int mSelectorPosition=0;

    public boolean isLiveBait(){return false;}

    /**
     * Called per retrieve step with the current depth and reel state; each subclass returns the
     * next depth, larger meaning deeper.
     */
    abstract  public float getRetrievalDepth(int color, float currentDepth, int reelForceUp, int reelSpeed, int rodOrientation);

    /**
     * Package-private, so only classes in this package can call it; the price starts at 0 and both
     * unlock flags start false until the setters run.
     */
    LureObject(int id,int name,int description, int color,int imgId){
        mId=id;
        mNameResourceId=name;
        mDescriptionResourceId=description;
        mColor=color;
        mImageId=imgId;
        mAlwaysUnlocked=false;
        mRewardUnlockable=false;
        mPrice=0;
    }
    public void setPrice(int p ){
        // Order matters: a price set before setRewardUnlock stays, but after it every setPrice
        // call is ignored.
        if(!mRewardUnlockable)mPrice=p;
    }
    public void setRewardUnlock(){
        mRewardUnlockable=true;
    }
    public String getRewardUnlockDescription(){
        // Returns a fixed English sentence for reward lures and an empty string otherwise, not a
        // string resource like the other texts.
        return mRewardUnlockable ? "This lure is a reward for completing a particular challenge" : "";
    }
    public void setAlwaysUnlocked(boolean b){
        mAlwaysUnlocked=b;
    }
    public int getPrice(){
        return mPrice;
    }
    public boolean isRewardUnlockable(){
        return mRewardUnlockable;
    }
    public boolean isAlwaysUnlocked(){
        return mAlwaysUnlocked;
    }
    public int getId(){
        return mId;
    }
    public static int getColorNameResourceId(int color){
        // No bounds check: a color outside 0 to 14 throws ArrayIndexOutOfBoundsException.
        return COLOR_NAMES[color];
    }

    public int getImageId(){return mImageId;}
    public int getColor(){return mColor;}
    public int getDescriptionId(){return mDescriptionResourceId;}
    public void setCategory(int cat){
        // Replaces whatever category the subclass constructor set.
        mCategory=cat;
    }
    public int getCategory(){return mCategory;}
    /**
     * Both lookups index by mColor, so the lure's color must be one of the COLOR_ constants.
     */
    public int getContrast(){return COLOR_CONTRAST[mColor];}
    public int getBrightness(){return COLOR_BRIGHTNESS[mColor];}

    public void setSelectorPosition(int i){mSelectorPosition=i;}
    public int getSelectorPosition(){return mSelectorPosition;}

    public String toString(Context c){
        // An overload, not Object.toString: the Context goes unused and the name comes from
        // Tacklebox by this lure's id.
        return Tacklebox.getLureName(mId);
    }


}
