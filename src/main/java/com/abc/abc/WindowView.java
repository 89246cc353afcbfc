/*
 * A bare View that adds nothing beyond the context constructor.
 */
package com.abc.abc;

import android.content.Context;
import android.view.View;

public class WindowView extends View {
	public WindowView(Context context) {
		super(context);
	}
}
