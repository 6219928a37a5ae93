/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) message body type (type only).
 */
package app.metrics;

public class BodyType {
}
