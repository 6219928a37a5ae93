/*
 * Wraps the connection environment lookup for a partner code, turning the repository's
 * ResultEntity into a Result of Unit through Schema.toResult. Rather than calling map on the
 * repository value, it builds a SingleMap from that value and a ResultMapper wrapping ToResult.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import com.rentero.common.data.entity.ResultEntity;

import app.data.ConnectionEnvironmentRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.ConnectionEnvironmentUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class ConnectionEnvironmentUseCaseImpl implements ConnectionEnvironmentUseCase {
    public final ConnectionEnvironmentRepository repository;

    @Override
    public Single<Result<kotlin.Unit>> getConnectionEnvironment(String partnerCode) {
        // partnerCode goes to the repository with no check here, so a null code is left to the
        // repository.
        Single single = this.repository.getConnectionEnvironment(partnerCode);
        final class ToResult extends Lambda implements jn.l_2 {
            ToResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                return Schema.toResult(it);
            }
        }
        ResultMapper mapper = new ResultMapper(new ToResult(), 16);
        return new SingleMap<>(single, mapper);
    }

    public ConnectionEnvironmentUseCaseImpl(ConnectionEnvironmentRepository repository) {
        super();
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
