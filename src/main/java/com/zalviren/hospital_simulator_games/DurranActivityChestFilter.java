/*
 * Shows a chest anatomy screen where seven buttons pick a stage, and each stage either opens a
 * text panel or swaps the picture in the frame layout, marking the chosen button. The public stage
 * field is the shared state that updateStage reads to choose views, colors and a drawable.
 * showInterstitial takes the activity as its argument. If an interstitial is ready, it shows the
 * loading dialog and posts ChestFilterAdRunnable 1500 ms later; otherwise it applies updateStage
 * at once. After an ad closes or fails to display, onAdHidden loads a fresh interstitial and then
 * applies updateStage. onCreate must come first, because it creates the first interstitial and
 * binds every view.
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

import app.filter.ChestFilterAdRunnable;
import app.filter.ChestFilterStep1Listener;
import app.filter.ChestFilterStep2Listener;
import app.filter.ChestFilterStep3Listener;
import app.filter.ChestFilterStep4Listener;
import app.filter.ChestFilterStep5Listener;
import app.filter.ChestFilterStep6Listener;
import app.filter.ChestFilterStep7Listener;
import app.filter.LoadingAdDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class DurranActivityChestFilter extends AppCompatActivity implements MaxAdListener {

    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the activity. showInterstitial posts the delayed ad runnable here.
     */
    public Handler handler = new Handler();
    /**
     * Made once per activity in the constructor. showInterstitial shows it right before scheduling
     * the ad runnable.
     */
    public LoadingAdDialog adHelper;
    /**
     * Each loadAd call swaps in a new instance: once in onCreate, then after every hidden or
     * failed ad. It stays null until onCreate calls loadAd.
     */
    public MaxInterstitialAd interstitialAd;
    public int initialStage = 1;
    /**
     * Chooses the branch in updateStage: 1 opens the text panel, and 2 to 7 each set one drawable
     * and mark one button. The default 0, and any value outside 1 to 7, leave the screen
     * unchanged.
     */
    public int stage = 0;
    /**
     * These view fields are null until onCreate binds them. updateStage uses all of them except
     * closeButton, so it must not run before onCreate completes.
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
     * If the interstitial is ready, it shows adHelper and returns, and ChestFilterAdRunnable runs
     * on handler 1500 ms later. Otherwise it calls updateStage straight away. There is no null
     * check on interstitialAd, so onCreate must already have called loadAd.
     */
    public static void showInterstitial(DurranActivityChestFilter durranActivityChestFilter) {
        if (durranActivityChestFilter.interstitialAd.isReady()) {
            durranActivityChestFilter.adHelper.show();
            // Posting defers the runnable by 1500 ms on the handler's thread, so it runs only
            // after this method has returned.
            durranActivityChestFilter.handler.postDelayed(new ChestFilterAdRunnable(durranActivityChestFilter), 1500L);
            return;
        }
        durranActivityChestFilter.updateStage();
    }
    /**
     * The helper is created before any lifecycle method runs, so showInterstitial always finds it
     * set.
     */
    public DurranActivityChestFilter() {
        adHelper = new LoadingAdDialog(this);
    }

    /**
     * Applies the current stage through an if-else chain, so only one branch runs for values 1 to
     * 7. Each branch colors the chosen button R.color.press and the other six R.color.unpress. The
     * button marked for stage N is the one onCreate wires to ChestFilterStepN; for example, stage
     * 6 marks nervousButton and shows s5.
     */
    public final void updateStage() {
        // Shows the text panel, info text and x-ray view, and slides the panel in. The frame
        // background is not touched, so the previous stage's picture stays underneath. In this
        // class, this is the only code that makes these views visible again after closeButton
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
            // Each of stages 2 to 7 clears the frame background before setting its own drawable.
            // The mapping is 2 to s2, 3 to s7, 4 to s3, 5 to s6, 6 to s5 and 7 to s4.
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s2, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
        } else if (stage == 3) {
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s7, null));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
        } else if (stage == 4) {

            // This branch colors the buttons before setting the drawable, the reverse of stages 2
            // and 3; the resulting screen is the same.
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s3, null));
        } else if (stage == 5) {

            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s6, null));
        } else if (stage == 6) {
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s5, null));
        } else if (stage == 7) {
            frameLayout.setBackground(null);
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.press, null));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress, null));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.s4, null));
        }
    }

    /**
     * Creates a fresh MaxInterstitialAd for the ad unit id from R.string.max_inter_ad_id,
     * registers this activity as its listener and begins loading. The listener is attached before
     * loadAd so that this load's callbacks arrive here.
     */
    public void loadAd() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }
    /**
     * The load, display and click callbacks do nothing. Until an ad has loaded, isReady stays
     * false and showInterstitial applies the stage directly.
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
     * Starts loading the next interstitial before applying the current stage, so the next
     * showInterstitial call checks the new instance.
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
     * Prepares a title-less full-screen window, starts the AppLovin SDK, loads the first
     * interstitial, binds the views, plays the slide-in animations and wires the buttons. The
     * click listeners are set last, once every field they can reach is assigned.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN. The feature request must precede
        // setContentView, because Android refuses it once content exists.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_chestanatomy_durrani);

    // Using AppLovin
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The initialization callback is empty, and loadAd runs right after this call instead of
        // waiting for the callback.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });
        loadAd();

        // framelayout1 is the view whose background updateStage replaces for stages 2 to 7.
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
        // Loads slide_left a second time, as its own instance, for the text button.
        Animation bottomUp = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        textButton.startAnimation(bottomUp);
        // Hides the text panel and x-ray view, leaving infoText untouched. Stage 1 of updateStage
        // is what brings them back.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textLayout.startAnimation(AnimationUtils.loadAnimation(DurranActivityChestFilter.this, R.anim.slide_center_right));
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);
            }
        });
        // Each button receives a listener holding this activity, numbered like the stage whose
        // branch in updateStage marks that button.
        textButton.setOnClickListener(new ChestFilterStep1Listener(this));
        muscularButton.setOnClickListener(new ChestFilterStep2Listener(this));
        skeletalButton.setOnClickListener(new ChestFilterStep3Listener(this));
        vascularButton.setOnClickListener(new ChestFilterStep4Listener(this));
        digestiveButton.setOnClickListener(new ChestFilterStep5Listener(this));
        nervousButton.setOnClickListener(new ChestFilterStep6Listener(this));
        respiratoryButton.setOnClickListener(new ChestFilterStep7Listener(this));
    }

}
