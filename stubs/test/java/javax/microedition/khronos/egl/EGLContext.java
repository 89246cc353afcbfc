// Stands in for the device's EGL context: getEGL() hands out an EGL10 that always succeeds.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	/**
	 * Every call succeeds with one config, whereas a device's EGL reports its own configs and
	 * errors.
	 */
	private static final EGL egl = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class[] { EGL10.class }, (p, m, a) -> {
		switch (m.getName()) {
		case "eglChooseConfig":
			if (a[2] != null) ((EGLConfig[]) a[2])[0] = new EGLConfig() {};
			((int[]) a[4])[0] = 1;
			return true;
		case "eglGetConfigAttrib":
			int k = (Integer) a[2];
			// 8 bits per colour (EGL_BLUE/GREEN/RED_SIZE), a 16-bit depth buffer, nothing else
			((int[]) a[3])[0] = k >= 0x3022 && k <= 0x3024 ? 8 : k == 0x3025 ? 16 : 0;
			return true;
		case "eglGetDisplay":
			return new EGLDisplay() {};
		case "eglGetError":
			return 0x3000; // EGL_SUCCESS
		}
		return m.getReturnType() == boolean.class ? true : null;
	});

	public static EGL getEGL() {
		return egl;
	}

	public abstract GL getGL();
}
