/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package ads.core;

public final class EmptyHolder {
}
