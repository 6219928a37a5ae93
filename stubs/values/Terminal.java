/*
 * Stands in for the measurement SDK's script-interpreter value that ends a block early (a return,
 * break or continue; play-services-measurement is not served).
 */
package values;

public interface Terminal extends Value {
}
