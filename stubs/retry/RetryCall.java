/*
 * Stands in for ML Kit's call that refreshes the installation token (ML Kit's installation-id
 * internals are not served). The installation-id server is not here, so every try fails.
 */
package retry;

import ads.core.RetryHelper;
import ads.core.RpcClient;
import ads.core.TaskCompleter;

public final class RetryCall<T> implements RetryHelper.Call {
    public final RpcClient client;
    public final TaskCompleter task;

    public RetryCall(RpcClient client, TaskCompleter task) {
        this.client = client;
        this.task = task;
    }

    @Override
    public boolean attempt() {
        return false;
    }
}
