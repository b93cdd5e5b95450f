/*
 * Shows a three-column grid of six body-part thumbnails and opens the matching part screen when
 * one is tapped, with an interstitial ad first when one is available. A tap stores its position in
 * selectedIndex and calls showAdOrStart. That method shows the Google interstitial, or shows the
 * loading dialog and posts PartsDismissRunnable for a ready MAX ad, or starts the part screen at
 * once. When a MAX ad closes, onAdHidden reloads the ad and opens the screen for the stored
 * selectedIndex through partIntent. onCreate also initialises Firebase and attaches
 * PartsValueListener to the "admobinter1" database node.
 */
package com.zalviren.hospital_simulator_games;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselScrollListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import app.filter.IndexHolder;
import app.filter.LoadingAdDialog;
import app.filter.PartsAdapter;
import app.filter.PartsDismissRunnable;
import app.filter.PartsTouchListener;
import app.filter.PartsValueListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class DurranActivityParts extends AppCompatActivity implements MaxAdListener {

    /**
     * The order of this list matters: position n is the screen partIntent opens for n. For
     * example, index 4 holds legth and opens DurranActivityLegFilter.
     */
    public List<IndexHolder> items;
    public String adUnitId;
    public Handler handler = new Handler();
    public LoadingAdDialog progressDialog = new LoadingAdDialog(this);


    /**
     * The tap position is kept here until the ad ends, because onAdHidden only receives the ad and
     * rebuilds the intent from this index.
     */
    public int selectedIndex = 0;
    public PartsAdapter adapter;
    public int threshold = 2;

    /**
     * When this field is non-null it is shown ahead of the MAX ad, and the intent is not started
     * in that branch.
     */
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;

    public RecyclerView partsList;

    public void loadInterstitial() {
        maxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();
    }

    public static void showAdOrStart(DurranActivityParts activity, Intent intent) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else if (activity.maxInterstitialAd.isReady()) {

            activity.progressDialog.show();
            activity.handler.postDelayed(new PartsDismissRunnable(activity), 1500);

        } else {
            // No ad is available, so the part screen opens at once.
            activity.startActivity(intent);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_partanatomy_durrani);
        // Firebase must be initialised before FirebaseDatabase.getInstance is called below.
        FirebaseApp.initializeApp(this);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

            }
        });

        loadInterstitial();

        // The listener is called with the node's current value and again on each change for as
        // long as it stays attached.
        FirebaseDatabase.getInstance().getReference("admobinter1").addValueEventListener(new PartsValueListener(this));

       items = new ArrayList<>();
        items.add(new IndexHolder(R.drawable.thumbs));
        items.add(new IndexHolder(R.drawable.chestth));
        items.add(new IndexHolder(R.drawable.thumbpet));
        items.add(new IndexHolder(R.drawable.thumbabd));
        items.add(new IndexHolder(R.drawable.legth));
       items.add(new IndexHolder(R.drawable.thumbp));



        partsList = findViewById(R.id.recyclerViewCardbg);
        adapter = new PartsAdapter(items);
        // Three columns put the six thumbnails in two rows of three.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3);
        partsList.setLayoutManager(gridLayout);
        // A tap picks that part and opens its screen, behind an ad when one is ready.
        partsList.addOnItemTouchListener(new PartsTouchListener(getApplicationContext(), partsList, new PartsTouchListener.PartSelectionListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedIndex = position;
                showAdOrStart(DurranActivityParts.this, partIntent(position));
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        partsList.setAdapter(adapter);
        partsList.addOnScrollListener(new CarouselScrollListener());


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

        // The ad is reloaded first so the next tap checks a new ad. A null intent, which comes
        // from a position outside 0 to 5, opens nothing.
        loadInterstitial();
        Intent intent = partIntent(selectedIndex);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The screen of the part at position: 0 skull, 1 chest, 2 belly, 3 abdominal, 4 leg, 5 foot;
     * null for any other value.
     */
    public Intent partIntent(int position) {
        Class<?> screen = null;
        if (position==0) {
            screen = DurranActivitySkullFilter.class;
        }else if (position==1) {
            screen = DurranActivityChestFilter.class;
        }else if(position==2){
            screen = DurranActivityBellyFilter.class;
        }else if(position==3){
            screen = DurranActivityAbdominalFilter.class;
        }else if(position==4){
            screen = DurranActivityLegFilter.class;
        }else if(position==5){
            screen = DurranActivityFootFilter.class;
        }
        return screen == null ? null : new Intent(DurranActivityParts.this, screen);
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
