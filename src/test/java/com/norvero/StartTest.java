/*
 * Starts the activity through Phone and checks that the screen listing includes the menu atlas's
 * play button. The whole listing is given as the failure message.
 */
package com.norvero;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLES20Shadow.class)
public class StartTest {
	@Test
	public void activityStartsOnTheMenu() {
		Phone.start();
		String screen = Phone.screen();
		assertTrue(screen, screen.contains("menu playButton at"));
	}
}
