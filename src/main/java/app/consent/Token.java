/*
 * Value object around one token string, which may be null: equality, hash code and toString all
 * derive from that string alone.
 */
package app.consent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class Token {

    public String token;

    @KeepForSdk
    public Token(String token) {
        this.token = token;
    }


    @Override
    public boolean equals(Object obj) {
        // instanceof admits subclasses, so an AuthToken and a Token holding the same string are
        // equal in both directions.
        if (!(obj instanceof Token)) {
            return false;
        }
        Token other = (Token) obj;
        return Objects.equal(this.token, other.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.token);
    }


    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
