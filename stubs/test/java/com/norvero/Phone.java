// Stands in for the phone: builds MyActivity, draws its frames, delivers taps and keys, prints the screen.
package com.norvero;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.norvero.DieWays2.Main.MyActivity;
import com.norvero.Resource.Resource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class Phone {
	/**
	 * Every GL10 call gives a fixed answer: "OpenGL ES 2.0" for strings, 0 for ints, null
	 * otherwise. Nothing is drawn.
	 */
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] { GL10.class },
			(p, m, a) -> m.getReturnType() == String.class ? "OpenGL ES 2.0" : m.getReturnType() == int.class ? 0 : null);
	static ActivityController<MyActivity> controller;
	static MyActivity activity;

	public static MyActivity start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		// The surface is a fixed 480x800, where a phone reports its own display size.
		graphics.onSurfaceChanged(gl, 480, 800);
		controller.windowFocusChanged(true);
		frames(0.2f);
		return activity;
	}

	public static void frames(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9f);
		// Each frame advances 16 ms of looper time. Being do-while, frames(0) still runs one
		// frame.
		do {
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			((AndroidGraphics) activity.getGraphics()).onDrawFrame(gl);
		} while (System.nanoTime() < end);
	}

	public static void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Android's y runs down from the top, while taps are given y-up as screen() prints them,
		// hence 800 - y.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 800 - y, 0));
		frames(0);
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 800 - y, 0));
		frames(0);
	}

	public static void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(0);
	}

	public static String screen() {
		StringBuilder out = new StringBuilder();
		list(activity.getGame().stage.getRoot(), out);
		list(activity.getGame().upStage.getRoot(), out);
		return out.toString();
	}

	static void list(Actor a, StringBuilder out) {
		if (!a.isVisible()) return;
		String what = null;
		if (a instanceof Label) {
			what = "label \"" + ((Label) a).getText() + "\"";
		} else if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
				&& ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() instanceof AtlasRegion) {
			AtlasRegion r = (AtlasRegion) ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion();
			what = (Resource.MenuAsset.getTextures().contains(r.getTexture()) ? "menu " : "commen ") + r.name;
		} else if (!(a instanceof Group)) {
			Class<?> c = a.getClass();
			what = (c.isAnonymousClass() ? c.getSuperclass() : c).getSimpleName();
		}
		if (what != null) {
			Vector2 at = a.localToStageCoordinates(new Vector2()), end = a.localToStageCoordinates(new Vector2(a.getWidth(), a.getHeight()));
			out.append(String.format("%s at %d,%d size %dx%d%n", what, Math.round(at.x), Math.round(at.y), Math.round(end.x - at.x), Math.round(end.y - at.y)));
		}
		if (a instanceof Group) for (Actor child : ((Group) a).getChildren()) list(child, out);
	}

	@Test
	public void run() {
		start();
		System.out.println(screen());
		String[] steps = System.getProperty("script", "").trim().split("\\s+");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			if (step.isEmpty()) continue;
			if (step.equals("back")) {
				back();
			} else if (step.equals("wait")) {
				step += " " + steps[++i];
				frames(Float.parseFloat(steps[i]));
			} else {
				String[] xy = step.split(",");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			// let the step's animations settle before looking
			if (!step.startsWith("wait")) frames(0.5f);
			System.out.println("> " + step + "\n" + screen());
		}
	}
}
