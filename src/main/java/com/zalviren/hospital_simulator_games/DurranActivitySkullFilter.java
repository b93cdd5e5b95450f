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
 * Activity with seven view modes picked by buttons; it listens for interstitial events so closing
 * an ad applies the chosen mode.
 */
public class DurranActivitySkullFilter extends AppCompatActivity implements MaxAdListener {

    /**
     * Created while the activity is constructed on the main thread, so tasks posted to it run on
     * the main thread.
     */
    public Handler h = new Handler();

    public MaxInterstitialAd interstitialAd;
    /**
     * Built during field initialization with this activity, before onCreate has run.
     */
    public LoadingAdDialog helper = new LoadingAdDialog(this);

    /**
     * Mode read by updateFilterForMode; only 1 to 7 have an effect, and the initial 0 or any other
     * value leaves the screen unchanged.
     */
    public int filter = 0;
    public int defaultMode = 1;

    public Button CH1Btn, CH2Btn, CH3Btn, CH4Btn, CH5Btn, CH6Btn, ChTxtBtn;
    public RelativeLayout rlText;
    public ImageButton crossBtn;
    public TextView txtInfo;
    public View xrayView;

    public FrameLayout frameLayout;

    // Shows the interstitial if one is ready and applies the filter afterwards; otherwise applies it at once.
    public static void showAdThenUpdate(DurranActivitySkullFilter activity) {
        // Needs interstitialAd to be non-null, so loadInterstitialAd in onCreate must have run
        // before this is called.
        if (activity.interstitialAd.isReady()) {
            activity.helper.show();
            // The posted task runs 1500 ms later; when an interstitial closes, onAdHidden applies
            // the mode.
            activity.h.postDelayed(new SkullFilterAdRunnable(activity), 1500);
        } else {
            // No ad is ready, so the mode is applied now and no loading dialog appears.
            activity.updateFilterForMode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.skullanatomyfilter_durrani);

        // The mediation provider is set before initialization; the empty callback means ad loading
        // below starts without waiting for the SDK to finish.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // Load Interstitial Ad
        loadInterstitialAd();

        frameLayout = findViewById(R.id.framelayout1);

        Animation slide = AnimationUtils.loadAnimation(DurranActivitySkullFilter.this, R.anim.slide_left);
        ScrollView sl = findViewById(R.id.btnlay);
        sl.startAnimation(slide);

        CH1Btn = findViewById(R.id.skeletal);
        CH2Btn = findViewById(R.id.muscular);
        CH3Btn = findViewById(R.id.vascular);
        CH4Btn = findViewById(R.id.digestive);
        CH5Btn = findViewById(R.id.nervous);
        CH6Btn = findViewById(R.id.respiratory);
        ChTxtBtn = findViewById(R.id.btntext);
        rlText = findViewById(R.id.rltext);
        crossBtn = findViewById(R.id.btncross);
        txtInfo = findViewById(R.id.txtinfo);
        xrayView = findViewById(R.id.xrayview);


        // A separate Animation instance from the one started on the scroll view.
        Animation sa = AnimationUtils.loadAnimation(this, R.anim.slide_left);

        ChTxtBtn.startAnimation(sa);

        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the info panel and the x-ray view together; filter 1 in
                // updateFilterForMode makes both visible again.
                Animation slide = AnimationUtils.loadAnimation(DurranActivitySkullFilter.this, R.anim.slide_center_right);
                rlText.startAnimation(slide);
                rlText.setVisibility(View.GONE);
                xrayView.setVisibility(View.GONE);

            }
        });

        // Listener names do not follow button names. updateFilterForMode highlights ChTxtBtn for
        // 1, CH2Btn for 2, CH1Btn for 3, CH3Btn for 4, CH4Btn for 5, CH5Btn for 6 and CH6Btn for
        // 7.
        ChTxtBtn.setOnClickListener(new SkullFilterStep1Listener(this));
        CH2Btn.setOnClickListener(new SkullFilterStep2Listener(this));
        CH1Btn.setOnClickListener(new SkullFilterStep3Listener(this));
        CH3Btn.setOnClickListener(new SkullFilterStep4Listener(this));
        CH4Btn.setOnClickListener(new SkullFilterStep5Listener(this));
        CH5Btn.setOnClickListener(new SkullFilterStep6Listener(this));
        CH6Btn.setOnClickListener(new SkullFilterStep7Listener(this));

    }


    /* Helper Functions */
    public void loadInterstitialAd()
    {
        // Each call creates a new interstitial for the unit id in resources and replaces the
        // previous reference.
        interstitialAd = new MaxInterstitialAd( getResources().getString( R.string.max_inter_ad_id ), this );
        interstitialAd.setListener( this );

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * The next ad starts loading before the mode is applied, so a later isReady check can see a
     * fresh ad.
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
     * Exactly one button gets the press color and the rest get unpress. Modes 2 to 7 swap the
     * frame background. Mode 1 keeps the background and slides the info panel and x-ray view into
     * view.
     */
    public final void updateFilterForMode()
    {
        if(filter==1) {
            rlText.setVisibility(View.VISIBLE);
            txtInfo.setVisibility(View.VISIBLE);
            xrayView.setVisibility(View.VISIBLE);
            Animation sa = AnimationUtils.loadAnimation(this, R.anim.slide_left);
            rlText.startAnimation(sa);
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.press));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));

        } else if(filter==2) {
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o2, null));
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.press));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
        } else if(filter==3) {
            frameLayout.setBackground(null);
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o7, null));
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.press));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
        } else if(filter==4) {
            frameLayout.setBackground(null);
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.press));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o3, null));
        } else if(filter==5) {
            frameLayout.setBackground(null);
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.press));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o6, null));
        } else if(filter==6) {
            frameLayout.setBackground(null);
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.press));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o5, null));
        } else if(filter==7) {
            frameLayout.setBackground(null);
            ChTxtBtn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH2Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH1Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH3Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH4Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH5Btn.setBackgroundColor(getResources().getColor(R.color.unpress));
            CH6Btn.setBackgroundColor(getResources().getColor(R.color.press));
            frameLayout.setBackground(getResources().getDrawable(R.drawable.o4, null));
        }
    }
}
