/*
 * Three formatting choices, date, time or datetime, with no behaviour attached.
 */
package guidance.modes;

public enum TimeFormat {
    date, time, datetime
}
