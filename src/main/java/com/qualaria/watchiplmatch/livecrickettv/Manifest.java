/*
 * Holds the app's cloud-to-device message permission name as one constant.
 */
package com.qualaria.watchiplmatch.livecrickettv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.qualaria.watchiplmatch.livecrickettv.permission.C2D_MESSAGE";
    }
}
