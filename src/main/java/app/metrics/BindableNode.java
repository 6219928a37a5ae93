/*
 * Declares one operation, bindTo, which takes another BindableNode.
 */
package app.metrics;

public interface BindableNode {

    void bindTo(BindableNode bindable);
}
