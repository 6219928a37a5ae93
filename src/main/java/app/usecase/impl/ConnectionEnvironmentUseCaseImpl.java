/*
 * Wraps the connection environment lookup for a partner code, turning the repository's
 * ResultEntity into a Result of zm.n_2 through Schema.toResult. Rather than calling d on the
 * repository value, it builds an rm.c_2 from that value and a ResultMapper wrapping ToResult.
 */
package app.usecase.impl;

import com.rentero.common.data.entity.ResultEntity;

import app.data.ConnectionEnvironmentRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.ConnectionEnvironmentUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

public final class ConnectionEnvironmentUseCaseImpl implements ConnectionEnvironmentUseCase {
    public final ConnectionEnvironmentRepository repository;

    @Override
    public hm.h_2<Result<zm.n_2>> getConnectionEnvironment(String partnerCode) {
        // partnerCode goes to the repository with no check here, so a null code is left to the
        // repository.
        hm.h_2 single = this.repository.getConnectionEnvironment(partnerCode);
        final class ToResult extends kn.j_2 implements jn.l_2 {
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
        return new rm.c_2<>(single, mapper);
    }

    public ConnectionEnvironmentUseCaseImpl(ConnectionEnvironmentRepository repository) {
        super();
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
