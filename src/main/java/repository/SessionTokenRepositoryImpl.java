/*
 * Obtains a session token by sending a request with an empty token over the plain HTTP data
 * source. On success it stores the token in StringHolder.value, the shared value every other
 * repository reads when it builds a request. Token-based requests built before this call completes
 * therefore carry whatever StringHolder held earlier.
 */
package repository;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import domain.ResponseParser;
import app.data.TokenRepository;
import kotlin.NoWhenBranchMatchedException;

public final class SessionTokenRepositoryImpl implements TokenRepository, ResponseParser<Object> {
    @Override
    public Single<ResultEntity<String>> getToken() {
        HttpRequestEntity request = new HttpRequestEntity(
                11003,
                -1,
                "",
                null
        );
        return DataSourceHolder.httpDataSource.client().call(request)
                .map(new ResultMapper(it -> {
                    HttpResponseEntity response = (HttpResponseEntity) it;
                    // parseResult only decides success or failure; the token itself is read
                    // straight from the response.
                    ResultEntity result = ResponseParser.DefaultImpls.parseResult(this, response, 11004);
                    if (result instanceof ResultEntity.Data) {
                        // The raw token is stored, while the returned one goes through
                        // String.valueOf, so a null token is stored as null but returned as the
                        // text "null".
                        StringHolder.value = response.getSessToken();
                        return new ResultEntity.Data<>(String.valueOf(response.getSessToken()));
                    } else if (result instanceof ResultEntity.Error) {
                        ResultEntity.Error<?> resultError = (ResultEntity.Error<?>) result;
                        // The error is rebuilt field by field so that its type parameter matches
                        // ResultEntity<String>.
                        return new ResultEntity.Error<>(resultError.getStatus(), resultError.getType(), resultError.getMessage());
                    } else {
                        // If parseResult returns neither Data nor Error, the mapping fails with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }

                }, 12));
    }
}
