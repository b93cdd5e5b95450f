package app.filter;

import com.zalviren.hospital_simulator_games.AppOpenManager;

/**
 * Fills in the app-open ad unit id and then starts loading.
 */
public class AppOpenConfigListener implements c.d.d.q.n
{

    public final AppOpenManager manager;

    public AppOpenConfigListener(AppOpenManager manager)
    {

        this.manager = manager;

    }

    @Override
    public void a(c.d.d.q.b_2 error)
    {


    }

    @Override
    public void b(c.d.d.q.a snapshot)
    {

        // Later reloads after a dismissed ad reuse this stored id.
        manager.adUnitId = c.d.d.q.r.v0.l.a.b(snapshot.a_4.b.getValue(), String.class);
        manager.loadAd(manager.adUnitId);

    }

}
