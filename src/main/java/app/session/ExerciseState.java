/*
 * What a routine shows between and during sets: nothing yet, the rest screen, or the exercise.
 */
package app.session;

public enum ExerciseState {
    NONE,
    REST,
    EXERCISE
}
