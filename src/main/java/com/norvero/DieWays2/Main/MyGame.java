package com.norvero.DieWays2.Main;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.Commen.ZStage;
import com.norvero.KindsOfDeath.Groups.FasterGroup;
import com.norvero.KindsOfDeath.Groups.ProcessGroup;
import com.norvero.KindsOfDeath.Groups.RateGroup;

public class MyGame extends AndroidGame {
	public static boolean isEndlessMode, isUpdateDeathBook, isAchiveChanged, isDoubleScore;

	public ZStage stage, upStage;
	public ProcessGroup processGroup;
	public RateGroup rateGroup;
	public int curLife, EndlessWinCnt, EndlessDieCnt, playGameCnt;

	@Override
	public void create() {
	}

	public static void playSound(String name) {
	}

	public static void playSound(String name, float volume) {
	}

	public static void playMusic(String name) {
	}

	public static void pauseMusic(String name) {
	}

	public static void AllVoicePause() {
	}

	public void AllVoiceStart() {
	}

	public void playScreenMusic() {
	}

	public static void addPageIn(int id) {
	}

	public static void addPageOut(int id) {
	}

	public void purchase(int index) {
	}

	public void GamePrepared(int level, int kind) {
	}

	public void gotoNextGameScreen(boolean isAnimation) {
	}

	public boolean isGameOver(boolean isWin) {
		return false;
	}

	public void updateGameOverLayout(boolean isShowFeatureViewAD) {
	}

	public Group getJumpGroup(boolean isWin, float during) {
		return null;
	}

	public void LevelUp() {
	}

	public int getLevel() {
		return 0;
	}

	public int getCurrentPlayKind() {
		return 0;
	}

	public FasterGroup getFaster() {
		return null;
	}

	public void setFasterState() {
	}

	public Group getBgGroup() {
		return null;
	}

	public Group getExitGroup() {
		return null;
	}

	public void addExitActions() {
	}

	public void onResume() {
	}

	public void setGetFocus(boolean hasFocus) {
	}
}
