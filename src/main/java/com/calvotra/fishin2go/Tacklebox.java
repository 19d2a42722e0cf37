/*
 * Builds the game's lure catalogue and keeps it in static state. createAndStock creates every lure
 * object and gives it one unlock setting (setAlwaysUnlocked, setPrice or setRewardUnlock). It
 * registers each lure twice: once in masterLures under its ID, and once through add into the
 * per-category list chosen by the lure's getCategory value. The private add* helpers are called
 * only from createAndStock, and it must run before add, getLureById or getDefaultLure, because
 * both collections are null until then. The integer ID constants are both map keys and indices
 * into lureNames, so getLureName works even before the catalogue is stocked.
 */
package com.calvotra.fishin2go;

import com.calvotra.fishin2go.gameobjects.lures.CrankBait;
import com.calvotra.fishin2go.gameobjects.lures.Fly;
import com.calvotra.fishin2go.gameobjects.lures.Jig;
import com.calvotra.fishin2go.gameobjects.lures.LiveBait;
import com.calvotra.fishin2go.gameobjects.lures.LureObject;
import com.calvotra.fishin2go.gameobjects.lures.SoftPlastic;
import com.calvotra.fishin2go.gameobjects.lures.SpinnerBait;
import com.calvotra.fishin2go.gameobjects.lures.Spoon;
import com.calvotra.fishin2go.gameobjects.lures.StinkBait;
import com.calvotra.fishin2go.gameobjects.lures.Topwater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * All members are static, so the catalogue is one shared instance for the whole process. Calling
 * createAndStock again replaces both collections with newly built lure objects, and any references
 * to the old objects held elsewhere stay attached to the discarded set.
 */
public class Tacklebox {
    private final static String TAG = Tacklebox.class.getSimpleName();

    /**
     * Outer index is a lure category, as returned by LureObject.getCategory; each inner list holds
     * that category's lures in the order add was called. createAndStock creates exactly nine inner
     * lists, so valid categories are 0 to 8.
     */
    public static Vector<ArrayList<LureObject>> lures;
    /**
     * Maps a lure ID to the same object instance that add placed in lures, so a change made
     * through getLureById is visible when walking the category lists, and the reverse. A second
     * put with an existing ID would replace the map entry while both objects stayed in the lists.
     */
    public static Map<Integer,LureObject> masterLures;



    // indexed by lure id
    public final static String[] lureNames = {"",
        "Silver Crankbait","Chartreuse Crankbait","Shad Crankbait","Fire Tiger Crankbait",
            "White Spinnerbait","Chartreuse Spinnerbait","Chartreuse Topwater Lure","Plastic Red Crawfish","Plastic Green Frog","Stinkbait",
            "Plastic Purple Worm","Red Topwater Lure","Brown Jig","Silver Topwater Lure","Green Jig",
            "Black Spinnerbait","Live Leech","Live Nightcrawler","Herring","Anchovy",
            "Blue Spoon","Squid","Smelt","Pile Worm","Blue Topwater Lure","Silver Spoon","Blue/White Jig","Silver Jig", "Red/White Jig", "Chartreuse Jig",
            "Purple Jig", "Shrimp", "Mullet", "Tilapia", "Red Spinnerbait", "Blue Panfish Spinner", "Blue Panfish Grub", "Pink Panfish Grub", "Purple Spinnerbait", "Blue Spinnerbait",
            "Brown Spinnerbait", "Orange Spinnerbait", "Green Spinnerbait", "Bait Fish Spoon", "Chartreuse Spoon", "Orange Spoon","Gold Spoon","Green Spoon", "Orange Buzzbait", "Purple Spoon",
            "Mackerel Spoon", "Red Plastic Crab", "Green Plastic Crab","Plastic Shrimp", "Plastic Eel", "White Plastic Shrimp", "Orange Plastic Shrimp", "Green Plastic Tube",
            "Brown Plastic Squid", "Pink Plastic Slug", "Plastic Sanddab",
            "Chartreuse Plastic Worm","Red Plastic Sandworm","Blue Plastic Minnow","Chartreuse Plastic Squid","Blue Plastic Squid","Pink Plastic Squid","White Plastic Worm","Clam",
            "Mackerel", "Minnow", "Camu-Camu", "Turtle","Giant Worm","Catfish", "Dough Bait","Grasshopper","Seal","Catfish",
            "Piranha","Turkey Liver","Corn","Snail","Live Crab", "Mosquito Dry Fly", "Black Dry Fly", "Brown Dry Fly", "White Dry Fly", "Purple Wet Fly",
            "Red Wet Fly", "Yellow Nymph Fly", "Green Nymph Fly", "Pink Nymph Fly", "Brown Nymph Fly", "Purple Streamer Fly", "Baitfish Fly","Blue Streamer Fly","Red Streamer Fly","Brown Streamer Fly",
            "White Streamer Fly", "Black Streamer Fly", "Orange Streamer Fly","Mouse"
            };

