package app.consent.token;

import app.consent.Token;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Adds no state of its own; construction is handed entirely to Token.
 */
@KeepForSdk
public class AuthToken extends Token {
    @KeepForSdk
    public AuthToken(String token) {
        super(token);
    }
}
