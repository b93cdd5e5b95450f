package com.zalviren.hospital_simulator_games;

import android.app.Application;

/**
 * The manifest's application: it creates the AppOpenManager, which registers itself for the
 * activity and process lifecycle events.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
