/*
 * Reads the token from TokenRepository and returns it as a Result of String. getToken calls map on
 * the repository value with a ResultMapper wrapping ToResult, whose body hands each ResultEntity
 * to Schema.toResult. ServerEnvironmentUseCaseImpl calls it only after a successful connection
 * environment lookup.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.TokenRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.Schema;
import app.usecase.TokenUseCase;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class TokenUseCaseImpl implements TokenUseCase {
    public final TokenRepository repository;

    public TokenUseCaseImpl(TokenRepository tokenRepository) {
        super();
        ExerciseMapper.requireNotNullParameter(tokenRepository, "tokenRepository");
        this.repository = tokenRepository;
    }

    @Override
    public Single<Result<String>> getToken() {
        // Nothing is cached here, so each call goes back to the repository.
        Single single = this.repository.getToken();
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
        return single.map(new ResultMapper(new ToResult(), 25));
    }
}
