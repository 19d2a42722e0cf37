/*
 * Maps each fish species to a fixed integer id and resolves that id to a display name and a
 * thumbnail image. Every id from 0 to 124 is a position shared by two parallel arrays: nameIds
 * holds string resource ids and thumbnailIds holds drawable resource ids. getName reads the first
 * array through the app resources, getThumbnailId reads the second, and getThumbnail decodes that
 * drawable into a Bitmap. Because lookups go purely by position, a new species needs its constant,
 * name entry and thumbnail entry added at the same index. logLengths reports both array sizes so a
 * mismatch between them shows up.
 */
package com.calvotra.fishin2go.gameobjects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvotra.fishin2go.R;

/**
 * Holds only static constants, tables and lookups, so no instance is needed and there is no
 * per-object state; every method is a pure lookup apart from the resource access in getName and
 * getThumbnail.
 */
public class SpeciesIds {

    /**
     * Ids start at 0 and rise by exactly one with no gaps, because each value is used directly as
     * an array index. For example WALLEYE = 13 selects the fourteenth entry of both nameIds and
     * thumbnailIds. Renumbering or inserting a constant in the middle would shift every later
     * species, so any id already in use would then resolve to a different name and picture.
     */
    public static final int LARGEMOUTH_BASS = 0;
    public static final int SMALLMOUTH_BASS = 1;
    public static final int SPOTTED_BASS = 2;
    public static final int WHITE_BASS = 3;
    public static final int BULLHEAD_CATFISH = 4;
    public static final int BLACK_CRAPPIE = 5;
    public static final int BLUEGILL = 6;
    public static final int CHANNEL_CATFISH = 7;
    public static final int GREEN_SUNFISH = 8;
    public static final int HYBRID_BASS = 9;
    public static final int NORTHERN_PIKE = 10;
    public static final int RAINBOW_TROUT = 11;
    public static final int REDEAR_SUNFISH = 12;
    public static final int WALLEYE = 13;
    public static final int WHITE_CRAPPIE = 14;
    public static final int STRIPED_BASS = 15;
    public static final int PICKEREL = 16;
    public static final int MUSKELLUNGE = 17;
    public static final int CATFISH_FLATHEAD = 18;
    public static final int CATFISH_BLUE = 19;
    public static final int BROOK_TROUT = 20;
    public static final int SALMON_ATLANTIC = 21;
    public static final int SALMON_CHINOOK = 22;
    public static final int SALMON_COHO = 23;
    public static final int SALMON_SOCKEYE = 24;
    public static final int SALMON_PINK = 25;
    public static final int ROCKFISH_BLUE = 26;
    public static final int ROCKFISH_BLACK = 27;
    public static final int ROCKFISH_COPPER = 28;
    public static final int ROCKFISH_QUILLBACK = 29;
    /**
     * The constants are not grouped by kind: freshwater, saltwater and other species sit side by
     * side. The order is simply the order of the array entries, which is why new species can only
     * be added at the end.
     */
    public static final int RED_SNAPPER = 30;
    public static final int LINGCOD = 31;
    public static final int ROCKFISH_TIGER = 32;
    public static final int LAKE_TROUT = 33;
    public static final int HALIBUT = 34;
    public static final int STURGEON_SHOVELNOSE = 35;
    public static final int STURGEON_WHITE = 36;
    public static final int DOGFISH = 37;
    public static final int PEACOCK_BASS = 38;
    /**
     * Neighbouring constants share no naming pattern (FLOUNDER, MACKEREL, JACKSMELT), so readers
     * cannot infer an index from a name. The only reliable mapping is the numeric value, which
     * must equal the entry's position in both arrays.
     */
    public static final int FLOUNDER = 39;
    public static final int MACKEREL = 40;
    public static final int JACKSMELT = 41;
    public static final int LEOPARD_SHARK = 42;
    public static final int SEVENGILL_SHARK = 43;
    public static final int BLUEFIN_TUNA = 44;
    public static final int MAHIMAHI = 45;
    public static final int YELLOWFIN_TUNA = 46;
    public static final int MAKO_SHARK = 47;
    public static final int SKIPJACK_TUNA = 48;
    public static final int BIGEYE_TUNA = 49;
    public static final int BLUE_MARLIN = 50;
    /**
     * The resources at index 51 are named species_reddrum and fish_redfish, which do not match
     * each other or the constant name. Entries are paired with constants only by position, never
     * by resource name.
     */
    public static final int REDDRUM = 51;
    public static final int LOBSTER = 52;
    public static final int RED_PIRANHA = 53;
    public static final int BLACK_PIRANHA = 54;
    public static final int PAYARA = 55;
    public static final int PIRARUCU = 56;
    public static final int CATFISH_JAU = 57;
    public static final int CATFISH_PIRAIBA= 58;
    /**
     * Index 59 resolves to resources named species_catfishpirarara and fish_pirarara rather than
     * anything called redtail. When editing, count positions instead of searching for matching
     * words.
     */
    public static final int CATFISH_REDTAIL = 59;
    public static final int CATFISH_DOURADA= 60;
    public static final int CATFISH_CAPARARI = 61;
    public static final int AROWANA = 62;
    public static final int TAMBAQUI = 63;
    public static final int APAPA = 64;
    public static final int BICUDA = 65;
    public static final int BLACK_MARLIN = 66;
    public static final int TARPON = 67;
    public static final int BULL_SHARK = 68;
    public static final int ALLIGATOR_GAR = 69;
    public static final int GOLIATH_TIGERFISH = 70;
    public static final int GIANT_SNAKEHEAD = 71;
    public static final int AMERICAN_EEL = 72;
    public static final int GROUPER_BLACK = 73;
    public static final int BAT_RAY = 74;
    public static final int HAMMERHEAD_SHARK = 75;
    public static final int GREAT_WHITE_SHARK = 76;
    public static final int GIANT_TREVALLY = 77;
    public static final int WAHOO = 78;
    public static final int BARRACUDA = 79;
    public static final int CONGER_EEL = 80;
    public static final int PACIFIC_SNOOK = 81;
    public static final int KING_MACKEREL = 82;
    public static final int TILAPIA = 83;
    public static final int BROWN_TROUT = 84;
    public static final int TIGER_TROUT = 85;
    public static final int CATFISH_MEKONG = 86;
    /**
     * Index 87 resolves to species_tigercatfish and fish_tigercatfish, so its name and picture
     * come from resources named after a different label than this constant.
     */
    public static final int CATFISH_BARREDSORUBIM = 87;
    public static final int CATFISH_RIPSAW = 88;
    public static final int COBRA_SNAKEHEAD = 89;
    public static final int GIANT_SIAMESE_CARP = 90;
    public static final int COWTAIL_STINGRAY = 91;
    public static final int GRASS_CARP = 92;
    public static final int BLACK_STINGRAY = 93;
    public static final int PELAGIC_STINGRAY = 94;
    public static final int TRAIRAO = 95;
    public static final int PACIFIC_SAILFISH = 96;
    public static final int TIGER_SHARK = 97;
    public static final int SILVERTIP_SHARK = 98;
    public static final int ROOSTERFISH = 99;
    public static final int PUFFER_WHITESPOTTED = 100;
    public static final int GAR_LONGNOSE = 101;
    public static final int GAR_SHORTNOSE = 102;
    public static final int PUFFER_PRICKLY = 103;
    public static final int COLOSSAL_SQUID = 104;
    public static final int SHARK_PORBEAGLE = 105;
    public static final int SAUGER = 106;
    public static final int SAUGEYE = 107;
    public static final int GIANT_SEA_BASS = 108;
    public static final int PATAGONIAN_TOOTHFISH = 109;
    public static final int ALTAI_OSMAN = 110;
    public static final int TAIMEN = 111;
    public static final int GRAYLING_ARCTIC = 112;
    public static final int GRAYLING_MONGOLIAN = 113;
    public static final int ASP = 114;
    public static final int BARBEL = 115;
    public static final int CHINESE_PADDLEFISH = 116;
    public static final int GREATER_AMBERJACK = 117;
    public static final int ALFONSINO = 118;
    public static final int GREY_ANGELFISH = 119;
    public static final int PACIFIC_BARRACUDA = 120;
    public static final int BLACKFIN_BARRACUDA = 121;
    public static final int YELLOW_PERCH = 122;
    public static final int FLORIDA_GAR = 123;
    /**
     * LENOK is the highest id, and both arrays end with an entry commented 124. The next species
     * would take 125 and must be appended as the last entry of both nameIds and thumbnailIds.
     */
    public static final int LENOK = 124;

