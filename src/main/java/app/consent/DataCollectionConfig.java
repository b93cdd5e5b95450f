/*
 * Works out whether data collection starts enabled for one app id and stores the answer in the
 * mutable enabled field. A boolean saved under the key in a preferences file named after the app
 * id wins. Failing that, the same key in the application's manifest meta-data is used, and failing
 * both the answer is true. The chosen context, the preferences and the callback are kept in public
 * final fields.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.sdk.common.callbacks.CollectionCallback;
import androidx.core.content.ContextCompat;

public class DataCollectionConfig {

    public final Context context;
    public final SharedPreferences prefs;
    public final CollectionCallback callback;
    public boolean enabled;

    public DataCollectionConfig(Context context, String appId, CollectionCallback callback) {
        // From API 24 on, the preferences are read through the device-protected storage context
        Context deviceProtectedContext = context;
        // Device-protected storage exists from API 24, so older devices keep the context as it was
        // passed in.
        if (Build.VERSION.SDK_INT >= 24) {
            deviceProtectedContext = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = deviceProtectedContext;
        this.prefs = deviceProtectedContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.callback = callback;
        boolean isDataCollectionEnabled;
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            isDataCollectionEnabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }else {
            try {
                PackageManager packageManager = deviceProtectedContext.getPackageManager();
                // Preset to true, so a null package manager, missing application info or an absent
                // meta-data key all leave collection on.
                isDataCollectionEnabled = true;
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData comes back
                    // null and the manifest value could never be read.
                    ApplicationInfo packageItemInfo = packageManager.getApplicationInfo(deviceProtectedContext.getPackageName(), 128);
                    if (packageItemInfo != null) {
                        Bundle metaData = packageItemInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            isDataCollectionEnabled = packageItemInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException unused) {
                isDataCollectionEnabled = true;
            }
        }

        this.enabled = isDataCollectionEnabled;
    }
}
