// Stand-in for AppLovin's MaxAd. No ad here has any properties.
package com.applovin.mediation;

public interface MaxAd {
}
