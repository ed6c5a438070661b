/*
 * Stand-in for the Flurry analytics SDK's reporter, which no registry serves. Analytics is a
 * service this build does not include: it never has anything to report.
 */
package com.flurry.android;

final class ac {
	static boolean access$2200(ac reporter) {
		return false;
	}

	static void access$2400(ac reporter) {
	}
}
