/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves. Ads are a service this
 * build does not include: it holds the listener it is given, and no ad ever loads or shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Kept but never called here, while Google's class reports load results to it.
	 */
	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** No ad network is reached here, so nothing ever loads. */
	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
