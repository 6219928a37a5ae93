/*
 * Builds the server environment by chaining three use cases. The connection environment for a
 * partner code is looked up first. A Failure is rewrapped with its status and message in a
 * SingleJust. A Success starts the token and app environment lookups, which are handed to Single.zip
 * with ServerEnvironmentCombiner.INSTANCE. This step is attached through a SingleFlatMap with a
 * ResultMapper, and the connection environment's own value is not passed on.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import app.environment.ServerEnvironmentCombiner;
import app.exercise.report.AppEnvironment;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.usecase.AppEnvironmentUseCase;
import app.usecase.ConnectionEnvironmentUseCase;
import app.usecase.InitializeNipaUseCase;
import app.usecase.TokenUseCase;
import repository.ResultMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class ServerEnvironmentUseCaseImpl implements InitializeNipaUseCase {
    public final ConnectionEnvironmentUseCase connectionEnvironmentUseCase;
    public final TokenUseCase tokenUseCase;
    public final AppEnvironmentUseCase appEnvironmentUseCase;

    public ServerEnvironmentUseCaseImpl(ConnectionEnvironmentUseCase connectionEnvironmentUseCase, TokenUseCase tokenUseCase, AppEnvironmentUseCase appEnvironmentUseCase) {
        super();
        ExerciseMapper.requireNotNullParameter(connectionEnvironmentUseCase, "connectionEnvironmentUseCase");
        ExerciseMapper.requireNotNullParameter(tokenUseCase, "tokenUseCase");
        ExerciseMapper.requireNotNullParameter(appEnvironmentUseCase, "appEnvironmentUseCase");
        this.connectionEnvironmentUseCase = connectionEnvironmentUseCase;
        this.tokenUseCase = tokenUseCase;
        this.appEnvironmentUseCase = appEnvironmentUseCase;
    }

    @Override
    public Single<Result<AppEnvironment>> getServerEnvironment(String partnerCode) {
        Single single = this.connectionEnvironmentUseCase.getConnectionEnvironment(partnerCode);
        final class LoadEnvironment extends Lambda implements jn.l_2 {
            LoadEnvironment() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                Result it = (Result) value;
                Single result;
                // Only Success and Failure are handled, and anything else ends in a throw of
                // NoWhenBranchMatchedException.
                if (!(it instanceof Result.Success)) {
                    if (!(it instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Result.Failure failure = (Result.Failure) it;
                    // A new Failure is built instead of reusing the old one because the result
                    // type changes from the connection environment to AppEnvironment.
                    result = new SingleJust<>(new Result.Failure<>(failure.status, failure.message));
                } else {
                    // load token and app environment once the connection environment is known
                    Single tokenResult = ServerEnvironmentUseCaseImpl.this.tokenUseCase.getToken();
                    Single appEnvResult = ServerEnvironmentUseCaseImpl.this.appEnvironmentUseCase.getAppEnvironment();
                    // The token and app environment lookups start only after a successful
                    // connection lookup, so a connection Failure never reaches the token
                    // repository.
                    result = Single.zip(tokenResult, appEnvResult, ServerEnvironmentCombiner.INSTANCE);
                }

                return result;
            }
        }
        ResultMapper mapper = new ResultMapper(new LoadEnvironment(), 24);
        return new SingleFlatMap<>(single, mapper);
    }
}
