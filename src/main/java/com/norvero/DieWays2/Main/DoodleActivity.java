/*
 * Buys coin packs through Billing and credits the shop on success. A failed purchase shows a toast
 * on the activity's UI thread instead.
 */
package com.norvero.DieWays2.Main;

import android.widget.Toast;

import com.doodlemobile.gamecenter.Billing;
import com.norvero.KindsOfDeath.Groups.ShopGroup;
import com.norvero.util.Settings;

public class DoodleActivity {
	/** Coins in each of the six packs. */
	public static final int[] SKU_NUM = { 100, 300, 700, 1500, 4000, 9000 };

	/** Buys coin pack index; every pack but the first also removes the full-screen ads. */
	public static void purchase(int index) {
		// On success the pack's coins are added, for example 700 for index 2.
		if (Billing.purchase(index)) {
			ShopGroup.getInstance().addCoin(SKU_NUM[index]);
			if (index > 0) Settings.data.isAdFree = true;
		} else {
			// A Toast has to be shown on the UI thread, so the message is posted there instead of
			// shown from the caller's thread.
			AndroidGame.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AndroidGame.activity.getApplicationContext(), "Purchase not completed", Toast.LENGTH_LONG).show();
				}
			});
		}
	}
}
