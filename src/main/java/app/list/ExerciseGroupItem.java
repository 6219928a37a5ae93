/*
 * One row of the routine's exercise list: its position, the exercise name, how many sets it has
 * and the reps each set aims for.
 */
package app.list;

import java.util.Objects;

public final class ExerciseGroupItem {
    public final int index;
    public final String name;
    public final int setCount;
    public final int goalReps;

    public ExerciseGroupItem(int index, String name, int setCount, int goalReps) {
        this.index = index;
        this.name = name;
        this.setCount = setCount;
        this.goalReps = goalReps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseGroupItem)) {
            return false;
        }
        ExerciseGroupItem item = (ExerciseGroupItem) other;
        return index == item.index && Objects.equals(name, item.name) && setCount == item.setCount && goalReps == item.goalReps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, name, setCount, goalReps);
    }
}
