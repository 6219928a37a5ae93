/*
 * Two source choices, device or locale, carried as plain constants.
 */
package guidance.modes;

public enum SourceMode {
    device,
    locale
}
