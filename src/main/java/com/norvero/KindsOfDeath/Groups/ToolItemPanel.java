/*
 * Builds one shop row. createUi lays out the background, icon, labels and buttons. Coin rows send
 * a buy touch to game.purchase. Tool rows buy through ShopGroup.buyTool; when stocked, they also
 * have a use button that calls ShopGroup.usedTool and refreshes the shop. setID, and for coin rows
 * setGame, must be done before any touch. setCnt works only on stocked tool rows, since only they
 * create cntLabel and useButton.
 */
package com.norvero.KindsOfDeath.Groups;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norvero.Commen.ZButton;
import com.norvero.Commen.ZLabel;
import com.norvero.DieWays2.Main.MyGame;
import com.norvero.Resource.Resource;

/**
 * One shop row, 434 x 96: a coin pack (coins, dollar price, "No ads") or a tool (name, price in
 * coins and, for stocked tools, the stock with a use button).
 */
public class ToolItemPanel extends Group {
	private static final Color TextColor = new Color(78 / 255f, 85 / 255f, 88 / 255f, 1);
	private boolean isCoin;
	private int id;
	private MyGame game;
	private ZButton buyButton, useButton;
	private ZLabel priceLabel, cntLabel;

	public ToolItemPanel(boolean isCoin) {
		this.isCoin = isCoin;
		setSize(434, 96);
		// The centre origin makes the pulse in addShowAction grow from the middle of the row.
		setOrigin(217, 48);
	}

	public void setID(int id) {
		this.id = id;
	}

	/**
	 * flag means "No ads" on coin rows and a stock with a use button on tool rows; num is the coin
	 * amount or the stock.
	 */
	public void createUi(String regionName, int num, String price, boolean flag) {
		addActor(Resource.image("itemBg", 0, 0));
		addActor(Resource.image(regionName, 10, 8));
		if (isCoin) {
			addActor(label(num + " coins", 100, 50));
			if (flag) addActor(label("No ads", 100, 15));
			addActor(priceLabel = label("$" + price, 240, 38));
		} else {
			addActor(priceLabel = label(price + " coins", 100, 15));
			if (flag) {
				addActor(cntLabel = label("", 60, 10));
				useButton = new ZButton(Resource.image("useButton", 236, 23)) {
					@Override
					public void touchOver() {
						super.touchOver();
						ShopGroup shop = ShopGroup.getInstance();
						// Double score is switched on only when using tool 2 succeeds.
						if (shop.usedTool(id) && id == 2) MyGame.isDoubleScore = true;
						shop.updateToolUi(id);
						shop.updateEgLabel();
					}
				};
				addActor(useButton.getActor());
				setCnt(num);
			}
		}
		buyButton = new ZButton(Resource.image("buyButton", 334, 23)) {
			@Override
			public void touchOver() {
				super.touchOver();
				// game is null until setGame, so a coin row needs it before its buy button is
				// touched.
				if (isCoin) game.purchase(id);
				else ShopGroup.getInstance().buyTool(id);
			}
		};
		addActor(buyButton.getActor());
	}

	private ZLabel label(String text, float x, float y) {
		return new ZLabel(text, x, y, Resource.font1.getFont(), TextColor, 1, false);
	}

	public void addToolName(String text) {
		addActor(label(text, 100, 50));
	}

	public void setGame(MyGame game) {
		this.game = game;
	}

	public void setToolCanBuy(boolean isCanBuy) {
		// Called on every opening of the shop: also undoes a show action cut off when it closed.
		setScale(1);
		// A disabled buy button is also greyed, so its state shows.
		buyButton.getActor().setTouchable(isCanBuy ? Touchable.enabled : Touchable.disabled);
		buyButton.getActor().setColor(isCanBuy ? Color.WHITE : Color.DARK_GRAY);
	}

	public void addShowAction() {
		// Clearing first keeps repeated calls from stacking several endless pulses.
		clearActions();
		setScale(1);
		// Grows to 104 % and back every 0.6 s until the actions are cleared.
		addAction(forever(sequence(scaleTo(1.04f, 1.04f, 0.3f), scaleTo(1, 1, 0.3f))));
	}

	public void setCnt(int cnt) {
		cntLabel.setText("x" + cnt);
		// At zero stock the use button hides.
		useButton.getActor().setVisible(cnt > 0);
	}

	public void setPrice(int price) {
		priceLabel.setText(price + " coins");
	}
}
