/*
 * Stand-in for Google Mobile Ads' AdSize, which no registry serves. Only the banner size is used.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * No width or height here; Google's BANNER is 320×50.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
