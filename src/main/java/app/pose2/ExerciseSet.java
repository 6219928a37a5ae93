/*
 * Holds one set's timing and repetition numbers in int fields, plus startLeft and holdTime. Every
 * field is primitive, so copy yields a fully independent object and default Java serialization
 * covers the whole state. A second constructor applies a mask and then delegates to the first.
 */
package app.pose2;

import java.io.Serializable;

public final class ExerciseSet implements Serializable {
    public int id;
    public int startTime;
    public int endTime;
    public int restTime;
    public int goalReps;
    public int maxReps;
    public int alternating;
    public boolean startLeft;
    public double holdTime;

    public ExerciseSet(int id, int startTime, int endTime, int restTime, int goalReps, int maxReps, int alternating, boolean startLeft, double holdTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.restTime = restTime;
        this.goalReps = goalReps;
        this.maxReps = maxReps;
        this.alternating = alternating;
        this.startLeft = startLeft;
        this.holdTime = holdTime;
    }

    // Bit 8 of mask resets restTime to 0.
    public ExerciseSet(
            int id,
            int startTime,
            int endTime,
            int restTime,
            int goalReps,
            int maxReps,
            int alternating,
            boolean startLeft,
            double holdTime,
            int mask
    ) {
        // Only the value-8 bit is read, and every other argument passes through unchanged. Mask 9
        // (8 | 1) still gives restTime 0 and leaves id as passed, while mask 7 changes nothing.
        this(id, startTime, endTime, (mask & 8) != 0 ? 0 : restTime, goalReps, maxReps, alternating, startLeft, holdTime);
    }

    /**
     * Uses the nine-argument constructor, so restTime is carried over exactly and no mask applies.
     */
    public final ExerciseSet copy() {
        return new ExerciseSet(
                id,
                startTime,
                endTime,
                restTime,
                goalReps,
                maxReps,
                alternating,
                startLeft,
                holdTime
        );
    }

    /**
     * All nine fields must match. holdTime goes through Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0, which is consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseSet)) {
            return false;
        }
        ExerciseSet set = (ExerciseSet) other;
        if (id != set.id) {
            return false;
        }
        if (startTime != set.startTime) {
            return false;
        }
        if (endTime != set.endTime) {
            return false;
        }
        if (restTime != set.restTime) {
            return false;
        }
        if (goalReps != set.goalReps) {
            return false;
        }
        if (maxReps != set.maxReps) {
            return false;
        }
        if (alternating != set.alternating) {
            return false;
        }
        if (startLeft != set.startLeft) {
            return false;
        }
        return Double.compare(holdTime, set.holdTime) == 0;
    }

    /**
     * Mixes the fields in equals order with multiplier 31. startLeft adds 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + Integer.hashCode(startTime);
        result = 31 * result + Integer.hashCode(endTime);
        result = 31 * result + Integer.hashCode(restTime);
        result = 31 * result + Integer.hashCode(goalReps);
        result = 31 * result + Integer.hashCode(maxReps);
        result = 31 * result + Integer.hashCode(alternating);
        result = 31 * result + (startLeft ? 1 : 0);
        return 31 * result + Double.hashCode(holdTime);
    }

    @Override
    public String toString() {
        return new StringBuilder("ExerciseSet(id=").append(id).append(", startTime=").append(startTime)
                .append(", endTime=").append(endTime).append(", restTime=").append(restTime).append(", goalReps=")
                .append(goalReps).append(", maxReps=").append(maxReps).append(", alternating=").append(alternating)
                .append(", startLeft=").append(startLeft).append(", holdTime=").append(holdTime).append(')')
                .toString();
    }
}
