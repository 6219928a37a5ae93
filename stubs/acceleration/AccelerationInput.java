/*
 * Stand-in for ML Kit acceleration's input to a benchmarked pipeline (mlkit acceleration, not
 * served): the type an acceleration event's input is passed as.
 */
package acceleration;

public interface AccelerationInput {
}
