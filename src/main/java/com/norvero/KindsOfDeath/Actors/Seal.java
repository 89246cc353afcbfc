/*
 * Builds a seal kick animation as a scene2d group: the seal and its back layer fade in, slide and
 * shrink onto the blood spot, then the landing frames and a sound follow. addSealUpAction brings
 * them back and fades them out. flushLife fades the blood, and init restores the start layout.
 */
package com.norvero.KindsOfDeath.Actors;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.Resource.Resource;

public class Seal extends Group{

	
	private Image lifeCard;
	private FlashActor sealDead;
	private Image jumpDead,sealBack,seal;
	
	public Seal()
	{
		// The group's own rotation and scale are not applied when drawing its children.
		this.setTransform(false);
		lifeCard = new Image(Resource.CommenAsset.findRegion("lifeCard"));
		sealDead = new FlashActor(false);
		sealDead.setIsActing(false);
		sealDead.addRegion(Resource.CommenAsset.findRegion("Blood1"));
		sealDead.addRegion(Resource.CommenAsset.findRegion("Blood2"));
		sealDead.addState(0f, 0f);
		sealDead.addState(-12f, -11);
		jumpDead = new Image(Resource.CommenAsset.findRegion("jumpDead"));
		sealBack = new Image(Resource.CommenAsset.findRegion("sealBack"));
		seal = new Image(Resource.CommenAsset.findRegion("seal"));
		init();
		// Children added later are drawn on top, so the seal is drawn above its back layer, the
		// jump image, the blood and the card.
		this.addActor(lifeCard);
		this.addActor(sealDead);
		this.addActor(jumpDead);
		this.addActor(sealBack);
		this.addActor(seal);
	}
	
	
	public void init()
	{
		lifeCard.setPosition(0, 20);
		sealDead.setPosition(25, -5);
		sealBack.setPosition(40, 20);
		jumpDead.setPosition(30, 0);
		seal.setPosition(70, 60);
		sealDead.setVisible(false);
		sealBack.setVisible(false);
		jumpDead.setVisible(false);
		seal.setVisible(false);
		sealDead.clearActions();
		seal.clearActions();
		sealBack.clearActions();
	}
	
	public void addSealDownAction(float timeToDisplay,float pushTime)
	{
		sealBack.setVisible(true);
		seal.setVisible(true);
		// Alpha starts at 0 so the fade-in begins from invisible; positions and actions are reset
		// so a repeated call starts from the rest pose.
		seal.getColor().a=0;
		sealBack.getColor().a=0;
		sealBack.setPosition(40, 20);
		seal.setPosition(70, 60);
		
		seal.clearActions();
		sealBack.clearActions();
		
		// Both layers move to sealDead's position as read now, (25, -5) after init; the seal uses
		// pow5In, so it speeds up later than the back layer.
		sealBack.addAction(sequence(fadeIn(timeToDisplay, Interpolation.pow2Out),
				parallel(moveTo(sealDead.getX(), sealDead.getY(), pushTime,Interpolation.pow2In),scaleTo(0.8f, 0.8f, pushTime,Interpolation.pow2In))));
		seal.addAction(sequence(fadeIn(timeToDisplay, Interpolation.pow2Out),
				parallel(moveTo(sealDead.getX(), sealDead.getY(), pushTime,Interpolation.pow5In),scaleTo(0.95f, 0.95f, pushTime,Interpolation.pow5In),
						sequence(delay(pushTime-0.05f),run(new Runnable() {
							@Override
							public void run() {
								
								jumpDead.setVisible(true);
								sealDead.setVisible(true);
								sealDead.setIndex(0);
							}
						}),delay(0.05f),run(new Runnable() {
							
							@Override
							public void run() {
								MyGame.playSound("sound/kickfish_kick.ogg",0.6f);
							}
						}),delay(0.05f),run(new Runnable() {
							
							@Override
							public void run() {
								sealDead.setIndex(1);
							}
						})))));
		
	}
	
	public void flushLife()
	{
		sealDead.addAction(sequence(fadeOut(0.4f, Interpolation.pow2Out),run(new Runnable() {
			
			@Override
			public void run() {
				sealDead.setVisible(false);
				// Alpha goes back to 1 after hiding so the next setVisible(true) shows the blood
				// opaque.
				sealDead.getColor().a = 1f;
				jumpDead.setVisible(false);
			}
		})));
	}

	public void addSealUpAction(float pushUpTime,final boolean isDie)
	{
		sealBack.addAction(sequence(parallel(moveTo(40, 20, pushUpTime,Interpolation.pow2Out),scaleTo(1f, 1f, pushUpTime,Interpolation.pow2Out))
				,fadeOut(0.2f, Interpolation.pow2In)));
		// isDie is checked as the return starts and decides whether the blood stays shown; after
		// the move and a 0.2 s fade, the seal's final step hides both layers, the back layer
		// included.
		seal.addAction(sequence(parallel(run(new Runnable() {
			
			@Override
			public void run() {
				if(isDie)
				sealDead.setVisible(true);
				else
					sealDead.setVisible(false);
			}
		}),moveTo(70, 60, pushUpTime,Interpolation.pow2Out),scaleTo(1f, 1f, pushUpTime,Interpolation.pow2Out))
				,fadeOut(0.2f, Interpolation.pow2In),run(new Runnable() {
					
					@Override
					public void run() {
						sealBack.setVisible(false);
						seal.setVisible(false);
					}
				})));
		
	}
	
	
	
}
