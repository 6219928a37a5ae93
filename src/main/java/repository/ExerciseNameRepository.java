/*
 * Looks up exercise names for a list of ids by sending a table-select request for the
 * ExerciseNames table through AppState.tokenHttpDataSource. ExerciseNameMapper, wrapped in
 * ResultMapper variant 3, hands the response to ResponseParser's parseList, which yields a
 * ResultEntity holding a list of ExerciseNameEntity.
 */
package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.HttpTableSelectRequestEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseNameEntity;
import core.constants.StringHolder;
import datasource.AppState;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.HttpDataSource;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import domain.ResponseParser;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

public final class ExerciseNameRepository implements app.data.ExerciseNameRepository, ResponseParser<ExerciseNameEntity> {
    @Override
    public Single<ResultEntity<List<ExerciseNameEntity>>> getExerciseNames(List<Long> list) {
        final class ExerciseNameMapper extends Lambda implements Function1 {
            public ExerciseNameMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                HttpResponseEntity httpResponseEntity = (HttpResponseEntity) obj;
                ExerciseNameRepository exerciseNameRepository = ExerciseNameRepository.this;
                return ResponseParser.DefaultImpls.parseList(exerciseNameRepository, httpResponseEntity, 11402, ExerciseNameEntity.class);
            }
        }
        // One filter map matches exerciseNameId against the ids in the list. The list goes in
        // unchanged, so an empty list is sent as it is.
        HashMap<String, Object> query = new HashMap<>();
        query.put("where", "exerciseNameId");
        query.put("in", list);
        // The filter map is wrapped in a one-element list because the request entity takes a list.
        HttpTableSelectRequestEntity httpTableSelectRequestEntity = new HttpTableSelectRequestEntity("ExerciseNames", CollectionsKt.listOf(query), "", false, 50, 0);
        // StringHolder.value is read when the request is built, so its value at call time is what
        // gets sent.
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(11401, -1, StringHolder.value, httpTableSelectRequestEntity);
        HttpDataSource httpDataSource = AppState.tokenHttpDataSource;
        // Uses tokenHttpDataSource, unlike AppEnvironmentRepository. If it is unset, the call
        // throws UninitializedPropertyAccessException.
        if (httpDataSource != null) {
            Single single = httpDataSource.getApi().request(httpRequestEntity);
            return new SingleMap<>(single, new ResultMapper(new ExerciseNameMapper(), 3));
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenHttpDataSource");
        throw null;
    }
}
