package app.filter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zalviren.hospital_simulator_games.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback
{

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager)
    {

        this.manager = manager;

    }

    @Override
    public void onAdShowedFullScreenContent()
    {

        // Static, so the flag is shared by every manager instance.
        AppOpenManager.adShowing = true;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {

        // A spent or failed ad is dropped, and a new one loads, as after a dismissal.
        onAdDismissedFullScreenContent();

    }

    @Override
    public void onAdDismissedFullScreenContent()
    {

        // The shown ad is dropped so it is never shown twice. Its replacement loads with the same
        // stored unit id.
        manager.appOpenAd = null;

        AppOpenManager.adShowing = false;

        //Load a new ad.

        manager.loadAd(manager.adUnitId);

    }

}
