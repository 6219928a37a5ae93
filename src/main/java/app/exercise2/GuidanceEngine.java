/*
 * Converts pose results into normalized points, dot lists and skeleton lines, and eases a goal
 * pose toward the live one. normalizePoints centres points on their mean x and y and rescales
 * them. dotsFromResult and posesFromResult copy the live or goal dots and give them those
 * normalized positions. posesFromResult and postprocessDots join dots into Lines along
 * SkeletonLinks, looking dots up by BodyPart ordinal. stepTowardGoal appends to poseComparer's
 * shared error history on every call, so the order of calls changes later results.
 */
package app.exercise2;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.pose2.BodyPart;
import app.pose2.Dot;
import app.pose2.ExerciseResult;
import app.pose2.Line;
import app.pose2.Point2;
import app.pose2.Point3D;
import app.pose2.Scaling;
import app.pose2.SkeletonLinks;
import app.pose2.ViewSize;

import geometry.PointMath;
import geometry.PointSmoother;

import errors.PostprocessException;

import kotlin.Pair;

public final class GuidanceEngine {
    public final ExerciseTracker config;
    public final GuidanceState guide;
    /**
     * Holds the smoothing weights and the rolling error history that stepTowardGoal reads, appends
     * to and trims.
     */
    public final PointSmoother poseComparer;
    public int iterationCount;
    public int maxDots;
    public Date startTime;
    public Date lastTime;

    public GuidanceEngine(ExerciseTracker config,
                          GuidanceState guide,
                          PointSmoother poseComparer,
                          ViewSize viewSize) {
        super();
        this.config = config;
        this.guide = guide;
        this.poseComparer = poseComparer;
        this.iterationCount = 1;
        this.maxDots = 4;
        this.startTime = new Date();
        this.lastTime = new Date();
    }

    /**
     * Subtracts the mean x and y to centre the pose at the origin, passes factor 4.0 to scaleDown,
     * then adds 100 to x, y and z. z is never centred, only shifted. Example: with mean x 50 and
     * mean y 20, a point (60, 20, z) becomes (10, 0, z) before scaling.
     */
    public List<Point3D> normalizePoints(List<Point3D> points) {
        double centeredPoints = PointMath.INSTANCE.meanX(points);
        double centeredY = PointMath.INSTANCE.meanY(points);
        List<Point3D> translated = PointMath.INSTANCE.translate(points, -centeredPoints, -centeredY, 0.0);
        List<Point3D> scaled = PointMath.INSTANCE.scaleDown(translated, 4.0);
        List<Point3D> centered = PointMath.INSTANCE.translate(scaled,100,100,100);
        return centered;
    }

    /**
     * Returns goalPoints smoothed by poseComparer and moved so that their centroid over the
     * configured centering points matches the centroid of currentPoints.
     */
    public List<Point3D> stepTowardGoal(List<Point3D> currentPoints,
                                        List<Point3D> goalPoints) {

        int rotation = config.currentInfo.rotation;
        Scaling scaling = config.currentInfo.scaling;
        double goalError = PointMath.INSTANCE.measureError(goalPoints, rotation, scaling);
        double measuredError = PointMath.INSTANCE.measureError(currentPoints, rotation, scaling);
        // The weighted average is taken before this frame's error is appended, so the history
        // passed in holds only earlier frames.
        double currentError = poseComparer.weightedAverage(measuredError, poseComparer.history);
        // keep no more past errors than there are weights
        poseComparer.history.add(measuredError);
        while (poseComparer.history.size() > poseComparer.weights.size()) {
            poseComparer.history.remove(0);
        }
        // Equals goalError divided by currentError: a goal of 2.0 and a smoothed current of 4.0
        // give 0.5. Under double arithmetic, a zero currentError gives an infinite ratio.
        double error = (1.0 / (currentError / goalError));
        // Smoothing is applied to the goal pose, not the live one, scaled by that ratio.
        List<Point3D> adjusted = poseComparer.smooth(CollectionsKt.toMutableList(
                goalPoints),config.currentInfo.scaling,error,false);
        Point3D centroidAdjusted = PointMath.INSTANCE.centroid(adjusted, config.currentInfo.centeringPointsX, config.currentInfo.centeringPointsY);
        Point3D centroidCurrent = PointMath.INSTANCE.centroid(currentPoints, config.currentInfo.centeringPointsX, config.currentInfo.centeringPointsY);
        // Example: a current centroid of (120, 80) and an adjusted centroid of (100, 90) shift
        // every adjusted point by (20, -10).
        double shiftX = centroidCurrent.x - centroidAdjusted.x;
        double shiftY = centroidCurrent.y - centroidAdjusted.y;
        return PointMath.INSTANCE.translate(adjusted, shiftX, shiftY, 0.0);
    }

