/*
 * Each construction replaces the static resolver that all code reads.
 */
package com.quadavex.cityrider;

class Resolver extends StartGame {
	public static ActionResolver myActionResolver;

	public Resolver(ActionResolver actionResolver) {
		myActionResolver = actionResolver;
	}

}
