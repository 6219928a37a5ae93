/*
 * Stand-in for react-native-screens' search bar (not served), under the renamed name the first
 * commit uses: t sends an event to JavaScript, which does not run here, so it is dropped.
 */
package com.swmansion.rnscreens;

public class c_2 {
    public void t(String eventName, Object payload) {
    }
}
