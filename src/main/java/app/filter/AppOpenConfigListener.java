/*
 * Reads an ad unit id from a Firebase snapshot, stores it on the manager and starts an ad load
 * with it. A cancelled read does nothing, so the id and the ad stay as they were.
 */
package app.filter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zalviren.hospital_simulator_games.AppOpenManager;

public class AppOpenConfigListener implements ValueEventListener
{

    public final AppOpenManager manager;

    public AppOpenConfigListener(AppOpenManager manager)
    {

        this.manager = manager;

    }

    @Override
    public void onCancelled(DatabaseError error)
    {


    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {

        // getValue(String.class) gives null when the snapshot holds no value, and that null is
        // stored and passed to loadAd as is.
        manager.adUnitId = snapshot.getValue(String.class);
        manager.loadAd(manager.adUnitId);

    }

}
