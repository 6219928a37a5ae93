/*
 * Stateless point-list helpers shared through INSTANCE: shifting, rotating, scaling, centroid,
 * means, a size measure and an x warp. translate, scaleDown and rotate build new Point3D objects
 * and leave the input points untouched, while normalize writes into the points it is given.
 * Several methods read index 17 as "the extreme point" instead of a list position.
 */
package geometry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.pose2.Point3D;
import app.pose2.Scaling;

import app.exercise3.ExerciseMapper;

public final class PointMath {
    public static final PointMath INSTANCE = new PointMath();

    /**
     * Rotates about the x axis by d radians through the mean x and y: shift the mean to the
     * origin, turn y and z, then shift back. z is never shifted, so the axis lies at z = 0. For
     * example, d = π/2 turns a centered (x, 1, 0) into about (x, 0, 1).
     */
    public final List<Point3D> rotate(List<Point3D> points, double d) {
        ExerciseMapper.requireNotNullParameter(points, "points");
        double meanX = meanX(points);
        double meanY = meanY(points);
        double d2 = -meanX;
        double d3 = -meanY;
        double d4 = -0.0d;
        List<Point3D> translate = translate(points, d2, d3, d4);
        int i = 0;
        for (Point3D point3D : translate) {
            int i2 = i + 1;
            // Rotation around the x axis uses the coordinates from before this step
            double y = point3D.y;
            translate.get(i).x = point3D.x;
            // translate.get(i) is the loop element itself, so this write changes point3D.y before
            // the next line reads it, which is why y was saved first.
            translate.get(i).y = (Math.cos(d) * y) - (Math.sin(d) * point3D.z);
            translate.get(i).z = (Math.sin(d) * y) + (point3D.z * Math.cos(d));
            i = i2;
        }
        // Shifts back by the saved mean into another fresh list.
        return translate(translate, meanX, meanY, 0.0d);
    }

    /**
     * Adds (d, d2, d3) to each point, building a fresh list of new points.
     */
    public final List<Point3D> translate(List<Point3D> points, double d, double d2, double d3) {
        List<Point3D> arrayList = new ArrayList<>();
        int i = 0;
        for (Object obj : points) {
            arrayList.add(new Point3D(points.get(i).x + d, points.get(i).y + d2, points.get(i).z + d3));
            i++;
        }
        return arrayList;
    }

    /**
     * Averages one distance per index pair in scaling.pointIndexes, then multiplies by
     * scaling.scaleFactor. Plain pairs give the x–y distance and ignore z: points (0,0) and (3,4)
     * give 5, and with that single pair and a scaleFactor of 2 the result is 10. An empty
     * pointIndexes divides 0 by 0 and gives NaN.
     */
    public final double measureError(List<Point3D> points, int i, Scaling scaling) {
        ExerciseMapper.requireNotNullParameter(scaling, "scaling");
        List<Double> arrayList = new ArrayList<>();
        Iterator<? extends List<Integer>> it = scaling.pointIndexes.iterator();
        while (it.hasNext()) {
            List<Integer> next = it.next();
            double distance;
            // A second index of 17 measures against the extreme points instead of a fixed point
            if (next.get(1).intValue() == 17) {
                // Mode 0 gives the signed vertical gap from the first point to the highest point,
                // which is at most zero for finite coordinates.
                if (i == 0) {
                    Point3D maxY = null;
                    Iterator<Point3D> iterator = points.iterator();
                    if (iterator.hasNext()) {
                        maxY = iterator.next();
                        double maxValue = maxY.y;
                        while (iterator.hasNext()) {
                            Point3D candidate = iterator.next();
                            // The strict comparison keeps the first of several points tied for the
                            // largest y.
                            if (Double.compare(maxValue, candidate.y) < 0) {
                                maxY = candidate;
                                maxValue = candidate.y;
                            }
                        }
                    }
                    double y = points.get(next.get(0).intValue()).y;
                    // maxY can be null only when the list is empty.
                    ExerciseMapper.requireNotNull(maxY);
                    distance = y - maxY.y;
                } else {
                    Point3D maxX = null;
                    Iterator<Point3D> iterator = points.iterator();
                    if (iterator.hasNext()) {
                        maxX = iterator.next();
                        double maxValue = maxX.x;
                        while (iterator.hasNext()) {
                            Point3D candidate = iterator.next();
                            if (Double.compare(maxValue, candidate.x) < 0) {
                                maxX = candidate;
                                maxValue = candidate.x;
                            }
                        }
                    }
                    Point3D minX = null;
                    Iterator<Point3D> iterator2 = points.iterator();
                    if (iterator2.hasNext()) {
                        minX = iterator2.next();
                        double minValue = minX.x;
                        while (iterator2.hasNext()) {
                            Point3D candidate = iterator2.next();
                            if (Double.compare(minValue, candidate.x) > 0) {
                                minX = candidate;
                                minValue = candidate.x;
                            }
                        }
                    }
                    double x = points.get(next.get(0).intValue()).x;
                    ExerciseMapper.requireNotNull(maxX);
                    double distanceToMax = Math.abs(x - maxX.x);
                    double x2 = points.get(next.get(0).intValue()).x;
                    ExerciseMapper.requireNotNull(minX);
                    distance = Math.max(distanceToMax, Math.abs(x2 - minX.x));
                }
            } else {
                Point3D from = points.get(next.get(0).intValue());
                Point3D to = points.get(next.get(1).intValue());
                double dx = from.x - to.x;
                double dy = from.y - to.y;
                distance = Math.sqrt((dy * dy) + (dx * dx));
            }
            arrayList.add(Double.valueOf(distance));
        }
        double d = 0.0d;
        for (Double value : arrayList) {
            d += value.doubleValue();
        }
        return (d / arrayList.size()) * scaling.scaleFactor;
    }

