/*
 * Takes the interstitial ad unit id from a Firebase Realtime Database value, keeps it on the parts
 * activity and starts an ad load with it. Each data change event starts another load.
 */
package app.filter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalviren.hospital_simulator_games.DurranActivityParts;

public class PartsValueListener implements ValueEventListener {

    public final DurranActivityParts activity;

    public PartsValueListener(DurranActivityParts activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        activity.adUnitId = snapshot.getValue(String.class);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.adUnitId, adRequest, new PartsAdLoadCallback(activity, activity.adUnitId));
    }
}
