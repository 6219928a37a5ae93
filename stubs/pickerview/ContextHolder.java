/*
 * Stand-in for react-native-date-picker's static React context (not served): the context the
 * picker's views and dialog are made with, set when the date picker's package creates its module.
 */
package pickerview;

import com.facebook.react.bridge.ReactApplicationContext;

public class ContextHolder {
  public static ReactApplicationContext context;
}
