/*
 * Singleton initializer for ExerciseSummaryViewModel.dateText; invoke returns a new MutableLiveData with no
 * argument, which bindReport fills with the current date string.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateTextFactory extends Lambda implements Function0 {
    public static final DateTextFactory INSTANCE = new DateTextFactory();
    public DateTextFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
