/*
 * Stands in for ML Kit's installation-id log event kinds (ML Kit's installation-id internals are
 * not served).
 */
package ads.core;

public enum InstallationIdEvent {
    INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN,
    INSTALLATION_ID_REGISTER_NEW_ID,
    INSTALLATION_ID_INIT
}
