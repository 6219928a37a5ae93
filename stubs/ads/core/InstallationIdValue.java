/*
 * Stands in for ML Kit's installation id to register (ML Kit's installation-id internals are not
 * served).
 */
package ads.core;

public final class InstallationIdValue {
    public final String id;

    public InstallationIdValue(String id) {
        this.id = id;
    }
}
