// Stands in for the store's in-app billing service: no store is reached, a purchase answers unpaid.
package com.doodlemobile.gamecenter;

public class Billing {
	/** Set by a test: the next purchase answers paid. */
	public static boolean isPaid;

	public static boolean purchase(int index) {
		boolean paid = isPaid;
		isPaid = false;
		return paid;
	}
}
