/*
 * Shows the leg anatomy screen, with seven filter buttons that each pick a view and an
 * interstitial ad that can run between a pick and its drawing. onCreate sets up the full-screen
 * layout, the AppLovin SDK, the first ad load and one LegFilter step listener per button, each
 * built on this activity. proceedWithAd shows the loading dialog and posts LegFilterAdRunnable
 * when an ad is ready; otherwise it draws `state` itself. onAdHidden reloads the ad and calls
 * proceedWithAd again, so the pick is drawn once the ad has closed. The public fields can be
 * reached by those helpers through the activity they are given.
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

import app.filter.LegFilterAdRunnable;
import app.filter.LegFilterStep1Listener;
import app.filter.LegFilterStep2Listener;
import app.filter.LegFilterStep3Listener;
import app.filter.LegFilterStep4Listener;
import app.filter.LegFilterStep5Listener;
import app.filter.LegFilterStep6Listener;
import app.filter.LegFilterStep7Listener;
import app.filter.LoadingAdDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The activity is its own MaxAdListener. onAdHidden and onAdDisplayFailed move the flow on, and
 * the other four callbacks are empty.
 */
public class DurranActivityLegFilter extends AppCompatActivity implements MaxAdListener {
    public FrameLayout framelayout1;
    public Button textButton, skeletalButton, muscularButton, vascularButton, digestiveButton, nervousButton, respiratoryButton;
    public ImageButton closeButton;
    public RelativeLayout textLayout;
    public TextView infoText;
    /**
     * `state` is read only by the drawing branch of proceedWithAd: values 1 to 7 each have a
     * branch there, while 0 (the start value) and any other number leave every view unchanged.
     */
    public int initialState=1, state=0;
    public View xrayView;

    /**
     * The Handler is created while the activity is constructed, so the delayed runnable runs on
     * the thread that built the activity, which for an Android activity is the main thread.
     */
    public Handler handler = new Handler();
    /**
     * The dialog is built at construction time with the activity as its context; proceedWithAd
     * shows it just before posting the delayed runnable.
     */
    public LoadingAdDialog progressDialog = new LoadingAdDialog(this);
    /**
     * This field is null until onCreate calls loadInterstitial and is replaced on every reload.
     * proceedWithAd dereferences it, so proceedWithAd may only run after onCreate.
     */
    public MaxInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features requested
        // after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_leganatom_durrani);

        // The mediation provider is set before initializeSdk; the callback is empty, so ad loading
        // starts without waiting for initialization to finish.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });

        // onAdHidden loads the next one; proceedWithAd checks the current instance.
        loadInterstitial();

        framelayout1=findViewById(R.id.framelayout1);

        ScrollView sv =findViewById(R.id.btnlay);
        // The button column and then the text button both slide in from the left when the screen
        // opens.
        Animation a = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        sv.startAnimation(a);


        skeletalButton=findViewById(R.id.skeletal);
        muscularButton=findViewById(R.id.muscular);
        vascularButton=findViewById(R.id.vascular);
        digestiveButton=findViewById(R.id.digestive);
        nervousButton=findViewById(R.id.nervous);
        respiratoryButton=findViewById(R.id.respiratory);
        textButton=findViewById(R.id.btntext);
        textLayout=findViewById(R.id.rltext);
        closeButton=findViewById(R.id.btncross);
        infoText=findViewById(R.id.txtinfo);
        xrayView = findViewById(R.id.xrayview);


        Animation a2 = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        textButton.startAnimation(a2);


