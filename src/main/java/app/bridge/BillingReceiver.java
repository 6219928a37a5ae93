/*
 * Stand-in for Play Billing's purchases-updated broadcast receiver (billing, not served), kept with
 * TypedWrapper because it points back at it: owner is the kind-0 wrapper that registers it, and
 * registered tells whether it is. Billing answers unpaid here, so a purchases update hands the
 * listener nothing.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BillingReceiver extends BroadcastReceiver {
    public final TypedWrapper owner;
    public final PurchaseListener listener;
    public boolean registered;

    public BillingReceiver(TypedWrapper owner, PurchaseListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
