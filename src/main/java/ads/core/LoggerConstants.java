/*
 * Sets DEFAULT_VALUE to zero and obtains, without keeping, the class-named logger.
 */
package ads.core;

import java.util.logging.Logger;

public final class LoggerConstants {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Logger.getLogger(LoggerConstants.class.getName());
  }
}
