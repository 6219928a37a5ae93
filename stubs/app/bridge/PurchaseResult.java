/*
 * Stand-in for Play Billing's BillingResult (billing, not served), under the name the app's inlined
 * code uses: the response code of a billing call.
 */
package app.bridge;

public final class PurchaseResult {
    public final int responseCode;

    public PurchaseResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
