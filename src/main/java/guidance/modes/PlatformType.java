/*
 * Two platform choices, iosClone and nativeAndroid, with no behaviour attached.
 */
package guidance.modes;

public enum PlatformType {
    iosClone, nativeAndroid
}
