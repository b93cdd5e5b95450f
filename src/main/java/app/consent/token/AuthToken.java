package app.consent.token;

import app.sdk.common.BaseToken;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Adds no state of its own; construction is handed entirely to BaseToken.
 */
@KeepForSdk
public class AuthToken extends BaseToken {
    @KeepForSdk
    public AuthToken(String token) {
        super(token);
    }
}
