/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry serves. Ads are a service this
 * build does not include; a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	/**
	 * Google's Builder also offers addTestDevice.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
