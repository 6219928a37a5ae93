/*
 * Converts the repository answer for one exercise group into a Result holding the built exercise
 * groups and their Video. An Error becomes a Failure with its status and message. Data is read as
 * a list whose first exercise supplies the video info, video fields and rotation, and the owning
 * use case's validator then builds the groups from the whole list. Any other ResultEntity ends in
 * a throw of NoWhenBranchMatchedException.
 */
package app.usecase.impl;

import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;
import com.rentero.common.data.entity.exercise.VideoInfoEntity;

import java.util.List;

import app.exercise.report.Result;
import app.exercise.report.Video;
import app.exercise.report.VideoInfo;
import app.exercise3.ExerciseMapper;
import app.exercise3.VideoInfoMapper;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class ExerciseGroupMapper extends Lambda implements jn.l_2 {
    public final long exerciseGroupId;
    public final ExerciseGroupUseCaseImpl useCase;

    public ExerciseGroupMapper(long exerciseGroupId, ExerciseGroupUseCaseImpl useCase) {
        super(1);
        this.exerciseGroupId = exerciseGroupId;
        this.useCase = useCase;
    }

    @Override
    public Object a(Object value) {
        ResultEntity it = (ResultEntity) value;
        Result result;
        if (it instanceof ResultEntity.Error) {
            // Unlike the other use cases, the failure message here is the error message alone,
            // without status or type.
            result = new Result.Failure<>(((ResultEntity.Error) it).getStatus(), ((ResultEntity.Error) it).getMessage());
        } else if (it instanceof ResultEntity.Data) {
            List exercises = (List) ((ResultEntity.Data) it).getData();
            // Only the first exercise is read for video details, and an empty list fails here with
            // an IndexOutOfBoundsException.
            ExerciseEntity exercise = (ExerciseEntity) exercises.get(0);
            VideoInfoMapper videoInfoMapper = new VideoInfoMapper(8);
            VideoInfoEntity videoInfoEntity = exercise.getVideoInfo();
            ExerciseMapper.requireNotNull(videoInfoEntity);
            VideoInfo videoInfo = videoInfoMapper.map(videoInfoEntity);
            // fall back to a video info holding only this exercise
            if (videoInfo.exerciseGroupContainers.isEmpty()) {
                // The fallback is built from this mapper's exerciseGroupId and the first
                // exercise's name id.
                videoInfo = (new VideoInfoMapper(8)).map(VideoInfoEntity.Companion.getAloneVideoInfoEntity(this.exerciseGroupId, exercise.getExerciseNameId()));
            }

            Video video = new Video(exercise.getVideoId(), 0L, 0L, exercise.getTempListName(), "", exercise.getVideoUrl(), videoInfo, 0, exercise.getIntensity(), 0.0, null, null, null, null, null, null, exercise.getRotation());
            List exerciseGroups = this.useCase.validator.buildExercises(exercises, CollectionsKt.emptyList(), videoInfo.exerciseGroupContainers);
            result = new Result.Success<>(new kotlin.Pair<>(exerciseGroups, video));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
