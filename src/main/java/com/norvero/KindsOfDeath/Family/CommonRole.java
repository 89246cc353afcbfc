/*
 * Runs one timed mini-game round and hands off to the next one, serving as the shared base that
 * the individual death games extend. Each frame, render calls act unless paused, then draw. act
 * advances the timer and the progress bar, and polls isDeadOrSurvive until it returns a non-zero
 * result. After that it calls die or survive on every frame. When a subclass calls showGameEnd, it
 * updates streaks, achievements and failure counts, then shows the result group and chains timed
 * actions through gamePassPrepare and gotoGameLevel to the next screen. The pause state is a
 * bitmask that render, touchDown and the back-key handling all read. resetGame must run before
 * each round to clear the flags that the previous round left set.
 */
package com.norvero.KindsOfDeath.Family;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.doodlemobile.gamecenter.Platform;
import com.norvero.Commen.ZStage;
import com.norvero.DieWays2.Main.AchieveManagement;
import com.norvero.DieWays2.Main.AndroidGame;
import com.norvero.DieWays2.Main.LevelRandomManagement;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.KindsOfDeath.Deaths.AvoidManholeCoverDeath;
import com.norvero.KindsOfDeath.Deaths.AvoidShootDeath;
import com.norvero.KindsOfDeath.Deaths.BlockHoleDeath;
import com.norvero.KindsOfDeath.Deaths.BlowWireDeath;
import com.norvero.KindsOfDeath.Deaths.CatchBookDeath;
import com.norvero.KindsOfDeath.Deaths.ChoosePoisonousWineDeath;
import com.norvero.KindsOfDeath.Deaths.CodedLockDeath;
import com.norvero.KindsOfDeath.Deaths.DropLightDeath;
import com.norvero.KindsOfDeath.Deaths.FishingDeath;
import com.norvero.KindsOfDeath.Deaths.HitMosquitoDeath;
import com.norvero.KindsOfDeath.Deaths.IceSkatingDeath;
import com.norvero.KindsOfDeath.Deaths.LiftButtonDeath;
import com.norvero.KindsOfDeath.Deaths.MusicTrainDeath;
import com.norvero.KindsOfDeath.Deaths.ParachuteDeath;
import com.norvero.KindsOfDeath.Deaths.SunShineDeath;
import com.norvero.KindsOfDeath.Deaths.SwimmingDeath;
import com.norvero.KindsOfDeath.Deaths.TapWaterRushDeath;
import com.norvero.KindsOfDeath.Groups.ProcessGroup;
import com.norvero.KindsOfDeath.Groups.ShopGroup;
import com.norvero.KindsOfDeath.Groups.Tutorial;
import com.norvero.Resource.DeathData;
import com.norvero.Resource.Resource;
import com.norvero.util.FlurryCounter;
import com.norvero.util.Settings;

/**
 * Subclasses supply the round logic by overriding isDeadOrSurvive, die, survive and tutorAct. The
 * base versions do nothing and return 0, so a round built on them never ends.
 */
public class CommonRole extends Role implements InputProcessor {
	protected MyGame game;

	protected ZStage stage;
	protected ZStage upStage;
	protected ProcessGroup processGroup;

	protected boolean isGameClear = false;

	protected boolean isShowFeatureViewAD = false;

	//游戏是否需要加速
	protected boolean isFaster = false;

	protected boolean isGameStart;

	protected boolean isprocessOnce;

	protected float passTime;
	protected float gameTime;
	protected float processPrecent;

	protected boolean isGameOver;
	/**
	 * Holds 0 while the round is running, 1 for a death and any other positive value for a win. It
	 * is frozen once isGameOver is set.
	 */
	protected int GameOverKind;