        // Closing hides the text panel and the x-ray view together; only the state 1 branch of
        // proceedWithAd makes them visible again.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation a3 = AnimationUtils.loadAnimation(DurranActivityLegFilter.this, R.anim.slide_center_right);
                textLayout.startAnimation(a3);
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);
            }
        });


        // Each button gets its own step listener holding this activity. The step number matches
        // the drawing branch that presses the same button, so Step3 sits on skeletalButton and
        // state 3 presses skeletalButton.
        textButton.setOnClickListener(new LegFilterStep1Listener(this));


        muscularButton.setOnClickListener(new LegFilterStep2Listener(this));


        skeletalButton.setOnClickListener(new LegFilterStep3Listener(this));


        vascularButton.setOnClickListener(new LegFilterStep4Listener(this));


        digestiveButton.setOnClickListener(new LegFilterStep5Listener(this));


        nervousButton.setOnClickListener(new LegFilterStep6Listener(this));


        respiratoryButton.setOnClickListener(new LegFilterStep7Listener(this));

    }

    /**
     * Builds a fresh MaxInterstitialAd for the ad unit id in resources, registers this activity
     * for its callbacks and starts loading. The old instance is simply dropped from the field.
     */
    public void loadInterstitial() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void	onAdLoaded(MaxAd ad){

    }

    @Override
    public void	onAdLoadFailed(String adUnitId, MaxError error){

    }

    @Override
    public void	onAdDisplayed(MaxAd ad){

    }

    @Override
    public void	onAdHidden(MaxAd ad){
        // Reloads, then draws the chosen `state`: the fresh ad is not ready yet, so
        // proceedWithAd takes its drawing branch.
        loadInterstitial();
        proceedWithAd(this);
    }

    // Shows the loading dialog before the ad when one is ready, otherwise applies the selection directly.
    public static void proceedWithAd(DurranActivityLegFilter activity) {
       // Reads the ad that the latest loadInterstitial created. After a failed load it stays not
       // ready and onAdLoadFailed does not reload, so later picks are drawn directly with no
       // dialog.
       if (activity.interstitialAd.isReady()) {
            activity.progressDialog.show();
            // After 1500 ms LegFilterAdRunnable runs with the activity; onAdHidden draws the
            // state once the ad closes.
            activity.handler.postDelayed(new LegFilterAdRunnable(activity), 1500);

        } else {
            // This branch is the only code in this class that draws `state`, so any change to a
            // view must be made here.
            // State 1 opens the text panel without changing framelayout1, so the previous leg
            // image stays underneath.
            if (activity.state == 1) {
                activity.textLayout.setVisibility(View.VISIBLE);
                activity.infoText.setVisibility(View.VISIBLE);
                activity.xrayView.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(activity, R.anim.slide_left);
                activity.textLayout.startAnimation(a);

                // Each branch gives exactly one button the press colour and the other six the
                // unpress colour: state 1 textButton, 2 muscular, 3 skeletal, 4 vascular, 5
                // digestive, 6 nervous and 7 respiratory. getDrawable on a colour resource yields
                // an unthemed ColorDrawable.
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));

            } else if (activity.state == 2) {
                activity.framelayout1.setBackground(null);
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l2, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));

            } else if (activity.state == 3) {
                activity.framelayout1.setBackground(null);
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l7, null));
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));

            } else if (activity.state == 4) {
                // From state 4 on, the background is cleared first and the new drawable is set
                // only after the buttons; the result on screen is the same as in states 2 and 3.
                activity.framelayout1.setBackground(null);
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l3, null));

            } else if (activity.state == 5) {
                activity.framelayout1.setBackground(null);
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l6, null));

            } else if (activity.state == 6) {
                activity.framelayout1.setBackground(null);
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l5, null));

            } else if (activity.state == 7) {
                activity.framelayout1.setBackground(null);
                activity.muscularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.skeletalButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.vascularButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.digestiveButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.nervousButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.respiratoryButton.setBackground(activity.getResources().getDrawable(R.color.press, null));
                activity.textButton.setBackground(activity.getResources().getDrawable(R.color.unpress, null));
                activity.framelayout1.setBackground(activity.getResources().getDrawable(R.drawable.l4, null));

            }
        }
    }

    @Override
    public void	onAdClicked(MaxAd ad){

    }

    @Override
    public void	onAdDisplayFailed(MaxAd ad, MaxError error){
        // A ready ad that fails to show goes on as a closed one would.
        onAdHidden(ad);
    }


}
