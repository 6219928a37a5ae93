/*
 * Stands in for ML Kit's installation-id RPC client (ML Kit's installation-id internals are not
 * served): holds the caller's key holder, the logger and the token the last call gave. The
 * installation-id server is not here, so no call ever gives one.
 */
package ads.core;

public final class RpcClient {
    public final Object keyHolder;
    public final logging.EventLogger logger;
    public InstallationToken installationToken;

    public RpcClient(Object keyHolder, logging.EventLogger logger) {
        this.keyHolder = keyHolder;
        this.logger = logger;
    }
}