    /**
     * Builds one Line per SkeletonLinks pair, in link order. dots needs an entry for every
     * BodyPart ordinal, and since this indexing runs outside the try, a short list throws to the
     * caller.
     */
    public List<Line> postprocessDots(List<Dot> dots, boolean includeAllVisible) {
        // Keys are inserted for every BodyPart, so a lookup yields null only when dots holds null
        // at that ordinal.
        LinkedHashMap<BodyPart, Dot> bodyPartToDotMap = new LinkedHashMap<>();

        for (BodyPart part : BodyPart.values()) {
            bodyPartToDotMap.put(part, dots.get(part.ordinal()));
        }

        List<Line> annotatedLines1 = new ArrayList<>();
        try {
            for (Pair<BodyPart, BodyPart> pair : SkeletonLinks.links) {
                Dot startDot = bodyPartToDotMap.get(pair.getFirst());
                if (startDot == null) {
                    throw new PostprocessException(((BodyPart) pair.getFirst()).toString());
                } else {
                    Dot endDot = bodyPartToDotMap.get(pair.getSecond());
                    if (endDot == null) {
                        throw new PostprocessException(((BodyPart) pair.getSecond()).toString());
                    } else {
                        Point2 startPoint = startDot.point.toPoint();
                        Point2 endPoint = endDot.point.toPoint();
                        // A negative score on either end zeroes the line's score; otherwise the
                        // two are averaged. Example: 0.8 and 0.6 give 0.7, while -1 and 0.9 give
                        // 0. Correctness is always averaged.
                        double score = (endDot.score < (double) 0 || startDot.score < (double) 0) ? (double) 0 : (endDot.score + startDot.score) / (double) 2;
                        double correctness = (endDot.correctness + startDot.correctness) / (double) 2;
                        annotatedLines1.add(new Line(startPoint, endPoint, score, correctness, true));
                    }
                }
            }
            int index = 0;
            for (Line line : annotatedLines1) {
                // Line i takes its visibility from rotations entry i, so rotations must follow
                // SkeletonLinks order and be at least as long.
                if (!includeAllVisible) {
                    (annotatedLines1.get(index)).visible = config.currentInfo.rotations.get(index).visible;
                } else {
                    (annotatedLines1.get(index)).visible = true;
                }
                index++;
            }
        } catch (PostprocessException ex) {
            // Errors are only printed. Lines built before the failure are still returned, keeping
            // the visible flag given to their constructor.
            System.out.println("Postprocessing error: " + ex.getMessage() + " is missing.");
        } catch (Exception ex) {
            System.out.println("Postprocessing error: " + ex.getMessage());
        }
        return annotatedLines1;

    }

