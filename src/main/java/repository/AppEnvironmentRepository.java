/*
 * Fetches the app environment over HTTP and turns the response into a ResultEntity holding an
 * AppEnvironmentEntity. The request goes through the shared AppState.httpDataSource.
 * EnvironmentMapper, wrapped in ResultMapper variant 0, hands the response to ResponseParser's
 * parseData.
 */
package repository;

import com.rentero.common.data.entity.AppEnvironmentEntity;
import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;
import datasource.AppState;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.HttpDataSource;

import domain.ResponseParser;

public final class AppEnvironmentRepository implements app.data.AppEnvironmentRepository, ResponseParser<AppEnvironmentEntity> {
    @Override
    public Single<ResultEntity<AppEnvironmentEntity>> getAppEnvironment() {
        final class EnvironmentMapper extends Lambda implements Function1 {
            public EnvironmentMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                HttpResponseEntity httpResponseEntity = (HttpResponseEntity) obj;
                AppEnvironmentRepository appEnvironmentRepository = AppEnvironmentRepository.this;
                return ResponseParser.DefaultImpls.parseData(appEnvironmentRepository, httpResponseEntity, 11006, AppEnvironmentEntity.class);
            }
        }
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(11005, -1, "", null);
        HttpDataSource httpDataSource = AppState.httpDataSource;
        // The data source is read when this method is called, so AppState.httpDataSource must
        // already be set, as ConnectionEnvironmentRepository does after a complete config. Until
        // then the call throws UninitializedPropertyAccessException.
        if (httpDataSource != null) {
            Single map = httpDataSource.getApi().request(httpRequestEntity).map(new ResultMapper(new EnvironmentMapper(), 0));
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("httpDataSource");
        // Never reached, since the line above always throws; it only ends the method for the
        // compiler.
        throw null;
    }
}
