// Stand-in for AppLovin's AppLovinSdkConfiguration. Holds no settings.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