    /**
     * Each ID value is also the index of its display name in lureNames, which is why lureNames
     * starts with an empty placeholder at index 0; for example, ID_CRANKBAIT_SILVER = 1 reads
     * lureNames[1], "Silver Crankbait". A new ID needs its name at the matching array position, or
     * every later name shifts.
     */
    public final static int ID_CRANKBAIT_SILVER = 1;
    public final static int ID_CRANKBAIT_CHARTREUSE = 2;
    public final static int ID_CRANKBAIT_SHAD = 3;
    public final static int ID_CRANKBAIT_FIRETIGER = 4;
    public final static int ID_SPINNERBAIT_WHITE = 5;
    public final static int ID_SPINNERBAIT_CHARTREUSE = 6;
    public final static int ID_TOPWATER_CHARTREUSE = 7;
    public final static int ID_SOFTPLASTIC_CRAWFISH_RED = 8;
    public final static int ID_SOFTPLASTIC_FROG_GREEN = 9;
    public final static int ID_BAITS_STINKBAIT = 10;
    public final static int ID_SOFTPLASTIC_WORM_PURPLE = 11;
    public final static int ID_TOPWATER_RED = 12;
    public final static int ID_JIG_BROWN = 13;
    public final static int ID_TOPWATER_SILVER = 14;
    public final static int ID_JIG_GREEN = 15;
    public final static int ID_SPINNERBAIT_BLACK = 16;
    public final static int ID_BAITS_LEECH = 17;
    public final static int ID_BAITS_NIGHTCRAWLER = 18;
    public final static int ID_BAITS_HERRING = 19;
    public final static int ID_BAITS_ANCHOVY = 20;
    public final static int ID_SPOON_BLUE = 21;
    public final static int ID_BAITS_SQUID = 22;
    public final static int ID_BAITS_SMELT = 23;
    public final static int ID_BAITS_PILEWORM = 24;
    public final static int ID_TOPWATER_BLUE = 25;
    public final static int ID_SPOON_SILVER = 26;
    public final static int ID_JIG_BLUE = 27;
    public final static int ID_JIG_SILVER = 28;
    public final static int ID_JIG_RED = 29;
    public final static int ID_JIG_CHARTREUSE = 30;
    public final static int ID_JIG_PURPLE = 31;
    public final static int ID_BAIT_SHRIMP = 32;
    public final static int ID_BAIT_MULLET = 33;
    public final static int ID_BAIT_TILAPIA = 34;
    public final static int ID_SPINNERBAIT_RED = 35;
    public final static int ID_SPINNERBAIT_PANFISH_BLUE = 36;
    public final static int ID_SPECIAL_PANFISH_BLUE = 37;
    public final static int ID_SPECIAL_PANFISH_PINK = 38;
    public final static int ID_SPINNERBAIT_PURPLE = 39;
    public final static int ID_SPINNERBAIT_BLUE = 40;
    public final static int ID_SPINNERBAIT_BROWN = 41;
    public final static int ID_SPINNERBAIT_ORANGE = 42;
    public final static int ID_SPINNERBAIT_GREEN = 43;
    // spoons
    public final static int ID_SPOON_BAITFISH = 44;
    /**
     * The grouping comments do not bound the kinds: within 44 to 51, value 49 is
     * ID_TOPWATER_ORANGE, named "Orange Buzzbait" in lureNames, and addTopwater registers it.
     */
    public final static int ID_SPOON_CHARTREUSE = 45;
    public final static int ID_SPOON_ORANGE = 46;
    public final static int ID_SPOON_GOLD = 47;
    public final static int ID_SPOON_GREEN = 48;
    public final static int ID_TOPWATER_ORANGE = 49;
    public final static int ID_SPOON_PURPLE = 50;
    public final static int ID_SPOON_MACKEREL = 51;
    public final static int ID_PLASTIC_CRAB_RED = 52;
    public final static int ID_PLASTIC_CRAB_GREEN = 53;
    public final static int ID_PLASTIC_SHRIMP_GREY = 54;
    public final static int ID_PLASTIC_EEL_BROWN = 55;
    public final static int ID_PLASTIC_SHRIMP_WHITE = 56;
    public final static int ID_PLASTIC_SHRIMP_ORANGE = 57;
    public final static int ID_PLASTIC_TUBE_GREEN = 58;
    public final static int ID_PLASTIC_SQUID_BROWN = 59;
    public final static int ID_PLASTIC_SLUG_PINK = 60;
    public final static int ID_PLASTIC_SANDDAB = 61;
    public final static int ID_PLASTIC_WORM_CHARTREUSE = 62;
    public final static int ID_PLASTIC_SANDWORM_RED = 63;
    public final static int ID_PLASTIC_MINNOW_BLUE = 64;
    public final static int ID_PLASTIC_SQUID_CHARTREUSE = 65;
    public final static int ID_PLASTIC_SQUID_BLUE = 66;
    public final static int ID_PLASTIC_SQUID_PINK = 67;
    public final static int ID_PLASTIC_WORM_WHITE = 68;
    // baits
    public final static int ID_BAIT_CLAM = 69;
    /**
     * The prefix of an ID does not pick the method that registers it. For example, the ID_SPECIAL_
     * values 72, 73 and 78 to 80 are built in addSpecial, as are ID_BAIT_CORN and ID_BAIT_MOUSE,
     * while ID_SPECIAL_PANFISH_BLUE and ID_SPECIAL_PANFISH_PINK are built in addSoftPlastics.
     */
    public final static int ID_BAIT_MACKEREL = 70;
    public final static int ID_BAITS_MINNOW = 71;
    public final static int ID_SPECIAL_CAMUCAMU = 72;
    public final static int ID_SPECIAL_TURTLE = 73;
    public final static int ID_BAITS_GIANTWORM = 74;
    public final static int ID_BAITS_CATFISH = 75;
    public final static int ID_BAITS_DOUGH = 76;
    public final static int ID_BAITS_GRASSHOPPER = 77;
    public final static int ID_SPECIAL_SEAL = 78;
    public final static int ID_SPECIAL_CATFISH = 79;
    public final static int ID_SPECIAL_PIRANHA = 80;
    public final static int ID_BAIT_TURKEYLIVER = 81;
    public final static int ID_BAIT_CORN = 82;
    public final static int ID_BAIT_SNAIL = 83;
    public final static int ID_BAIT_LIVECRAB = 84;
    // dry flies
    public final static int ID_FLY_DRY_NATURAL = 85;
    /**
     * IDs 85 to 88 map to the four "Dry Fly" names at the same indices in lureNames, from
     * "Mosquito Dry Fly" to "White Dry Fly".
     */
    public final static int ID_FLY_DRY_BLACK = 86;
    public final static int ID_FLY_DRY_BROWN = 87;
    public final static int ID_FLY_DRY_WHITE = 88;
    // wet flies
    public final static int ID_FLY_WET_PURPLE = 89;
    public final static int ID_FLY_WET_RED = 90;
    /**
     * IDs 91 to 94 are nymphs and 95 to 102 are streamers; addFlies builds all of 85 to 102 as Fly
     * objects.
     */
    public final static int ID_FLY_NYMPH_YELLOW = 91;
    public final static int ID_FLY_NYMPH_GREEN = 92;
    public final static int ID_FLY_NYMPH_PINK = 93;
    public final static int ID_FLY_NYMPH_NATURAL = 94;
    public final static int ID_FLY_STREAMER_PURPLE = 95;
    public final static int ID_FLY_STREAMER_BAITFISH = 96;
    public final static int ID_FLY_STREAMER_BLUE = 97;
    public final static int ID_FLY_STREAMER_RED = 98;
    public final static int ID_FLY_STREAMER_BROWN = 99;
    public final static int ID_FLY_STREAMER_WHITE = 100;
    public final static int ID_FLY_STREAMER_BLACK = 101;
    public final static int ID_FLY_STREAMER_ORANGE = 102;
    /**
     * This is the highest ID, and "Mouse" is the last entry of lureNames, at index 103; a new lure
     * would take 104 and append its name after "Mouse".
     */
    public final static int ID_BAIT_MOUSE = 103;


