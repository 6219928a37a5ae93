/*
 * Turns pose landmarks into a PathSet of InkPoint objects, copying each landmark's position and
 * pressure into a point and collecting them in an array that grows as needed. It is the pose
 * detector's Pose (fi.a_2), whose landmark list holds the same points.
 */
package ink;

import android.graphics.Matrix;

import ads.core.MathUtils;
import ads.core.PathSet;

import com.google.mlkit.vision.common.PointF3D;

import pose.PoseLandmarks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class InkPath extends fi.a_2 {
  public final PathSet path;

  public InkPath(final PoseLandmarks landmarks, final Matrix transform) {
    super(new ArrayList<>());
    Objects.requireNonNull(landmarks, "null reference");

    // Growable buffer of points, wrapped into a PathSet once filled.
    Object[] points = new Object[4];
    int count = 0;

    // The loop stops at the first landmark with an index of 33 or more, so later landmarks are
    // dropped even if their indices are smaller.
    for (PoseLandmarks.Landmark l : (List<PoseLandmarks.Landmark>) landmarks.landmarks) {
      if (l.index >= 33)
        break;

      InkPoint point = new InkPoint(
              l.index,
              PointF3D.from(l.x, l.y, l.z),
              l.visibility);
      int needed = count + 1;
      if (points.length < needed) {
        // With a starting size of 4, the fifth point causes the first copy.
        points = Arrays.copyOf(points, MathUtils.expandedCapacity(points.length, needed));
      }
      points[count] = point;
      a.add(point);
      count = needed;
    }

    // Only the first count slots are filled; with no landmarks, count is 0.
    path = PathSet.fromArray(points, count);
  }
}