    /**
     * Returns copies of the live dots, or of goalDots when isGoal is true, each placed at its
     * normalized position. setPoint is called on the copies, not on the result's own dots.
     */
    public List dotsFromResult(ExerciseResult result, boolean isGoal) {

        List<Point3D> normalizedPoints;
        List<Dot> dotsCopy;
        if (!isGoal) {
            normalizedPoints = normalizePoints(result.getDots());
            Iterable sourceDots = result.dots;
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceDots, 10));
            for (Object item : sourceDots) {
                Dot dot = (Dot) item;
                destination.add(dot.copy());
            }
            dotsCopy = (List) destination;
        } else {
            // Goal dots first pass through toNormalizedPoints, then get the same normalization as
            // live points.
            normalizedPoints = normalizePoints(result.toNormalizedPoints(result.goalDots));
            Iterable sourceDots = result.goalDots;
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceDots, 10));
            for (Object item : sourceDots) {
                Dot dot =(Dot) item;
                destination.add(dot.copy());
            }
            dotsCopy = (List) destination;
        }
        int index = 0;
        for (Object item : dotsCopy) {
            Dot dot = dotsCopy.get(index);
            Point3D src = normalizedPoints.get(index);
            // Normalized z becomes the horizontal coordinate and y the vertical one, with x
            // dropped. Example: (104, 97, 112) becomes (112, 97, 0). normalizedPoints must be at
            // least as long as the dot list.
            dot.setPoint(new Point3D(src.z, src.y, 0.0));
            index++;
        }
        return dotsCopy;
    }

    /**
     * Works like dotsFromResult but returns skeleton Lines instead of dots, every one of them
     * visible.
     */
    public List posesFromResult(ExerciseResult result, boolean isGoal) {
        List<Dot> dotsCopy;
        List<Point3D> normalizedPoints;

        // Step 1: Normalize points and copy dots based on isGoal flag
        if (!isGoal) {
            normalizedPoints = CollectionsKt.toMutableList(normalizePoints(result.getDots()));
            Iterable<Dot> sourceDots = result.dots;
            Collection<Dot> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceDots, 10));
            for (Dot item : sourceDots) {
                destination.add(item.copy());
            }
            dotsCopy = (List<Dot>) destination;
        } else {
            normalizedPoints = CollectionsKt.toMutableList(normalizePoints(result.toNormalizedPoints(result.goalDots)));
            Iterable<Dot> sourceDots = result.goalDots;
            Collection<Dot> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceDots, 10));
            for (Dot item : sourceDots) {
                destination.add(item.copy());
            }
            dotsCopy = (List<Dot>) destination;
        }

        // Step 2: Update dot points with normalized points
        int index = 0;
        for (Dot dot : dotsCopy) {
            // Unlike dotsFromResult, the point is stored unprojected; projection to z and y
            // happens only when the lines are built.
            dotsCopy.get(index).setPoint(normalizedPoints.get(index));
            index++;
        }

        // Step 3: Create a mapping of BodyPart to Dot
        Map<BodyPart, Dot> bodyPartToDotMap = new HashMap<>();
        for (BodyPart part : BodyPart.values()) {
            bodyPartToDotMap.put(part, dotsCopy.get(part.ordinal()));
        }

        // Step 4: Build lines based on skeleton links; an empty list is returned if building fails
        List annotatedLines = EmptyList.INSTANCE;
        try {
            List<Line> builtLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(SkeletonLinks.links, 10));
            for (Pair<BodyPart, BodyPart> link : SkeletonLinks.links) {
                Dot from = bodyPartToDotMap.get(link.getFirst());
                if (from == null) {
                    // The message uses the part's label field, whereas postprocessDots uses
                    // toString.
                    throw new PostprocessException(((BodyPart) link.getFirst()).label);
                }
                Dot to = bodyPartToDotMap.get(link.getSecond());
                if (to == null) {
                    throw new PostprocessException(((BodyPart) link.getSecond()).label);
                }
                // Uses the same projection as dotsFromResult: normalized z is horizontal and y is
                // vertical.
                Point2 startPoint = new Point2(from.point.z, from.point.y);
                Point2 endPoint = new Point2(to.point.z, to.point.y);

                double score = (from.score < 0 || to.score < 0) ? 0 : ((from.score + to.score) / 2);
                double correctness = (to.correctness + from.correctness) / 2;
                builtLines.add(new Line(startPoint, endPoint, score, correctness, true));
            }
            // Assigned only after every link succeeds, so any failure leaves the empty result
            // rather than a partial list.
            annotatedLines = builtLines;

            // Step 5: Mark all lines as visible
            for (int i = 0; i < builtLines.size(); i++) {
                builtLines.get(i).visible = true;
            }

        } catch (PostprocessException e) {
            System.out.println("Postprocessing error: " + e.getMessage() + " is missing.");
        } catch (Exception e) {
            System.out.println("Postprocessing error: " + e.getMessage());
        }

        return annotatedLines;
    }

    /**
     * Returns fractional seconds since from: 2500 ms elapsed gives 2.5, and a future date gives a
     * negative value.
     */
    public double elapsedSeconds(Date from) {
        long elapsedMillis = new Date().getTime() - from.getTime();
        return elapsedMillis / 1000.0;
    }

}