    /**
     * Display-name string resource ids are indexed by species id, one entry per constant in
     * constant order. The trailing index comments on the last entries line up with the constants
     * 117 to 124. Because the field is public, other code can index it directly and so skip the
     * bound check in getName.
     */
    public static final int[] nameIds = {
            R.string.species_largemouthbass,
            R.string.species_smallmouthbass,
            R.string.species_spottedbass,
            R.string.species_whitebass,
            R.string.species_bullheadcatfish,
            R.string.species_blackcrappie,
            R.string.species_bluegill,
            R.string.species_channelcatfish,
            R.string.species_greensunfish,
            R.string.species_hybridbass,
            R.string.species_northernpike,
            R.string.species_rainbowtrout,
            R.string.species_redearsunfish,
            R.string.species_walleye,
            R.string.species_whitecrappie,
            R.string.species_stripedbass,
            R.string.species_pickerel,
            R.string.species_muskellunge,
            R.string.species_catfishflathead,
            R.string.species_bluecatfish,
            R.string.species_brooktrout,
            R.string.species_salmonatlantic,
            R.string.species_salmonchinook,
            R.string.species_salmoncoho,
            R.string.species_salmonsockeye,
            R.string.species_salmonpink,
            R.string.species_bluerockfish,
            R.string.species_blackrockfish,
            R.string.species_copperrockfish,
            R.string.species_quillbackrockfish,
            R.string.species_redsnapper,
            R.string.species_lingcod,
            R.string.species_tigerrockfish,
            R.string.species_laketrout,
            R.string.species_halibut,
            R.string.species_shovelnosesturgeon,
            R.string.species_whitesturgeon,
            R.string.species_dogfish,
            R.string.species_peacockbass,
            R.string.species_flounder,
            R.string.species_mackerel,
            R.string.species_jacksmelt,
            R.string.species_leopard_shark,
            R.string.species_sevengill_shark,
            R.string.species_bluefintuna,
            R.string.species_mahimahi,
            R.string.species_yellowfintuna,
            R.string.species_makoshark,
            R.string.species_skipjacktuna,
            R.string.species_bigeyetuna,
            R.string.species_bluemarlin,
            R.string.species_reddrum,
            R.string.species_lobster,
            R.string.species_redpiranha,
            R.string.species_blackpiranha,
            R.string.species_payara,
            R.string.species_pirarucu,
            R.string.species_catfishjau,
            R.string.species_catfishpiraiba,
            R.string.species_catfishpirarara,
            R.string.species_catfishdourada,
            R.string.species_catfishcaparari,
            R.string.species_arowana,
            R.string.species_tambaqui,
            R.string.species_apapa,
            R.string.species_bicuda,
            R.string.fish_blackmarlin,
            R.string.fish_tarpon,
            R.string.fish_bullshark,
            R.string.fish_alligatorgar,
            R.string.fish_goliathtigerfish,
            R.string.fish_giantsnakehead,
            R.string.fish_americaneel,
            R.string.fish_blackgrouper,
            R.string.fish_batray,
            R.string.fish_hammerhead,
            R.string.fish_greatwhiteshark,
            R.string.fish_giantrevally,
            R.string.fish_wahoo,
            R.string.fish_barracuda,
            R.string.fish_congereel,
            R.string.fish_pacificsnook,
            R.string.fish_kingmackerel,
            R.string.tilapia,
            R.string.species_browntrout,
            R.string.species_tigertrout,
            R.string.species_catfishmekong,
            R.string.species_tigercatfish,
            R.string.species_ripsawcatfish,
            R.string.species_cobrasnakehead,
            R.string.species_giantsiamesecarp,
            R.string.fish_cowtailstingray,
            R.string.fish_grasscarp,
            R.string.fish_blackstingray,
            R.string.fish_pelagicstingray,
            R.string.fish_trairao,
            R.string.fish_pacificsailfish,
            R.string.fish_tigershark,
            R.string.fish_silvertipshark,
            R.string.fish_roosterfish,
            R.string.fish_puffer_whitespotted,
            R.string.fish_gar_longnose,
            R.string.fish_gar_shortnose,
            R.string.fish_puffer_prickly,
            R.string.fish_colossal_squid,
            R.string.fish_porbeagle_shark,
            R.string.fish_sauger,
            R.string.fish_saugeye,
            R.string.fish_giant_seabass,
            R.string.fish_patagoniantoothfish,
            R.string.fish_altai_osman,
            R.string.fish_taimen,
            R.string.fish_grayling_arctic,
            R.string.fish_grayling_mongolian,
            R.string.fish_asp,
            R.string.fish_barbel,
            R.string.fish_chinese_paddlefish,
            R.string.fish_greater_amberjack, // 117
            R.string.fish_alfonsino, // 118
            R.string.fish_grey_angelfish, // 119
            R.string.fish_pacific_barracuda, // 120
            R.string.fish_blackfin_barracuda, // 121
            R.string.fish_yellow_perch, // 122
            R.string.fish_florida_gar, // 123
            R.string.fish_lenok, // 124
    };

