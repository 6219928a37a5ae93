/*
 * Stand-in for Firebase Messaging's token store (firebase-messaging, not served), under the name the
 * app's inlined code uses. Nothing is stored, since no token is ever issued here.
 */
package com.google.firebase.messaging;

public final class a_2 {
}
