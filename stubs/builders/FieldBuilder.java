/*
 * Stand-in for ML Kit acceleration's options info builder (mlkit acceleration, not served): the
 * configuration name. The constructor's number is the record kind the code passes (1).
 */
package builders;

public class FieldBuilder {
    public String value;

    public FieldBuilder(int kind) {
    }
}
