/*
 * Stands in for the measurement SDK's script-interpreter value (play-services-measurement is not
 * served): anything an expression evaluates to, readable as a string. UNDEFINED is the value of an
 * empty block.
 */
package values;

public interface Value {
    Value UNDEFINED = () -> "undefined";

    String asString();
}
