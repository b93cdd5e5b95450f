/*
 * Runs an anatomy viewer screen: currentState selects which image the frame shows and which of
 * seven buttons is highlighted, or opens a text panel, and updateState draws it. showInterstitial
 * decides when that happens: with an ad ready it shows a loading dialog and posts a dismiss task
 * for 1.5 seconds later, otherwise it calls updateState at once. When an ad closes or fails to
 * display, onAdHidden loads a fresh ad and then calls updateState.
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

import app.filter.AbdominalFilterStep6Listener;
import app.filter.AbdominalFilterStep7Listener;
import app.filter.AbdominalFilterDismissTask;
import app.filter.AbdominalFilterStep1Listener;
import app.filter.AbdominalFilterStep2Listener;
import app.filter.AbdominalFilterStep3Listener;
import app.filter.AbdominalFilterStep4Listener;
import app.filter.AbdominalFilterStep5Listener;
import app.filter.LoadingAdDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class DurranActivityAbdominalFilter extends AppCompatActivity implements MaxAdListener
{
    /**
     * One button per state handled by updateState; every state change recolours all seven.
     */
    public Button muscularButton, skeletalButton, vascularButton, nervousButton, digestiveButton, textButton, respiratoryButton;
    public RelativeLayout textLayout;
    public ImageButton closeButton;
    public TextView infoText;

    public FrameLayout backgroundLayout;
    public View xrayView;

    /**
     * Replaced by every loadInterstitial call; showInterstitial reads it without a null check, and
     * onCreate sets it before attaching the button listeners.
     */
    public com.applovin.mediation.ads.MaxInterstitialAd interstitialAd;
    /**
     * Created on the thread that constructs the activity, so the dismiss task posted by
     * showInterstitial runs on the UI thread.
     */
    public Handler handler = new Handler();
    public LoadingAdDialog transitionHelper = new LoadingAdDialog(this);

    /**
     * Selects what updateState draws: 1 opens the text panel, 2 to 7 each set a background and
     * highlight one button; 0, the starting value, and anything outside 1 to 7 match no branch, so
     * updateState then changes nothing.
     */
    public int currentState = 0;
    public int defaultState = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this has to
        // stay ahead of it.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        setContentView(R.layout.act_abdanatomy_durrani);

        // Initialize (lovin)SDK and set the (SDK) mediation provider value
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {}
        });

        // Initialize the ad
        loadInterstitial();

        // Loads: background
        backgroundLayout = findViewById(R.id.framelayout1);

        // Anim: slide the button list in
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        // The button list and the text button slide in separately, each with its own copy of the
        // same animation.
        ScrollView sv= findViewById(R.id.btnlay);
        sv.startAnimation(anim);

        skeletalButton= findViewById(R.id.skeletal);
        muscularButton=findViewById(R.id.muscular);

        vascularButton=findViewById(R.id.vascular);
        digestiveButton=findViewById(R.id.digestive);
        nervousButton=findViewById(R.id.nervous);
        respiratoryButton=findViewById(R.id.respiratory);

        textButton =findViewById(R.id.btntext);
        textLayout=findViewById(R.id.rltext);
        closeButton=findViewById(R.id.btncross);
        infoText=findViewById(R.id.txtinfo);
        xrayView=findViewById(R.id.xrayview);

        // Anim: slide the text button in
        Animation anim1 = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        textButton.startAnimation(anim1);

        // Hides the text panel and x-ray view that state 1 shows; currentState is left unchanged.
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                textLayout.startAnimation(AnimationUtils.loadAnimation(DurranActivityAbdominalFilter.this,R.anim.slide_center_right));
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);
            }
        });

        // Define the button's listeners
        textButton.setOnClickListener(new AbdominalFilterStep1Listener(this));
        muscularButton.setOnClickListener(new AbdominalFilterStep2Listener(this));
        skeletalButton.setOnClickListener(new AbdominalFilterStep3Listener(this));
        vascularButton.setOnClickListener(new AbdominalFilterStep4Listener(this));
        digestiveButton.setOnClickListener(new AbdominalFilterStep5Listener(this));
        nervousButton.setOnClickListener(new AbdominalFilterStep6Listener(this));
        respiratoryButton.setOnClickListener(new AbdominalFilterStep7Listener(this));
    }

    // This method is used to show the interstitial ad, if it's not ready it will call update
    // state method.
    public static void showInterstitial(DurranActivityAbdominalFilter activity)
    {
        // With an ad ready, this branch does not call updateState itself; onAdHidden does, after
        // the ad closes or fails to display.
        if (activity.interstitialAd.isReady())
        {
            activity.transitionHelper.show();
            activity.handler.postDelayed(new AbdominalFilterDismissTask(activity), 1500);
        }
        else
        {
            // No ad is ready, including after a failed load, so the new state is drawn at once.
            activity.updateState();
        }
    }

    // This method is used to switch from one state to another
    public final void updateState()
    {
        // State 1 shows the info text panel
        if (currentState == 1)
        {
            // State 1 keeps whatever background is current and only adds the panel and x-ray view
            // on top, highlighting the text button.
            textLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            xrayView.setVisibility(View.VISIBLE);

            Animation a11 = AnimationUtils.loadAnimation(this,R.anim.slide_left);
            textLayout.startAnimation(a11);

            textButton.setBackgroundColor(getResources().getColor(R.color.press));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
        }
        else if (currentState == 2)
        {
            // States 2 to 7 replace the frame's background with one drawable and mark exactly one
            // of the seven buttons pressed and the rest unpressed; states 2, 5 and 7 share the
            // same drawable.
            backgroundLayout.setBackground(null);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a2,null));

            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            muscularButton.setBackgroundColor(getResources().getColor(R.color.press));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
        }
        else if(currentState==3)
        {
            backgroundLayout.setBackground(null);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a7,null));

            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.press));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));
        }
        else if (currentState == 4)
        {
            backgroundLayout.setBackground(null);

            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.press));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));

            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a3,null));
        }
        else if (currentState == 5)
        {
            backgroundLayout.setBackground(null);

            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.press));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));

            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a2,null));
        }
        else if(currentState==6)
        {
            backgroundLayout.setBackground(null);

            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.press));
            respiratoryButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));

            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a5,null));
        }
        else if (currentState == 7)
        {
            backgroundLayout.setBackground(null);

            muscularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            skeletalButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            vascularButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            digestiveButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            nervousButton.setBackgroundColor(getResources().getColor(R.color.unpress));
            respiratoryButton.setBackgroundColor(getResources().getColor( R.color.press));
            textButton.setBackgroundColor(getResources().getColor(R.color.unpress));

            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.a2,null));
        }
    }

    public void loadInterstitial()
    {
        // Each call creates a new ad object and drops the old reference, so readiness checks in
        // showInterstitial see only the latest load.
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this );
        // The listener is attached before loadAd so no load callback can arrive unheard.
        interstitialAd.setListener(this);

        // Load the ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) { }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) { }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) { }

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial ad is hidden, pre-load the next ad
        loadInterstitial();

        // Interstitial ad is hidden, update state
        updateState();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // A ready ad that fails to show goes on as a closed one would.
        onAdHidden(maxAd);
    }
}
