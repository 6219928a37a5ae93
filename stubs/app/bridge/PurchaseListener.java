/*
 * Stand-in for Play Billing's PurchasesUpdatedListener (billing, not served), under the name the
 * app's inlined code uses (type only: billing answers unpaid, so no update is delivered).
 */
package app.bridge;

public interface PurchaseListener {
}
