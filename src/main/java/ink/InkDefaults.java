/*
 * Declares a final, empty subclass of InkOptions.Base that adds nothing.
 */
package ink;

public final class InkDefaults extends InkOptions.Base {
}
