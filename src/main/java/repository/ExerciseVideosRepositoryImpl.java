/*
 * Requests the videos for a list of exercise ids under a partner code and parses the reply into a
 * single ExerciseVideosEntity with parseData under response code 11404. The token is read from
 * StringHolder.value.
 */
package repository;

import com.rentero.common.data.entity.ExerciseVideosEntity;
import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import app.data.ListExerciseVideosRepository;
import domain.ResponseParser;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.HashMap;
import java.util.List;

public final class ExerciseVideosRepositoryImpl implements ListExerciseVideosRepository, ResponseParser<ExerciseVideosEntity> {
    @Override
    public Single<ResultEntity<ExerciseVideosEntity>> getListExerciseVideos(String partnerCode, List<Long> exerciseIds) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        // The token is also placed in the body as accessToken, in addition to being the token
        // argument of HttpRequestEntity.
        params.put("accessToken", StringHolder.value);
        params.put("exerciseIds", exerciseIds);
        params.put("partnerCode", partnerCode);
        HttpRequestEntity request = new HttpRequestEntity(
                11403,
                -1,
                token,
                params
        );
        // Goes through httpDataSource rather than tokenHttpDataSource, so the token reaches the
        // server only through the request itself.
        Single call = DataSourceHolder.httpDataSource.client().query(request);
        return new SingleMap<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseData(this, (HttpResponseEntity) it, 11404, ExerciseVideosEntity.class), 11));
    }
}
