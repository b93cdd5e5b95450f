/*
 * Shows an anatomy screen whose side buttons each pick a view mode, sometimes with an interstitial
 * ad in between. The Step listeners and SkullFilterAdRunnable are each built with this activity.
 * showAdThenUpdate either shows the loading dialog and posts that runnable 1500 ms later, or calls
 * updateFilterForMode at once. When an ad closes or fails to show, onAdHidden loads a fresh ad and
 * then calls updateFilterForMode. That method reads the shared mode field to recolor the buttons
 * and either swap the frame background or reveal the info panel.
 */
package com.zalviren.hospital_simulator_games;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.SkullFilterAdRunnable;
import app.filter.SkullFilterStep1Listener;
import app.filter.SkullFilterStep2Listener;
import app.filter.SkullFilterStep3Listener;
import app.filter.SkullFilterStep4Listener;
import app.filter.SkullFilterStep5Listener;
import app.filter.SkullFilterStep6Listener;
import app.filter.LoadingAdDialog;
import app.filter.SkullFilterStep7Listener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Acts as its own MaxAdListener, so every interstitial created by loadInterstitialAd reports back
 * to the callbacks below.
 */
public class DurranActivitySkullFilter extends AppCompatActivity implements MaxAdListener {

    /**
     * Created while the activity is built on the main thread, so runnables posted to it, such as
     * the 1500 ms ad step, run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Null until onCreate calls loadInterstitialAd, and replaced by a new instance after each ad
     * closes; showAdThenUpdate dereferences it, so it must not be called before onCreate.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Built during field initialization with this activity, before onCreate runs; showAdThenUpdate
     * shows it just before the delayed post.
     */
    public LoadingAdDialog helper = new LoadingAdDialog(this);

    /**
     * The view mode read by updateFilterForMode: values 1 to 7 each pick a look, and the starting
     * 0 or any other value makes that method do nothing.
     */
    public int mode = 0;
    public int defaultMode = 1;

    public Button skeletalButton, muscularButton, vascularButton, digestiveButton, nervousButton, respiratoryButton, textButton;
    public RelativeLayout textLayout;
    public ImageButton closeButton;
    public TextView infoText;
    public View xrayView;

    public FrameLayout frameLayout;

    // Shows the interstitial if one is ready and applies the mode afterwards; otherwise applies it at once.
    public static void showAdThenUpdate(DurranActivitySkullFilter activity) {
        // isReady is false while the first ad is still loading or after a failed load, so early
        // taps skip the dialog and switch modes straight away.
        if (activity.interstitialAd.isReady()) {
            activity.helper.show();
            // The 1500 ms delay keeps the dialog on screen before SkullFilterAdRunnable runs;
            // onAdHidden also calls updateFilterForMode once an ad closes.
            activity.handler.postDelayed(new SkullFilterAdRunnable(activity), 1500);
        } else {
            activity.updateFilterForMode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.skullanatomyfilter_durrani);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The init callback is empty, so nothing waits for it, and the ad load below starts right
        // away.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // Load Interstitial Ad
        loadInterstitialAd();

        frameLayout = findViewById(R.id.framelayout1);

        // The button list plays slide_left when the screen opens; textButton gets its own instance
        // of the same animation below.
        Animation slide = AnimationUtils.loadAnimation(DurranActivitySkullFilter.this, R.anim.slide_left);
        ScrollView sl = findViewById(R.id.btnlay);
        sl.startAnimation(slide);

        skeletalButton = findViewById(R.id.skeletal);
        muscularButton = findViewById(R.id.muscular);
        vascularButton = findViewById(R.id.vascular);
        digestiveButton = findViewById(R.id.digestive);
        nervousButton = findViewById(R.id.nervous);
        respiratoryButton = findViewById(R.id.respiratory);
        textButton = findViewById(R.id.btntext);
        textLayout = findViewById(R.id.rltext);
        closeButton = findViewById(R.id.btncross);
        infoText = findViewById(R.id.txtinfo);
        xrayView = findViewById(R.id.xrayview);


        Animation sa = AnimationUtils.loadAnimation(this, R.anim.slide_left);

        textButton.startAnimation(sa);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the info panel and the x-ray view together; mode 1 in
                // updateFilterForMode makes both visible again.
                Animation slide = AnimationUtils.loadAnimation(DurranActivitySkullFilter.this, R.anim.slide_center_right);
                textLayout.startAnimation(slide);
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);

            }
        });

        // Step numbers do not follow the button order. updateFilterForMode highlights textButton
        // for 1, muscularButton for 2, skeletalButton for 3, vascularButton for 4, digestiveButton
        // for 5, nervousButton for 6 and respiratoryButton for 7.
        textButton.setOnClickListener(new SkullFilterStep1Listener(this));
        muscularButton.setOnClickListener(new SkullFilterStep2Listener(this));
        skeletalButton.setOnClickListener(new SkullFilterStep3Listener(this));
        vascularButton.setOnClickListener(new SkullFilterStep4Listener(this));
        digestiveButton.setOnClickListener(new SkullFilterStep5Listener(this));
        nervousButton.setOnClickListener(new SkullFilterStep6Listener(this));
        respiratoryButton.setOnClickListener(new SkullFilterStep7Listener(this));

    }


    /* Helper Functions */
    public void loadInterstitialAd()
    {
        // Each call builds a new ad object from the max_inter_ad_id string resource and drops the
        // reference to the previous one. It registers this activity as the listener before
        // loading, so no callback is missed.
        interstitialAd = new MaxInterstitialAd( getResources().getString( R.string.max_inter_ad_id ), this );
        interstitialAd.setListener( this );

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * Load, display and click events need no action, because showAdThenUpdate polls readiness
     * through isReady.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * Nothing is done on failure. isReady stays false, so showAdThenUpdate applies modes directly
     * until loadInterstitialAd runs again, in onCreate or after an ad closes.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Loading first lets the next interstitial fetch while the new look is drawn. The mode applied
     * is whatever mode holds at close time, not at tap time.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Reload the ad
        loadInterstitialAd();
        updateFilterForMode();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A ready ad that fails to show goes on as a closed one would.
        onAdHidden(ad);
    }

    /**
     * Applies the current mode by hand: each branch sets all seven buttons, pressing one and
     * unpressing the rest. Mode 1 reveals the text panel, info text and x-ray view and slides the
     * panel in, but leaves the frame background as it was. Modes 2 to 7 replace the background and
     * leave the panel's visibility alone. For example, mode 4 presses vascularButton and sets
     * drawable o3.
     */
    public final void updateFilterForMode()
    {
        if(mode==1) {
            textLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            xrayView.setVisibility(View.VISIBLE);
            Animation sa = AnimationUtils.loadAnimation(this, R.anim.slide_left);
            textLayout.startAnimation(sa);
            textButton.setBackgroundColor(getResources().getColor(R.color.press));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));

        } else if(mode==2) {
            // Background per mode: 2 uses o2, 3 uses o7, 4 uses o3, 5 uses o6, 6 uses o5 and 7
            // uses o4.
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o2, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.press));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
        } else if(mode==3) {
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o7, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.press));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
        } else if(mode==4) {
            frameLayout.setBackground(null);
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.press));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o3, null));
        } else if(mode==5) {
            frameLayout.setBackground(null);
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.press));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o6, null));
        } else if(mode==6) {
            frameLayout.setBackground(null);
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.press));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o5, null));
        } else if(mode==7) {
            frameLayout.setBackground(null);
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.press));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o4, null));
        }
    }
}
