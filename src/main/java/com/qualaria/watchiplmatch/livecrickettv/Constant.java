package com.qualaria.watchiplmatch.livecrickettv;

/**
 * Values shared across the app's screens.
 */
public class Constant {
    /** The tile last tapped on Show; 0 before any tap. */
    public static int pos;
}
