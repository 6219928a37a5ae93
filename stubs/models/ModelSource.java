/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) source object: the handle a ResultCall is made from.
 */
package models;

public class ModelSource {
    public Object handle;
}
