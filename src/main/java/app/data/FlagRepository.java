/*
 * A stored yes/no flag (first workout done).
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;

public interface FlagRepository {
    Single<ResultEntity<Boolean>> getFlag();

    void setFlag(boolean flag);
}
