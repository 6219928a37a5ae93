/*
 * The exercise tracker's set navigator: it holds the tracker (a), the exercise groups (b) and the
 * listener told of exercise changes (c), and answers which set follows a given one (f) and which
 * exercise comes after a group (e), the goal the tracker shows as the next exercise.
 */
package com.horcrux.svg;

import java.util.List;

import app.exercise2.ConfigListener;
import app.exercise2.ExerciseTracker;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;

public final class k_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public k_2(ExerciseTracker tracker, List<ExerciseGroup> groups, ConfigListener listener) {
        this.a = tracker;
        this.b = groups;
        this.c = listener;
    }

    /**
     * The set after set setIndex of group groupIndex: the next set of that group, else the first
     * set of the next group. The very last set has no follower and is returned itself.
     */
    public ExerciseSet f(ExerciseGroup group, int groupIndex, int setIndex) {
        List<ExerciseGroup> groups = (List<ExerciseGroup>) b;
        if (setIndex + 1 < group.exerciseSets.size()) {
            return group.exerciseSets.get(setIndex + 1);
        }
        for (int i = groupIndex + 1; i < groups.size(); i++) {
            if (!groups.get(i).exerciseSets.isEmpty()) {
                return groups.get(i).exerciseSets.get(0);
            }
        }
        return group.exerciseSets.get(setIndex);
    }

    /**
     * The exercise of the group after group groupIndex; the last group's own exercise when none
     * follows.
     */
    public Exercise e(int groupIndex) {
        List<ExerciseGroup> groups = (List<ExerciseGroup>) b;
        return groups.get(Math.max(0, Math.min(groupIndex + 1, groups.size() - 1))).exercise;
    }
}
