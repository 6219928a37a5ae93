/*
 * Fetches exercise result groups from ExerciseResultGroupRepository and turns each ResultEntity
 * into a Result. All three queries share the ExerciseResultGroupMapper built in the constructor.
 * The single-group and all-groups queries call map on the repository value and leave conversion to
 * Schema.mapResult. The by-status query maps the list itself, item by item, and builds a SingleMap
 * from the repository value and its ResultMapper.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import com.rentero.common.data.entity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.ExerciseResultGroupRepository;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.mapper.ExerciseResultGroupMapper;
import app.usecase.ExerciseResultGroupUseCase;
import app.usecase.Schema;
import repository.ResultMapper;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class ExerciseResultGroupUseCaseImpl implements ExerciseResultGroupUseCase {
    public final ExerciseResultGroupRepository repository;
    public final ExerciseResultGroupMapper mapper;

    @Override
    public Single<Result<List<ExerciseResultGroup>>> fetchByKey(String status) {
        // status is passed to the repository as given, and no filtering on it happens here.
        Single single = this.repository.getExerciseResultGroups(status);
        final class ToListResult extends Lambda implements jn.l_2 {
            ToListResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                ExerciseResultGroupMapper mapper = ExerciseResultGroupUseCaseImpl.this.mapper;
                ExerciseMapper.requireNotNullParameter(it, "resultEntity");
                ExerciseMapper.requireNotNullParameter(mapper, "mapper");
                Result result;
                // A Data entity is read as an Iterable, and each item goes through mapper.map in
                // order before the list becomes a Success. Three items give three mapped groups in
                // the same order, and an empty Iterable gives a Success holding an empty list.
                if (it instanceof ResultEntity.Data) {
                    Iterable data = (Iterable) ((ResultEntity.Data) it).getData();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (Object item : data) {
                        list.add(mapper.map(item));
                    }
                    result = new Result.Success<>(list);
                } else {
                    // Only Data and Error are handled, and any other ResultEntity ends in a throw
                    // of NoWhenBranchMatchedException.
                    if (!(it instanceof ResultEntity.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ResultEntity.Error error = (ResultEntity.Error) it;
                    // The failure keeps the raw status and joins status, type and message with
                    // pipes. Status 404, type NOT_FOUND and message missing give
                    // 404|NOT_FOUND|missing.
                    result = new Result.Failure<>(error.getStatus(),
                            error.getStatus() + "|" + error.getType() + "|" + error.getMessage());
                }
                return result;
            }
        }
        ResultMapper resultMapper = new ResultMapper(new ToListResult(), 18);
        return new SingleMap<>(single, resultMapper);
    }

    public ExerciseResultGroupUseCaseImpl(ExerciseResultGroupRepository exerciseResultGroupRepository) {
        super();
        ExerciseMapper.requireNotNullParameter(exerciseResultGroupRepository, "exerciseResultGroupRepository");
        this.repository = exerciseResultGroupRepository;
        // The same constructor argument, 0, is used for the group mapper in
        // SaveExerciseResultUseCaseImpl.
        this.mapper = new ExerciseResultGroupMapper(0);
    }

    @Override
    public Single<Result<ExerciseResultGroup>> fetchById(long exerciseResultGroupId) {
        Single single = this.repository.getExerciseResultGroup(exerciseResultGroupId);
        final class ToGroupResult extends Lambda implements jn.l_2 {
            ToGroupResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                ExerciseResultGroupMapper mapper = ExerciseResultGroupUseCaseImpl.this.mapper;
                return Schema.mapResult(it, mapper);
            }
        }
        return single.map(new ResultMapper(new ToGroupResult(), 19));
    }

    @Override
    public Single<Result<ExerciseResultGroup>> fetch() {
        // This follows the same conversion path as getExerciseResultGroup and differs only in the
        // repository call it starts from.
        Single single = this.repository.getAllExerciseResultGroups();
        final class ToAllGroupsResult extends Lambda implements jn.l_2 {
            ToAllGroupsResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                ExerciseResultGroupMapper mapper = ExerciseResultGroupUseCaseImpl.this.mapper;
                return Schema.mapResult(it, mapper);
            }
        }
        return single.map(new ResultMapper(new ToAllGroupsResult(), 20));
    }

}
