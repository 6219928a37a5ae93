/*
 * Builds table-select requests against the "Exercises_noEncryption" table, filtered on exerciseId
 * with an "in" condition, and sends them through the token-authenticated HTTP data source. Both
 * methods read the current token from StringHolder.value each time they run, so a session token
 * must already be stored there. Each returned ApiCall is wrapped in a MappedApiCall whose mapper
 * parses the response as a list of ExerciseEntity under response code 11402.
 */
package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.HttpTableSelectRequestEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;

import call.ApiCall;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import domain.ExerciseRepository;
import domain.ResponseParser;
import operators.MappedApiCall;
import util.ParamsWrapper;

import java.util.HashMap;
import java.util.List;

public final class ExerciseRepositoryImpl implements ExerciseRepository, ResponseParser<ExerciseEntity> {
    @Override
    public ApiCall<ResultEntity<List<ExerciseEntity>>> getExercises(List<Long> ids) {
        // The token is read on every call rather than kept in a field, so a token replaced later
        // is used from the next request on.
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        params.put("where", "exerciseId");
        // The ids list goes into the map as is, while getExercise wraps its single id with
        // ParamsWrapper; nothing here checks for an empty list, so the request is still sent.
        params.put("in", ids);
        // The trailing two arguments of each entity constructor are the default-parameter mask and marker.
        HttpRequestEntity request = new HttpRequestEntity(
                11401,
                0,
                token,
                new HttpTableSelectRequestEntity(
                        "Exercises_noEncryption",
                        ParamsWrapper.wrap(params),
                        null,
                        false,
                        50,
                        0,
                        44,
                        null
                ),
                2,
                null
        );
        // The client's ApiCall is untyped here; the mapper below casts each result to
        // HttpResponseEntity before parsing.
        ApiCall call = DataSourceHolder.tokenHttpDataSource.client().query(request);
        return new MappedApiCall<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseList(this, (HttpResponseEntity) it, 11402, ExerciseEntity.class), 5));
    }

    @Override
    public ApiCall<ResultEntity<List<ExerciseEntity>>> getExercise(long id) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        params.put("where", "exerciseId");
        // The single id is wrapped before going into the "in" condition.
        params.put("in", ParamsWrapper.wrap(id));
        HttpRequestEntity request = new HttpRequestEntity(
                11401,
                0,
                token,
                new HttpTableSelectRequestEntity(
                        "Exercises_noEncryption",
                        ParamsWrapper.wrap(params),
                        null,
                        false,
                        50,
                        0,
                        44,
                        null
                ),
                2,
                null
        );
        ApiCall call = DataSourceHolder.tokenHttpDataSource.client().query(request);
        // Parses with parseList, the same as getExercises, so the result type is still a list and
        // callers must take the element themselves.
        return new MappedApiCall<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseList(this, (HttpResponseEntity) it, 11402, ExerciseEntity.class), 4));
    }
}
