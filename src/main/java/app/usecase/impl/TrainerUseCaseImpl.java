/*
 * Holds a TrainerRepository for TrainerUseCase after passing it through requireNotNullParameter,
 * and defines no operations on it.
 */
package app.usecase.impl;

import app.data.TrainerRepository;
import app.exercise3.ExerciseMapper;
import app.usecase.TrainerUseCase;

public final class TrainerUseCaseImpl implements TrainerUseCase {
    public final TrainerRepository repository;

    public TrainerUseCaseImpl(TrainerRepository trainerRepository) {
        super();
        ExerciseMapper.requireNotNullParameter(trainerRepository, "trainerRepository");
        this.repository = trainerRepository;
    }
}
