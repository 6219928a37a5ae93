/*
 * Holds one ink point: its kind, the original point, a screen-space copy of its x and y, and a
 * pressure. It is the pose detector's landmark (fi.d_2: position and in-frame likelihood).
 */
package ink;

import android.graphics.PointF;

import com.google.mlkit.vision.common.PointF3D;

public class InkPoint extends fi.d_2 {
  public final int kind;

  public final PointF3D point;

  public final PointF screenPoint;

  public final float pressure;

  public InkPoint(final int kind, final PointF3D point, float pressure) {
    super(new PointF(point.getX(), point.getY()), pressure);
    this.kind = kind;
    this.point = point;
    this.screenPoint = new PointF(point.getX(), point.getY());
    this.pressure = pressure;
  }
}
