// Stand-in for AdMob's AdRequest. Carries no targeting; no request is ever sent.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
