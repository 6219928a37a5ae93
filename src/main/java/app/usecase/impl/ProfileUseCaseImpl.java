/*
 * Implements UserChannelUseCase by holding a ProfileRepository passed through
 * requireNotNullParameter, and defines no methods of its own.
 */
package app.usecase.impl;

import app.data.ProfileRepository;
import app.exercise3.ExerciseMapper;
import app.usecase.UserChannelUseCase;

public final class ProfileUseCaseImpl implements UserChannelUseCase {
    public final ProfileRepository repository;

    public ProfileUseCaseImpl(ProfileRepository repository) {
        super();
        ExerciseMapper.requireNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
