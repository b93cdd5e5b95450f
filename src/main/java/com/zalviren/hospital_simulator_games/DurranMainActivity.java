/*
 * Loads one picked photo and shows it in photoView after running it through one of sixteen filter
 * calls, with showAdThenApply able to put an interstitial ad in front of a filter change. onCreate
 * binds the views, starts the first ad load and launches the gallery or camera picker chosen by
 * the "gallery" extra. The picker's answer arrives in onActivityResult, which decodes the photo
 * into photoBitmap and only then wires the sixteen option buttons. filterIndex, photoBitmap and
 * interstitialAd are the shared state: applyFilter reads the first two, and showAdThenApply either
 * applies the filter at once or shows a ready ad and lets onAdHidden apply it and start the next
 * load.
 */
package com.zalviren.hospital_simulator_games;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.LoadingAdDialog;
import app.filter.MainOption13Listener;
import app.filter.MainOption9Listener;
import app.filter.MainOption5Listener;
import app.filter.MainOption12Listener;
import app.filter.MainOption4Listener;
import app.filter.MainOption10Listener;
import app.filter.MainOption16Listener;
import app.filter.MainOption1Listener;
import app.filter.MainOption3Listener;
import app.filter.MainOption6Listener;
import app.filter.MainOption7Listener;
import app.filter.MainOption11Listener;
import app.filter.MainOption14Listener;
import app.filter.MainOption15Listener;
import app.filter.MainOption2Listener;
import app.filter.MainOption8Listener;
import app.filter.SavePhotoClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.IOException;

/**
 * Registered as the listener on each interstitial made in loadInterstitial, so the callbacks below
 * decide when a deferred filter is applied.
 */
public class DurranMainActivity extends AppCompatActivity implements MaxAdListener {
    public ImageView photoView;
    public ImageButton xrayButton;
    public ImageButton bandwButton;
    public ImageButton threeButton;
    public ImageButton fourButton;
    public ImageButton fiveButton;
    public ImageButton sixButton;
    public ImageButton sevenButton;
    public ImageButton eightButton;
    public ImageButton nineButton;
    public ImageButton tenButton;
    public ImageButton elevenButton;
    public ImageButton twelveButton;
    public ImageButton thirteenButton;
    public ImageButton fourteenButton;
    public ImageButton fifteenButton;
    public ImageButton sixteenButton;
    public Button saveButton;
    public c.f.a.a.a filters;
    /**
     * Null until a pick succeeds in onActivityResult; each filter call is given this bitmap, not
     * the one the view currently shows.
     */
    public Bitmap photoBitmap;
    public MaxInterstitialAd interstitialAd;
    /**
     * Made during construction on the main thread, so its delayed runnable runs there and may
     * touch the dialog and the ad.
     */
    public Handler handler = new Handler();
    public LoadingAdDialog progressHelper = new LoadingAdDialog(this);


