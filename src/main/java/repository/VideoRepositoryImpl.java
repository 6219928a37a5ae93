/*
 * Looks up one video by id. It runs a table-select on the "Videos" table with an equal condition
 * on videoId, sends it through the token-authenticated data source, and parses the reply as a
 * single VideoEntity under response code 11402.
 */
package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.HttpTableSelectRequestEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.VideoEntity;

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import domain.ResponseParser;
import app.data.VideoRepository;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;

public final class VideoRepositoryImpl implements VideoRepository, ResponseParser<VideoEntity> {
    @Override
    public Single<ResultEntity<VideoEntity>> getVideo(long videoId) {
        // StringHolder.value must already hold a session token.
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        params.put("where", "videoId");
        // An equal condition matches one exact id, unlike the "in" condition used for exercises;
        // videoId is boxed to Long.
        params.put("equal", videoId);
        HttpRequestEntity request = new HttpRequestEntity(
                11401,
                -1,
                token,
                new HttpTableSelectRequestEntity(
                        "Videos",
                        CollectionsKt.listOf(params),
                        "",
                        false,
                        50,
                        0
                )
        );
        // Request code 11401 and response code 11402 are the same as in the exercise table
        // selects; only the table name and condition differ. parseSingle expects one row back.
        return DataSourceHolder.tokenHttpDataSource.client().query(request)
                .map(new ResultMapper(it -> ResponseParser.DefaultImpls.parseSingle(this, (HttpResponseEntity) it, 11402, VideoEntity.class), 13));
    }
}
