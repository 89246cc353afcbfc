package com.norvero.Commen;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.norvero.DieWays2.Main.MyGame;

public class CActivity extends AndroidApplication {
	protected void initSizeParameter(MyGame game) {
	}
}
