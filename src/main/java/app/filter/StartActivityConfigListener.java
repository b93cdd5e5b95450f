/*
 * Firebase listener that stores the received string in the start activity's pendingText and at
 * once starts loading an interstitial with it as the ad unit id. StartActivityAdLoadCallback
 * handles the load result.
 */
package app.filter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalviren.hospital_simulator_games.DurranStartActivity;

public class StartActivityConfigListener implements ValueEventListener {
    public final DurranStartActivity activity;

    public StartActivityConfigListener(DurranStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // pendingText is kept on the activity because the dismissal callback reloads the next ad
        // with it.
        activity.pendingText = snapshot.getValue(String.class);

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity,activity.pendingText, interstitialRequest,
                new StartActivityAdLoadCallback(activity));
    }

    /**
     * On cancellation, no ad load is started.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
