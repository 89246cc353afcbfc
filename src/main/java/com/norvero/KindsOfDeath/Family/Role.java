/*
 * Declares what every round supplies: act, draw and render for each frame, a result from
 * isDeadOrSurvive, and die or survive to close it.
 */
package com.norvero.KindsOfDeath.Family;

/**
 * What MyGame drives for every round: logic, drawing and the end of the round.
 */
public abstract class Role {
	public abstract void act();

	public abstract void draw();

	public abstract void render();

	public abstract void die();

	public abstract void survive();

	/**
	 * @return 0 while playing, 1 for death, any other positive value for survival
	 */
	public abstract int isDeadOrSurvive();

	public abstract void show();
}