	/**
	 * Set by gameOverPrepare and cleared only by initState, so the prepare step runs once per
	 * round.
	 */
	private boolean isPrepared;
	/**
	 * Guards removeLabel so that the label fade-out is queued at most once per round.
	 */
	private boolean isTouched;
	/**
	 * Assigned in showGameEnd. addshowNextGameAction attaches its delayed actions to this group,
	 * so it needs showGameEnd to have run first.
	 */
	private Group jumpGroup;

	private boolean isShowTutorial = false;
	protected boolean isShowTutorialed = false;

	/**
	 * 0：正常运行
	 * 1：暂未使用
	 * 2：按返回键暂停
	 */
	protected int isPause;

	protected int gameIndex = 0;

	/**
	 * Binds the shared stages from game and empties the main stage. The 480x800 world size matches
	 * the 480-unit widths used for the progress bar and the off-screen start of the small labels.
	 */
	protected void init(float DeltaTime, MyGame game) {
		this.game = game;
		stage = game.stage;
		upStage = game.upStage;
		processGroup = game.processGroup;
		stage.clear();

		game.stage.getViewport().setWorldSize(480, 800);
	}

	public ZStage getUpStage() {
		return upStage;
	}
	
	/**
	 * Reports only the back-key pause bit, whatever other bits are set.
	 */
	public boolean getIsPause() {
		return getIsPause(2);
	}
	
	public boolean getIsPause(int kind) {
		return (isPause & kind) != 0;
	}
	
	public  boolean getIsGameClear() {
		return isGameClear;
	}

	/**
	 * @param pauseKind
	 * 正数：增加
	 * 负数：减少
	 */
	public void setIsPause(int pauseKind) {
		if (pauseKind > 0) {
			isPause |= pauseKind;
		} else {
			isPause &= (3 + pauseKind);
		}
	}
	
	/**
	 * The order matters: initState resets passTime against the new gameTime before the level's
	 * music starts again.
	 */
	public void resetGame(DeathData death_data) {
		setGameTime(death_data.time);

		initState();
		
		setGameMusic(true);
	}

	protected void setGameTime(float delta) {
		this.gameTime = delta;
	}

	protected void setIsGameStart(boolean isStart) {
		this.isGameStart = isStart;
	}
	
	/**
	 * Undoes everything a finished round left behind. Clearing upStage drops the progress bar,
	 * result group and labels. Resetting the root color, position and actions reverses
	 * end-of-round animations. The alpha reset on labelPanel reverses the fade-out queued by
	 * removeLabel.
	 */
	private void initState() {
		if (labelPanel != null) labelPanel.clear();
		isPause = 0;
		isGameClear = false;
		isGameStart = true;
		isprocessOnce = false;
		isShowFeatureViewAD = false;
		isFaster = false;
		isGameOver = false;
		passTime = 0;
		processPrecent = 0;
		GameOverKind = 0;
		isPrepared = false;
		isTouched = false;
		
		stage.getRoot().setColor(1f, 1f, 1f, 1f);
		stage.getRoot().setPosition(0, 0);
		stage.getRoot().clearActions();
		upStage.clear();
		upStage.getRoot().setColor(Color.WHITE);
		if (labelPanel != null) labelPanel.getColor().a = 1;
		
		isShowTutorialed = false;
		Tutorial.getInstance().init();
	}

	protected void addProcessBar() {
		upStage.addActor(processGroup);
	}
	
	protected void removeProcessBar() {
		removeLabel();
		processGroup.remove();
	}

	public void gameOverPrepare() {
		isPrepared = true;
	} 
	
	/**
	 * @param index 游戏编号，超出范围时忽略；连续失败次数达到上限时显示教学
	 */
	public void setGameIndex(int index) {
		if (index >= 0 && index <= Settings.TotolGames) {
			gameIndex = index;
			if (Settings.data.continueFailedTimes[gameIndex] >= Settings.MaxContinueFailedTime) 
				setIsShowTutorial(true);
			else setIsShowTutorial(false);
		}
	}
	
	protected void setIsShowTutorial(boolean isShow) {
		isShowTutorial = isShow;
	}
	
