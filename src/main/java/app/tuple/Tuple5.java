/*
 * Five untyped slots, filled by the caller and unpacked by ads.core.EntryTuple.
 */
package app.tuple;

public final class Tuple5 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
