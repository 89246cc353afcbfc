package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norvero.DieWays2.Main.MyGame;

public class ToolItemPanel extends Group {
	public ToolItemPanel(boolean isCoin) {
	}

	public void setID(int id) {
	}

	public void createUi(String regionName, int num, String price, boolean flag) {
	}

	public void addToolName(String text) {
	}

	public void setGame(MyGame game) {
	}

	public void setToolCanBuy(boolean isCanBuy) {
	}

	public void addShowAction() {
	}

	public void setCnt(int cnt) {
	}

	public void setPrice(int price) {
	}
}
