/*
 * A runtime exception that carries a variant number telling which failure it reports; variant 2
 * is a second start of the dependency container in one process.
 */
package app.metrics;

public class VariantException extends RuntimeException {
    public final int variant;

    public VariantException(String message, int variant) {
        super(message);
        this.variant = variant;
    }
}
