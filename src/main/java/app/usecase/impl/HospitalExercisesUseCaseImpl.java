/*
 * Loads the exercises named in a hospital request together with the partner's exercise videos.
 * execute gathers the distinct exercise ids from the request's exercise list. It asks
 * ExerciseRepository for those exercises and ListExerciseVideosRepository for the videos matching
 * the partner code and those ids. Both answers go to Single.zip with a HospitalExerciseCombiner
 * given this instance and the full request.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import com.rentero.common.domain.model.HospitalExerciseRequest;
import com.rentero.common.domain.model.HospitalRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.data.ExerciseRepository;
import app.data.ListExerciseVideosRepository;
import app.exercise.report.Result;
import app.exercise3.ExerciseMapper;
import app.pose2.ExerciseGroup;
import app.support.HospitalExerciseCombiner;
import app.usecase.HospitalExerciseUseCase;

import kotlin.collections.CollectionsKt;

public final class HospitalExercisesUseCaseImpl implements HospitalExerciseUseCase {
    public final ExerciseRepository exerciseRepository;
    public final ListExerciseVideosRepository listExerciseVideosRepository;
    public final ExerciseMapper validator;

    public HospitalExercisesUseCaseImpl(ExerciseRepository exerciseRepository, ListExerciseVideosRepository listExerciseVideosRepository) {
        ExerciseMapper.requireNotNullParameter(exerciseRepository, "exerciseRepository");
        ExerciseMapper.requireNotNullParameter(listExerciseVideosRepository, "listExerciseVideosRepository");
        this.exerciseRepository = exerciseRepository;
        this.listExerciseVideosRepository = listExerciseVideosRepository;
        this.validator = new ExerciseMapper(9);
    }

    @Override
    public Single<Result<List<ExerciseGroup>>> execute(HospitalRequest exerciseListRequest) {
        // The request is not checked for null here, so a null request fails at this first call
        // with a NullPointerException.
        Iterable exerciseList = exerciseListRequest.getExerciseList();
        Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exerciseList, 10));
        Iterator iterator = exerciseList.iterator();

        while (iterator.hasNext()) {
            HospitalExerciseRequest it = (HospitalExerciseRequest) iterator.next();
            // Each exercise id is boxed to Long, and repeats remain until the step below.
            destination.add(Long.valueOf(it.getExerciseId()));
        }

        // remove duplicate ids
        List exerciseIds = CollectionsKt.toList(CollectionsKt.toMutableSet(destination));
        return Single.zip(this.exerciseRepository.getExercises(exerciseIds), this.listExerciseVideosRepository.getListExerciseVideos(exerciseListRequest.getPartnerCode(), exerciseIds), new HospitalExerciseCombiner(this, exerciseListRequest));
    }

}
