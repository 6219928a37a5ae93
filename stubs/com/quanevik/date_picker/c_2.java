/*
 * Stand-in for react-native-date-picker's locale helper under its shrunk name c_2 (not served):
 * turns a locale prop ("en_US", "ko-KR") into a Locale.
 */
package com.quanevik.date_picker;

import java.util.Locale;

public class c_2 {
  public static Locale b(String localeString) {
    return Locale.forLanguageTag(localeString.replace('_', '-'));
  }
}
