package repository;

import com.rentero.common.data.entity.AppEnvironmentEntity;
import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;
import datasource.AppState;
import hm.h_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.HttpDataSource;
import source.AppEnvironmentSource;
import source.ResultParser;

public final class AppEnvironmentRepository implements AppEnvironmentSource, ResultParser<AppEnvironmentEntity> {
    @Override
    public h_2<ResultEntity<AppEnvironmentEntity>> fetchAppEnvironment() {
        final class EnvironmentMapper extends Lambda implements Function1 {
            public EnvironmentMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                HttpResponseEntity httpResponseEntity = (HttpResponseEntity) obj;
                AppEnvironmentRepository appEnvironmentRepository = AppEnvironmentRepository.this;
                return ResultParser.Defaults.parseResult(appEnvironmentRepository, httpResponseEntity, 11006, AppEnvironmentEntity.class);
            }
        }
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(11005, 0, "", null, 2, null);
        HttpDataSource httpDataSource = AppState.httpDataSource;
        if (httpDataSource != null) {
            h_2 map = httpDataSource.getApi().request(httpRequestEntity).d(new ResultMapper(new EnvironmentMapper(), 0));
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("httpDataSource");
        throw null;
    }
}
