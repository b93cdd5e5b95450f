/*
 * As a Runnable, closes the foot activity's progress dialog and then shows its interstitial, so
 * the dialog is gone before the ad appears.
 */
package app.filter;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;

public class FootFilterDismissTask implements Runnable
{

    public final DurranActivityFootFilter filter;

    public FootFilterDismissTask(DurranActivityFootFilter filter)
    {

        this.filter = filter;

    }

    @Override
    public void run()
    {

        filter.progressDialog.dialog.dismiss();

        filter.interstitialAd.showAd();

    }

}
