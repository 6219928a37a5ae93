/*
 * One untyped slot, read by ads.core.ValueHolder.
 */
package app.holder;

public final class ValueSource {
    public Object value;
}
