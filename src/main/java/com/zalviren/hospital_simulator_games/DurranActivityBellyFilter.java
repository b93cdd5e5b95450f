/*
 * Shows an anatomy screen where seven buttons pick a stage, and each stage either opens a text
 * panel or swaps the picture in the frame layout, marking the chosen button. The public stage
 * field is the shared state: updateStage reads it and applies the matching views, colors and
 * drawable. showInterstitial takes the activity as its argument. If an interstitial is ready, it
 * shows the loading dialog and posts BellyFilterAdRunnable 1500 ms later; if not, it applies
 * updateStage at once. When an ad is closed or fails to display, onAdHidden loads a fresh
 * interstitial and then applies updateStage. onCreate must run before showInterstitial, since it
 * creates the first interstitial and binds every view.
 */
package com.zalviren.hospital_simulator_games;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.BellyFilterAdRunnable;
import app.filter.BellyFilterStep1Listener;
import app.filter.BellyFilterStep2Listener;
import app.filter.BellyFilterStep3Listener;
import app.filter.BellyFilterStep4Listener;
import app.filter.BellyFilterStep5Listener;
import app.filter.BellyFilterStep6Listener;
import app.filter.BellyFilterStep7Listener;
import app.filter.LoadingAdDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class DurranActivityBellyFilter extends AppCompatActivity implements MaxAdListener {

    /**
     * Created by the no-argument constructor while the activity is being constructed, so it posts
     * to that thread's looper. showInterstitial schedules the delayed ad runnable on it.
     */
    public Handler handler = new Handler();
    /**
     * Built in the constructor, once per activity instance. showInterstitial shows it just before
     * scheduling the delayed ad runnable.
     */
    public LoadingAdDialog adHelper;
    /**
     * Replaced by a new instance on every loadAd call: first in onCreate, then after each hidden
     * or failed ad. It is null until onCreate reaches loadAd.
     */
    public MaxInterstitialAd interstitialAd;
    public int initialStage = 1;
    /**
     * Selects the branch in updateStage: 1 opens the text panel, and 2 to 7 each set one picture
     * and mark one button. The default 0, or any value outside 1 to 7, makes updateStage do
     * nothing.
     */
    public int stage = 0;
    /**
     * These view fields stay null until onCreate binds them with findViewById. updateStage reads
     * all of them except closeButton, so it needs onCreate to have finished.
     */
    public RelativeLayout textLayout;
    public ImageButton closeButton;
    public FrameLayout frameLayout;
    public Button skeletalButton;
    public Button muscularButton;
    public Button vascularButton;
    public Button digestiveButton;
    public Button nervousButton;
    public Button respiratoryButton;
    public Button textButton;
    public TextView infoText;
    public View xrayView;
    /**
     * With a ready ad, it shows adHelper and returns, leaving BellyFilterAdRunnable to run on
     * handler 1500 ms later. Otherwise it falls through to updateStage, so the stage is applied
     * without an ad. interstitialAd is read with no null check, so onCreate must already have
     * called loadAd.
     */
    public static void showInterstitial(DurranActivityBellyFilter durranActivityBellyFilter) {
        if (durranActivityBellyFilter.interstitialAd.isReady()) {
            durranActivityBellyFilter.adHelper.show();
            // The runnable is posted rather than run inline, so it runs 1500 ms later on the
            // handler's thread, after this method has returned.
            durranActivityBellyFilter.handler.postDelayed(new BellyFilterAdRunnable(durranActivityBellyFilter), 1500L);
            return;
        }
        durranActivityBellyFilter.updateStage();
    }
    /**
     * Creates the loading dialog helper before any lifecycle call, so it already exists whenever
     * showInterstitial runs.
     */
    public DurranActivityBellyFilter() {
        adHelper = new LoadingAdDialog(this);
    }

    /**
     * Applies the current stage through an if-else chain, so exactly one branch runs for values 1
     * to 7. Each branch sets the chosen button to R.color.press and the other six to
     * R.color.unpress. The button marked for stage N is the one onCreate wires to the StepN
     * listener; for example, stage 4 marks vascularButton and shows d3.
     */
    public final void updateStage() {
        // Makes the text panel, info text and x-ray view visible, and slides the panel in. The
        // frame background is left as the last stage set it, so that picture stays behind the
        // panel. In this class, this is the only code that shows the views again after closeButton
        // hides them.
        if (stage == 1) {
            textLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            xrayView.setVisibility(View.VISIBLE);
            textLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left));
            textButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
        } else if (stage == 2) {
            // Each of stages 2 to 7 clears the frame background and then sets that stage's
            // drawable. The mapping is 2 to d2, 3 to d7, 4 to d3, 5 to d6, 6 to d5 and 7 to d4.
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d2, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
        } else if (stage == 3) {
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d7, null));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
        } else if (stage == 4) {

            // Here the button colors are set before the new drawable, unlike in stages 2 and 3;
            // the resulting screen is the same.
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d3, null));
        } else if (stage == 5) {

            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d6, null));
        } else if (stage == 6) {
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d5, null));
        } else if (stage == 7) {
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.d4, null));
        }
    }

    /**
     * Builds a new MaxInterstitialAd for the ad unit id in R.string.max_inter_ad_id, registers
     * this activity as its listener and starts loading. The listener is set before loadAd so that
     * this load's callbacks reach the methods below.
     */
    public void loadAd() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }
    /**
     * The load, display and click callbacks are empty. An ad that has not finished loading leaves
     * isReady false, so showInterstitial then applies the stage without an ad.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    /**
     * Loads the next interstitial first, replacing interstitialAd, and then applies the current
     * stage. The next showInterstitial call therefore checks the new instance.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        loadAd();
        updateStage();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A ready ad that fails to show goes on as a closed one would.
        onAdHidden(maxAd);
    }

    /**
     * Sets up a full-screen window without a title, starts the AppLovin SDK, loads the first
     * interstitial, binds the views, plays the slide-in animations and wires the buttons. The
     * listeners are attached last, after every field they could reach has been set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN. The feature request has to come before
        // setContentView, because Android rejects it once content has been added.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_petanatomy_durrani);

    // Using AppLovin
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The initialization callback is empty, and loadAd runs right after this call without
        // waiting for it.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });
        loadAd();


        // framelayout1 is the view whose background updateStage swaps for stages 2 to 7.
        frameLayout = findViewById(R.id.framelayout1);
        ScrollView scrollView = findViewById(R.id.btnlay);
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        scrollView.startAnimation(slideIn);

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
        // Loads slide_left again, as an instance separate from the scroll view's, and plays it on
        // the text button.
        Animation bottomUp = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        textButton.startAnimation(bottomUp);
        // Hides the text panel and x-ray view but leaves infoText as it is. Stage 1 of updateStage
        // makes them visible again.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textLayout.startAnimation(AnimationUtils.loadAnimation(DurranActivityBellyFilter.this, R.anim.slide_center_right));
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);
            }
        });
        // Each button gets a listener holding this activity, numbered to match the stage whose
        // branch in updateStage marks that button.
        textButton.setOnClickListener(new BellyFilterStep1Listener(this));
        muscularButton.setOnClickListener(new BellyFilterStep2Listener(this));
        skeletalButton.setOnClickListener(new BellyFilterStep3Listener(this));
        vascularButton.setOnClickListener(new BellyFilterStep4Listener(this));
        digestiveButton.setOnClickListener(new BellyFilterStep5Listener(this));
        nervousButton.setOnClickListener(new BellyFilterStep6Listener(this));
        respiratoryButton.setOnClickListener(new BellyFilterStep7Listener(this));
    }

}
