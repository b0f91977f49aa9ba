/* Stand-in for the AppLovin MAX SDK: its ad service can't be reached here. */
package com.applovin.mediation;

/**
 * Empty here; the real interface gives the ad's unit id and network name.
 */
public interface MaxAd {
}
