/*
 * A stored yes/no preference (exercise UI switching guide shown).
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;

public interface PreferenceRepository {
    Single<ResultEntity<Boolean>> isEnabled();

    void setEnabled(boolean enabled);
}
