package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.HttpTableSelectRequestEntity;
import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseNameEntity;
import core.constants.StringHolder;
import datasource.AppState;
import hm.h_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.HttpDataSource;
import rm.c_2;
import source.ExerciseNameSource;
import source.ResultParser;
import vl.k_2;

import java.util.HashMap;
import java.util.List;

public final class ExerciseNameRepository implements ExerciseNameSource, ResultParser<ExerciseNameEntity> {
    @Override
    public h_2<ResultEntity<List<ExerciseNameEntity>>> fetchExerciseNames(List<Long> list) {
        final class ExerciseNameMapper extends Lambda implements Function1 {
            public ExerciseNameMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                HttpResponseEntity httpResponseEntity = (HttpResponseEntity) obj;
                ExerciseNameRepository exerciseNameRepository = ExerciseNameRepository.this;
                return ResultParser.Defaults.parseResultList(exerciseNameRepository, httpResponseEntity, 11402, ExerciseNameEntity.class);
            }
        }
        HashMap<String, Object> query = new HashMap<>();
        query.put("where", "exerciseNameId");
        query.put("", list);
        HttpTableSelectRequestEntity httpTableSelectRequestEntity = new HttpTableSelectRequestEntity("ExerciseNames", k_2.d(query), null, false, 0, 0, 60, null);
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(11401, 0, StringHolder.value, httpTableSelectRequestEntity, 2, null);
        HttpDataSource httpDataSource = AppState.tokenHttpDataSource;
        if (httpDataSource != null) {
            h_2 single = httpDataSource.getApi().request(httpRequestEntity);
            return new c_2<>(single, new ResultMapper(new ExerciseNameMapper(), 3));
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenHttpDataSource");
        throw null;
    }
}