    /**
     * Expect to always match nameIds[]
     */
    private static final int[] thumbnailIds = {
            R.drawable.fish_largemouthbass,
            R.drawable.fish_smallmouthbass,
            R.drawable.fish_spottedbass,
            R.drawable.fish_whitebass,
            R.drawable.fish_bullheadcatfish,
            R.drawable.fish_blackcrappie,
            R.drawable.fish_bluegill,
            R.drawable.fish_channelcatfish,
            R.drawable.fish_greensunfish,
            R.drawable.fish_hybridbass,
            R.drawable.fish_northernpike,
            R.drawable.fish_rainbowtrout,
            R.drawable.fish_redearsunfish,
            R.drawable.fish_walleye,
            R.drawable.fish_whitecrappie,
            R.drawable.fish_stripedbass,
            R.drawable.fish_pickerel,
            R.drawable.fish_muskellunge,
            R.drawable.fish_flatheadcatfish,
            R.drawable.fish_bluecatfish,
            R.drawable.fish_brooktrout,
            R.drawable.fish_atlanticsalmon,
            R.drawable.fish_chinooksalmon,
            R.drawable.fish_cohosalmon,
            R.drawable.fish_sockeyesalmon,
            R.drawable.fish_pinksalmon,
            R.drawable.fish_bluerockfish,
            R.drawable.fish_blackrockfish,
            R.drawable.fish_copperrockfish,
            R.drawable.fish_quillbackrockfish,
            R.drawable.fish_redsnapper,
            R.drawable.fish_lingcod,
            R.drawable.fish_tigerrockfish,
            R.drawable.fish_laketrout,
            R.drawable.fish_halibut,
            R.drawable.fish_shovelnosesturgeon,
            R.drawable.fish_whitesturgeon,
            R.drawable.fish_spinydogfish,
            R.drawable.fish_peacockbass,
            R.drawable.fish_flounder,
            R.drawable.fish_mackerel,
            R.drawable.fish_jacksmelt,
            R.drawable.fish_leopardshark,
            R.drawable.fish_sevengillshark,
            R.drawable.fish_bluefintuna,
            R.drawable.fish_mahimahi,
            R.drawable.fish_yellowfintuna,
            R.drawable.fish_makoshark,
            R.drawable.fish_skipjacktuna,
            R.drawable.fish_bigeyetuna,
            R.drawable.fish_bluemarlin,
            R.drawable.fish_redfish,
            R.drawable.fish_lobster,
            R.drawable.fish_redpiranha,
            R.drawable.fish_blackpiranha,
            R.drawable.fish_payara,
            R.drawable.fish_pirarucu,
            R.drawable.fish_jau,
            R.drawable.fish_piraiba,
            R.drawable.fish_pirarara,
            R.drawable.fish_dourada,
            R.drawable.fish_caparari,
            R.drawable.fish_aruana,
            R.drawable.fish_tambaqui,
            R.drawable.fish_apapa,
            R.drawable.fish_bicuda,
            R.drawable.fish_blackmarlin,
            R.drawable.fish_tarpon,
            R.drawable.fish_bullshark,
            R.drawable.fish_alligatorgar,
            R.drawable.fish_goliathtigerfish,
            R.drawable.fish_giantsnakehead,
            R.drawable.fish_americaneel,
            R.drawable.fish_blackgrouper,
            R.drawable.fish_batray,
            R.drawable.fish_hammerhead,
            R.drawable.fish_greatwhiteshark,
            R.drawable.fish_trevally,
            R.drawable.fish_wahoo,
            R.drawable.fish_barracuda,
            R.drawable.fish_congereel,
            R.drawable.fish_snook,
            R.drawable.fish_kingmackerel,
            R.drawable.fish_tilapia,
            R.drawable.fish_browntrout,
            R.drawable.fish_tigertrout,
            R.drawable.fish_giantmekongcatfish,
            R.drawable.fish_tigercatfish,
            R.drawable.catfish_ripsaw,
            R.drawable.fish_cobrasnakehead,
            R.drawable.fish_giantsiamesecarp,
            R.drawable.fish_cowtailstingray,
            R.drawable.fish_grasscarp,
            R.drawable.fish_blackstingray,
            R.drawable.fish_pelagicstingray,
            R.drawable.fish_trairao,
            R.drawable.fish_pacificsailfish,
            R.drawable.fish_tigershark,
            R.drawable.fish_silvertipshark,
            R.drawable.fish_roosterfish,
            R.drawable.fish_whitespotted_puffer,
            R.drawable.fish_longnose_gar,
            R.drawable.fish_shortnose_gar,
            R.drawable.fish_prickly_puffer,
            R.drawable.fish_colossal_squid,
            R.drawable.fish_porbeagle_shark, //105
            R.drawable.fish_sauger,
            R.drawable.fish_saugeye,
            R.drawable.fish_giant_seabass,
            R.drawable.fish_patagoniantoothfish,
            R.drawable.fish_altaiosman,
            R.drawable.fish_taimen, // 111
            R.drawable.fish_arctic_grayling,
            R.drawable.fish_mongolian_grayling,
            R.drawable.fish_asp,
            R.drawable.fish_barbel,
            R.drawable.fish_chinese_paddlefish, //116
            R.drawable.fish_greateramberjack, //117
            R.drawable.fish_alfonsino, //118
            R.drawable.fish_grey_angelfish, //119
            R.drawable.fish_pacific_barracuda, //120
            R.drawable.fish_blackfin_barracuda, //121
            R.drawable.fish_yellowperch, //122
            R.drawable.fish_florida_gar, //123
            R.drawable.fish_lenok, //124
    };

