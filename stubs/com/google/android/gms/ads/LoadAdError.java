// Stand-in for AdMob's LoadAdError: the failure every load reports here (no response info).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
