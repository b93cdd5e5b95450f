// Stand-in for AppLovin's MaxError: no code or message.
package com.applovin.mediation;

public class MaxError {
}
