/*
 * Three constants, DEFAULT, SIGNED and FIXED, with ordinals 0, 1 and 2.
 */
package app.encoding;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED,
}
