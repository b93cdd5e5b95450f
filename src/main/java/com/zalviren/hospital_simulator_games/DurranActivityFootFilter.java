/*
 * Shows the foot anatomy screen, where seven filter buttons each pick a view and an interstitial
 * ad can run between a pick and its drawing. onCreate builds the full-screen layout, starts the
 * AppLovin SDK, loads the first ad and gives each button a step listener built on this activity.
 * proceedWithAd then either draws `state` at once through updateView or, when the ad is ready,
 * shows the loading dialog and posts FootFilterDismissTask 1500 ms later. onAdHidden reloads the
 * ad and draws once the ad closes. The public fields can be reached by those helpers through the
 * activity they receive, so onCreate must have run before any of them is used.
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

import app.filter.FootFilterStep1Listener;
import app.filter.FootFilterDismissTask;
import app.filter.FootFilterStep2Listener;
import app.filter.FootFilterStep3Listener;
import app.filter.FootFilterStep4Listener;
import app.filter.FootFilterStep5Listener;
import app.filter.FootFilterStep6Listener;
import app.filter.FootFilterStep7Listener;
import app.filter.LoadingAdDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The activity is its own MaxAdListener, so each ad that loadInterstitial creates reports to the
 * callbacks at the bottom; only onAdHidden and onAdDisplayFailed do anything.
 */
public class DurranActivityFootFilter extends AppCompatActivity implements MaxAdListener{
    public FrameLayout framelayout1;
    public Button textButton, skeletalButton, muscularButton, vascularButton, digestiveButton, nervousButton, respiratoryButton;
    public ImageButton closeButton;
    public RelativeLayout textLayout;
    public TextView infoText;
    /**
     * `state` picks the branch of updateView: values 1 to 7 each have a branch, while 0 (the start
     * value) and any other number leave every view as it is.
     */
    public int initialState=1, state=0;
    public View xrayView;


    /**
     * The Handler is created while the activity is constructed, so it posts to the thread that
     * builds the activity, which for an Android activity is the main thread.
     */
    public Handler handler = new Handler();
    /**
     * The dialog is built at construction time with the activity as its context; proceedWithAd
     * shows it just before posting the delayed task.
     */
    public LoadingAdDialog progressDialog = new LoadingAdDialog(this);
    /**
     * Every loadInterstitial call replaces this field, so isReady always checks the newest load;
     * it stays null until onCreate calls loadInterstitial.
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
        setContentView(R.layout.act_footanatomy_durrani);



        // The mediation provider is set before initializeSdk; the callback is empty, so nothing
        // waits for initialization and loadInterstitial runs right away.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });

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
        // updateView makes them visible again.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation a3 = AnimationUtils.loadAnimation(DurranActivityFootFilter.this, R.anim.slide_center_right);
                textLayout.startAnimation(a3);
                textLayout.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);
            }
        });


        // Each button gets its own step listener holding this activity. The step number matches
        // the updateView branch that presses the same button, so Step2 sits on muscularButton and
        // state 2 presses muscularButton.
        textButton.setOnClickListener(new FootFilterStep1Listener(this));


        muscularButton.setOnClickListener(new FootFilterStep2Listener(this));


        skeletalButton.setOnClickListener(new FootFilterStep3Listener(this));


        vascularButton.setOnClickListener(new FootFilterStep4Listener(this));


        digestiveButton.setOnClickListener(new FootFilterStep5Listener(this));


        nervousButton.setOnClickListener(new FootFilterStep6Listener(this));


        respiratoryButton.setOnClickListener(new FootFilterStep7Listener(this));

    }

    /**
     * Builds a fresh MaxInterstitialAd for the ad unit id in resources, attaches this activity as
     * listener and starts loading. onAdHidden calls this again, so every ad that has been shown is
     * replaced by a new load.
     */
    public void loadInterstitial() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this );
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    // Shows the loading dialog before the ad when one is ready, otherwise applies the selection directly.
    public static void proceedWithAd(DurranActivityFootFilter activity) {
        // isReady is false while the ad is still loading or after a load failed, and in that case
        // the pick is drawn at once with no dialog. onAdLoadFailed does not reload, so after a
        // failed load later picks keep taking the direct path.
        if (activity.interstitialAd.isReady()) {
            activity.progressDialog.show();
            // The 1500 ms delay keeps the loading dialog up before FootFilterDismissTask runs with
            // this activity.
            activity.handler.postDelayed(new FootFilterDismissTask(activity), 1500);
        } else {
            activity.updateView();
        }
    }

    /**
     * Draws the current state: each branch gives exactly one of the seven buttons the press colour
     * and the other six the unpress colour, and states 2 to 7 also replace framelayout1's
     * background. It is called straight from proceedWithAd when no ad is ready, or from onAdHidden
     * after an ad closes.
     */
    public final void updateView() {
        // State 1 only opens the text panel and the x-ray view with a slide-in, and framelayout1
        // keeps the image the last pick left. None of states 2 to 7 hides the panel, so once
        // opened it stays up over later images until the close button is pressed.
        if (state == 1) {
            textLayout.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
            xrayView.setVisibility(View.VISIBLE);
            Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_left);
            textLayout.startAnimation(a);

            // Resources.getDrawable on a colour resource yields a ColorDrawable; passing null as
            // the theme means it is not themed.
            textButton.setBackground(getResources().getDrawable(R.color.press, null));
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));

        } else if (state == 2) {
            // States 2 to 7 each map to one drawable: 2 to c2, 3 to c7, 4 to c3, 5 to c6, 6 to c5
            // and 7 to c4. The drawable suffix does not follow the state number.
            framelayout1.setBackground(null);
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c2, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            muscularButton.setBackground(getResources().getDrawable(R.color.press, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));

        } else if (state == 3) {
            framelayout1.setBackground(null);
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c7, null));
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.press, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));

        } else if (state == 4) {
            // States 4 to 7 clear the background, update the buttons and set the new drawable
            // last; the result on screen is the same as with the order used by states 2 and 3.
            framelayout1.setBackground(null);
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.press, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c3, null));

        } else if (state == 5) {
            framelayout1.setBackground(null);
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.press, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c6, null));

        } else if (state == 6) {
            framelayout1.setBackground(null);
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.press, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c5, null));

        } else if (state == 7) {
            framelayout1.setBackground(null);
            muscularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            skeletalButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            vascularButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            digestiveButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            nervousButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            respiratoryButton.setBackground(getResources().getDrawable(R.color.press, null));
            textButton.setBackground(getResources().getDrawable(R.color.unpress, null));
            framelayout1.setBackground(getResources().getDrawable(R.drawable.c4, null));

        }
    }

    /**
     * Nothing is needed on load, because proceedWithAd checks isReady at the moment a pick is
     * made.
     */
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
        // The ad is reloaded before drawing, so the next proceedWithAd checks a new ad rather than
        // the one just shown; updateView then applies the pick that was waiting behind the ad.
        loadInterstitial();
        updateView();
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
