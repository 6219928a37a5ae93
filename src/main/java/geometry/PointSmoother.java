/*
 * Normalizes a frame of 3D points for position and size and, when history is on, smooths both
 * across frames. smooth centers the points on their mean, measures a size with
 * PointMath.measureError and divides by it, then shifts the result so the centering point sits at
 * the origin. With history, both the size and the centering point are blended with up to four
 * earlier frames. pastPoints and pastDistances grow together and must be fed frames in order.
 */
package geometry;

import java.util.ArrayList;
import java.util.List;

import app.pose2.Point3D;
import app.pose2.Scaling;

import app.exercise3.ExerciseMapper;

import kotlin.collections.CollectionsKt;

public final class PointSmoother {
    /**
     * Both index lists hold point 0 twice, so the centroid PointMath computes from them is exactly
     * point 0's x and y.
     */
    public List<Integer> centeringIndicesX;
    public List<Integer> centeringIndicesY;
    /**
     * Unblended centroids of earlier frames, oldest first, capped at weights.size() entries.
     */
    public List<Point3D> pastPoints;
    /**
     * Weight of each history entry by its position from the oldest kept one. With a full history
     * of four, the oldest gets 0.2 and the newest 0.5, and the current frame always weighs 1.
     */
    public List<Double> weights;
    public List<Point3D> points = new ArrayList();
    /**
     * Raw sizes measured in earlier frames, kept aligned index by index with pastPoints.
     */
    public List<Double> pastDistances = new ArrayList();
    public List<Double> history = new ArrayList();

    public PointSmoother() {
        List<Integer> indicesX;
        List<Integer> indicesY;
        indicesX = CollectionsKt.listOf(new Integer[]{0, 0});
        this.centeringIndicesX = indicesX;
        indicesY = CollectionsKt.listOf(new Integer[]{0, 0});
        this.centeringIndicesY = indicesY;
        this.pastPoints = new ArrayList();
        this.weights = CollectionsKt.listOf(new Double[]{Double.valueOf(0.2d), Double.valueOf(0.3d), Double.valueOf(0.4d), Double.valueOf(0.5d)});
        new ArrayList<>();
    }

    /**
     * Runs smooth with no fixed divisor and no history, so the result depends only on this frame
     * and no state changes.
     */
    public final List<Point3D> smoothOnce(List<Point3D> points, int i, Scaling scaling) {
        ExerciseMapper.requireNotNullParameter(points, "points");
        ExerciseMapper.requireNotNullParameter(scaling, "scaling");
        return smooth(points, scaling, 0.0d, false);
    }

    public final List<Point3D> smooth(List<Point3D> points, Scaling scaling, double d, boolean z) {
        double error;
        List<Point3D> scaleDown;
        Object obj;
        ExerciseMapper.requireNotNullParameter(scaling, "scaling");
        PointMath pointMath = PointMath.INSTANCE;
        // Subtracting the mean centers the points; measureError uses only coordinate differences,
        // so this shift leaves the size unchanged.
        List<Point3D> translate = pointMath.translate(points, -pointMath.meanX(points), -pointMath.meanY(points), 0.0d);
        // Mode 0 makes a pair ending in 17 use the vertical gap to the highest point.
        double measureError = pointMath.measureError(translate, 0, scaling);
        // A nonzero d is used directly as the divisor in place of the measured size, but the
        // measured size still enters history when z is set.
        if (d == 0.0d) {
            if (z) {
                // The blend uses the history from before this frame is added; measured 2 with one
                // past size of 1 gives (2 + 0.2·1) / 1.2 ≈ 1.83.
                error = weightedAverage(measureError, this.pastDistances);
            } else {
                error = measureError;
            }
            scaleDown = pointMath.scaleDown(translate, error);
        } else {
            scaleDown = pointMath.scaleDown(translate, d);
        }
        Point3D centroid2 = pointMath.centroid(scaleDown, this.centeringIndicesX, this.centeringIndicesY);
        // The shift is a weighted mean of this centroid (weight 1) and the past ones; current x 1
        // with one past x 0 gives 1/1.2 ≈ 0.83, so the centering point lands near the origin but
        // not on it.
        if (z) {
            // Blend the current centroid with the weighted past centroids
            double sumX = centroid2.x;
            double sumY = centroid2.y;
            double weightSum = 1.0d;
            int k = 0;
            for (Point3D pastPoint : this.pastPoints) {
                sumX += this.weights.get(k).doubleValue() * pastPoint.x;
                sumY += this.weights.get(k).doubleValue() * pastPoint.y;
                weightSum += this.weights.get(k).doubleValue();
                k++;
            }
            double weightedAverage = sumX / weightSum;
            double weightedAverage2 = sumY / weightSum;
            List<Point3D> arrayList = new ArrayList();
            int i = 0;
            for (Point3D point3D : scaleDown) {
                // Only x and y are shifted; z keeps its scaled value.
                arrayList.add(new Point3D(scaleDown.get(i).x + (-weightedAverage), scaleDown.get(i).y + (-weightedAverage2), scaleDown.get(i).z + 0.0d));
                i++;
            }
            obj = arrayList;
        } else {
            // Without history, the centroid is moved exactly to the origin.
            obj = pointMath.translate(scaleDown, -centroid2.x, -centroid2.y, 0.0d);
        }
        // History stores this frame's raw centroid and size, not the blended ones.
        if (z) {
            this.pastPoints.add(centroid2);
            this.pastDistances.add(Double.valueOf(measureError));
            // Drops the oldest entries from both lists together, so they stay aligned and
            // weights.get never reaches past its four entries.
            while (this.pastPoints.size() > this.weights.size()) {
                this.pastPoints.remove(0);
                this.pastDistances.remove(0);
            }
        }
        return (List) obj;
    }

    /**
     * Returns (d + Σ list[i]·weights[i]) / (1 + Σ weights[i]), so list may hold at most
     * weights.size() entries; an empty list returns d unchanged.
     */
    public final double weightedAverage(double d, List<Double> list) {
        double d2 = 1.0d;
        int i = 0;
        for (Object obj : list) {
            d += ((Number) obj).doubleValue() * this.weights.get(i).doubleValue();
            d2 += this.weights.get(i).doubleValue();
            i++;
        }
        return d / d2;
    }

    /**
     * Element-wise list2 minus list over the length of list; list2 must hold at least that many
     * points.
     */
    public final List<Point3D> difference(List<Point3D> list, List<Point3D> list2) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            arrayList.add(new Point3D(list2.get(i).x - list.get(i).x, list2.get(i).y - list.get(i).y, list2.get(i).z - list.get(i).z));
            i++;
        }
        return arrayList;
    }
}
