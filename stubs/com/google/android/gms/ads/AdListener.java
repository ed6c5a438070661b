/*
 * Stand-in for Google Mobile Ads' AdListener, which no registry serves. Ads are a service this
 * build does not include: the activity's anonymous listeners override these callbacks.
 */
package com.google.android.gms.ads;

/**
 * Google's class also has onAdOpened and onAdClosed.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
