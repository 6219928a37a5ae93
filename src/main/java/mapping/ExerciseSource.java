/*
 * Hands back an id as it is.
 */
package mapping;

public interface ExerciseSource {
    long identity(long id);
}
