/*
 * Stand-in for Play Billing's Purchase (billing, not served), under the member name the app's
 * inlined code uses: c() is the purchase state. The billing stand-in answers unpaid, so no purchase
 * is ever handed out; the class only carries a state.
 */
package com.android.billingclient.api;

public final class Purchase {
    private final int purchaseState;

    public Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int c() {
        return purchaseState;
    }
}
