/*
 * Test-only stand-in for Android's EGL context, whose GL binding is native and cannot load under
 * Robolectric. EGL10's constants are made of it; no context ever holds a GL here.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	/**
	 * Set once from the constructor argument; getGL does not read it.
	 */
	long mEGLContext;

	public EGLContextImpl(long context) {
		mEGLContext = context;
	}

	@Override
	public GL getGL() {
		// Every context answers null, so code that asks a context for its GL interface gets none.
		return null;
	}
}
