/*
 * Wraps a Throwable by passing it unchanged to BaseWrappedException.
 */
package ads.core;

import app.metrics.BaseWrappedException;

public final class WrappedException extends BaseWrappedException {
  public WrappedException(Throwable t) {
    super(t);
  }
}
