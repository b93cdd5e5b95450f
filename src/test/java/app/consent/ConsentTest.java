/*
 * Robolectric tests for consent settings and tokens. One test checks that a data-collection flag
 * saved in device-protected preferences overrides the enabled default. The other checks that Token
 * and its AuthToken subclass compare equal by token value in both directions.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.consent.token.AuthToken;
import app.sdk.common.callbacks.CollectionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private static final String KEY = "firebase_data_collection_default_enabled";

    @Test
    public void savedSettingWinsElseEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes false into the preferences file for app id app-a in device-protected storage.
        // commit is synchronous, so the value is in place before the config below is built.
        context.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.google.firebase.common.prefs:app-a", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, false).commit();
        CollectionCallback callback = new CollectionCallback() { };

        DataCollectionConfig saved = new DataCollectionConfig(context, "app-a", callback);
        assertFalse(saved.enabled);
        assertSame(callback, saved.callback);
        // Nothing is saved for app-b, so its config falls back to enabled.
        assertTrue(new DataCollectionConfig(context, "app-b", callback).enabled);
    }

    @Test
    public void tokensEqualByTokenAcrossSubclass() {
        Token token = new Token("abc");
        AuthToken auth = new AuthToken("abc");
        // Equality is checked both ways, so an equals that only accepted its own exact class would
        // fail here.
        assertEquals(token, auth);
        assertEquals(auth, token);
        assertEquals(token.hashCode(), auth.hashCode());
        assertEquals(new Token(null), new AuthToken(null));
        assertNotEquals(token, new AuthToken("xyz"));
        assertNotEquals(new Token(null), auth);
        assertTrue(token.toString().contains("abc"));
    }
}
