/*
 * Each create call takes the next value of one shared counter, status queries report success only
 * for compile and link status, and any other string name reads empty.
 */
package com.quadavex.cityrider;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: plays the GPU driver for libGDX under Robolectric, where GLES20's natives do nothing.
 * Shaders compile and link, objects get non-zero names and the version reads as OpenGL ES 2.0.
 */
@Implements(GLES20.class)
public class ShadowGLES20Host {
	/**
	 * Shader and program names share this one sequence, which starts at 1 and is never reset.
	 */
	private static int lastName;

	@Implementation
	protected static int glCreateShader(int type) {
		return ++lastName;
	}

	@Implementation
	protected static int glCreateProgram() {
		return ++lastName;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Writes at the buffer's position without moving it, where the caller reads it back; any
		// other query, such as a log length, gets 0.
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}
}
