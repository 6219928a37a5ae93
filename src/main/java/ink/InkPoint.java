/*
 * Holds one ink point: its kind, the original point, a screen-space copy of its x and y, and a
 * pressure.
 */
package ink;

import android.graphics.PointF;

import common.BasePoint;
import common.PointWithPressure;

public class InkPoint {
  public final int kind;

  public final BasePoint point;

  public final PointF screenPoint;

  public final float pressure;

  public InkPoint(final int kind, final BasePoint point, float pressure) {
    this.kind = kind;
    this.point = point;
    // Any BasePoint that is not a PointWithPressure throws ClassCastException here.
    PointWithPressure position = (PointWithPressure) point;
    this.screenPoint = new PointF(position.x, position.y);
    this.pressure = pressure;
  }
}
