// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

/**
 * Declares no methods here, unlike the SDK's Ad interface.
 */
public interface Ad {
}
