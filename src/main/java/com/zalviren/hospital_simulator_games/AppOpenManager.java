package com.zalviren.hospital_simulator_games;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.database.FirebaseDatabase;

import app.filter.AppOpenAdCallback;
import app.filter.AppOpenConfigListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps the current activity from the activity callbacks and listens for the app coming to the
 * foreground, so that a loaded app open ad can be shown on that activity.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    // Properties
    public static boolean adShowing = false;
    public final MyApplication application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public String adUnitId;

    // Constructor
    public AppOpenManager(MyApplication app)
    {
        this.application = app;
        // Registered in the constructor so that currentActivity is set from the first
        // onActivityCreated onward.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // Loads an app open ad and shows it as soon as it has loaded
    public void loadAd(String id)
    {
        // A stored ad blocks any new request, so this call does nothing while appOpenAd is set.
        if (appOpenAd != null) return;

        // Creates the AppOpenAd.AppOpenAdLoadCallback
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback()
        {
            // Called when the AppOpenAd has successfully loaded
            @Override
            public void onAdLoaded(AppOpenAd ad)
            {
                // Kept after the first show, so it blocks new requests. onStart's show of this spent
                // ad fails, and AppOpenAdCallback then drops it and loads a fresh one.
                appOpenAd = ad;
                // currentActivity is read when loading finishes, not when the request was made.
                appOpenAd.show(currentActivity);
                appOpenConfigListener();
            }

            // Called when the AppOpenAd fails to load
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };

        // Builds the AdRequest
        AdRequest request = new AdRequest.Builder().build();

        // Loads an open-app ad async
        AppOpenAd.load(application, id, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // Reads the "openappid" entry once.
    private void appOpenConfigListener()
    {
        final AppOpenConfigListener listener = new AppOpenConfigListener(AppOpenManager.this);

        // A single read, so listeners do not pile up over foreground starts.
        FirebaseDatabase holder = FirebaseDatabase.getInstance();
        holder.getReference("openappid").addListenerForSingleValueEvent(listener);
    }


    //***************** ActivityLifecycleCallback *****************
    @Override
    public void onActivityCreated(Activity a, Bundle s)
    {
        currentActivity = a;
    }

    @Override
    public void onActivityStarted(Activity a)
    {
        currentActivity = a;
    }

    @Override
    public void onActivityResumed(Activity a)
    {
        currentActivity = a;
    }

    @Override
    public void onActivityStopped(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {}

    @Override
    public void onActivityDestroyed(Activity a)
    {
        // Cleared only when the current activity is destroyed, so a finishing splash leaves the
        // screen after it in place.
        if (currentActivity == a) currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle s) {}

    // LifecycleObserver method that shows the app open ad when the app moves to foreground.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public
    void onStart()
    {
        // Shows ad condition
        if (adShowing || appOpenAd == null)
        {
            // Skipped while an ad is already showing or before any ad has loaded; adShowing is
            // static, so it is shared by every instance.
            Log.d("AppOpenManager", "Can not show ad.");

            // The "openappid" entry is read again on every foreground start that has no ad to
            // show.
            appOpenConfigListener();
        }
        else
        {
            Log.d("AppOpenManager", "Will show ad.");

            // Setting the callback that'll listen to the FullScreenAd lifecycle
            AppOpenAdCallback adCallbackListener = new AppOpenAdCallback(this);

            // Setting the FullScreenContentCallback as the callback that'll be called
            // when this type of ad's lifecycle changes
            appOpenAd.setFullScreenContentCallback(adCallbackListener);

            // Shows this AppOpenAd instance
            appOpenAd.show(currentActivity);
        }

        Log.d("AppOpenManager", "onStart");
    }
}
