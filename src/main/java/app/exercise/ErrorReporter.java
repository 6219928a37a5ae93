/*
 * Writes a throwable's message as text into the given holder; a null message becomes the text
 * "null".
 */
package app.exercise;

public final class ErrorReporter {
    public static void report(Throwable throwable, ym.b_2<String> errorMessage) {
        errorMessage.e(String.valueOf(throwable.getMessage()));
    }
}
