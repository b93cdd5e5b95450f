/*
 * Firebase Realtime Database listener that copies the snapshot's value, read as a String, into the
 * splash screen's appId.
 */
package app.filter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalviren.hospital_simulator_games.DurranSplash;

public class SplashConfigListener implements ValueEventListener {
    public final DurranSplash splash;

    public SplashConfigListener(DurranSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // An empty node yields null, so appId becomes null.
        splash.appId = snapshot.getValue(String.class);
    }

    /**
     * A cancelled read leaves appId unchanged.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
