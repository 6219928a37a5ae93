/*
 * Stand-in for react-native-iap's native module (not served): consumeItems settles the JavaScript
 * promise. Billing answers unpaid here, so no purchase is owned and nothing is consumed: the
 * promise resolves to false.
 */
package com.dooboolab.RNIap;

import com.android.billingclient.api.Purchase;
import com.facebook.react.bridge.Promise;

import java.util.List;

public class RNIapModule {
    public void consumeItems(List<Purchase> purchases, Promise promise, int expectedResponseCode) {
        promise.resolve(false);
    }
}
