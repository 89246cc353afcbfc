/*
 * Holds one round's settings; DangerRole receives them in resetGame.
 */
package com.norvero.Resource;

/**
 * The settings of one round.
 */
public class DeathData {
	/** The round's length in seconds. */
	public float time;

	public DeathData(float time) {
		this.time = time;
	}
}
