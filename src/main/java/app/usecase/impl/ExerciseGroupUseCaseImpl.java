/*
 * Loads exercise groups from ExerciseRepository and ExerciseNameRepository. loadExercises
 * fetches one group by id and leaves conversion to ExerciseGroupMapper, which reads this
 * instance's validator. getExerciseGroups collects the distinct exercise ids and the distinct
 * non-null exercise name ids from the containers and queries both repositories. It hands both
 * answers to Single.zip with an ActionDispatcher built from this instance and the original
 * containers.
 */
package app.usecase.impl;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.camera.control.ActionDispatcher;
import app.data.ExerciseNameRepository;
import app.data.ExerciseRepository;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.exercise3.ExerciseMapper;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseGroupContainer;
import app.usecase.ExerciseUseCase;
import repository.ResultMapper;

import kotlin.collections.CollectionsKt;

public final class ExerciseGroupUseCaseImpl implements ExerciseUseCase {
    public final ExerciseRepository exerciseRepository;
    public final ExerciseNameRepository exerciseNameRepository;
    /**
     * ExerciseGroupMapper reads this field through its useCase field when building exercise
     * groups.
     */
    public final ExerciseMapper validator;

    public ExerciseGroupUseCaseImpl(ExerciseRepository exerciseRepository, ExerciseNameRepository exerciseNameRepository) {
        ExerciseMapper.requireNotNullParameter(exerciseRepository, "exerciseRepository");
        ExerciseMapper.requireNotNullParameter(exerciseNameRepository, "exerciseNameRepository");
        this.exerciseRepository = exerciseRepository;
        this.exerciseNameRepository = exerciseNameRepository;
        this.validator = new ExerciseMapper(9);
    }

    @Override
    public Single<Result<kotlin.Pair<List<ExerciseGroup>, Video>>> loadExercises(long exerciseGroupId) {
        Single single = this.exerciseRepository.getExercise(exerciseGroupId);
        // A new mapper is made per call because it captures the requested id, which it needs for
        // its single-exercise fallback.
        ExerciseGroupMapper mapper = new ExerciseGroupMapper(exerciseGroupId, this);
        return single.map(new ResultMapper(mapper, 23));
    }

    @Override
    public Single<Result<List<ExerciseGroup>>> getExerciseGroups(List<ExerciseGroupContainer> exerciseGroupContainers) {
        ExerciseMapper.requireNotNullParameter(exerciseGroupContainers, "exerciseGroupContainers");
        Collection idDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exerciseGroupContainers, 10));
        Iterator<ExerciseGroupContainer> iterator = exerciseGroupContainers.iterator();

        while (iterator.hasNext()) {
            // Ids are gathered from every container, so repeats stay in the list until the step
            // below.
            idDestination.add(iterator.next().id);
        }

        // remove duplicate ids
        List exerciseIds = CollectionsKt.toList(CollectionsKt.toMutableSet(idDestination));
        ArrayList containersWithName = new ArrayList<>();
        Iterator<ExerciseGroupContainer> containerIterator = exerciseGroupContainers.iterator();

        while (containerIterator.hasNext()) {
            ExerciseGroupContainer container = containerIterator.next();
            // Containers without an exercise name id are skipped, so the name lookup only sees
            // containers that have one.
            if (container.exerciseNameId != null) {
                containersWithName.add(container);
            }
        }

        Collection nameIdDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containersWithName, 10));
        Iterator nameIterator = containersWithName.iterator();

        while (nameIterator.hasNext()) {
            Long exerciseNameId = ((ExerciseGroupContainer) nameIterator.next()).exerciseNameId;
            ExerciseMapper.requireNotNull(exerciseNameId);
            nameIdDestination.add(exerciseNameId.longValue());
        }

        // remove duplicate ids
        List exerciseNameIds = CollectionsKt.toList(CollectionsKt.toMutableSet(nameIdDestination));
        // The original containers, not the deduplicated ids, go to the ActionDispatcher, so it
        // still receives every container in its given order.
        return Single.zip(this.exerciseRepository.getExercises(exerciseIds), this.exerciseNameRepository.getExerciseNames(exerciseNameIds), new ActionDispatcher(this,
                exerciseGroupContainers));
    }
}