    /**
     * Builds a new interstitial for the max_inter_ad_id ad unit, routes its callbacks here and
     * starts loading; onCreate calls it once, and onAdHidden calls it again after each closed ad.
     */
    public void loadInterstitial() {
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.max_inter_ad_id), this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    /**
     * 0, its start value, and anything outside 1 to 16 match no branch, so applyFilter then leaves
     * the view unchanged.
     */
    public int filterIndex = 0;
    public final void applyFilter() {
            if (filterIndex == 1) {
                photoView.setImageBitmap(filters.applyFilter1(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 2) {
                photoView.setImageBitmap(filters.applyFilter2(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 3) {
                photoView.setImageBitmap(filters.applyFilter3(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 4) {
                photoView.setImageBitmap(filters.applyFilter4(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 5) {
                photoView.setImageBitmap(filters.applyFilter5(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 6) {
                photoView.setImageBitmap(filters.applyFilter6(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 7) {
                photoView.setImageBitmap(filters.applyFilter7(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 8) {
                photoView.setImageBitmap(filters.applyFilter8(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 9) {
                photoView.setImageBitmap(filters.applyFilter9(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 10) {
                photoView.setImageBitmap(filters.applyFilter10(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 11) {
                photoView.setImageBitmap(filters.applyFilter11(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 12) {
                photoView.setImageBitmap(filters.applyFilter12(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 13) {
                photoView.setImageBitmap(filters.applyFilter13(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 14) {
                photoView.setImageBitmap(filters.applyFilter14(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 15) {
                photoView.setImageBitmap(filters.applyFilter15(getApplicationContext(), photoBitmap));
            } else if (filterIndex == 16) {
                photoView.setImageBitmap(filters.applyFilter16(getApplicationContext(), photoBitmap));
            }
    }

    public final void showAdThenApply() {
            // With a ready ad the filter waits: the loading dialog shows for 1500 ms, then the ad
            // is shown and onAdHidden applies the filter after it closes. Without one, the filter
            // is applied at once.
            if (interstitialAd.isReady()) {
                progressHelper.show();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        progressHelper.dialog.dismiss();
                        interstitialAd.showAd();
                    }
                }, 1500);
            } else {
                applyFilter();
            }
    }


    /**
     * Nothing happens on load; showAdThenApply polls isReady instead.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }


    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A ready ad that fails to show goes on as a closed one would.
        onAdHidden(maxAd);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Reloading first means a new ad can be ready by the next showAdThenApply; the filter then
        // uses filterIndex as it stands when the ad closes.
        loadInterstitial();
        applyFilter();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    /**
     * A failed load is not retried here; isReady stays false, so showAdThenApply applies filters
     * without an ad.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }


    public int defaultMode = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the image Uri, ImagePicker.RESULT_ERROR carries an error text extra,
        // and any other code is reported as cancelled.
        if (resultCode == RESULT_OK) {
            Uri resultUri = data.getData();
            try {
                // The picker has already cropped the image and capped it at 1080 by 1080; decoding
                // through the content resolver may throw IOException, which is caught below.
                photoBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                photoView.setImageBitmap(photoBitmap);
                photoView.setImageBitmap(filters.applyFilter1(getApplicationContext(), photoBitmap));

                // Option buttons get listeners only once a photo has loaded, so before that their
                // taps do nothing; each later pick replaces the listeners with new ones.
                xrayButton.setOnClickListener(new MainOption1Listener(this));
                bandwButton.setOnClickListener(new MainOption2Listener(this));
                threeButton.setOnClickListener(new MainOption3Listener(this));
                fourButton.setOnClickListener(new MainOption4Listener(this));
                fiveButton.setOnClickListener(new MainOption5Listener(this));
                sixButton.setOnClickListener(new MainOption6Listener(this));
                sevenButton.setOnClickListener(new MainOption7Listener(this));
                eightButton.setOnClickListener(new MainOption8Listener(this));
                nineButton.setOnClickListener(new MainOption9Listener(this));
                tenButton.setOnClickListener(new MainOption10Listener(this));
                elevenButton.setOnClickListener(new MainOption11Listener(this));
                twelveButton.setOnClickListener(new MainOption12Listener(this));
                thirteenButton.setOnClickListener(new MainOption13Listener(this));
                fourteenButton.setOnClickListener(new MainOption14Listener(this));
                fifteenButton.setOnClickListener(new MainOption15Listener(this));
                sixteenButton.setOnClickListener(new MainOption16Listener(this));


            } catch (IOException e) {
                // If reading fails, the user is told; the view keeps its earlier image and the
                // filter buttons stay unwired.
                e.printStackTrace();
                Toast.makeText(this, "image not loaded \n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // data may be null on this path, so the extra is read only when present; a missing
            // message falls back to a fixed text.
            String errorMessage = (data != null ? data.getStringExtra(ImagePicker.EXTRA_ERROR) : null);
            Toast.makeText(this, (errorMessage == null ? "Unknown Error!" : errorMessage), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_durrani);

        // The mediation provider is set before initializeSdk; the init callback does nothing, and
        // loadInterstitial runs straight away without waiting for it.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
            }
        } );
        loadInterstitial();


        photoView = findViewById(R.id.myPhoto);
        xrayButton = findViewById(R.id.xray);
        bandwButton = findViewById(R.id.bandw);
        threeButton = findViewById(R.id.three);
        fourButton = findViewById(R.id.four);
        fiveButton = findViewById(R.id.five);
        sixButton = findViewById(R.id.six);
        sevenButton = findViewById(R.id.seven);
        eightButton = findViewById(R.id.eight);
        nineButton = findViewById(R.id.nine);
        tenButton = findViewById(R.id.ten);
        elevenButton = findViewById(R.id.eleven);
        twelveButton = findViewById(R.id.twelve);
        thirteenButton = findViewById(R.id.thirteen);
        fourteenButton = findViewById(R.id.fourteen);
        fifteenButton = findViewById(R.id.fifteen);
        sixteenButton = findViewById(R.id.sixteen);
        saveButton = findViewById(R.id.btnsave);
        // onActivityResult calls applyFilter1 on this object right after decoding, so it must be
        // created here, before any picker result returns.
        filters = new c.f.a.a.a();


        // 1 opens a gallery-only picker and 2 or 3 a camera-only one, all cropping and capping at
        // 1080 by 1080, with the result going to onActivityResult; 0, the default when the extra
        // is absent, or any other value starts no picker, so no photo arrives and the option
        // buttons stay unwired.
        int imagePicker = getIntent().getIntExtra("gallery",0);

        if (imagePicker == 1) {
            ImagePicker.Companion.with(this)
                    .crop()
                    .maxResultSize(1080, 1080)
                    .galleryOnly()
                    .start();

        }
        else if (imagePicker == 2) {
            ImagePicker.Companion.with(this)
                    .crop()
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .start();

        }
        else if (imagePicker == 3) {
            ImagePicker.Companion.with(this)
                    .crop()
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .start();

        }


        // Unlike the option buttons, the save button is wired at once, before any photo is loaded.
        saveButton.setOnClickListener(new SavePhotoClickListener(this));

    }



}
