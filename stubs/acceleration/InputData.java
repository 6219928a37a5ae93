/*
 * Stand-in for ML Kit acceleration's input-data record (mlkit acceleration, not served): the data
 * of the input an acceleration event was logged for.
 */
package acceleration;

public class InputData {
    public Object data;
}
