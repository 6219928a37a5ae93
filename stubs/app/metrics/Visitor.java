/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) step applied to an envelope builder.
 */
package app.metrics;

public interface Visitor {
    void visit(Visitable visitable);
}
