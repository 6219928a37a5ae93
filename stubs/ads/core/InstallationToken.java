/*
 * Stands in for ML Kit's installation token (ML Kit's installation-id internals are not served):
 * the token text and the time it expires, in epoch milliseconds.
 */
package ads.core;

public final class InstallationToken {
    public final String token;
    public final long expiresAt;

    public InstallationToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
