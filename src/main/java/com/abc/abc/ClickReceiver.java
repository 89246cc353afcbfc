package com.abc.abc;

import android.app.Activity;

public class ClickReceiver extends Activity {
}
