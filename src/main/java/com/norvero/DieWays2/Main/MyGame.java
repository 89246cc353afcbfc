/*
 * Runs the whole game on two ZStages: stage holds the current screen, and upStage holds overlays
 * and their page stack. create() builds the menu, between-round, game-over, pause and book groups,
 * and later calls reuse them. A run goes play() to startRun to GamePrepared to gotoNextGameScreen,
 * which hands rendering to the round's CommonRole. The role then reports results through
 * isGameOver and getJumpGroup. While role is non-null, render() draws only the role; showMenu sets
 * it back to null. Sounds and music load on first use, and curMusic remembers the screen's track
 * so it can restart after muting or loss of focus.
 */
package com.norvero.DieWays2.Main;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.norvero.Commen.ZButton;
import com.norvero.Commen.ZLabel;
import com.norvero.Commen.ZStage;
import com.norvero.Commen.ZStage.KindOfScreen;
import com.norvero.KindsOfDeath.Actors.Seal;
import com.norvero.KindsOfDeath.Deaths.*;
import com.norvero.KindsOfDeath.Family.CommonRole;
import com.norvero.KindsOfDeath.Groups.*;
import com.norvero.Resource.DeathData;
import com.norvero.Resource.Resource;
import com.norvero.util.Energy;
import com.norvero.util.FlurryCounter;
import com.norvero.util.Settings;

/**
 * The game: the menu and its pages, a run of rounds with three lives, the pages between rounds,
 * and the sounds.
 */
public class MyGame extends AndroidGame {
	/**
	 * isDoubleScore is used up by the next win in isGameOver, and isUpdateDeathBook makes openBook
	 * rebuild the book. isEndlessMode makes the retry button replay the same kind without using a
	 * heart.
	 */
	public static boolean isEndlessMode, isUpdateDeathBook, isAchiveChanged, isDoubleScore;
	// The kind of a death is its index here.
	private static final Class<?>[] deaths = { AvoidManholeCoverDeath.class, AvoidShootDeath.class,
			BlockHoleDeath.class, BlowWireDeath.class, CatchBookDeath.class, ChoosePoisonousWineDeath.class,
			CodedLockDeath.class, DropLightDeath.class, FishingDeath.class, HitMosquitoDeath.class,
			IceSkatingDeath.class, LiftButtonDeath.class, MusicTrainDeath.class, ParachuteDeath.class,
			SunShineDeath.class, SwimmingDeath.class, TapWaterRushDeath.class };
	/**
	 * Keyed by internal file path; a Sound is created on its first playSound and reused
	 * afterwards.
	 */
	private static final HashMap<String, Sound> sounds = new HashMap<>();
	/**
	 * Same keying as sounds; each Music is set to loop when it is first created.
	 */
	private static final HashMap<String, Music> musics = new HashMap<>();
	/**
	 * Open times in milliseconds, indexed by page id, for addPageIn and addPageOut; the book uses
	 * id 1.
	 */
	private static final long[] pageStart = new long[4];
	// the music the screen plays, kept while it is muted or the window has no focus
	private static String curMusic;
	/**
	 * While false, playMusic records the track but does not start it.
	 */
	private static boolean isFocus = true;

	/**
	 * upStage comes first in menuInput and is drawn after stage, so overlays take touches first
	 * and draw on top.
	 */
	public ZStage stage, upStage;
	public ProcessGroup processGroup;
	/**
	 * Null until playGameCnt reaches 5 in getJumpGroup.
	 */
	public RateGroup rateGroup;
	/**
	 * curLife is the number of lives left in the run, 3 at the start; playGameCnt decides when
	 * rateGroup is created.
	 */
	public int curLife, EndlessWinCnt, EndlessDieCnt, playGameCnt;

	/**
	 * level is the round difficulty starting at 0, kind is the index into deaths, and score is the
	 * run total.
	 */
	private int level, kind, score;
	/**
	 * pending is built by GamePrepared and becomes role in gotoNextGameScreen, so a round can be
	 * prepared while the previous screen is still shown.
	 */
	private CommonRole role, pending;
	private DeathData data;
	private Group menu, book, jump, gameOver, bg, exit;
	/**
	 * When curLife drops to i, seals[i] shows the life just lost.
	 */
	private Seal[] seals = new Seal[3];
	private JumpCoinGroup jumpCoin;
	private ZLabel achieveLabel, scoreLabel;
	private FasterGroup faster;
	private SettingGroup settingGroup;
	private InputMultiplexer menuInput;

