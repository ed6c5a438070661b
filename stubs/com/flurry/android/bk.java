/*
 * Stand-in for the Flurry analytics SDK's task type, which no registry serves: one step to run.
 */
package com.flurry.android;

abstract class bk {
	public abstract void a();
}
