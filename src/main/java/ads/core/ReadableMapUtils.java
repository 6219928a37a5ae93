/*
 * Reads typed values from a React Native ReadableMap, falling back to a caller default when the
 * key is absent or, for strings, when the stored value is null.
 */
package ads.core;

import com.facebook.react.bridge.ReadableMap;

public class ReadableMapUtils {
  public static final int getIntOrDefault(ReadableMap map, String key, int defaultValue) {
  if (!map.hasKey(key)) return defaultValue;
  else return map.getInt(key);
}

  public static final String getStringOrDefault(ReadableMap map, String key, String defaultValue) {
  String string;
  if (!map.hasKey(key)) return defaultValue;
  else {
      string = map.getString(key);
      // A key that is present but holds null is treated like a missing key.
      if (string == null) return defaultValue;
      else return string;
  }
}
}
