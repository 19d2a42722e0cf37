/*
 * Callback that decides whether a custom challenge is complete, based on the current game state.
 */
package com.calvotra.fishin2go.misc;

public interface ChallengeListener {
	boolean check(GameState state);
}
