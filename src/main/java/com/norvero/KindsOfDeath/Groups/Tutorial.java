package com.norvero.KindsOfDeath.Groups;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Tutorial extends Group {
	private static Tutorial instance;

	public static Tutorial getInstance() {
		if (instance == null) instance = new Tutorial();
		return instance;
	}

	public void init() {
	}

	public void show(Stage stage, float x, float y) {
	}
}