	@Override
	public void create() {
		// Settings.data must be loaded first, because sound, music and ad checks below read it,
		// and showMenu at the end plays music.
		Settings.load();
		Resource.load();
		ShopGroup.dispose();
		// These statics outlive the game object, so a second create() starts with empty caches and
		// no remembered track.
		sounds.clear();
		musics.clear();
		curMusic = null;
		stage = new ZStage();
		upStage = new ZStage();
		processGroup = new ProcessGroup();
		settingGroup = new SettingGroup(this);
		// The shop draws on upStage and calls back into this game.
		ShopGroup.getInstance().setStage(upStage);
		ShopGroup.getInstance().setGame(this);

		menu = new Group();
		image(menu, "menuBg", 0, 0);
		image(menu, "title", 40, 560);
		button(menu, "playButton", 140, 400, new Runnable() {
			@Override
			public void run() {
				play();
			}
		});
		button(menu, "bookButton", 140, 290, new Runnable() {
			@Override
			public void run() {
				openBook();
			}
		});
		button(menu, "settingButton", 140, 180, new Runnable() {
			@Override
			public void run() {
				settingGroup.PageIn(upStage);
			}
		});

		jump = new Group();
		image(jump, "jumpBg", 0, 0);
		// The three life cards sit 150 apart, at x 25, 175 and 325.
		for (int i = 0; i < 3; i++) {
			jump.addActor(seals[i] = new Seal());
			seals[i].setPosition(25 + 150 * i, 400);
		}
		jump.addActor(jumpCoin = new JumpCoinGroup());
		jumpCoin.setPosition(180, 640);
		achieveLabel = label(jump, 240, 340);

		// laid out for the bottom of the screen; updateGameOverLayout lifts it above the ad
		gameOver = new Group();
		image(gameOver, "gameOverBoard", 20, 20);
		scoreLabel = label(gameOver, 240, 210);
		button(gameOver, "retryButton", 35, 50, new Runnable() {
			@Override
			public void run() {
				// In endless mode a retry replays the same kind without using a heart; otherwise
				// play() uses a heart and deals a new run.
				if (isEndlessMode) startRun(kind);
				else play();
			}
		});
		button(gameOver, "menuButton", 180, 50, new Runnable() {
			@Override
			public void run() {
				showMenu();
			}
		});
		button(gameOver, "shopButton", 325, 50, new Runnable() {
			@Override
			public void run() {
				ShopGroup.getInstance().addShopAction(upStage);
			}
		});

		bg = new Group();
		// A dimming layer at 60 % opacity, handed out by getBgGroup.
		image(bg, "dark", 0, 0).getColor().a = 0.6f;
		exit = new Group();
		// The origin is the centre of 480 x 800, so addExitActions grows the pause board from the
		// middle.
		exit.setOrigin(240, 400);
		image(exit, "exitBoard", 60, 250);
		button(exit, "resumeButton", 140, 420, new Runnable() {
			@Override
			public void run() {
				// This needs a round in progress; on the menu, role is null.
				role.removePausGroup();
			}
		});
		button(exit, "menuButton", 180, 300, new Runnable() {
			@Override
			public void run() {
				// Stage.clear in showMenu leaves the page stack alone, so the EXIT entry is popped
				// here first.
				upStage.PageOut();
				showMenu();
			}
		});
		faster = new FasterGroup();

		// Catching Back keeps Android from closing the activity; the adapter below handles the
		// key.
		Gdx.input.setCatchKey(Keys.BACK, true);
		menuInput = new InputMultiplexer(upStage, stage, new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				// Back is always consumed, so on the menu with no page open it does nothing.
				if (keycode != Keys.BACK) return false;
				KindOfScreen kos = upStage.PageSee();
				if (kos == KindOfScreen.SETTING) settingGroup.PageOut();
				else if (kos == KindOfScreen.SHOP) ShopGroup.getInstance().removeShopAction(upStage);
				else if (kos == KindOfScreen.RATE) rateGroup.PageOut();
				else if (kos == KindOfScreen.BOOK) closeBook();
				return true;
			}
		});
		showMenu();
	}

	/** An image of a Menu region at x, y, added to parent. */
	public static Image image(Group parent, String name, float x, float y) {
		// The image is placed at x, y in the 480 x 800 layout and returned so callers can adjust
		// it.
		Image im = Resource.image(name, x, y);
		parent.addActor(im);
		return im;
	}

	private static void button(Group parent, String name, float x, float y, final Runnable r) {
		// The ZButton is not stored anywhere; the listener on the image keeps it alive, and
		// touchOver plays the key sound before the action.
		new ZButton(image(parent, name, x, y)) {
			@Override
			public void touchOver() {
				super.touchOver();
				r.run();
			}
		};
	}

	// a centred label that lets touches through to what is under it
	private static ZLabel label(Group parent, float x, float y) {
		// The label starts empty and centred, so later setText calls stay centred on x, y.
		ZLabel l = new ZLabel("", x, y, Resource.font1.getFont(), Color.WHITE, 1, true);
		l.setTouchable(Touchable.disabled);
		parent.addActor(l);
		return l;
	}

	private void showMenu() {
		// A null role makes render() draw the stages again and lets playScreenMusic choose the
		// menu track.
		role = null;
		isEndlessMode = false;
		closeFeatureView();
		closeFullScreenAD();
		// Clearing both stages drops the book, shop, game-over and other overlays before the menu
		// and the two shop panels are added back.
		stage.clear();
		upStage.clear();
		stage.addActor(menu);
		upStage.addActor(ShopGroup.getInstance().getEgPanel());
		upStage.addActor(ShopGroup.getInstance().getCointPanel());
		Gdx.input.setInputProcessor(menuInput);
		playScreenMusic();
	}

	// opens the shop's tool tab with these items drawing the eye
	private void shopTools(int... items) {
		ShopGroup shop = ShopGroup.getInstance();
		shop.addShopAction(upStage);
		shop.setIsCoinScreen(false);
		for (int i : items)
			shop.addToolShowAction(i);
	}

	private void play() {
		// With no heart left, no run starts; the shop opens on tools 0, 1 and 4 instead.
		if (!Energy.getInstance().useOne()) {
			shopTools(0, 1, 4);
			return;
		}
		ShopGroup.getInstance().updateEgLabel();
		isEndlessMode = false;
		// The pool is refilled before the first kind is drawn, so a new run can deal every kind
		// again.
		LevelRandomManagement.getInstance().initState();
		startRun(LevelRandomManagement.getInstance().getNextLevel());
	}

	private void startRun(int kind) {
		// No heart is used here, so retries in endless mode and book replays cost nothing.
		curLife = 3;
		score = 0;
		for (Seal s : seals)
			s.init();
		// Every run starts at difficulty level 0.
		GamePrepared(0, kind);
		gotoNextGameScreen(true);
	}

	private void openBook() {
		// The book is built once and kept, and is rebuilt only when isUpdateDeathBook is set.
		if (book == null || isUpdateDeathBook) {
			isUpdateDeathBook = false;
			book = new Group();
			image(book, "dark", 0, 0);
			image(book, "bookPage", 10, 20);
			button(book, "backButton", 18, 741, new Runnable() {
				@Override
				public void run() {
					closeBook();
				}
			});
			for (int i = 0; i < LevelRandomManagement.getInstance().getTotleLevel(); i++) {
				final int k = i;
				// Two columns 215 apart and rows 70 apart; for example, i = 5 gives x 245 and y
				// 500.
				float x = 30 + i % 2 * 215, y = 640 - i / 2 * 70;
				// item 5 replays the death in endless mode; without it the shop offers item 5
				button(book, "bookItem", x, y, new Runnable() {
					@Override
					public void run() {
						if (!Settings.data.isUsedTool[2]) shopTools(5);
						else {
							closeBook();
							isEndlessMode = true;
							startRun(k);
						}
					}
				});
				// The name comes from the class: AvoidManholeCoverDeath loses Death, and a space
				// goes before each inner capital, giving Avoid Manhole Cover.
				label(book, x + 102, y + 30).setText(deaths[i].getSimpleName().replace("Death", "").replaceAll("(.)([A-Z])", "$1 $2"));
			}
		}
		// Pushing BOOK lets the Back key close the book; addPageIn starts the timer for page 1.
		upStage.PageIn(KindOfScreen.BOOK);
		upStage.addActor(book);
		addPageIn(1);
	}

	private void closeBook() {
		// This reverses openBook: pop the page, remove the group, then log how long it was open.
		upStage.PageOut();
		book.remove();
		addPageOut(1);
	}

	@Override
	public void render() {
		// The screen is cleared to white every frame, for both the role and the stages.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// During a round the role draws everything, and neither stage acts or draws.
		if (role != null) role.render();
		else {
			stage.act();
			stage.draw();
			upStage.act();
			upStage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
		// true re-centres the camera; the StretchViewport stretches 480 x 800 to fill the window.
		stage.getViewport().update(width, height, true);
		upStage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
		// Saving on pause keeps progress if Android ends the process while the game is in the
		// background.
		Settings.save();
	}

	@Override
	public void dispose() {
		Settings.save();
	}

	public static void playSound(String name) {
		playSound(name, 1);
	}

	public static void playSound(String name, float volume) {
		// With voice off nothing is loaded or played.
		if (!Settings.data.isVoiceOn) return;
		Sound s = sounds.get(name);
		if (s == null) sounds.put(name, s = Gdx.audio.newSound(Gdx.files.internal(name)));
		s.play(volume);
	}

	public static void playMusic(String name) {
		// The track is recorded even when it is silent, so playScreenMusic can start it later.
		curMusic = name;
		if (!Settings.data.isVoiceOn || !isFocus) return;
		Music m = musics.get(name);
		if (m == null) {
			musics.put(name, m = Gdx.audio.newMusic(Gdx.files.internal(name)));
			m.setLooping(true);
		}
		m.play();
	}

	public static void pauseMusic(String name) {
		// curMusic is forgotten only when it is the track being paused; a null name pauses
		// nothing.
		if (curMusic != null && curMusic.equals(name)) curMusic = null;
		Music m = musics.get(name);
		if (m != null) m.pause();
	}

	/**
	 * curMusic is kept, so the track can resume when focus or sound comes back.
	 */
	private static void pauseAll() {
		for (Music m : musics.values())
			m.pause();
	}

	public static void AllVoicePause() {
		// The flag is saved with Settings, so the mute lasts into later sessions.
		Settings.data.isVoiceOn = false;
		pauseAll();
	}

	public void AllVoiceStart() {
		Settings.data.isVoiceOn = true;
		playScreenMusic();
	}

	/** The menu's music on the menu, the round's own during a round. */
	public void playScreenMusic() {
		// the window may get its focus before create()
		if (stage == null) return;
		// On the menu the round's track is paused and forgotten, then the menu track plays; during
		// a round the remembered track restarts.
		String name = curMusic;
		if (role == null) {
			pauseMusic(name);
			name = "music/beijing.ogg";
		}
		if (name != null) playMusic(name);
	}

	public void setGetFocus(boolean hasFocus) {
		// Losing focus pauses every track but keeps curMusic; gaining focus only lifts the block
		// in playMusic.
		isFocus = hasFocus;
		if (!hasFocus) pauseAll();
	}

	public void onResume() {
		// hearts may have come back while the game was away
		if (stage != null) ShopGroup.getInstance().updateEgLabel();
	}

	public static void addPageIn(int id) {
		// ids 0 to 3 fit the array.
		pageStart[id] = System.currentTimeMillis();
	}

	public static void addPageOut(int id) {
		// Logs the time the page was open in milliseconds, measured from its addPageIn.
		FlurryCounter.flurryLog_PageTime(id, System.currentTimeMillis() - pageStart[id]);
	}

	public void purchase(int index) {
		DoodleActivity.purchase(index);
	}

	/** Makes the death of this kind ready for the round of this difficulty. */
	public void GamePrepared(int level, int kind) {
		// level and kind are stored before construction so the role can read them through getLevel
		// and getCurrentPlayKind.
		this.level = level;
		this.kind = kind;
		try {
			// Every entry in deaths needs a public constructor taking MyGame; any reflection
			// failure is rethrown unchecked.
			pending = (CommonRole) deaths[kind].getConstructor(MyGame.class).newInstance(this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		pending.setGameIndex(kind);
		// The value passed to DeathData falls by 0.5 per level: 4 at level 0 and 3 at level 2.
		data = new DeathData(4 - 0.5f * level);
	}

	/** Shows the prepared round, or the game-over layout once no life is left. */
	public void gotoNextGameScreen(boolean isAnimation) {
		// With no life left the score is shown on the game-over board, and no new round starts.
		if (curLife <= 0) {
			scoreLabel.setText("Score " + score);
			// in the jump group, under a rate page that may be open
			jump.addActor(gameOver);
			return;
		}
		closeFeatureView();
		closeFullScreenAD();
		// This stops the current track and clears curMusic before the round begins.
		pauseMusic(curMusic);
		// a pause page opened between rounds goes when the round clears upStage
		if (upStage.PageSee() == KindOfScreen.EXIT) upStage.PageOut();
		// From here on, render() draws the round.
		role = pending;
		role.resetGame(data);
		role.show();
	}

	public boolean isGameOver(boolean isWin) {
		if (isWin) {
			// A win scores 10 times (level + 1), doubled once when isDoubleScore is set; for
			// example, level 1 doubled gives 40.
			score += (isDoubleScore ? 2 : 1) * (level + 1) * 10;
			isDoubleScore = false;
			// Coins equal level + 1, so 1 at level 0.
			ShopGroup.getInstance().addCoin(level + 1);
		} else curLife--;
		// A win can still end the run only if curLife was already 0.
		return curLife <= 0;
	}

	public void updateGameOverLayout(boolean isShowFeatureViewAD) {
		// A lift of 130 clears room for the feature-view ad at the bottom.
		gameOver.setY(isShowFeatureViewAD ? 130 : 0);
	}

	/** Between rounds: the life cards, the life just lost stamped, the coins and a finished achievement. */
	public Group getJumpGroup(boolean isWin, float during) {
		// Clearing the actions stops a seal-up still waiting from the last call.
		jump.clearActions();
		// The game-over board is removed here and added back only by gotoNextGameScreen once no
		// life is left.
		gameOver.remove();
		ShopGroup.getInstance().setJumpCoinGroup(jumpCoin);
		jumpCoin.update();
		if (!isWin) {
			// curLife has already dropped, so going from 3 to 2 stamps seals[2], the right-hand
			// card.
			final Seal s = seals[curLife];
			s.addSealDownAction(0.2f, 0.3f);
			// The card goes down at once and lifts again 0.6 s later.
			jump.addAction(delay(0.6f, run(new Runnable() {
				@Override
				public void run() {
					s.addSealUpAction(0.3f, true);
				}
			})));
		}
		AchieveManagement am = AchieveManagement.getInstance();
		achieveLabel.setText("Achievement: " + am.getName(am.getShownKind()));
		achieveLabel.clearActions();
		// The label shows only when during is positive, and hides itself after during seconds.
		achieveLabel.setVisible(during > 0);
		achieveLabel.addAction(delay(during, hide()));
		// the rate page is offered only after a few rounds
		if (rateGroup == null && playGameCnt >= 5) rateGroup = new RateGroup(activity);
		return jump;
	}

	public void LevelUp() {
		// level stops at Settings.MaxHardLevel - 1.
		if (level < Settings.MaxHardLevel - 1) level++;
	}

	public int getLevel() {
		return level;
	}

	public int getCurrentPlayKind() {
		return kind;
	}

	public FasterGroup getFaster() {
		return faster;
	}

	public void setFasterState() {
		// FasterGroup gets the level counted from 1.
		faster.setLevel(level + 1);
	}

	public Group getBgGroup() {
		return bg;
	}

	public Group getExitGroup() {
		return exit;
	}

	public void addExitActions() {
		// Restarting the action plays the pop again each time the pause board opens: from half
		// size to full in 0.25 s with an overshoot.
		exit.clearActions();
		exit.setScale(0.5f);
		exit.addAction(scaleTo(1, 1, 0.25f, Interpolation.swingOut));
	}
}
