/*
 * Stand-in for the Flurry analytics SDK's FlurryAgent, which no registry serves. Analytics is a
 * service this build does not include: it only counts the open sessions, with the members that
 * the app and the first commit's d, g and s call.
 */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {
	private static final FlurryAgent agent = new FlurryAgent();
	private static int openSessions;

	/** True once the agent has been initialised. */
	boolean aN;

	private FlurryAgent() {
	}

	/**
	 * The API key is ignored here, while Flurry uses it to identify the app.
	 */
	public static void onStartSession(Context context, String apiKey) {
		new d(agent, context, true).a();
	}

	public static void onEndSession(Context context) {
		if (openSessions > 0)
			openSessions--;
	}

	void b(Context context) {
		aN = true;
	}

	static void access$2300(FlurryAgent flurryAgent, Context context, boolean start) {
		if (start)
			openSessions++;
	}

	static void access$2600(String eventName, Map<String, String> parameters) {
	}
}
