/*
 * Stand-in for ML Kit acceleration's pose input (mlkit acceleration, not served): an acceleration
 * input whose data an acceleration event can carry.
 */
package ink;

import acceleration.AccelerationInput;

public interface InkInput extends AccelerationInput {
    Object getData();
}
