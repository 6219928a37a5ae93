/*
 * Unpacks a five-element tuple into typed fields, with positions shifted: id from first, first
 * from second, second from third, third from fourth and count from fifth. Each cast fails on a
 * mismatched type.
 */
package ads.core;

import app.tuple.Tuple5;

public final class EntryTuple {
  public final PathSet first;

  public final Integer count;

  public final Long id;

  public final PathSet second;

  public final PathSet third;

  public EntryTuple(Tuple5 source) {
    this.id = (Long) source.first;
    this.first = (PathSet) source.second;
    this.second = (PathSet) source.third;
    this.third = (PathSet) source.fourth;
    this.count = (Integer) source.fifth;
  }
}
