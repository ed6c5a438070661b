/*
 * Stand-in for the StartApp ad SDK's StartAppSDK, which no registry serves. Ads are a service this
 * build does not include: initialisation does nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
	private StartAppSDK() {
	}

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
