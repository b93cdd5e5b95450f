/*
 * Holds the splash layout for 3000 ms while the logo animates, then opens StartActivityDurran.
 * Between the database listener setup and the timer, it copies appId, as it stands at that moment,
 * into the ads application-ID entry of the metadata bundle returned by getApplicationInfo.
 */
package com.zalviren.hospital_simulator_games;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.SplashConfigListener;

import com.google.firebase.database.FirebaseDatabase;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Launch screen. It starts Mobile Ads initialization, reads the "appid" key with a
 * SplashConfigListener, and animates the logo.
 */
public class DurranSplash extends AppCompatActivity {
    public ImageView logo;
    public String appId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_durrani);

        // Completion is not awaited; the callback is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        FirebaseDatabase.getInstance().getReference("appid")
                .addValueEventListener(new SplashConfigListener(DurranSplash.this));


        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data, and the name lookup can fail;
            // either error is swallowed, so the splash carries on unchanged.
            ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        }

        logo = findViewById(R.id.logo);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //below code is to start new Activity and finish current one
                Intent mainActivityIntent = new Intent(DurranSplash.this, StartActivityDurran.class);
                startActivity(mainActivityIntent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 3000);
        Animation myAnim = AnimationUtils.loadAnimation(DurranSplash.this, R.anim.mysplashanimation);
        logo.startAnimation(myAnim);

    }


}
