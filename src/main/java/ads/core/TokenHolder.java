/*
 * Wraps one string token in an object whose field cannot be reassigned.
 */
package ads.core;

public final class TokenHolder {

    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
