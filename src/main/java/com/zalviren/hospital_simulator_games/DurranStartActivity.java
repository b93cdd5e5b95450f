/*
 * Start menu with three image buttons: each sets selectedOption to 1, 2 or 3 and calls
 * openSelected, which turns that number into the next screen. Options 1 and 2 open
 * DurranMainActivity with "gallery" set to 1 or 2, choosing its gallery or camera picker; option 3
 * shows interstitialAd if it is set and otherwise opens DurranActivityParts. onCreate also
 * attaches a listener to the "admobinter" database reference and asks for camera and storage
 * permissions through EasyPermissions, whose results come back via onRequestPermissionsResult.
 */
package com.zalviren.hospital_simulator_games;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.filter.StartActivityConfigListener;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DurranStartActivity extends AppCompatActivity {
    public ImageView startSimButton;
    public ImageView galleryButton;
    public ImageView cameraButton;
    public String pendingText;

    /**
     * Never assigned in this class; while it is null, option 3 goes straight to
     * DurranActivityParts.
     */
    public InterstitialAd interstitialAd;
    /**
     * 0 until a button is tapped; openSelected does nothing for 0 or for any value other than 1, 2
     * or 3.
     */
    public int selectedOption = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_durrani);
        // The default FirebaseApp is initialized first because FirebaseDatabase.getInstance needs
        // it.
        FirebaseApp.initializeApp(this);
        FirebaseDatabase.getInstance().getReference("admobinter")
                .addValueEventListener(new StartActivityConfigListener(DurranStartActivity.this));
        getResources().getString(R.string.app_name);
        cameraPermission();

        galleryButton = findViewById(R.id.gallery);
        cameraButton = findViewById(R.id.camera);
        startSimButton = findViewById(R.id.startsim);

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 1;
                openSelected(DurranStartActivity.this);
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedOption = 2;

                openSelected(DurranStartActivity.this);
            }
        });


        startSimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedOption = 3;

                openSelected(DurranStartActivity.this);

            }
        });

    }






    /**
     * EasyPermissions calls this method again once every permission of request 201 is granted;
     * with all three already held, the outer check fails and it does nothing.
     */
    @AfterPermissionGranted(201)
    private void cameraPermission() {
        String[] perms = { Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            String rationale = getString(R.string.camera_and_location_rationale);
            PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
            if (rationale == null) {
                rationale = helper.getContext().getString(R.string.rationale_ask);
            }
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            // Each later step works on its own clone of the permission array.
            String[] requested = perms.clone();
            // The inner check repeats the outer one against helper.getContext(). Both request paths below
            // return, so the granted report runs only when this inner check passes.
            if (!EasyPermissions.hasPermissions(helper.getContext(), requested.clone())) {
                String[] pending = requested.clone();
                // a rationale is shown first if any permission asks for one
                boolean showRationale = false;
                for (String permission : pending) {
                    if (helper.shouldShowRequestPermissionRationale(permission)) {
                        showRationale = true;
                        break;
                    }
                }
                if (showRationale) {
                    // Both request paths use code 201, so the answer reaches
                    // onRequestPermissionsResult and, after a full grant, the annotated method
                    // above.
                    helper.showRequestPermissionRationale(rationale, positiveText, negativeText, -1, 201, pending);
                    return;
                }
                helper.directRequestPermissions(201, pending);
                return;
            }
            // everything is already granted: report each permission as granted
            Object host = helper.getHost();
            String[] granted = requested.clone();
            int[] grantResults = new int[granted.length];
            for (int index = 0; index < granted.length; index++) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                grantResults[index] = 0;
            }
            EasyPermissions.onRequestPermissionsResult(201, granted, grantResults, host);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding with this activity as receiver lets EasyPermissions find the
        // @AfterPermissionGranted(201) method and re-run it after a full grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Static, and it reads the choice from the activity's field rather than from a parameter, so
     * selectedOption must be set before each call, as the three click listeners do.
     */
    public static void openSelected(DurranStartActivity activity) {
        if (activity.selectedOption == 1) {
            Intent i = new Intent(activity, DurranMainActivity.class);
            i.putExtra("gallery", 1);
            activity.startActivity(i);
        } else if (activity.selectedOption == 2) {

            Intent i = new Intent(activity, DurranMainActivity.class);
            i.putExtra("gallery", 2);
            activity.startActivity(i);
        } else if(activity.selectedOption == 3){
            if (activity.interstitialAd != null) {
                // When the ad is shown, this method starts no activity itself.
                activity.interstitialAd.show(activity);
            } else {
                Intent intent = new Intent(activity, DurranActivityParts.class);
                activity.startActivity(intent);
            }
        }
    }

}
