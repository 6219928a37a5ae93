/*
 * The effect volume: read it, or store a new one.
 */
package app.usecase;

import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface EffectVolumeUseCase {
    Single<Result<Float>> getEffectVolume();

    void setVolume(float effectVolume);
}
