/*
 * Builds table-select requests against the "Exercises_noEncryption" table, filtered on exerciseId
 * with an "in" condition, and sends them through the token-authenticated HTTP data source. Both
 * methods read the current token from StringHolder.value each time they run, so a session token
 * must already be stored there. Each returned Single is wrapped in a SingleMap whose mapper
 * parses the response as a list of ExerciseEntity under response code 11402.
 */
package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.HttpTableSelectRequestEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import app.data.ExerciseRepository;
import domain.ResponseParser;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

public final class ExerciseRepositoryImpl implements ExerciseRepository, ResponseParser<ExerciseEntity> {
    @Override
    public Single<ResultEntity<List<ExerciseEntity>>> getExercises(List<Long> ids) {
        // The token is read on every call rather than kept in a field, so a token replaced later
        // is used from the next request on.
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        params.put("where", "exerciseId");
        // The ids list goes into the map as is, while getExercise wraps its single id with
        // CollectionsKt.listOf; nothing here checks for an empty list, so the request is still sent.
        params.put("in", ids);
        HttpRequestEntity request = new HttpRequestEntity(
                11401,
                -1,
                token,
                new HttpTableSelectRequestEntity(
                        "Exercises_noEncryption",
                        CollectionsKt.listOf(params),
                        "",
                        false,
                        50,
                        0
                )
        );
        // The client's Single is untyped here; the mapper below casts each result to
        // HttpResponseEntity before parsing.
        Single call = DataSourceHolder.tokenHttpDataSource.client().query(request);
        return new SingleMap<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseList(this, (HttpResponseEntity) it, 11402, ExerciseEntity.class), 5));
    }

    @Override
    public Single<ResultEntity<List<ExerciseEntity>>> getExercise(long id) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        params.put("where", "exerciseId");
        // The single id is wrapped before going into the "in" condition.
        params.put("in", CollectionsKt.listOf(id));
        HttpRequestEntity request = new HttpRequestEntity(
                11401,
                -1,
                token,
                new HttpTableSelectRequestEntity(
                        "Exercises_noEncryption",
                        CollectionsKt.listOf(params),
                        "",
                        false,
                        50,
                        0
                )
        );
        Single call = DataSourceHolder.tokenHttpDataSource.client().query(request);
        // Parses with parseList, the same as getExercises, so the result type is still a list and
        // callers must take the element themselves.
        return new SingleMap<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseList(this, (HttpResponseEntity) it, 11402, ExerciseEntity.class), 4));
    }
}
