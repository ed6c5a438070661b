/*
 * Stand-in for the Flurry analytics SDK's event record, which no registry serves: a name and its
 * parameters.
 */
package com.flurry.android;

import java.util.Map;

final class a {
	String c;
	Map<String, String> b;
}
