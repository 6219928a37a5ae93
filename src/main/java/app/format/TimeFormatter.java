/*
 * Writes a number of seconds as clock text. With padMinutes (countdowns) it is always two-digit
 * minutes and seconds, 50 giving "00:50"; without it (durations) the minutes are not padded and
 * an hour or more is shown, 303 giving "5:03" and 3723 giving "1:02:03". Negative values count
 * as 0.
 */
package app.format;

import java.util.Locale;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public String format(int seconds, boolean padMinutes) {
        int total = Math.max(0, seconds);
        if (padMinutes) {
            return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
        }
        int hours = total / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (total / 60) % 60, total % 60);
        }
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }
}
