/*
 * Stand-in for fbjni's com.facebook.jni.HybridData (fbjni is not served): the link from a Java
 * object to its C++ peer. Only the New Architecture classes, which this build leaves off, hold one,
 * so only the type is needed.
 */
package com.facebook.jni;

public class HybridData {
}
