/*
 * Stand-in for Google Mobile Ads' banner AdView, which no registry serves. Ads are a service this
 * build does not include: it is a plain, empty Android view, so the activity can add it to its
 * layout and show or hide it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here, while Google's AdView needs the size and unit ID set before loadAd, or throws.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad network is reached here, so nothing ever loads. */
	public void loadAd(AdRequest request) {
	}
}
