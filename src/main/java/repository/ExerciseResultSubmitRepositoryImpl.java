/*
 * Submits a finished exercise result group, together with its individual results, through the
 * token-authenticated client's submit call. The response is mapped to a plain success or error
 * ResultEntity<Object> with parseResult under response code 11358. The current token is read from
 * StringHolder.value when the request is built.
 */
package repository;

import com.rentero.common.data.entity.ExerciseResultEntity;
import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import call.ApiCall;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import domain.ExerciseResultSubmitRepository;
import domain.ResponseParser;
import operators.MappedApiCall;

import java.util.HashMap;
import java.util.List;

public final class ExerciseResultSubmitRepositoryImpl implements ExerciseResultSubmitRepository, ResponseParser<Object> {
    @Override
    public ApiCall<ResultEntity<Object>> submitResult(ExerciseResultGroupEntity resultInfo, List<ExerciseResultEntity> results) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        // resultInfo must not be null. Its id is sent both as a separate key and inside the group
        // object itself.
        params.put("userExerciseResultGroupId", resultInfo.getUserExerciseResultGroupId());
        params.put("userExerciseResultGroup", resultInfo);
        params.put("userExerciseResults", results);
        // The trailing two arguments are the default-parameter mask and marker.
        HttpRequestEntity request = new HttpRequestEntity(
                11357,
                0,
                token,
                params,
                2,
                null
        );
        // Uses submit rather than the query call that the read repositories use.
        ApiCall call = DataSourceHolder.tokenHttpDataSource.client().submit(request);
        return new MappedApiCall<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseResult(this, (HttpResponseEntity) it, 11358), 9));
    }
}
