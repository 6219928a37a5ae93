/*
 * Validates a disposable and a composite by name, then adds a third disposable to that composite.
 */
package app.encoding;

import app.exercise3.ExerciseMapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ConfigurationBinder {
    public static void bind(Disposable disposable, String disposableName, CompositeDisposable compositeDisposable, String compositeName, Disposable addedDisposable) {
        ExerciseMapper.requireNotNullArgument(disposable, disposableName);
        ExerciseMapper.requireNotNullArgument(compositeDisposable, compositeName);
        // Runs only after both checks return; the disposable added is addedDisposable, not the
        // checked one.
        compositeDisposable.add(addedDisposable);
    }
}
