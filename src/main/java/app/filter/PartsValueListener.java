package app.filter;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalviren.hospital_simulator_games.DurranActivityParts;

public class PartsValueListener implements c.d.d.q.n {

    public final DurranActivityParts activity;

    public PartsValueListener(DurranActivityParts activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull c.d.d.q.b_2 b2) {
    }

    @Override
    public void b(@NonNull c.d.d.q.a snapshot) {
        // This value becomes the interstitial ad unit id. It is also handed to the load callback
        // so later reloads use the same id.
        activity.title = c.d.d.q.r.v0.l.a.b(snapshot.a_4.b.getValue(), String.class);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.title, adRequest, new PartsAdLoadCallback(activity, activity.title));
    }
}