    /**
     * Builds a diagnostic string from the two array sizes. If nameIds had 126 entries and
     * thumbnailIds 125, the result would read "Thumbs:125 Names:126", showing that one table was
     * extended without the other. When the numbers are equal, every id that getName accepts also
     * has its own thumbnail rather than the fallback icon.
     */
    public static String logLengths() {
        return "Thumbs:" + thumbnailIds.length + " Names:" + nameIds.length;
    }

    /**
     * Turns a species id into readable text in the current resource configuration, so the same id
     * can yield a translated name. Only the upper bound is tested. An id at or past the end
     * returns a message containing the id instead of throwing; with 125 entries, id 125 gives
     * "SpeciesId ERROR: Contact Dev with Id 125". A negative id passes the test and reaches the
     * array index, which throws ArrayIndexOutOfBoundsException.
     */
    public static String getName(Context context, int id) {
        // The bound comes from nameIds alone, so this check is independent of the thumbnail table.
        // The context is used only in the in-range branch, and there it must be non-null.
        if (id>=nameIds.length) {
            return "SpeciesId ERROR: Contact Dev with Id " + id;
        } else {
            // The array holds resource ids, not text, so the actual string is fetched through the
            // context's Resources at call time.
            return context.getResources().getString(nameIds[id]);
        }
    }

    /**
     * Returns a drawable resource id rather than a decoded image. Callers that accept a resource
     * id can use it directly, without paying for a Bitmap decode. The bound comes from
     * thumbnailIds, not nameIds, so an id past the thumbnail table still gets a picture while
     * getName may return a real name for it.
     */
    public static int getThumbnailId(int id) {
        if (id >= SpeciesIds.thumbnailIds.length) {
            // unknown species falls back to the app icon
            return R.drawable.icon;
        } else {
            // thumbnailIds is private, so this line is the only path that reads its entries. A
            // negative id reaches it unchecked and throws ArrayIndexOutOfBoundsException, just as
            // it does in getName.
            return SpeciesIds.thumbnailIds[id];
        }
    }

    /**
     * Delegates the id check to getThumbnailId, so an id at or past the end decodes the app icon
     * instead of failing. BitmapFactory.decodeResource creates a new Bitmap on every call with no
     * caching, scaled for the device density, and returns null if the resource cannot be decoded.
     * Repeated calls for the same species therefore allocate separate bitmaps.
     */
    public static Bitmap getThumbnail (Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), getThumbnailId(id));
    }



}
