/*
 * Fetches the connection config from the gateway and, when it is complete, rebuilds the shared
 * HTTP data sources in AppState from it. getConnectionEnvironment passes its argument to the
 * ConfigService held by AppState.gatewayDataSource. ConfigMapper, wrapped in ResultMapper variant
 * 1, parses the response and reduces it to a ResultEntity of Unit. AppEnvironmentRepository and
 * ExerciseNameRepository read the data sources it sets and throw while those are unset.
 */
package repository;

import app.api.ConfigService;
import com.rentero.common.data.entity.ConnectionEnvironmentEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;
import datasource.AppState;
import gateway.GatewayDataSource;
import io.reactivex.rxjava3.core.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import network.HttpDataSource;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import domain.ResponseParser;

public final class ConnectionEnvironmentRepository implements ResponseParser<ConnectionEnvironmentEntity>, app.data.ConnectionEnvironmentRepository {
    @Override
    public Single<ResultEntity<Unit>> getConnectionEnvironment(String str) {
        final class ConfigMapper extends Lambda implements Function1 {
            public ConfigMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                HttpResponseEntity httpResponseEntity = (HttpResponseEntity) obj;
                ConnectionEnvironmentRepository connectionEnvironmentRepository = ConnectionEnvironmentRepository.this;
                ResultEntity parseResult = ResponseParser.DefaultImpls.parseData(connectionEnvironmentRepository, httpResponseEntity, 0, ConnectionEnvironmentEntity.class);
                if (parseResult instanceof ResultEntity.Data) {
                    ResultEntity.Data data = (ResultEntity.Data) parseResult;
                    // All five URLs must be non-blank, meaning not empty and not only whitespace.
                    // If any fails, for example a chatUrl of " ", the Error below is returned and
                    // AppState stays unchanged.
                    if (!StringsKt.isBlank(((ConnectionEnvironmentEntity) data.getData()).getApiUrl()) && !StringsKt.isBlank(((ConnectionEnvironmentEntity) data.getData()).getAuthApiUrl()) && !StringsKt.isBlank(((ConnectionEnvironmentEntity) data.getData()).getSvcApiUrl()) && !StringsKt.isBlank(((ConnectionEnvironmentEntity) data.getData()).getMlApiUrl()) && !StringsKt.isBlank(((ConnectionEnvironmentEntity) data.getData()).getChatUrl())) {
                        // Both data sources use apiUrl and differ only in the boolean passed. They
                        // replace any earlier ones as soon as the map runs, on whichever thread
                        // emits the response.
                        AppState.tokenHttpDataSource = new HttpDataSource(((ConnectionEnvironmentEntity) data.getData()).getApiUrl(), true);
                        AppState.httpDataSource = new HttpDataSource(((ConnectionEnvironmentEntity) data.getData()).getApiUrl(), false);
                        // The following data sources are created but not kept.
                        String authApiUrl = ((ConnectionEnvironmentEntity) data.getData()).getAuthApiUrl();
                        new HttpDataSource(authApiUrl, false);
                        String svcApiUrl = ((ConnectionEnvironmentEntity) data.getData()).getSvcApiUrl();
                        new HttpDataSource(svcApiUrl, false);
                        String mlApiUrl = ((ConnectionEnvironmentEntity) data.getData()).getMlApiUrl();
                        new HttpDataSource(mlApiUrl, false);
                        return new ResultEntity.Data(Unit.INSTANCE);
                    }
                    return new ResultEntity.Error(0, 0, "Gateway Data is Empty");
                } else if (parseResult instanceof ResultEntity.Error) {
                    ResultEntity.Error error = (ResultEntity.Error) parseResult;
                    // Copied field by field so the error's type becomes ResultEntity of Unit
                    // rather than of ConnectionEnvironmentEntity.
                    return new ResultEntity.Error(error.getStatus(), error.getType(), error.getMessage());
                } else {
                    // Reached only by a ResultEntity that is neither Data nor Error.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        GatewayDataSource gatewayDataSource = AppState.gatewayDataSource;
        if (gatewayDataSource != null) {
            // The api field is cast to ConfigService. A null api throws
            // UninitializedPropertyAccessException, and so does a null gatewayDataSource below.
            ConfigService configService = (ConfigService) gatewayDataSource.api;
            if (configService != null) {
                Single single = configService.fetchConfig(str);
                // Builds the SingleMap directly, the same as calling map on single but without
                // RxJava's assembly hook. ResultMapper variant 1 casts each mapped value to
                // ResultEntity.
                return new SingleMap<>(single, new ResultMapper(new ConfigMapper(), 1));
            }
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gatewayDataSource");
        throw null;
    }
}
