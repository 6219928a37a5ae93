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

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import app.data.ExerciseResultRepository;
import domain.ResponseParser;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.HashMap;
import java.util.List;

public final class ExerciseResultSubmitRepositoryImpl implements ExerciseResultRepository, ResponseParser<Object> {
    @Override
    public Single<ResultEntity<Object>> saveExerciseResultGroup(ExerciseResultGroupEntity resultInfo, List<ExerciseResultEntity> results) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        // resultInfo must not be null. Its id is sent both as a separate key and inside the group
        // object itself.
        params.put("userExerciseResultGroupId", resultInfo.getUserExerciseResultGroupId());
        params.put("userExerciseResultGroup", resultInfo);
        params.put("userExerciseResults", results);
        HttpRequestEntity request = new HttpRequestEntity(
                11357,
                -1,
                token,
                params
        );
        // Uses submit rather than the query call that the read repositories use.
        Single call = DataSourceHolder.tokenHttpDataSource.client().submit(request);
        return new SingleMap<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseResult(this, (HttpResponseEntity) it, 11358), 9));
    }
}
