/*
 * Stand-in for Play Billing's PurchasesResponseListener (billing, not served), under the name the
 * app's inlined code uses: receives the result and the purchases of a purchase query.
 */
package app.bridge;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesFetched(PurchaseResult billingResult, List purchases);
}