    /**
     * Rebuilds both collections from scratch, then fills them. The crankbaits are created inline,
     * and the other kinds come from the add* helpers called below. The nine empty lists must exist
     * before the first add call, because add looks up a list by category and does not create one.
     */
    public static void createAndStock() {
        Tacklebox.masterLures = new HashMap<>();
        // one list per lure category
        lures = new Vector<>(LureObject.CATEGORY_NAMES.length);
        // Vector.add(index, element) requires index to be no greater than the current size, so
        // these inserts must run in this 0-to-8 order. The constructor argument above is only the
        // initial capacity and does not change the resulting size of nine.
        lures.add(0,new ArrayList<LureObject>());
        lures.add(1,new ArrayList<LureObject>());
        lures.add(2,new ArrayList<LureObject>());
        lures.add(3,new ArrayList<LureObject>());
        lures.add(4,new ArrayList<LureObject>());
        lures.add(5,new ArrayList<LureObject>());
        lures.add(6,new ArrayList<LureObject>());
        lures.add(7,new ArrayList<LureObject>());
        lures.add(8,new ArrayList<LureObject>());

        CrankBait cb;

        // Each lure is created, given its unlock setting, put in masterLures and passed to add.
        // Both registrations are needed: skipping put makes getLureById return null for the ID,
        // and skipping add leaves the lure out of every category list.
        cb = new CrankBait(ID_CRANKBAIT_SILVER, R.string.crankbait, R.string.crankbait_floating20, 0, R.drawable.lure_crankbait_silver,true,25);
        cb.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_CRANKBAIT_SILVER,cb);
        add(cb);