	protected boolean getIsShowTutorial() {
		return isShowTutorial;
	}
	
	@Override
	public void act() {
		if (isGameStart) {
			//游戏开始话进度条动画      
			passTime += Gdx.graphics.getDeltaTime();   	
			processGroup.getColor().a = 1;
		} else {
			processGroup.getColor().a = 0;
		}

		if (passTime >= gameTime) {
			processPrecent = 1;
		} else {
			processPrecent = passTime / gameTime;
		}

		if (processGroup != null) {
			processGroup.setProcessorWidth(480f * (1 - processPrecent));
		}

		// After the first non-zero result the kind stays fixed. die or survive is therefore called
		// again on every later frame, and subclasses see repeated calls.
		if (!isGameOver) { //游戏判断存活状态  		
			GameOverKind = isDeadOrSurvive();
		}
		
		if (GameOverKind > 0) {
			isGameOver = true;
			if (!isPrepared) gameOverPrepare();     			
			if (GameOverKind == 1) {
				die(); //死亡动画
			} else {
				survive(); //胜利动画
			}
		}
		
		stage.act();		
	}

	@Override
	public void draw() {
		stage.draw();	
		tutorAct();
		upStage.act();
		upStage.draw();
	}
	
	protected void tutorAct() {}

	@Override
	public void render() {
		if (isPause <= 0) act();
		draw();
	}
	
	/**
	 * @param isWin 
	 * true:说明游戏胜利
	 * false:表示游戏失败
	 */
	public void showGameEnd(boolean isWin) {
		isGameClear = true;
		
		//游戏结束时把游戏音效暂停
		setGameMusic(false);
		
		if (game.isGameOver(isWin)) {
			isShowFeatureViewAD = true;
			MyGame.showFeatureViewAD();
		}
		game.updateGameOverLayout(isShowFeatureViewAD);
		
		AchieveManagement.getInstance().addComplete(62);
		
		if (game.playGameCnt >= 0) ++game.playGameCnt;
		
		if (isWin) {
			Settings.data.continueFailedTimes[gameIndex] = 0;
			
			++game.EndlessWinCnt;
			game.EndlessDieCnt = 0;

			AchieveManagement.getInstance().addCompleteTop(14, game.EndlessWinCnt);
			AchieveManagement.getInstance().addCompleteTop(15, game.EndlessWinCnt);
			
            FlurryCounter.flurryLog_EachLevelPassNum(game.getLevel(), game.getCurrentPlayKind());
		} else {
			game.EndlessWinCnt = 0;
			++game.EndlessDieCnt;
			AchieveManagement.getInstance().addCompleteTop(60, game.EndlessDieCnt);
			if (Settings.data.continueFailedTimes[gameIndex] != 0 || game.getLevel() == 0) Settings.data.continueFailedTimes[gameIndex]++;
			FlurryCounter.flurryLog_EachLevelFailedNum(game.getLevel(), game.getCurrentPlayKind());
		}
		
		// The sign passed to getJumpGroup tells it whether an achievement will be shown. When one
		// is, gamePassPrepare is postponed by during + 0.1 = 2.1 seconds.
		float during = 2;
		int showAchieveKind = AchieveManagement.getInstance().getShowFinishedAchieveKind();
		
		jumpGroup = game.getJumpGroup(isWin, showAchieveKind >= 0?during:-during);
		upStage.addActor(jumpGroup);	
		
		if (isShowFeatureViewAD) {
			if (!Settings.data.isRate && (game.rateGroup != null)) game.rateGroup.PageIn(upStage);
			else MyGame.showfullScreenAd();
		}
	
		if (showAchieveKind >= 0) {
			upStage.addAction(Actions.sequence(Actions.delay(during + 0.1f, Actions.run(new Runnable() {
				@Override
				public void run() {
					gamePassPrepare();
				}
			}))));
		} else {
			gamePassPrepare();
		}
	}
	
