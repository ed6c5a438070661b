package com.allemex.bikeriderfree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