        cb = new CrankBait(ID_CRANKBAIT_CHARTREUSE, R.string.crankbait, R.string.crankbait_chartreuse, 2, R.drawable.lure_crankbait_chartreuse,false,25);
        cb.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_CRANKBAIT_CHARTREUSE,cb);
        add(cb);

        cb = new CrankBait(ID_CRANKBAIT_SHAD, R.string.crankbait, R.string.crankbait_shad, 3, R.drawable.lure_crankbait_shad,false,35);
        cb.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_CRANKBAIT_SHAD,cb);
        add(cb);

        cb = new CrankBait(ID_CRANKBAIT_FIRETIGER, R.string.crankbait, R.string.crankbait_diving25, 4, R.drawable.lure_crankbait_firetiger,true,35);
        cb.setAlwaysUnlocked(true);
        // Here add runs before put, unlike the three blocks above. The order does not matter,
        // because the map and the lists are independent and both receive the same object.
        add(cb);
        Tacklebox.masterLures.put(ID_CRANKBAIT_FIRETIGER,cb);

        // The order of these calls sets each lure's position inside its category list, since add
        // only appends. getDefaultLure returns whichever lure reached list 0 first, so reordering
        // these calls can change the default.
        addSpinnerBaits();

        addSpoons();

        addTopwater();

        addSoftPlastics();

        addBaits();

        addJigs();

        addSpecial();

        addFlies();
    }


    /**
     * Registers every fly (IDs 85 to 102). Four are always unlocked (85, 89, 91, 97), two are
     * reward-unlocked (96, 102) and the remaining twelve are priced: 120 for the dry, wet and
     * nymph flies and 200 for the streamers.
     */
    private static void addFlies() {
        LureObject f;

        // Every fly passes R.string.empty as its second argument. The last argument is 39 for each
        // dry fly, 41 for each wet and nymph fly and 40 for each streamer, matching the three
        // description resources used.
        f = new Fly(ID_FLY_DRY_NATURAL, R.string.empty, R.string.dry_fly_description, 3, R.drawable.fly_dry_mosquito, 39);
        f.setAlwaysUnlocked(true);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_DRY_NATURAL,f);

        f = new Fly(ID_FLY_DRY_BLACK, R.string.empty, R.string.dry_fly_description, 10, R.drawable.fly_dry_gnat, 39);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_DRY_BLACK,f);

        f = new Fly(ID_FLY_DRY_BROWN, R.string.empty, R.string.dry_fly_description, 7, R.drawable.fly_dry_cicada, 39);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_DRY_BROWN,f);

        f = new Fly(ID_FLY_DRY_WHITE, R.string.empty, R.string.dry_fly_description, 1, R.drawable.fly_dry_white, 39);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_DRY_WHITE,f);

        f = new Fly(ID_FLY_WET_PURPLE, R.string.empty, R.string.wet_fly_description, 5, R.drawable.fly_wet_purple, 41);
        f.setAlwaysUnlocked(true);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_WET_PURPLE,f);

        f = new Fly(ID_FLY_WET_RED, R.string.empty, R.string.wet_fly_description, 9, R.drawable.fly_wet_red, 41);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_WET_RED,f);

        f = new Fly(ID_FLY_NYMPH_YELLOW, R.string.empty, R.string.wet_fly_description, 2, R.drawable.fly_nymph_yellow, 41);
        f.setAlwaysUnlocked(true);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_NYMPH_YELLOW,f);

        f = new Fly(ID_FLY_NYMPH_GREEN, R.string.empty, R.string.wet_fly_description, 6, R.drawable.fly_nymph_green, 41);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_NYMPH_GREEN,f);

        f = new Fly(ID_FLY_NYMPH_PINK, R.string.empty, R.string.wet_fly_description, 14, R.drawable.fly_nymph_pink, 41);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_NYMPH_PINK,f);

        f = new Fly(ID_FLY_NYMPH_NATURAL, R.string.empty, R.string.wet_fly_description, 8, R.drawable.fly_nymph_natural, 41);
        f.setPrice(120);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_NYMPH_NATURAL,f);

        f = new Fly(ID_FLY_STREAMER_PURPLE, R.string.empty, R.string.streamer_fly_description, 5, R.drawable.fly_streamer_purple, 40);
        f.setPrice(200);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_PURPLE,f);

        f = new Fly(ID_FLY_STREAMER_BAITFISH, R.string.empty, R.string.streamer_fly_description, 8, R.drawable.fly_streamer_minnow, 40);
        // Reward-unlocked entries get no setPrice call, so they carry whatever price the Fly
        // constructor leaves.
        f.setRewardUnlock();
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_BAITFISH,f);

        f = new Fly(ID_FLY_STREAMER_BLUE, R.string.empty, R.string.streamer_fly_description, 11, R.drawable.fly_streamer_blue, 40);
        f.setAlwaysUnlocked(true);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_BLUE,f);

        f = new Fly(ID_FLY_STREAMER_RED, R.string.empty, R.string.streamer_fly_description, 9, R.drawable.fly_streamer_red, 40);
        f.setPrice(200);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_RED,f);

        f = new Fly(ID_FLY_STREAMER_BROWN, R.string.empty, R.string.streamer_fly_description, 7, R.drawable.fly_streamer_brown, 40);
        f.setPrice(200);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_BROWN,f);

        f = new Fly(ID_FLY_STREAMER_WHITE, R.string.empty, R.string.streamer_fly_description, 1, R.drawable.fly_streamer_white, 40);
        f.setPrice(200);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_WHITE,f);

        f = new Fly(ID_FLY_STREAMER_BLACK, R.string.empty, R.string.streamer_fly_description, 10, R.drawable.fly_streamer_black, 40);
        f.setPrice(200);
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_BLACK,f);

        f = new Fly(ID_FLY_STREAMER_ORANGE, R.string.empty, R.string.streamer_fly_description,12, R.drawable.fly_streamer_orange, 40);
        f.setRewardUnlock();
        add(f);
        Tacklebox.masterLures.put(ID_FLY_STREAMER_ORANGE,f);
    }

    /**
     * Registers the soft plastics and related lures. Not every object here is a SoftPlastic, and
     * each one lands in the list for the category its own object reports, not necessarily a shared
     * soft-plastic list.
     */
    private static void addSoftPlastics() {
        SoftPlastic sp;

        sp = new SoftPlastic(ID_SOFTPLASTIC_CRAWFISH_RED, R.string.softplastics, R.string.empty, 9, R.drawable.lure_softplastic_redcrawfish,5);
        sp.setAlwaysUnlocked(true);
        add(sp);
        Tacklebox.masterLures.put(ID_SOFTPLASTIC_CRAWFISH_RED,sp);

        // Built as a Topwater rather than a SoftPlastic, so add files it under the category a
        // Topwater object reports, even though its name resource is R.string.softplastics.
        Topwater tw = new Topwater(ID_SOFTPLASTIC_FROG_GREEN, R.string.softplastics, R.string.empty, 6, R.drawable.lure_softplastic_greenfrog,2);
        tw.setAlwaysUnlocked(true);
        add(tw);
        Tacklebox.masterLures.put(ID_SOFTPLASTIC_FROG_GREEN,tw);

        sp = new SoftPlastic(ID_SOFTPLASTIC_WORM_PURPLE, R.string.softplastics, R.string.empty, 5, R.drawable.lure_softplastic_purpleworm,4);
        sp.setAlwaysUnlocked(true);
        add(sp);
        Tacklebox.masterLures.put(ID_SOFTPLASTIC_WORM_PURPLE,sp);

        sp = new SoftPlastic(ID_PLASTIC_SLUG_PINK, R.string.softplastics, R.string.empty, 14, R.drawable.lure_plastic_slug_pink,20);
        sp.setRewardUnlock();
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SLUG_PINK,sp);

        sp = new SoftPlastic(ID_PLASTIC_TUBE_GREEN, R.string.softplastics, R.string.empty, 14, R.drawable.lure_tube_green,20);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_TUBE_GREEN,sp);

        // This entry uses the spinnerbait name resource but is a SoftPlastic object, and add
        // routes by the object's category, not by the name resource. Its drawable is also used by
        // ID_SPECIAL_PANFISH_PINK below and by ID_SPINNERBAIT_PANFISH_BLUE in addSpinnerBaits.
        sp = new SoftPlastic(ID_SPECIAL_PANFISH_BLUE, R.string.spinnerbait, R.string.empty, 11, R.drawable.lure_special_panfish_spinner,20);
        sp.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPECIAL_PANFISH_BLUE,sp);
        add(sp);

        sp = new SoftPlastic(ID_SPECIAL_PANFISH_PINK, R.string.spinnerbait, R.string.empty, 14, R.drawable.lure_special_panfish_spinner,20);
        sp.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPECIAL_PANFISH_PINK,sp);
        add(sp);

        sp = new SoftPlastic(ID_PLASTIC_MINNOW_BLUE, R.string.softplastics, R.string.empty, 11, R.drawable.lure_plastic_minnow_blue,21);
        sp.setRewardUnlock();
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_MINNOW_BLUE,sp);

        sp = new SoftPlastic(ID_PLASTIC_WORM_CHARTREUSE, R.string.softplastics, R.string.empty, 2, R.drawable.lure_plastic_worm_chartreuse,4);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_WORM_CHARTREUSE,sp);

        sp = new SoftPlastic(ID_PLASTIC_WORM_WHITE, R.string.softplastics, R.string.empty, 1, R.drawable.lure_plastic_worm_white,4);
        sp.setRewardUnlock();
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_WORM_WHITE,sp);

        sp = new SoftPlastic(ID_PLASTIC_SANDWORM_RED, R.string.softplastics, R.string.empty, 9, R.drawable.lure_plastic_sandworm_red,14);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SANDWORM_RED,sp);

        sp = new SoftPlastic(ID_PLASTIC_SHRIMP_GREY, R.string.softplastics, R.string.empty, 3, R.drawable.lure_plastic_shrimp_grey,15);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SHRIMP_GREY,sp);

        sp = new SoftPlastic(ID_PLASTIC_SHRIMP_WHITE, R.string.softplastics, R.string.empty, 1, R.drawable.lure_plastic_shrimp_white,15);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SHRIMP_WHITE,sp);

        sp = new SoftPlastic(ID_PLASTIC_SHRIMP_ORANGE, R.string.softplastics, R.string.empty, 12, R.drawable.lure_plastic_shrimp_orange,15);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SHRIMP_ORANGE,sp);

        sp = new SoftPlastic(ID_PLASTIC_CRAB_RED, R.string.softplastics, R.string.empty, 9, R.drawable.lure_plastic_crab_red,22);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_CRAB_RED,sp);

        sp = new SoftPlastic(ID_PLASTIC_CRAB_GREEN, R.string.softplastics, R.string.empty, 9, R.drawable.lure_plastic_crab_green,22);
        sp.setRewardUnlock();
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_CRAB_GREEN,sp);

        sp = new SoftPlastic(ID_PLASTIC_SQUID_CHARTREUSE, R.string.softplastics, R.string.empty, 2, R.drawable.lure_plastic_squid_chartreuse,13);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SQUID_CHARTREUSE,sp);

        sp = new SoftPlastic(ID_PLASTIC_SQUID_BLUE, R.string.softplastics, R.string.empty, 11, R.drawable.lure_plastic_squid_blue,13);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SQUID_BLUE,sp);

        sp = new SoftPlastic(ID_PLASTIC_SQUID_BROWN, R.string.softplastics, R.string.empty, 7, R.drawable.lure_plastic_squid_brown,13);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SQUID_BROWN,sp);

        sp = new SoftPlastic(ID_PLASTIC_SQUID_PINK, R.string.softplastics, R.string.empty, 14, R.drawable.lure_plastic_squid_pink,13);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SQUID_PINK,sp);

        sp = new SoftPlastic(ID_PLASTIC_EEL_BROWN, R.string.softplastics, R.string.empty, 7, R.drawable.lure_plastic_eel,23);
        sp.setPrice(120);
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_EEL_BROWN,sp);

        sp = new SoftPlastic(ID_PLASTIC_SANDDAB, R.string.softplastics, R.string.empty, 8, R.drawable.lure_plastic_sanddab,24);
        sp.setRewardUnlock();
        add(sp);
        Tacklebox.masterLures.put(ID_PLASTIC_SANDDAB,sp);

    }

    /**
     * Registers the five topwater lures, all passing 2 as the last constructor argument. Four are
     * always unlocked, and ID_TOPWATER_ORANGE is reward-unlocked.
     */
    private static void addTopwater() {
        Topwater tw;

        tw = new Topwater(ID_TOPWATER_CHARTREUSE, R.string.topwater, R.string.empty, 2, R.drawable.lure_topwater_chartreuse,2);
        tw.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_TOPWATER_CHARTREUSE,tw);
        add(tw);

        tw = new Topwater(ID_TOPWATER_RED, R.string.topwater, R.string.empty, 9, R.drawable.lure_topwater_red,2);
        tw.setAlwaysUnlocked(true);
        add(tw);
        Tacklebox.masterLures.put(ID_TOPWATER_RED,tw);

        tw = new Topwater(ID_TOPWATER_SILVER, R.string.topwater, R.string.empty, 0, R.drawable.lure_topwater_silver,2);
        tw.setAlwaysUnlocked(true);
        add(tw);
        Tacklebox.masterLures.put(ID_TOPWATER_SILVER,tw);

        tw = new Topwater(ID_TOPWATER_BLUE, R.string.topwater, R.string.empty, 11, R.drawable.lure_topwater_blue,2);
        tw.setAlwaysUnlocked(true);
        add(tw);
        Tacklebox.masterLures.put(ID_TOPWATER_BLUE,tw);

        tw = new Topwater(ID_TOPWATER_ORANGE, R.string.topwater, R.string.empty, 12, R.drawable.lure_topwater_orange,2);
        tw.setRewardUnlock();
        add(tw);
        Tacklebox.masterLures.put(ID_TOPWATER_ORANGE,tw);
    }

    /**
     * Mixes two types: StinkBait uses a five-argument constructor with no trailing number, while
     * LiveBait takes a sixth argument. Each object's own category decides its list in add, so the
     * stink baits and live baits can end up in different lists.
     */
    private static void addBaits() {
        LureObject bait;

        bait = new StinkBait(ID_BAITS_STINKBAIT, R.string.stinkbait, R.string.stinkbait_description,5,R.drawable.lure_stinkbait);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_STINKBAIT,bait);

        bait = new StinkBait(ID_BAITS_DOUGH, R.string.dough, R.string.stinkbait_description,5,R.drawable.lure_bait_dough);
        bait.setPrice(70);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_DOUGH,bait);

        // Priced baits in this method use three tiers: 70 (dough bait, grasshopper, minnow), 150
        // (mullet, snail) and 400 (live crab).
        bait = new LiveBait(ID_BAITS_GRASSHOPPER, R.string.grasshopper, R.string.livebait_description,7,R.drawable.lure_bait_grasshopper,16);
        bait.setPrice(70);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_GRASSHOPPER,bait);

        bait = new LiveBait(ID_BAITS_NIGHTCRAWLER, R.string.nightcrawler, R.string.livebait_description,7,R.drawable.lure_bait_nightcrawler,8);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_NIGHTCRAWLER,bait);

        bait = new LiveBait(ID_BAITS_LEECH, R.string.leech, R.string.livebait_description,10,R.drawable.lure_bait_leech,9);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_LEECH,bait);

        bait = new LiveBait(ID_BAITS_HERRING, R.string.herring, R.string.salmonbait_description,8,R.drawable.lure_herring,11);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_HERRING,bait);

        bait = new LiveBait(ID_BAITS_MINNOW, R.string.minnow, R.string.livebait_description,8,R.drawable.lure_bait_minnow,26);
        bait.setPrice(70);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_MINNOW,bait);

        bait = new LiveBait(ID_BAITS_ANCHOVY, R.string.anchovy, R.string.salmonbait_description,8,R.drawable.lure_anchovy,10);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_ANCHOVY,bait);

        bait = new LiveBait(ID_BAITS_SQUID, R.string.squid, R.string.salmonbait_description,8,R.drawable.lure_bait_squid,13);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_SQUID,bait);

        bait = new LiveBait(ID_BAITS_SMELT, R.string.smelt, R.string.salmonbait_description,8,R.drawable.lure_bait_smelt,10);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_SMELT,bait);

        bait = new LiveBait(ID_BAITS_PILEWORM, R.string.pileworm, R.string.salmonbait_description,8,R.drawable.lure_bait_pileworm,14);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_PILEWORM,bait);

        bait = new LiveBait(ID_BAIT_SHRIMP, R.string.shrimp, R.string.livebait_description,8,R.drawable.lure_bait_shrimp,15);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_SHRIMP,bait);

        // Uses a species name resource and a fish drawable for its name and image, unlike the
        // other baits, which use lure_ or bait resources.
        bait = new LiveBait(ID_BAIT_MACKEREL, R.string.species_mackerel, R.string.salmonbait_description,8,R.drawable.fish_mackerel,27);
        bait.setRewardUnlock();
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_MACKEREL,bait);

        bait = new LiveBait(ID_BAIT_CLAM, R.string.clam, R.string.salmonbait_description,8,R.drawable.lure_bait_clam,25);
        bait.setRewardUnlock();
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_CLAM,bait);

        bait = new LiveBait(ID_BAIT_MULLET, R.string.mullet, R.string.livebait_description,8,R.drawable.lure_bait_mullet,18);
        bait.setPrice(150);
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_MULLET,bait);

        bait = new LiveBait(ID_BAIT_TILAPIA, R.string.tilapia, R.string.livebait_description,8,R.drawable.lure_bait_tilapia,30);
        bait.setRewardUnlock();
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_TILAPIA,bait);

        bait = new LiveBait(ID_BAITS_GIANTWORM, R.string.giantworm, R.string.livebait_description,8,R.drawable.lure_bait_giantworm,31);
        bait.setRewardUnlock();
        add(bait);
        Tacklebox.masterLures.put(ID_BAITS_GIANTWORM,bait);

        // R.string.turkeyliver is passed as both the name and the description argument.
        bait = new LiveBait(ID_BAIT_TURKEYLIVER, R.string.turkeyliver, R.string.turkeyliver,7,R.drawable.lure_turkeyliver,35);
        bait.setAlwaysUnlocked(true);
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_TURKEYLIVER,bait);

        bait = new LiveBait(ID_BAIT_SNAIL, R.string.snail, R.string.livebait_description,7,R.drawable.lure_snail,37);
        bait.setPrice(150);
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_SNAIL,bait);

        bait = new LiveBait(ID_BAIT_LIVECRAB, R.string.livecrab, R.string.livebait_description,8,R.drawable.lure_live_crab,38);
        bait.setPrice(400);
        add(bait);
        Tacklebox.masterLures.put(ID_BAIT_LIVECRAB,bait);
    }

    /**
     * Registers the seven jigs with the five-argument Jig constructor. Every jig is always
     * unlocked, so none of them has a price or reward setting.
     */
    private static void addJigs() {
        LureObject jig;

        jig = new Jig(ID_JIG_BROWN,R.string.jigs, R.string.empty, 7,R.drawable.lure_jig_brown);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_BROWN,jig);

        jig = new Jig(ID_JIG_GREEN,R.string.jigs,R.string.empty,6,R.drawable.lure_jig_green);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_GREEN,jig);

        jig = new Jig(ID_JIG_BLUE,R.string.jigs,R.string.empty,11,R.drawable.lure_jig_blue);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_BLUE,jig);

        jig = new Jig(ID_JIG_SILVER,R.string.jigs,R.string.empty,0,R.drawable.lure_jig_silver);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_SILVER,jig);

        jig = new Jig(ID_JIG_RED,R.string.jigs,R.string.empty,9,R.drawable.lure_jig_red);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_RED,jig);

        jig = new Jig(ID_JIG_CHARTREUSE,R.string.jigs,R.string.empty,2,R.drawable.lure_jig_chartreuse);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_CHARTREUSE,jig);

        jig = new Jig(ID_JIG_PURPLE,R.string.jigs,R.string.empty,5,R.drawable.lure_jig_purple);
        jig.setAlwaysUnlocked(true);
        add(jig);
        Tacklebox.masterLures.put(ID_JIG_PURPLE,jig);
    }

    /**
     * Spoon's category picks the list these spoons go in. Priced spoons cost 100.
     */
    private static void addSpoons() {
        LureObject spoon;

        // spoon is typed as LureObject, so only LureObject methods are called on it; the Spoon
        // subclass is chosen only through the constructor. Every spoon passes 12 as its last
        // argument.
        spoon = new Spoon(ID_SPOON_BLUE, R.string.spoon, R.string.empty, 11,R.drawable.lure_bluespoon,12);
        spoon.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_SPOON_BLUE,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_SILVER, R.string.spoon, R.string.empty, 0,R.drawable.lure_silverspoon,12);
        spoon.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_SPOON_SILVER,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_CHARTREUSE,R.string.spoon,R.string.empty,2,R.drawable.lure_spoon_chartreuse,12);
        spoon.setPrice(100);
        Tacklebox.masterLures.put(ID_SPOON_CHARTREUSE,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_ORANGE,R.string.spoon,R.string.empty,12,R.drawable.lure_spoon_orange,12);
        spoon.setPrice(100);
        Tacklebox.masterLures.put(ID_SPOON_ORANGE,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_GOLD,R.string.spoon,R.string.empty,13,R.drawable.lure_spoon_gold,12);
        spoon.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPOON_GOLD,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_GREEN,R.string.spoon,R.string.empty,6,R.drawable.lure_spoon_green,12);
        spoon.setPrice(100);
        Tacklebox.masterLures.put(ID_SPOON_GREEN,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_PURPLE,R.string.spoon,R.string.empty,5,R.drawable.lure_spoon_purple,12);
        spoon.setPrice(100);
        Tacklebox.masterLures.put(ID_SPOON_PURPLE,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_BAITFISH,R.string.spoon,R.string.empty,3,R.drawable.lure_spoon_shad,12);
        spoon.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPOON_BAITFISH,spoon);
        add(spoon);

        spoon = new Spoon(ID_SPOON_MACKEREL,R.string.spoon,R.string.empty,8,R.drawable.lure_spoon_babybass,12);
        spoon.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPOON_MACKEREL,spoon);
        add(spoon);
    }

    /**
     * Builds the special lures as SpinnerBait objects, then overrides each category to
     * LureObject.CAT_SPECIALLURES so they are kept apart from the regular spinnerbaits. Prices
     * here range from 160 to 400, and ID_BAIT_CORN is the only one always unlocked.
     */
    private static void addSpecial() {
        LureObject lure;

        lure = new SpinnerBait(ID_SPECIAL_CAMUCAMU,R.string.speciallures, R.string.empty, 8,R.drawable.lure_special_camucamu,29);
        lure.setPrice(160);
        // setCategory must run before add, because add reads getCategory to choose the list.
        // Calling it after add would leave the lure in the SpinnerBait list while getCategory
        // reported the special category.
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_SPECIAL_CAMUCAMU,lure);
        add(lure);

        lure = new SpinnerBait(ID_SPECIAL_TURTLE,R.string.speciallures, R.string.empty, 8,R.drawable.lure_special_turtle,28);
        lure.setPrice(160);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_SPECIAL_TURTLE,lure);
        add(lure);

        lure = new SpinnerBait(ID_SPECIAL_CATFISH,R.string.speciallures, R.string.empty, 8,R.drawable.lure_catfish,33);
        lure.setPrice(200);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_SPECIAL_CATFISH,lure);
        add(lure);

        lure = new SpinnerBait(ID_SPECIAL_PIRANHA,R.string.speciallures, R.string.empty, 8,R.drawable.lure_bait_piranha,17);
        lure.setPrice(200);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_SPECIAL_PIRANHA,lure);
        add(lure);

        // Unlike the other entries in this method, which pass R.string.speciallures, this one
        // passes R.string.baitdesc_seal as its name resource.
        lure = new SpinnerBait(ID_SPECIAL_SEAL,R.string.baitdesc_seal, R.string.empty, 8,R.drawable.lure_seal,34);
        lure.setPrice(250);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_SPECIAL_SEAL,lure);
        add(lure);

        lure = new SpinnerBait(ID_BAIT_CORN,R.string.speciallures, R.string.empty, 13,R.drawable.lure_corn,36);
        lure.setAlwaysUnlocked(true);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_BAIT_CORN,lure);
        add(lure);

        lure = new SpinnerBait(ID_BAIT_MOUSE,R.string.speciallures, R.string.empty, 7,R.drawable.bait_mouse,42);
        lure.setPrice(400);
        lure.setCategory(LureObject.CAT_SPECIALLURES);
        Tacklebox.masterLures.put(ID_BAIT_MOUSE,lure);
        add(lure);
    }

    /**
     * Registers the regular spinnerbaits, each passing 1 as its last argument. Three are always
     * unlocked (white, chartreuse, black), three are priced at 70 (brown, green, orange), and the
     * rest are reward-unlocked.
     */
    private static void addSpinnerBaits() {
        LureObject spinner;

        spinner = new SpinnerBait(ID_SPINNERBAIT_WHITE,R.string.spinnerbait, R.string.empty, 1,R.drawable.lure_spinnerbait_white,1);
        spinner.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_WHITE,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_CHARTREUSE,R.string.spinnerbait, R.string.empty, 2,R.drawable.lure_spinnerbait_chartreuse,1);
        spinner.setAlwaysUnlocked(true);
        add(spinner);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_CHARTREUSE,spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_BLACK,R.string.spinnerbait, R.string.empty, 10,R.drawable.lure_spinnerbait_black,1);
        spinner.setAlwaysUnlocked(true);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_BLACK,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_RED,R.string.spinnerbait, R.string.empty, 9,R.drawable.lure_spinnerbait_red,1);
        spinner.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPINNERBAIT_RED,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_BLUE,R.string.spinnerbait, R.string.empty, 11,R.drawable.lure_spinnerbait_blue,1);
        spinner.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPINNERBAIT_BLUE,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_PURPLE,R.string.spinnerbait, R.string.empty, 5,R.drawable.lure_spinnerbait_purple,1);
        spinner.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPINNERBAIT_PURPLE,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_BROWN,R.string.spinnerbait, R.string.empty, 7,R.drawable.lure_spinnerbait_brown,1);
        spinner.setPrice(70);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_BROWN,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_GREEN,R.string.spinnerbait, R.string.empty, 6,R.drawable.lure_spinnerbait_green,1);
        spinner.setPrice(70);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_GREEN,spinner);
        add(spinner);

        spinner = new SpinnerBait(ID_SPINNERBAIT_ORANGE,R.string.spinnerbait, R.string.empty, 12,R.drawable.lure_spinnerbait_orange,1);
        spinner.setPrice(70);
        Tacklebox.masterLures.put(ID_SPINNERBAIT_ORANGE,spinner);
        add(spinner);

        // Shares its drawable with the two panfish entries built in addSoftPlastics, but it is a
        // separate SpinnerBait under its own ID, 36.
        spinner = new SpinnerBait(ID_SPINNERBAIT_PANFISH_BLUE,R.string.spinnerbait, R.string.empty, 0,R.drawable.lure_special_panfish_spinner,1);
        spinner.setRewardUnlock();
        Tacklebox.masterLures.put(ID_SPINNERBAIT_PANFISH_BLUE,spinner);
        add(spinner);
    }

    /**
     * Appends the lure to the list at index lure.getCategory(). This throws NullPointerException
     * if createAndStock has not yet built lures, and ArrayIndexOutOfBoundsException for a category
     * outside 0 to 8. The same lure added twice appears twice in the list.
     */
    public static void add(LureObject lure) {
        ArrayList<LureObject> cat = lures.get(lure.getCategory());
        cat.add(lure);
    }


    public static LureObject getLureById(int id) {
        // The int is boxed to an Integer key. The HashMap returns null for an ID that was never
        // put, so callers must handle a missing lure. Before createAndStock runs, masterLures is
        // null and this call throws NullPointerException.
        return masterLures.get(id);
    }

    public static LureObject getDefaultLure() {
        // Returns the first lure appended to category list 0, which depends on the call order in
        // createAndStock. It throws IndexOutOfBoundsException if no lure reports category 0, and
        // NullPointerException before the catalogue is stocked.
        return lures.get(0).get(0);
    }

    public static String getLureName(int lureId) {
        // Reads the static name table directly, so it needs no createAndStock call. Valid IDs are
        // 0 to 103: ID 0 yields the empty placeholder, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return lureNames[lureId];
    }
}