	/**
	 * 每一关游戏过度画面初始化
	 */
	private void gamePassPrepare() {
		LevelRandomManagement.getInstance().updateTotleLevel();
		int level;
		int hardess;
		if (MyGame.isEndlessMode) {
			game.LevelUp();
			hardess = game.getLevel();
			level = game.getCurrentPlayKind();
		} else {
			int cnt = LevelRandomManagement.getInstance().getProductCnt();
			if (cnt != 0 && cnt % 4 == 0) { //当过关游戏模式每四关时关卡难度上升
				isFaster = true;
				game.LevelUp();
			}
			level = LevelRandomManagement.getInstance().getNextLevel();
			if (level == -1) {
				LevelRandomManagement.getInstance().initState();
				level = LevelRandomManagement.getInstance().getNextLevel();
				Log.e("zlct", "1");
			}
			Log.e("zlct", "level" + level);
			hardess = game.getLevel();
		}	
		gotoGameLevel(hardess, level);
	}
	
	/**
	 * 游戏切换至下一个关卡
	 * @param level 下一关卡的难度
	 * @param kind 下一关类型
	 */
	private void gotoGameLevel(int level, int kind) {
	  game.GamePrepared(level, kind);
	  addshowNextGameAction();
	} 
	
	//显示下一关游戏场景
	private void addshowNextGameAction() {        	
		jumpGroup.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {  			
			@Override
			public void run() {	
				if (isFaster && game.curLife > 0) { 
					MyGame.playSound("sound/demo_angry.ogg");
					game.getFaster().init();
					upStage.addActor(game.getFaster());
					game.setFasterState();				
					jumpGroup.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
						@Override
						public void run() {	
							game.gotoNextGameScreen(true);
						}}))); 
				} else game.gotoNextGameScreen(true);
		    }
  		})));  
	}
	
	/**
	 * Chooses the track from the concrete subclass, and the first matching branch wins.
	 * MusicTrainDeath and ChoosePoisonousWineDeath only pause a track when music is switched off.
	 * BlockHoleDeath and CatchBookDeath also pause a second track. Any subclass not listed gets no
	 * music change.
	 */
	private void setGameMusic(boolean isOn) {
    	if (this instanceof MusicTrainDeath) {
    		if (!isOn) MyGame.pauseMusic("music/train_huxiao.ogg");
		} else if (this instanceof AvoidManholeCoverDeath) {
			if (isOn) MyGame.playMusic("music/run_chuanqi.ogg");
			else MyGame.pauseMusic("music/run_chuanqi.ogg");
		} else if (this instanceof SunShineDeath) {
			if (isOn) MyGame.playMusic("music/sun_huala.ogg");
			else MyGame.pauseMusic("music/sun_huala.ogg");
		} else if (this instanceof DropLightDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof BlowWireDeath) {
			if (isOn) MyGame.playMusic("music/eatfish_cici.ogg");
			else MyGame.pauseMusic("music/eatfish_cici.ogg");
		} else if (this instanceof TapWaterRushDeath) {
			if (isOn) MyGame.playMusic("music/washroom_hulu.ogg");
			else MyGame.pauseMusic("music/washroom_hulu.ogg");
		} else if (this instanceof HitMosquitoDeath) {
			if (isOn) MyGame.playMusic("music/sleep_wengweng.ogg");
			else MyGame.pauseMusic("music/sleep_wengweng.ogg");
		} else if (this instanceof BlockHoleDeath) {
			if (isOn) MyGame.playMusic("music/boat_gudu.ogg");
			else {
				MyGame.pauseMusic("music/boat_gudu.ogg");
				MyGame.pauseMusic("music/sun_huala.ogg");
			}
		} else if (this instanceof CatchBookDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else {
				MyGame.pauseMusic("music/beijing.ogg");
				MyGame.pauseMusic("music/book_miaozhun.ogg");
			}
		} else if (this instanceof ParachuteDeath) {
			if (isOn) MyGame.playMusic("music/jump_huhu.ogg");
			else MyGame.pauseMusic("music/jump_huhu.ogg");
		} else if (this instanceof SwimmingDeath) {
			if (isOn) MyGame.playMusic("music/diving_baidong.ogg");
			else MyGame.pauseMusic("music/diving_baidong.ogg");
		} else if (this instanceof AvoidShootDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof IceSkatingDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof LiftButtonDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof CodedLockDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof FishingDeath) {
			if (isOn) MyGame.playMusic("music/beijing.ogg");
			else MyGame.pauseMusic("music/beijing.ogg");
		} else if (this instanceof ChoosePoisonousWineDeath) {
			if (!isOn) MyGame.pauseMusic("music/beijing.ogg");
		}	
	}
	
	/**
	 * Created lazily by the first big or small label and shared by both. It is emptied by
	 * initState and faded by removeLabel.
	 */
	private Group labelPanel = null;
	
	protected void showLabel(String bigText, float bigX, float bigY, Color color) {
		if (bigText != null) showBigLabel(bigText, bigX, bigY, color, false);
		upStage.addActor(labelPanel);		
	}
	
	protected void showLabel(String bigText, float bigX, float bigY, String smallText, float smallX, float smallY) {
		if (bigText != null) showBigLabel(bigText, bigX, bigY, new Color(50 / 255f, 50 / 255f, 50 / 255f, 1), false);
		if (smallText != null) showSmallLabel(smallText, smallX, smallY, new Color(50 / 255f, 50 / 255f, 50 / 255f, 1), false);
		upStage.addActor(labelPanel);		
	}
	
	protected void showLabel(String bigText, float bigX, float bigY, String smallText, float smallX, float smallY, boolean isMid) {
		showLabel(bigText, bigX, bigY, smallText, smallX, smallY, new Color(50 / 255f, 50 / 255f, 50 / 255f, 1), isMid);
	}
	
	protected void showLabel(String bigText, float bigX, float bigY, String smallText, float smallX, float smallY, Color color) {
		showLabel(bigText, bigX, bigY, smallText, smallX, smallY, color, false);
	}	
	
	protected void showLabel(String bigText, float bigX, float bigY, String smallText, float smallX, float smallY, Color color, boolean isMid) {
		if (bigText != null) showBigLabel(bigText, bigX, bigY, color, isMid);
		if (smallText != null) showSmallLabel(smallText, smallX, smallY, color, isMid);	
		upStage.addActor(labelPanel);		
	}	
	
	/**
	 * The label starts just off the left edge, at minus its own width, and slides to tx over 0.2
	 * seconds. With isMid, the text is centred horizontally on x and vertically on y. The start
	 * delay is (MaxHardLevel - 1 - level) × 0.1 seconds, clamped at 0, so at higher difficulty the
	 * text slides in sooner.
	 */
	private void showBigLabel(String text, float x, float y, Color color, boolean isMid) {
		if (labelPanel == null) {
			labelPanel = new Group();
			labelPanel.setTransform(false);
		}
		Label.LabelStyle bigStyle = new Label.LabelStyle(Resource.font2.getFont(), color);
		Label bigLabel = new Label(text, bigStyle);
		bigLabel.setFontScale(0.5f);
		bigLabel.pack();
		GlyphLayout bound =bigLabel.getGlyphLayout();
		float tx;
		if (isMid) {
			tx = x - bound.width / 2;
			bigLabel.setPosition(-bound.width, y - bound.height / 2);
		} else {
			tx = x;
			bigLabel.setPosition(-bound.width, y);
		}
		
		float during = Math.max(((Settings.MaxHardLevel - 1) - game.getLevel()) * 0.1f, 0);
		
		bigLabel.addAction(Actions.sequence(Actions.delay(during), Actions.moveTo(tx, bigLabel.getY(), 0.2f, Interpolation.pow2Out)));
		labelPanel.addActor(bigLabel);
	}
	
	/**
	 * Same as the big label but in the smaller font. It starts at x = 480, the right edge of the
	 * world, and slides in leftward.
	 */
	private void showSmallLabel(String text, float x, float y, Color color, boolean isMid) {
		if (labelPanel == null) {
			labelPanel = new Group();
			labelPanel.setTransform(false);
		}
		Label.LabelStyle smallStyle = new Label.LabelStyle(Resource.font3.getFont(), color);
		Label smallLabel = new Label(text, smallStyle);
		smallLabel.setFontScale(0.5f);
		smallLabel.pack();
		GlyphLayout bound =smallLabel.getGlyphLayout();
		float tx;
		if (isMid) {
			tx = x - bound.width / 2;
			smallLabel.setPosition(480, y - bound.height / 2);
		} else {
			tx = x;
			smallLabel.setPosition(480, y);
		}
			
		float during = Math.max(((Settings.MaxHardLevel - 1) - game.getLevel()) * 0.1f, 0);
		
		smallLabel.addAction(Actions.sequence(Actions.delay(during), Actions.moveTo(tx, smallLabel.getY(), 0.2f, Interpolation.pow2Out)));
		labelPanel.addActor(smallLabel);
	}
	
	/**
	 * Fades the whole panel instead of removing it, so it stays on upStage until the next clear.
	 */
	protected void removeLabel() {
		if (labelPanel != null && !isTouched) {
			isTouched = true;
			labelPanel.addAction(Actions.fadeOut(0.2f));
		}
	}

	@Override
	public void die() {
	}
	
	@Override
	public void survive() {
	}
	 
	/**
	 * The contract with act: return 0 to keep playing, 1 to die, or any larger value to survive.
	 */
	@Override
	public int isDeadOrSurvive() {
		return 0;
	}

	@Override
	public void show() {
		InputMultiplexer inputMultiplexer = new InputMultiplexer ();
		inputMultiplexer.addProcessor(this);
		inputMultiplexer.addProcessor(upStage);
		inputMultiplexer.addProcessor(game.stage);
		Gdx.input.setInputProcessor(inputMultiplexer);
	}
	
	public void hide() {
	}

	public void onPause() {
	}
	
	public void onResume() {
	}

	public void disPose() {
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			if (Platform.isFullScreenSmallShowing())
				game.closeFullScreenAD();
			else {
				ZStage.KindOfScreen kos = upStage.PageSee();
				if (kos == ZStage.KindOfScreen.EXIT) removePausGroup();
				else if (kos == ZStage.KindOfScreen.SHOP) ShopGroup.getInstance().removeShopAction(upStage);
				else if (kos == ZStage.KindOfScreen.RATE) {
					if (game.rateGroup != null) game.rateGroup.PageOut();
				} else addPauseGroup();
			}
			MyGame.playSound("sound/anjian.ogg");
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (isPause <= 0) removeLabel();
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	
	public void addPauseGroup() {
		// Pause, with its page state and background, only takes effect when an exit group exists.
		if (game.getExitGroup() != null) {
			upStage.PageIn(ZStage.KindOfScreen.EXIT);
			// The background goes on the main stage and the exit group on upStage, so the exit
			// page draws above the dimmed round.
			stage.addActor(game.getBgGroup());
			upStage.addActor(game.getExitGroup());
			game.addExitActions();
			// Setting bit 2 stops act in render until removePausGroup clears it.
			setIsPause(2);
			AndroidGame.showFeatureViewAD();
		}
	}
	
	public void removePausGroup() {
		game.getBgGroup().remove();
		upStage.PageOut();
		game.getExitGroup().remove();
		// Clearing bit 2 with -2 leaves bit 1 untouched, and act resumes on the next render.
		setIsPause(-2);
		// When a feature ad was shown for the end of the round, the feature view is left open so
		// it keeps showing.
		if (!isShowFeatureViewAD)
			AndroidGame.closeFeatureView();
	}
}
