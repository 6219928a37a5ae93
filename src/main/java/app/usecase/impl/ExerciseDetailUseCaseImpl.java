/*
 * Fetches one video by id from VideoRepository and returns it as a Result of Video.
 * getExerciseDetail calls map on the repository value with a ResultMapper wrapping ToVideoResult.
 * Its body hands each ResultEntity to Schema.mapResult together with the ExerciseResultGroupMapper
 * built in the constructor.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.data.entity.ResultEntity;

import app.data.VideoRepository;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.exercise3.ExerciseMapper;
import app.mapper.ExerciseResultGroupMapper;
import app.usecase.Schema;
import app.usecase.VideoUseCase;
import repository.ResultMapper;

import kotlin.jvm.internal.Lambda;

public final class ExerciseDetailUseCaseImpl implements VideoUseCase {
    public final VideoRepository repository;
    public final ExerciseResultGroupMapper mapper;

    public ExerciseDetailUseCaseImpl(VideoRepository repository) {
        super();
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
        // The constructor argument here is 1, where the result group use cases pass 0.
        this.mapper = new ExerciseResultGroupMapper(1);
    }

    @Override
    public Single<Result<Video>> getExerciseDetail(long videoId) {
        // The id is forwarded as given, with no range check here.
        Single single = this.repository.getVideo(videoId);
        final class ToVideoResult extends Lambda implements jn.l_2 {
            ToVideoResult() {
                super(1);
            }

            @Override
            public Object a(Object value) {
                ResultEntity it = (ResultEntity) value;
                ExerciseMapper.requireNotNullWithName(it, "it");
                ExerciseResultGroupMapper mapper = ExerciseDetailUseCaseImpl.this.mapper;
                return Schema.mapResult(it, mapper);
            }
        }
        return single.map(new ResultMapper(new ToVideoResult(), 26));
    }
}
