/*
 * Runs a one-touch round on top of CommonRole. Subclass constructors place images with add and
 * mark one as the danger. Its touch listener stores a result kind that isDeadOrSurvive reports,
 * and the bar reaching its end supplies endKind when nothing was touched. When die or survive is
 * called, end removes the bar and the hand, then animates the deciding actor, and only then shows
 * the end screen. tutorAct dereferences danger, so every subclass must call danger in its
 * constructor.
 */
package com.norvero.KindsOfDeath.Family;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.KindsOfDeath.Groups.Tutorial;
import com.norvero.Resource.DeathData;
import com.norvero.Resource.Resource;

/**
 * A round decided by touching actors of its scene: the danger (the actor the hint and the
 * tutorial are about) and any other touchable actor end the round with their kind; when the bar
 * runs out the round ends with endKind. Kinds as isDeadOrSurvive: 1 death, 2 survival.
 */
public class DangerRole extends CommonRole {
	/**
	 * hit starts as the danger and becomes whichever touched actor decided the round; end animates
	 * it, so on a bar end the danger is animated.
	 */
	private Actor danger, hit;
	private String hint;
	/**
	 * kind stays 0 until a touch or the bar's end fixes it; being private and never cleared in
	 * this class, kind and isEnded let one instance decide one round.
	 */
	private int kind, endKind;
	private boolean isEnded;

	/**
	 * Uses a CommenAsset region and adds it straight to the stage; later calls draw above earlier
	 * ones, which is why each round adds its background first.
	 */
	protected Image add(String name, float x, float y) {
		Image image = new Image(Resource.CommenAsset.findRegion(name));
		image.setPosition(x, y);
		stage.addActor(image);
		return image;
	}

	/** isAvoid: touching the danger kills and the end of the bar saves; else the other way round. */
	protected void danger(Actor actor, String hint, boolean isAvoid) {
		danger = hit = actor;
		this.hint = hint;
		// E.g. isAvoid false, as in every round here: a touch gives kind 2 and the bar's end gives
		// kind 1.
		endKind = isAvoid ? 2 : 1;
		onTouch(actor, isAvoid ? 1 : 2);
	}

	protected void onTouch(final Actor actor, final int touchKind) {
		actor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first touch after the start and outside a pause counts, since kind must
				// still be 0; returning true either way claims the touch for this listener.
				if (isGameStart && kind == 0 && !getIsPause()) {
					kind = touchKind;
					hit = actor;
				}
				return true;
			}
		});
	}

	@Override
	public void resetGame(DeathData death_data) {
		super.resetGame(death_data);
		// The hint goes at 240,680, below the bar that ProcessGroup places at y 770.
		showLabel(hint, 240, 680, null, 0, 0, true);
		addProcessBar();
	}

	@Override
	protected void tutorAct() {
		// Shows the hand once per instance at the danger's centre on upStage; e.g. a 100 x 80
		// danger at 300,480 puts it at 350,520.
		if (getIsShowTutorial() && !isShowTutorialed) {
			isShowTutorialed = true;
			Tutorial.getInstance().show(upStage, danger.getX() + danger.getWidth() / 2, danger.getY() + danger.getHeight() / 2);
		}
	}

	@Override
	public int isDeadOrSurvive() {
		// A touch that arrives before this check wins over a full bar, because kind is no longer
		// 0.
		if (kind == 0 && processPrecent >= 1) kind = endKind;
		return kind;
	}

	@Override
	public void die() {
		end(false);
	}

	@Override
	public void survive() {
		end(true);
	}

	// The touched actor turns red on a death and fades on a survival, then the round ends.
	private void end(final boolean isWin) {
		// A second die or survive call returns here, so the bar removal, animation and end screen
		// happen once.
		if (isEnded) return;
		isEnded = true;
		removeProcessBar();
		Tutorial.getInstance().init();
		// showGameEnd waits for the 0.3 s fade or red tint, so the player sees which actor decided
		// the round.
		hit.addAction(Actions.sequence(isWin ? Actions.fadeOut(0.3f) : Actions.color(Color.RED, 0.3f), Actions.run(new Runnable() {
			@Override
			public void run() {
				showGameEnd(isWin);
			}
		})));
	}
}
