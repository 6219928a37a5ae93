/*
 * The stored effect volume.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;

public interface EffectVolumeRepository {
    Single<ResultEntity<Float>> getEffectVolume();

    /**
     * Returns nothing, so unlike the getter the caller gets no result back.
     */
    void setEffectVolume(float effectVolume);
}
