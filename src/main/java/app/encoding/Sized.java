/*
 * Declares one method, getSize, for types that report an int size.
 */
package app.encoding;

public interface Sized {
    int getSize();
}