    /**
     * Divides every coordinate by d, so (2, 4, 6) with d 2 gives (1, 2, 3). A d of 0 yields
     * infinities or NaN under double arithmetic and throws no exception.
     */
    public final List<Point3D> scaleDown(List<Point3D> points, double d) {
        List<Point3D> result;
        // The value from sizeOrDefault only sets the initial capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator<Point3D> it = points.iterator();
        while (it.hasNext()) {
            Point3D next = it.next();
            arrayList.add(new Point3D(next.x / d, next.y / d, next.z / d));
        }
        result = CollectionsKt.toList(arrayList);
        return result;
    }

    /**
     * Averages x over the points picked by centeringIndicesX and y over those picked by
     * centeringIndicesY; z is always 0. Repeated indices count each time, so {0, 0} gives point
     * 0's own x. An empty index list divides by zero and gives NaN for that axis.
     */
    public final Point3D centroid(List<Point3D> points, List<Integer> centeringIndicesX, List<Integer> centeringIndicesY) {
        ExerciseMapper.requireNotNullParameter(centeringIndicesX, "centeringIndicesX");
        ExerciseMapper.requireNotNullParameter(centeringIndicesY, "centeringIndicesY");
        Iterator<Integer> it = centeringIndicesX.iterator();
        List<Point3D> arrayList = new ArrayList<>();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            if (intValue != 17) {
                arrayList.add(points.get(intValue));
            } else {
                // Index 17 stands for the point with the largest x
                Point3D point3D = null;
                Iterator<Point3D> pointIterator = points.iterator();
                if (pointIterator.hasNext()) {
                    point3D = pointIterator.next();
                    double maxX = point3D.x;
                    while (pointIterator.hasNext()) {
                        Point3D candidate = pointIterator.next();
                        if (Double.compare(maxX, candidate.x) < 0) {
                            point3D = candidate;
                            maxX = candidate.x;
                        }
                    }
                }
                ExerciseMapper.requireNotNull(point3D);
                arrayList.add(point3D);
            }
        }
        double d2 = 0.0d;
        for (Point3D point : arrayList) {
            d2 += point.x;
        }
        Iterator<Integer> it2 = centeringIndicesY.iterator();
        List<Point3D> arrayList2 = new ArrayList<>();
        while (it2.hasNext()) {
            int intValue2 = it2.next().intValue();
            if (intValue2 != 17) {
                arrayList2.add(points.get(intValue2));
            } else {
                // Index 17 stands for the point with the largest y
                Point3D point3D2 = null;
                Iterator<Point3D> pointIterator = points.iterator();
                if (pointIterator.hasNext()) {
                    point3D2 = pointIterator.next();
                    double maxY = point3D2.y;
                    while (pointIterator.hasNext()) {
                        Point3D candidate = pointIterator.next();
                        if (Double.compare(maxY, candidate.y) < 0) {
                            maxY = candidate.y;
                            point3D2 = candidate;
                        }
                    }
                }
                ExerciseMapper.requireNotNull(point3D2);
                arrayList2.add(point3D2);
            }
        }
        double d3 = 0.0d;
        for (Point3D point : arrayList2) {
            d3 += point.y;
        }
        double size = d2 / arrayList.size();
        double size2 = d3 / arrayList2.size();
        return new Point3D(size, size2, 0.0d);
    }

    /**
     * Arithmetic mean of x; an empty list gives 0/0, which is NaN.
     */
    public final double meanX(List<Point3D> points) {
        Iterator<Point3D> it = points.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += it.next().x;
        }
        return d / points.size();
    }

    /**
     * Arithmetic mean of y; an empty list gives NaN.
     */
    public final double meanY(List<Point3D> points) {
        Iterator<Point3D> it = points.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += it.next().y;
        }
        return d / points.size();
    }

    /**
     * Warps x in place, leaves y and z alone, and returns the same list. Because d2 − d4 equals d,
     * the factor is d5 = d2 − d·y, and x becomes x·d5 + d·y/2. With d 0.5, d2 1 and point (2, 1):
     * d5 = 0.5 and x = 1 + 0.25 = 1.25. At y = 0, x is simply scaled by d2.
     */
    public final List<Point3D> normalize(List<Point3D> points, double d, double d2) {
        ExerciseMapper.requireNotNullParameter(points, "points");
        double d4 = d2 - d;
        int i = 0;
        for (Point3D point3D : points) {
            double d5 = d2 - ((d2 - d4) * point3D.y);
            double d6 = point3D.x * d5;
            // points.get(i) is the loop element, so the change lands on the caller's own objects.
            points.get(i).x = ((d2 - d5) / 2.0d) + d6;
            i++;
        }
        return points;
    }
}
