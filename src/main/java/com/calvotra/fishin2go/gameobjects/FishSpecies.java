/*
 * Defines every catchable species as an enum constant. Each constant carries an id, a
 * fight-behaviour key, a location behaviour, a weight range and its own table from lure fish tag
 * to bite odds. Each constant's construction creates an empty table and then calls that constant's
 * own setLureTags override to fill it, so all tables are complete once the enum class has
 * initialized. willBite and getBiteOdds both look up a LureObject's FISH_TAG in that table. Name,
 * thumbnail and resource id come from SpeciesIds keyed by the stored id, and the thumbnail bitmap
 * is cached per constant after its first load.
 */
package com.calvotra.fishin2go.gameobjects;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvotra.fishin2go.gameobjects.lures.LureObject;

import java.util.HashMap;

/**
 * Fish species with their weight range, fight and location behaviour and the
 * lures they bite on.
 */
public enum FishSpecies {
	/**
	 * Fifteen lure tags. Four of them (6, 11, 18, 30) hold the lowest value, 8, so getBiteOdds
	 * returns 8 for a lure tagged 6. Tag 0 is not listed, so for it getBiteOdds returns -1 and
	 * willBite is false.
	 */
	ALLIGATOR_GAR(SpeciesIds.ALLIGATOR_GAR, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 230) {
	// Runs from inside the FishSpecies constructor, after mLureTags has been assigned, so every
	// put here lands in this constant's own map. The same holds for every override below.
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Ten tags, with the lowest odds, 8, on tags 8, 15 and 16. CONGER_EEL repeats this exact list
	 * and adds tag 32. Each constant fills its own map, so editing one list does not change the
	 * other.
	 */
	AMERICAN_EEL(SpeciesIds.AMERICAN_EEL, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 2, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Thirteen tags, five of them (1, 2, 6, 12, 31) at 8. A lure tagged 42 gets 25 here. Tag 3 is
	 * absent, so getBiteOdds gives -1 for it.
	 */
	APAPA(SpeciesIds.APAPA, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 3, 15) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(42, BITEODDS_AVG);
	}
	},

