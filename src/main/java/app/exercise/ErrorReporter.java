/*
 * Writes a throwable's message as text into the given holder; a null message becomes the text
 * "null".
 */
package app.exercise;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ErrorReporter {
    public static void report(Throwable throwable, PublishSubject<String> errorMessage) {
        errorMessage.onNext(String.valueOf(throwable.getMessage()));
    }
}
