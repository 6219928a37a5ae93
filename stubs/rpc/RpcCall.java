/*
 * Stands in for ML Kit's call that registers a new installation id (ML Kit's installation-id
 * internals are not served). The installation-id server is not here, so every try fails.
 */
package rpc;

import ads.core.InstallationIdValue;
import ads.core.RetryHelper;
import ads.core.RpcClient;
import ads.core.TaskCompleter;

public final class RpcCall implements RetryHelper.Call {
    public final RpcClient client;
    public final InstallationIdValue id;
    public final TaskCompleter task;

    public RpcCall(RpcClient client, InstallationIdValue id, TaskCompleter task) {
        this.client = client;
        this.id = id;
        this.task = task;
    }

    @Override
    public boolean attempt() {
        return false;
    }
}