	/**
	 * The longest predator list here, with nineteen tags. Tags 2, 6, 12 and 31 are at 8, and tag
	 * 39 is the weakest entry at 25. Tag 28 appears here, so a lure with that tag returns 20.
	 */
	AROWANA(SpeciesIds.AROWANA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 4, 12) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(42, BITEODDS_HIGH);
	}
	},

	/**
	 * Thirteen tags, with 8 on tags 11, 19 and 27. PACIFIC_BARRACUDA and BLACKFIN_BARRACUDA fill
	 * identical lists; only their weight arguments differ.
	 */
	BARRACUDA(SpeciesIds.BARRACUDA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 15, 95) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twelve tags, none below 10. A lure tagged anywhere from 0 to 9 therefore makes willBite
	 * false. Tags 15 and 27 give the lowest value, 8.
	 */
	BAT_RAY(SpeciesIds.BAT_RAY, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 15, 200) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_MIDHIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(24, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eighteen tags. Five of them (2, 15, 18, 30, 31) return 8, and tags 9, 14, 40 and 41 return
	 * 25.
	 */
	BICUDA(SpeciesIds.BICUDA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 4, 12) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_AVG);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Eleven tags. The list matches YELLOWFIN_TUNA and GREATER_AMBERJACK entry for entry, except
	 * that tag 40 is 20 here and 25 there.
	 */
	BIGEYE_TUNA(SpeciesIds.BIGEYE_TUNA, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 10, 440) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twenty-one tags. Unlike WHITE_CRAPPIE, this list has tag 31 at 8 and stores 35 at 12, 36 at
	 * 25 and 39 at 20. WHITE_CRAPPIE has 35 at 25, 36 at 12 and 39 at 12.
	 */
	BLACK_CRAPPIE(SpeciesIds.BLACK_CRAPPIE, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 6) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_HIGH);
		mLureTags.put(36, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Nine tags: 1, 7, 10, 11, 12, 13, 17, 18 and 27, with 8 on 11, 13 and 27. BLUE_MARLIN,
	 * BULL_SHARK, PACIFIC_SAILFISH, SILVERTIP_SHARK, TIGER_SHARK and SHARK_PORBEAGLE fill this
	 * same list, so a change meant for all of them must be made in each.
	 */
	BLACK_MARLIN(SpeciesIds.BLACK_MARLIN, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.DEEPWATER, 10, 1600) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Nineteen tags. The first seventeen puts match RED_PIRANHA's exactly. This list adds tag 33
	 * at 12 and tag 35 at 8, where RED_PIRANHA instead adds tag 42 at 100.
	 */
	BLACK_PIRANHA(SpeciesIds.BLACK_PIRANHA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.SURFACE, 2, 9) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(2, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Thirteen tags. PELAGIC_STINGRAY fills the same list without tag 33, so a lure tagged 33
	 * returns 20 here and -1 there.
	 */
	BLACK_STINGRAY(SpeciesIds.BLACK_STINGRAY, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 130) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(24, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same nine-entry list as BLACK_MARLIN; only the weight bounds passed to the constructor
	 * differ.
	 */
	BLUE_MARLIN(SpeciesIds.BLUE_MARLIN, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.DEEPWATER, 100, 2000) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Ten tags: the nine-entry shark list of BLACK_MARLIN plus tag 19 at 20. LEOPARD_SHARK,
	 * MAHIMAHI, MAKO_SHARK, SEVENGILL_SHARK and SKIPJACK_TUNA fill this identical list.
	 */
	BLUEFIN_TUNA(SpeciesIds.BLUEFIN_TUNA, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 10, 1600) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twenty-one tags, eight of them at 8. GREEN_SUNFISH has nearly the same list but drops tag
	 * 35, raises 36 from 12 to 8 and moves 41 from 20 to 12.
	 */
	BLUEGILL(SpeciesIds.BLUEGILL, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 4) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_SUPERHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twenty tags, identical put for put to BROWN_TROUT. Trout species diverge only by the weight
	 * range passed above.
	 */
	BROOK_TROUT(SpeciesIds.BROOK_TROUT, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 14) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_SUPERHIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Same lure list as BROOK_TROUT, so getBiteOdds returns identical values for both. Only
	 * getMinWeight and getMaxWeight tell them apart.
	 */
	BROWN_TROUT(SpeciesIds.BROWN_TROUT, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 41) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_SUPERHIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Nine-entry shark list shared with BLACK_MARLIN. A lure tagged 19 returns -1 here but 20 for
	 * BLUEFIN_TUNA.
	 */
	BULL_SHARK(SpeciesIds.BULL_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 80, 750) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twenty tags. CHANNEL_CATFISH is close: it adds tag 32, drops tag 31 and stores tag 36 at 12
	 * instead of 20.
	 */
	BULLHEAD_CATFISH(SpeciesIds.BULLHEAD_CATFISH, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_HIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
		mLureTags.put(36, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eleven tags. CATFISH_RIPSAW repeats every entry except that it lists tag 33 at 20 where this
	 * one lists tag 35 at 20.
	 */
	CATFISH_BARREDSORUBIM(SpeciesIds.CATFISH_BARREDSORUBIM, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 35) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eighteen tags, with five (7, 26, 19, 15, 25) at 8. Tags 5, 4, 12, 27 and 31 sit at 25.
	 */
	CATFISH_BLUE(SpeciesIds.CATFISH_BLUE, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 5, 125) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(5, BITEODDS_AVG);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(32, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(31, BITEODDS_AVG);
		mLureTags.put(35, BITEODDS_HIGH);
	}
	},

	/**
	 * Twelve tags. Apart from the leading 0, 1 and 7 (all 20), it matches the shared Amazon
	 * catfish list, with tag 33 at 20.
	 */
	CATFISH_CAPARARI(SpeciesIds.CATFISH_CAPARARI, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 6, 45) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Nine tags. CATFISH_JAU has the same keys, but tag 33 is 8 there and 12 here.
	 */
	CATFISH_DOURADA(SpeciesIds.CATFISH_DOURADA, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 20, 90) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_HIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Nineteen tags. Tag 9 stores BITEODDS_LOW, so getBiteOdds returns 100 for it; willBite is
	 * still true because the key exists.
	 */
	CATFISH_FLATHEAD(SpeciesIds.CATFISH_FLATHEAD, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 5, 79) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_LOW);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Nine tags, six of them at 8. CATFISH_MEKONG, CATFISH_PIRAIBA and CATFISH_REDTAIL build on
	 * this list by adding their own extra tags.
	 */
	CATFISH_JAU(SpeciesIds.CATFISH_JAU, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 15, 200) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twelve tags: CATFISH_JAU's nine plus tag 32 at 25, tag 3 at 8 and tag 15 at 12.
	 */
	CATFISH_MEKONG(SpeciesIds.CATFISH_MEKONG, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 300) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_AVG);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Ten tags: CATFISH_JAU's list plus tag 32 at 25. CATFISH_REDTAIL fills the identical list.
	 */
	CATFISH_PIRAIBA(SpeciesIds.CATFISH_PIRAIBA, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 10, 125) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_AVG);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same ten-entry list as CATFISH_PIRAIBA, so the two differ only by their weight arguments.
	 */
	CATFISH_REDTAIL(SpeciesIds.CATFISH_REDTAIL, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 40, 460) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_AVG);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eleven tags. This differs from CATFISH_BARREDSORUBIM only by tag 33 at 20 in place of tag 35
	 * at 20.
	 */
	CATFISH_RIPSAW(SpeciesIds.CATFISH_RIPSAW, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 47) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twenty tags, including tag 32 at 12. Tag 31 is absent, so getBiteOdds returns -1 for it,
	 * unlike BULLHEAD_CATFISH.
	 */
	CHANNEL_CATFISH(SpeciesIds.CHANNEL_CATFISH, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 3, 58) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_HIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
		mLureTags.put(36, BITEODDS_HIGH);
	}
	},

	/**
	 * Fifteen tags. Tag 42 is stored at BITEODDS_LOW, so getBiteOdds returns 100 for it. LENOK
	 * shares the first thirteen puts.
	 */
	COBRA_SNAKEHEAD(SpeciesIds.COBRA_SNAKEHEAD, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 1, 20) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_AVG);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * AMERICAN_EEL's ten tags plus tag 32 at 20, eleven entries in all.
	 */
	CONGER_EEL(SpeciesIds.CONGER_EEL, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 10, 150) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(32, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Ten tags, none below 15. Tags 17, 30 and 38 return 8, and tag 23 returns 25.
	 */
	COWTAIL_STINGRAY(SpeciesIds.COWTAIL_STINGRAY, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 70) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_AVG);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(28, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Fourteen tags. Six of them (10, 11, 13, 19, 18, 27) are at 8, and tag 35 is the weakest at
	 * 25.
	 */
	DOGFISH(SpeciesIds.DOGFISH, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 1, 16) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_MIDHIGH);
		mLureTags.put(24, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_AVG);
	}
	},

	/**
	 * Eleven tags. MACKEREL repeats all but one of them, with tag 35 raised from 25 to 20, and
	 * adds tags 31, 40 and 41.
	 */
	FLOUNDER(SpeciesIds.FLOUNDER, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 20) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(3, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_AVG);
	}
	},

	/**
	 * Fifteen tags, but only tag 32 reaches 8. Eight tags (26, 10, 11, 14, 19, 17, 18, 30) return
	 * 25.
	 */
	GIANT_SIAMESE_CARP(SpeciesIds.GIANT_SIAMESE_CARP, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 400) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(14, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_AVG);
		mLureTags.put(30, BITEODDS_AVG);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Thirteen tags, seven of them at 8. A lure tagged 42 returns 20 here and 100 for
	 * COBRA_SNAKEHEAD.
	 */
	GIANT_SNAKEHEAD(SpeciesIds.GIANT_SNAKEHEAD, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 5, 25) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_AVG);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eighteen tags. Tags 2, 12, 27 and 38 return 8, and tags 6 and 40 return 25. WAHOO has a
	 * similar but not equal list.
	 */
	GIANT_TREVALLY(SpeciesIds.GIANT_TREVALLY, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 15, 160) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Sixteen tags. Four of them (17, 30, 31, 42) return 8, and tags 10, 11 and 21 return 25.
	 */
	GOLIATH_TIGERFISH(SpeciesIds.GOLIATH_TIGERFISH, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 20, 110) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_HIGH);
		mLureTags.put(42, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Only six tags. Tags 32 and 3 return 8 and tags 15 and 35 return 25; every other lure gets
	 * -1.
	 */
	GRASS_CARP(SpeciesIds.GRASS_CARP, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 90) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(35, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_HIGH);
	}
	},

	/**
	 * Three tags: 13 and 27 at 25, and tag 34 at 8. Every other lure makes willBite false, so this
	 * species takes far fewer lures than the rest.
	 */
	GREAT_WHITE_SHARK(SpeciesIds.GREAT_WHITE_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 200, 2000) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(34, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twenty tags, nine of them at 8. REDEAR_SUNFISH is this list without tags 31 and 37.
	 */
	GREEN_SUNFISH(SpeciesIds.GREEN_SUNFISH, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 4) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(36, BITEODDS_SUPERHIGH);
		mLureTags.put(37, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_SUPERHIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Eight tags. Tags 11, 13 and 18 return 8, and 10, 30 and 27 return 12.
	 */
	GROUPER_BLACK(SpeciesIds.GROUPER_BLACK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.DEEPWATER, 20, 130) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
	}
	},

	/**
	 * The only constant here that passes FIGHTBEHAVIOR_HALIBUT. Its fourteen tags put 8 on 10, 11,
	 * 22, 24 and 38.
	 */
	HALIBUT(SpeciesIds.HALIBUT, Fish.FIGHTBEHAVIOR_HALIBUT, Fish.LocationBehavior.BOTTOM_FEEDER, 5, 460) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(3, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(22, BITEODDS_SUPERHIGH);
		mLureTags.put(24, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eight tags: the nine-entry shark list of BLACK_MARLIN without tag 17, so a lure tagged 17
	 * returns -1 here and 20 there.
	 */
	HAMMERHEAD_SHARK(SpeciesIds.HAMMERHEAD_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 100, 1300) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Fourteen tags. LARGEMOUTH_BASS starts from the same puts, stores tag 40 at 25 instead of 12,
	 * and adds 19, 39 and 42. Tags 20 and 41 return 100.
	 */
	HYBRID_BASS(SpeciesIds.HYBRID_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 5, 28) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_LOW);
	}
	},

	/**
	 * Thirteen tags, six of them (10, 11, 13, 14, 19, 35) at 8. Tag 41 is the weakest at 25.
	 */
	JACKSMELT(SpeciesIds.JACKSMELT, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 4) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Eight tags. Tags 11 and 18 return 8, and tag 40 returns 100.
	 */
	KING_MACKEREL(SpeciesIds.KING_MACKEREL, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 110) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_LOW);
	}
	},

	/**
	 * Sixteen tags. Six of them (1, 4, 8, 26, 12, 21) return 8, and tag 14 is stored at 100.
	 */
	LAKE_TROUT(SpeciesIds.LAKE_TROUT, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 72) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_LOW);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Seventeen tags. Tags 20, 41 and 42 return 100, while 0, 1, 2, 6 and 8 return 8. For example,
	 * getBiteOdds gives 8 for a lure tagged 0 and -1 for tag 3.
	 */
	LARGEMOUTH_BASS(SpeciesIds.LARGEMOUTH_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 22) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_AVG);
		mLureTags.put(41, BITEODDS_LOW);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Same ten-entry list as BLUEFIN_TUNA.
	 */
	LEOPARD_SHARK(SpeciesIds.LEOPARD_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 2, 45) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Thirteen tags, eight of them at 8. Tag 14 returns 25.
	 */
	LINGCOD(SpeciesIds.LINGCOD, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 2, 80) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(24, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Thirteen tags. Eight of them (10, 11, 19, 15, 18, 30, 25, 27) return 8, and tags 26 and 17
	 * return 25.
	 */
	LOBSTER(SpeciesIds.LOBSTER, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 44) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Fourteen tags. Tags 40 and 41 return 100; the other entries follow FLOUNDER's list, except
	 * tag 35 at 20 and the added tag 31.
	 */
	MACKEREL(SpeciesIds.MACKEREL, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 4) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(3, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_LOW);
		mLureTags.put(41, BITEODDS_LOW);
	}
	},

	/**
	 * Same ten-entry list as BLUEFIN_TUNA.
	 */
	MAHIMAHI(SpeciesIds.MAHIMAHI, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 230) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same ten-entry list as BLUEFIN_TUNA.
	 */
	MAKO_SHARK(SpeciesIds.MAKO_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 5, 1400) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Nineteen tags. Tags 41 and 42 return 100, and tags 5, 11, 33 and 39 return 25.
	 */
	MUSKELLUNGE(SpeciesIds.MUSKELLUNGE, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 5, 70) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_AVG);
		mLureTags.put(6, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_LOW);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Nineteen tags. Tags 41 and 42 return 100. PICKEREL's list overlaps heavily but omits tags 6
	 * and 42.
	 */
	NORTHERN_PIKE(SpeciesIds.NORTHERN_PIKE, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 5, 47) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_LOW);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Same nine-entry list as BLACK_MARLIN.
	 */
	PACIFIC_SAILFISH(SpeciesIds.PACIFIC_SAILFISH, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.DEEPWATER, 50, 300) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Fifteen tags. Tags 10, 19, 15 and 18 return 8, and tags 7 and 40 return 25.
	 */
	PACIFIC_SNOOK(SpeciesIds.PACIFIC_SNOOK, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 5, 65) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Sixteen tags. Tags 17, 30 and 31 return 8. The first seven puts match GOLIATH_TIGERFISH's.
	 */
	PAYARA(SpeciesIds.PAYARA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 20, 40) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Fifteen tags. Tags 39 and 42 return 100, and four tags (0, 1, 2, 6) plus tag 12 return 8.
	 */
	PEACOCK_BASS(SpeciesIds.PEACOCK_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 28) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_LOW);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_AVG);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * BLACK_STINGRAY's list without tag 33, twelve entries.
	 */
	PELAGIC_STINGRAY(SpeciesIds.PELAGIC_STINGRAY, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.DEEPWATER, 1, 15) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(24, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eighteen tags. Tags 0, 1, 2, 9 and 12 return 8, and tags 11, 39 and 41 return 25.
	 */
	PICKEREL(SpeciesIds.PICKEREL, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Sixteen tags. Tags 17, 30, 31 and 28 return 8, and tags 26 and 40 return 25.
	 */
	PIRARUCU(SpeciesIds.PIRARUCU, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 50, 300) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(28, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Twenty tags. TIGER_TROUT starts from a similar list but adds 19 and 35, stores tag 16 at 8
	 * instead of 12 and tag 39 at 25 instead of 12.
	 */
	RAINBOW_TROUT(SpeciesIds.RAINBOW_TROUT, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 44) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_SUPERHIGH);
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(16, BITEODDS_HIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Eighteen tags. The first seventeen are BLACK_PIRANHA's; the last, tag 42, returns 100.
	 */
	RED_PIRANHA(SpeciesIds.RED_PIRANHA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.SURFACE, 1, 5) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(2, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Twenty tags. Tags 5, 6 and 4 return 100, and tags 7 and 18 return 8.
	 */
	RED_SNAPPER(SpeciesIds.RED_SNAPPER, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 55) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(5, BITEODDS_LOW);
		mLureTags.put(6, BITEODDS_LOW);
		mLureTags.put(4, BITEODDS_LOW);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_HIGH);
	}
	},

	/**
	 * Twenty-one tags. Six of them (12, 13, 19, 18, 22, 38) return 8, and tags 17, 27 and 41
	 * return 25.
	 */
	REDDRUM(SpeciesIds.REDDRUM, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 1, 96) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_MIDHIGH);
		mLureTags.put(22, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_AVG);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Eighteen tags: GREEN_SUNFISH's list without tags 31 and 37.
	 */
	REDEAR_SUNFISH(SpeciesIds.REDEAR_SUNFISH, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 4) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(36, BITEODDS_SUPERHIGH);
		mLureTags.put(39, BITEODDS_SUPERHIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Eighteen tags. Tag 3 is stored at 100, so a lure with that tag still passes willBite.
	 * ROCKFISH_BLUE and ROCKFISH_COPPER fill the identical list.
	 */
	ROCKFISH_BLACK(SpeciesIds.ROCKFISH_BLACK, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 13) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_LOW);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same list as ROCKFISH_BLACK.
	 */
	ROCKFISH_BLUE(SpeciesIds.ROCKFISH_BLUE, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 9) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_LOW);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same list as ROCKFISH_BLACK.
	 */
	ROCKFISH_COPPER(SpeciesIds.ROCKFISH_COPPER, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 8) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_LOW);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twenty-one tags. Tags 0, 5, 6 and 4 return 100, and tags 7 and 27 return 8.
	 */
	ROCKFISH_QUILLBACK(SpeciesIds.ROCKFISH_QUILLBACK, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 8) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_LOW);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(5, BITEODDS_LOW);
		mLureTags.put(6, BITEODDS_LOW);
		mLureTags.put(4, BITEODDS_LOW);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eighteen tags. Compared with ROCKFISH_BLACK, tag 15 is 8 instead of 12, tag 25 is 20 instead
	 * of 12 and tag 27 is 25 instead of 8.
	 */
	ROCKFISH_TIGER(SpeciesIds.ROCKFISH_TIGER, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.BOTTOM_FEEDER, 1, 7) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_LOW);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_AVG);
	}
	},

	/**
	 * Twelve tags. Tags 10, 11, 12 and 19 return 8, and tags 7 and 41 return 25.
	 */
	SALMON_ATLANTIC(SpeciesIds.SALMON_ATLANTIC, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.BASS, 2, 80) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Twelve tags. Like SALMON_ATLANTIC, but it lists 27 at 12 instead of 41, stores 8 at 20
	 * instead of 12 and stores 40 at 25 instead of 20.
	 */
	SALMON_CHINOOK(SpeciesIds.SALMON_CHINOOK, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.BASS, 2, 100) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Fourteen tags. SALMON_PINK and SALMON_SOCKEYE fill the same list except that tag 0 is 12
	 * there instead of 8.
	 */
	SALMON_COHO(SpeciesIds.SALMON_COHO, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.BASS, 1, 35) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same fourteen-entry list as SALMON_SOCKEYE.
	 */
	SALMON_PINK(SpeciesIds.SALMON_PINK, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.BASS, 1, 15) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same fourteen-entry list as SALMON_PINK.
	 */
	SALMON_SOCKEYE(SpeciesIds.SALMON_SOCKEYE, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.BASS, 1, 16) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same ten-entry list as BLUEFIN_TUNA.
	 */
	SEVENGILL_SHARK(SpeciesIds.SEVENGILL_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 1, 80) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same nine-entry list as BLACK_MARLIN.
	 */
	SILVERTIP_SHARK(SpeciesIds.SILVERTIP_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 30, 500) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same ten-entry list as BLUEFIN_TUNA.
	 */
	SKIPJACK_TUNA(SpeciesIds.SKIPJACK_TUNA, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 10, 45) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twenty tags. Tags 20 and 42 return 100, and nine tags (0, 1, 2, 7, 8, 26, 9, 12 and others
	 * listed at SUPERHIGH) return 8.
	 */
	SMALLMOUTH_BASS(SpeciesIds.SMALLMOUTH_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 11) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Nineteen tags. WHITE_BASS fills the same list except tag 39, which is 25 here and 20 there.
	 */
	SPOTTED_BASS(SpeciesIds.SPOTTED_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_AVG);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Seventeen tags. Tags 20, 39 and 42 return 100, and tag 25 returns 8.
	 */
	STRIPED_BASS(SpeciesIds.STRIPED_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 6, 80) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_SUPERHIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_MIDHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(39, BITEODDS_LOW);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_AVG);
		mLureTags.put(42, BITEODDS_LOW);
	}
	},

	/**
	 * Seventeen tags, identical to STURGEON_WHITE's. These two are the only constants here that
	 * pass FIGHTBEHAVIOR_STURGEON.
	 */
	STURGEON_SHOVELNOSE(SpeciesIds.STURGEON_SHOVELNOSE, Fish.FIGHTBEHAVIOR_STURGEON, Fish.LocationBehavior.DEEPWATER, 10, 168) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(5, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_SUPERHIGH);
		mLureTags.put(24, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same lure list as STURGEON_SHOVELNOSE; only the upper weight bound differs.
	 */
	STURGEON_WHITE(SpeciesIds.STURGEON_WHITE, Fish.FIGHTBEHAVIOR_STURGEON, Fish.LocationBehavior.DEEPWATER, 10, 1600) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(5, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_SUPERHIGH);
		mLureTags.put(24, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Seven tags, including 29 at 8 and 16 at 8. Any lure outside these seven gets -1.
	 */
	TAMBAQUI(SpeciesIds.TAMBAQUI, Fish.FIGHTBEHAVIOR_AMAZCATFISH, Fish.LocationBehavior.BASS, 4, 100) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(15, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_AVG);
		mLureTags.put(25, BITEODDS_AVG);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(29, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Thirteen tags. Tags 11, 13 and 27 return 8, and tag 40 returns 25.
	 */
	TARPON(SpeciesIds.TARPON, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 300) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Same nine-entry list as BLACK_MARLIN.
	 */
	TIGER_SHARK(SpeciesIds.TIGER_SHARK, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 50, 2000) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * The longest list here, with twenty-two tags. Tags 35 and 39 return 25 here, while
	 * RAINBOW_TROUT has no tag 35 and stores 39 at 12.
	 */
	TIGER_TROUT(SpeciesIds.TIGER_TROUT, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 22) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_HIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_SUPERHIGH);
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(35, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Twenty-one tags. It pairs FIGHTBEHAVIOR_CATFISH with PANFISH location. Tags 7, 3, 8, 26, 9,
	 * 16 and 31 return 8.
	 */
	TILAPIA(SpeciesIds.TILAPIA, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.PANFISH, 1, 15) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_HIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_AVG);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eleven tags. Only tag 2 returns 8; the rest are 12 or 20.
	 */
	TRAIRAO(SpeciesIds.TRAIRAO, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 1, 40) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(17, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(28, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(42, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Seventeen tags. Tags 2, 11, 13, 18, 27 and 38 return 8, and tags 6 and 19 return 25.
	 */
	WAHOO(SpeciesIds.WAHOO, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 15, 200) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_MIDHIGH);
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(6, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Eighteen tags. Tag 20 returns 100, and tags 19, 16, 21 and 39 return 25.
	 */
	WALLEYE(SpeciesIds.WALLEYE, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 25) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same list as SPOTTED_BASS except tag 39, which is 20 here.
	 */
	WHITE_BASS(SpeciesIds.WHITE_BASS, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 6) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_AVG);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Twenty tags, identical to YELLOW_PERCH's.
	 */
	WHITE_CRAPPIE(SpeciesIds.WHITE_CRAPPIE, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 5) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_HIGH);
		mLureTags.put(39, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Eleven tags: BLUEFIN_TUNA's list plus tag 40 at 25. GREATER_AMBERJACK fills the identical
	 * list.
	 */
	YELLOWFIN_TUNA(SpeciesIds.YELLOWFIN_TUNA, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 10, 400) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Four tags (10, 11, 19, 27), all at 12. No lure reaches the lowest value, 8, for this
	 * species.
	 */
	ROOSTERFISH(SpeciesIds.ROOSTERFISH, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 5, 115) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_HIGH);
	}
	},

	/**
	 * Seven tags, identical to PUFFER_PRICKLY's. The two differ by location behaviour and weight
	 * range only.
	 */
	PUFFER_WHITESPOTTED(SpeciesIds.PUFFER_WHITESPOTTED, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.BASS, 1, 6) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eleven tags. GAR_SHORTNOSE has the same keys, but tags 8 and 26 are 8 there and 25 here.
	 */
	GAR_LONGNOSE(SpeciesIds.GAR_LONGNOSE, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 5, 50) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same keys as GAR_LONGNOSE, with tags 8 and 26 lowered to 8.
	 */
	GAR_SHORTNOSE(SpeciesIds.GAR_SHORTNOSE, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 2, 8) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same seven-entry list as PUFFER_WHITESPOTTED.
	 */
	PUFFER_PRICKLY(SpeciesIds.PUFFER_PRICKLY, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 2, 12) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(8, BITEODDS_MIDHIGH);
		mLureTags.put(13, BITEODDS_MIDHIGH);
		mLureTags.put(14, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Four tags, the best at 12 (tags 13, 27, 38). Tag 33 returns 20.
	 */
	COLOSSAL_SQUID(SpeciesIds.COLOSSAL_SQUID, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.DEEPWATER, 300, 1500) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
		mLureTags.put(38, BITEODDS_HIGH);
	}
	},

	/**
	 * Same nine-entry list as BLACK_MARLIN.
	 */
	SHARK_PORBEAGLE(SpeciesIds.SHARK_PORBEAGLE, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 20, 510) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eighteen tags. SAUGEYE matches this list except that tag 16 is 25 there instead of 8, and it
	 * adds tag 37 at 25.
	 */
	SAUGER(SpeciesIds.SAUGER, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 8) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_LOW);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Nineteen tags: SAUGER's list with tag 16 raised to 25 and tag 37 added at 25.
	 */
	SAUGEYE(SpeciesIds.SAUGEYE, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 13) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_SUPERHIGH);
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_SUPERHIGH);
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_HIGH);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_AVG);
		mLureTags.put(16, BITEODDS_AVG);
		mLureTags.put(20, BITEODDS_LOW);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(37, BITEODDS_AVG);
		mLureTags.put(39, BITEODDS_LOW);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	},

	/**
	 * Nine tags. It pairs FIGHTBEHAVIOR_SALMON with DEEPWATER location. Tags 10, 11 and 19 return
	 * 8.
	 */
	GIANT_SEA_BASS(SpeciesIds.GIANT_SEA_BASS, Fish.FIGHTBEHAVIOR_SALMON, Fish.LocationBehavior.DEEPWATER, 30, 600) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_AVG);
		mLureTags.put(10, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_HIGH);
	}
	},

	/**
	 * Six tags, none at 8. Tags 11, 13, 19 and 27 return 12, and tags 10 and 15 return 20.
	 */
	PATAGONIAN_TOOTHFISH(SpeciesIds.PATAGONIAN_TOOTHFISH, Fish.FIGHTBEHAVIOR_SHARK, Fish.LocationBehavior.BASS, 15, 440) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(15, BITEODDS_MIDHIGH);
		mLureTags.put(27, BITEODDS_HIGH);
	}
	},

	/**
	 * Sixteen tags and none at 8. Tags 0, 1, 10 and 11 are stored at 100, so willBite is true for
	 * them but their odds are the weakest listed.
	 */
	ALTAI_OSMAN(SpeciesIds.ALTAI_OSMAN, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 2, 13) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_LOW);
		mLureTags.put(1, BITEODDS_LOW);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_AVG);
		mLureTags.put(26, BITEODDS_HIGH);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_LOW);
		mLureTags.put(11, BITEODDS_LOW);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(21, BITEODDS_AVG);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(31, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_AVG);
		mLureTags.put(40, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Thirteen tags. Only tags 33 and 42 return 8, and tags 0 and 1 return 100.
	 */
	TAIMEN(SpeciesIds.TAIMEN, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 231) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_LOW);
		mLureTags.put(1, BITEODDS_LOW);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(26, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_AVG);
		mLureTags.put(11, BITEODDS_AVG);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_HIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(42, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Twelve tags, identical to GRAYLING_MONGOLIAN's. Tag 40 returns 100 and tags 16 and 41 return
	 * 8.
	 */
	GRAYLING_ARCTIC(SpeciesIds.GRAYLING_ARCTIC, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 6) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_LOW);
		mLureTags.put(41, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Same twelve-entry list as GRAYLING_ARCTIC.
	 */
	GRAYLING_MONGOLIAN(SpeciesIds.GRAYLING_MONGOLIAN, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 7) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_MIDHIGH);
		mLureTags.put(25, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_LOW);
		mLureTags.put(41, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Eleven tags. This is the graylings' list without tag 25, with tag 40 lowered from 100 to 20.
	 */
	ASP(SpeciesIds.ASP, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 14) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(9, BITEODDS_MIDHIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_MIDHIGH);
		mLureTags.put(30, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Ten tags. Tags 3, 25 and 35 return 8.
	 */
	BARBEL(SpeciesIds.BARBEL, Fish.FIGHTBEHAVIOR_CATFISH, Fish.LocationBehavior.DEEPWATER, 2, 15) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(32, BITEODDS_HIGH);
		mLureTags.put(3, BITEODDS_SUPERHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_AVG);
		mLureTags.put(30, BITEODDS_AVG);
		mLureTags.put(25, BITEODDS_SUPERHIGH);
		mLureTags.put(35, BITEODDS_SUPERHIGH);
		mLureTags.put(36, BITEODDS_HIGH);
		mLureTags.put(37, BITEODDS_AVG);
	}
	},

	/**
	 * Ten tags. Tags 22, 23, 33 and 38 return 8, and tags 26 and 42 return 25.
	 */
	CHINESE_PADDLEFISH(SpeciesIds.CHINESE_PADDLEFISH, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 40, 1100) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(5, BITEODDS_HIGH);
		mLureTags.put(6, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(22, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_SUPERHIGH);
		mLureTags.put(33, BITEODDS_SUPERHIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
		mLureTags.put(42, BITEODDS_AVG);
	}
	},

	/**
	 * Same eleven-entry list as YELLOWFIN_TUNA.
	 */
	GREATER_AMBERJACK(SpeciesIds.GREATER_AMBERJACK, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 15, 156) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_MIDHIGH);
		mLureTags.put(7, BITEODDS_HIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_HIGH);
		mLureTags.put(13, BITEODDS_SUPERHIGH);
		mLureTags.put(19, BITEODDS_MIDHIGH);
		mLureTags.put(17, BITEODDS_MIDHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(40, BITEODDS_AVG);
	}
	},

	/**
	 * Eleven tags, none below 10. Tags 19, 15 and 38 return 8.
	 */
	ALFONSINO(SpeciesIds.ALFONSINO, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 2, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(13, BITEODDS_HIGH);
		mLureTags.put(14, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(22, BITEODDS_HIGH);
		mLureTags.put(25, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_HIGH);
		mLureTags.put(38, BITEODDS_SUPERHIGH);
	}
	},

	/**
	 * Three tags (29, 36, 39), all at 20. Every other lure gets -1.
	 */
	GREY_ANGELFISH(SpeciesIds.GREY_ANGELFISH, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 5) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(29, BITEODDS_MIDHIGH);
		mLureTags.put(36, BITEODDS_MIDHIGH);
		mLureTags.put(39, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same thirteen-entry list as BARRACUDA.
	 */
	PACIFIC_BARRACUDA(SpeciesIds.PACIFIC_BARRACUDA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 4, 30) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same thirteen-entry list as BARRACUDA.
	 */
	BLACKFIN_BARRACUDA(SpeciesIds.BLACKFIN_BARRACUDA, Fish.FIGHTBEHAVIOR_AMAZPREDATOR, Fish.LocationBehavior.BASS, 10, 115) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_MIDHIGH);
		mLureTags.put(10, BITEODDS_HIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(13, BITEODDS_AVG);
		mLureTags.put(19, BITEODDS_SUPERHIGH);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_AVG);
		mLureTags.put(27, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(33, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Same twenty-entry list as WHITE_CRAPPIE.
	 */
	YELLOW_PERCH(SpeciesIds.YELLOW_PERCH, Fish.FIGHTBEHAVIOR_PANFISH, Fish.LocationBehavior.PANFISH, 1, 5) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(0, BITEODDS_AVG);
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(4, BITEODDS_AVG);
		mLureTags.put(7, BITEODDS_SUPERHIGH);
		mLureTags.put(3, BITEODDS_HIGH);
		mLureTags.put(8, BITEODDS_SUPERHIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(9, BITEODDS_SUPERHIGH);
		mLureTags.put(10, BITEODDS_MIDHIGH);
		mLureTags.put(11, BITEODDS_HIGH);
		mLureTags.put(12, BITEODDS_SUPERHIGH);
		mLureTags.put(14, BITEODDS_MIDHIGH);
		mLureTags.put(19, BITEODDS_HIGH);
		mLureTags.put(16, BITEODDS_SUPERHIGH);
		mLureTags.put(20, BITEODDS_SUPERHIGH);
		mLureTags.put(21, BITEODDS_HIGH);
		mLureTags.put(35, BITEODDS_AVG);
		mLureTags.put(36, BITEODDS_HIGH);
		mLureTags.put(39, BITEODDS_HIGH);
		mLureTags.put(41, BITEODDS_HIGH);
	}
	},

	/**
	 * Thirteen tags. Tags 26, 15 and 23 return 8.
	 */
	FLORIDA_GAR(SpeciesIds.FLORIDA_GAR, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 1, 10) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_HIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(32, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_MIDHIGH);
		mLureTags.put(15, BITEODDS_SUPERHIGH);
		mLureTags.put(18, BITEODDS_HIGH);
		mLureTags.put(30, BITEODDS_HIGH);
		mLureTags.put(23, BITEODDS_SUPERHIGH);
		mLureTags.put(31, BITEODDS_HIGH);
		mLureTags.put(40, BITEODDS_MIDHIGH);
		mLureTags.put(41, BITEODDS_MIDHIGH);
	}
	},

	/**
	 * Fifteen tags. The first thirteen puts match COBRA_SNAKEHEAD's, then tag 40 at 8 and tag 41
	 * at 25.
	 */
	LENOK(SpeciesIds.LENOK, Fish.FIGHTBEHAVIOR_BASS, Fish.LocationBehavior.BASS, 5, 35) {
	@Override
	protected void setLureTags()
	{
		mLureTags.put(1, BITEODDS_SUPERHIGH);
		mLureTags.put(2, BITEODDS_MIDHIGH);
		mLureTags.put(5, BITEODDS_MIDHIGH);
		mLureTags.put(6, BITEODDS_MIDHIGH);
		mLureTags.put(8, BITEODDS_HIGH);
		mLureTags.put(26, BITEODDS_SUPERHIGH);
		mLureTags.put(11, BITEODDS_SUPERHIGH);
		mLureTags.put(12, BITEODDS_AVG);
		mLureTags.put(15, BITEODDS_AVG);
		mLureTags.put(18, BITEODDS_SUPERHIGH);
		mLureTags.put(30, BITEODDS_SUPERHIGH);
		mLureTags.put(23, BITEODDS_MIDHIGH);
		mLureTags.put(31, BITEODDS_MIDHIGH);
		mLureTags.put(40, BITEODDS_SUPERHIGH);
		mLureTags.put(41, BITEODDS_AVG);
	}
	};

	// Smaller bite odds values mean a fish bites more readily
	public static final int BITEODDS_AVG = 25;
	/**
	 * Ordered from most to least willing, the values run SUPERHIGH 8, HIGH 12, MIDHIGH 20, AVG 25,
	 * LOW 100, VERYLOW 1000. These must stay compile-time constants. setLureTags reads them while
	 * the enum constants are still being built, and only constant variables are guaranteed
	 * readable at that point of class initialization.
	 */
	public static final int BITEODDS_HIGH = 12;
	public static final int BITEODDS_LOW = 100;
	public static final int BITEODDS_MIDHIGH = 20;
	public static final int BITEODDS_SUPERHIGH = 8;
	public static final int BITEODDS_VERYLOW = 1000;

	/**
	 * Static, so one slot is shared by every constant. It is overwritten by whichever getBitmap
	 * call most recently had to load an image.
	 */
	private static Context mContext;
	/**
	 * Per-constant cache filled lazily by getBitmap. It stays null until the first load succeeds.
	 */
	private Bitmap mImage = null;

	/**
	 * The defaults of 1 and 2200 apply only through the three-argument constructor. Every constant
	 * above passes its own bounds.
	 */
	private int mMinWeight = 1;
	private int mMaxWeight = 2200;

	/**
	 * Key passed to SpeciesIds for name, thumbnail and resource id lookups.
	 */
	private int mId;
	// range from 0 to 8
	private int mFightBehaviorKey;

	/**
	 * Stored as given and returned unchanged by getLocationBehavior.
	 */
	private Fish.LocationBehavior mLocationBehavior;

	// lure fish tag -> bite odds
	protected HashMap<Integer, Integer> mLureTags;

	/**
	 * Leaves mMinWeight and mMaxWeight at their field defaults of 1 and 2200.
	 */
	FishSpecies( int id, int fight, Fish.LocationBehavior location) {
		mId = id;
		mFightBehaviorKey = fight;
		mLocationBehavior = location;

		// Must come before setLureTags. Each override writes straight into mLureTags, so reversing
		// these two lines would throw a NullPointerException while the enum class is initializing.
		mLureTags = new HashMap<Integer, Integer>();
		setLureTags();
	}

	/**
	 * Called by every constant shown. The weight bounds are stored as given, with no check that
	 * the minimum is at most the maximum.
	 */
	FishSpecies( int id, int fight, Fish.LocationBehavior location, int minWeight, int maxWeight) {
		mId = id;
		mFightBehaviorKey = fight;
		mMinWeight = minWeight;
		mMaxWeight = maxWeight;

		mLocationBehavior = location;

		// Each constant gets its own map, so two constants with identical puts still hold separate
		// tables. If a key were put twice, the later value would replace the earlier one.
		mLureTags = new HashMap<Integer, Integer>();
		// Virtual call to the constant body's override. It runs before the constructor returns, so
		// the table is full by the time any caller can reach the constant.
		setLureTags();
	}

	public int getId() {
		return mId;
	}

	public int getMinWeight() {
		return mMinWeight;
	}

	public int getMaxWeight() {
		return mMaxWeight;
	}

	/**
	 * Uses no field, so every constant returns the same number for the same time value. Values 1
	 * and 5 give 6, 2 and 4 give 9, 3 and 6 give 14. Any other value, such as 0 or 7, falls
	 * through to 100.
	 */
	public int getTimeOfDayBiteOdds(int timeOfDay) {
		// Default returned for any time value not matched below.
		int biteOdds = 100;
		switch (timeOfDay) {
		case 1:
		case 5:
			biteOdds = 6;
			break;
		case 2:
		case 4:
			biteOdds = 9;
			break;
		case 3:
		case 6:
			biteOdds = 14;
			break;
		// Out-of-range inputs land here and keep the starting value of 100.
		default:
			break;
		}

		return biteOdds;
	}

	/**
	 * True exactly when getBiteOdds would not return -1, since every stored odds value is a
	 * positive constant.
	 */
	public boolean willBite(LureObject lure) {
		// The lure's FISH_TAG is used as the map key, so a tag value absent from this constant's
		// setLureTags makes the result false.
		return mLureTags.containsKey(lure.FISH_TAG);
	}

	// -1 when this species does not take the lure
	public int getBiteOdds(LureObject lure) {
		// Does two lookups, containsKey then get, and unboxes the stored Integer. For example,
		// LARGEMOUTH_BASS with a lure tagged 0 returns 8, while tag 3 is not in its table and
		// returns -1. The value -1 cannot collide with real odds because every BITEODDS value is
		// positive.
		return (mLureTags.containsKey(lure.FISH_TAG)) ? mLureTags.get(lure.FISH_TAG) : -1;
	}

	/**
	 * Resolved through SpeciesIds on each call; nothing is cached here.
	 */
	public String getName(Context context) {
		return SpeciesIds.getName(context, mId);
	}

	public Fish.LocationBehavior getLocationBehavior() {
		return mLocationBehavior;
	}

	public int getFightBehaviorKey() {
		return mFightBehaviorKey;
	}

	/**
	 * Loads the thumbnail once per constant through SpeciesIds and caches it in mImage. Later
	 * calls return the cached bitmap even if a different context is passed.
	 */
	public Bitmap getBitmap(Context context) {
		// If getThumbnail returns null, mImage stays null and the next call tries the load again.
		if (mImage == null) {
			// Recorded only on calls that actually load, so mContext reflects the last loading
			// call across all constants.
			mContext = context;
			mImage = SpeciesIds.getThumbnail(context, mId);
		}

		return mImage;
	}

	/**
	 * Unlike getBitmap, this does no caching and asks SpeciesIds on every call.
	 */
	public int getImageResourceId() {
		return SpeciesIds.getThumbnailId(mId);
	}

	/**
	 * Each constant must override this to put its lure fish tag to bite odds pairs into mLureTags.
	 * It is called once, from the constructor, so puts made here are the whole table for the life
	 * of the process.
	 */
	protected abstract void setLureTags();
}
