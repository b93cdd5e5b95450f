// Stand-in for AdMob's InitializationStatus. Holds no adapter states.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
