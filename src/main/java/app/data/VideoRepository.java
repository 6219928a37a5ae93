/*
 * One video by id.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.VideoEntity;

import io.reactivex.rxjava3.core.Single;

public interface VideoRepository {
    /**
     * Emits once, with a ResultEntity wrapping the VideoEntity for that id.
     */
    Single<ResultEntity<VideoEntity>> getVideo(long videoId);
}
