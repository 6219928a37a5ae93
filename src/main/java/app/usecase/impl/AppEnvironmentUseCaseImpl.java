/*
 * Turns the app environment that AppEnvironmentRepository returns into a Result of AppEnvironment.
 * The constructor passes the repository through requireNotNullParameter and creates its own
 * AppEnvironmentMapper. getAppEnvironment then calls map on the repository value with a ResultMapper
 * wrapping ToResult, whose body hands each ResultEntity and that mapper to Schema.mapResult.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.AppEnvironmentRepository;
import app.exercise.report.AppEnvironment;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.mapper.AppEnvironmentMapper;
import app.usecase.AppEnvironmentUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class AppEnvironmentUseCaseImpl implements AppEnvironmentUseCase {
    public final AppEnvironmentRepository repository;
    public final AppEnvironmentMapper mapper;

    public AppEnvironmentUseCaseImpl(AppEnvironmentRepository repository) {
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
        // The mapper is created here rather than passed in, so every instance owns one, and the
        // final field cannot be swapped later.
        this.mapper = new AppEnvironmentMapper();
    }

    @Override
    public Single<Result<AppEnvironment>> getAppEnvironment() {
        Single single = this.repository.getAppEnvironment();
        final class ToResult extends Lambda implements jn.l_2 {
            ToResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                AppEnvironmentMapper mapper = AppEnvironmentUseCaseImpl.this.mapper;
                return Schema.mapResult(it, mapper);
            }
        }
        return single.map(new ResultMapper(new ToResult(), 15));
    }
}
