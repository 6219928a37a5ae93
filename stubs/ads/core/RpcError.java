/*
 * Stands in for ML Kit's installation-id RPC error codes (ML Kit's installation-id internals are
 * not served).
 */
package ads.core;

public enum RpcError {
    RPC_EXPONENTIAL_BACKOFF_FAILED,
    RPC_ERROR
}
