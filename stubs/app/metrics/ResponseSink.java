/*
 * Stand-in for Volley's ResponseDelivery as the WaitingRequestManager copy in ObjectHolder names it
 * (type only; not served in this shape: the copy reads Request members the served Volley keeps private).
 */
package app.metrics;

public interface ResponseSink {
}
