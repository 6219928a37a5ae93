/*
 * The app's dependency modules (view models, use cases, repositories, data sources), loaded at
 * start after the module declaring the Android context.
 */
package appmodules

import app.data.AppEnvironmentRepository
import app.data.ConnectionEnvironmentRepository
import app.data.EffectVolumeRepository
import app.data.ExerciseNameRepository
import app.data.ExerciseRepository
import app.data.ExerciseResultGroupRepository
import app.data.ExerciseResultRepository
import app.data.FlagRepository
import app.data.ListExerciseVideosRepository
import app.data.PreferenceRepository
import app.data.ProfileRepository
import app.data.TokenRepository
import app.data.TrainerRepository
import app.data.VideoRepository
import app.usecase.AppEnvironmentUseCase
import app.usecase.ConnectionEnvironmentUseCase
import app.usecase.EffectVolumeUseCase
import app.usecase.ExerciseResultGroupUseCase
import app.usecase.ExerciseResultUseCase
import app.usecase.ExerciseUISwitchingGuideUseCase
import app.usecase.ExerciseUseCase
import app.usecase.HospitalExerciseUseCase
import app.usecase.InitializeNipaUseCase
import app.usecase.TokenUseCase
import app.usecase.TrainerUseCase
import app.usecase.UserChannelUseCase
import app.usecase.VideoUseCase
import app.usecase.WorkoutFirstDoneUseCase
import app.usecase.impl.AppEnvironmentUseCaseImpl
import app.usecase.impl.BooleanFlagUseCaseImpl
import app.usecase.impl.ConnectionEnvironmentUseCaseImpl
import app.usecase.impl.EffectVolumeUseCaseImpl
import app.usecase.impl.ExerciseDetailUseCaseImpl
import app.usecase.impl.ExerciseGroupUseCaseImpl
import app.usecase.impl.ExerciseResultGroupUseCaseImpl
import app.usecase.impl.HospitalExercisesUseCaseImpl
import app.usecase.impl.PreferenceUseCaseImpl
import app.usecase.impl.ProfileUseCaseImpl
import app.usecase.impl.SaveExerciseResultUseCaseImpl
import app.usecase.impl.ServerEnvironmentUseCaseImpl
import app.usecase.impl.TokenUseCaseImpl
import app.usecase.impl.TrainerUseCaseImpl
import app.viewmodel.ShareViewModel
import datasource.PreferencesProvider
import datasource.SharedPreferenceDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.ExerciseGuidePreferenceRepositoryImpl
import repository.ExerciseRepositoryImpl
import repository.ExerciseResultGroupRepositoryImpl
import repository.ExerciseResultSubmitRepositoryImpl
import repository.ExerciseVideosRepositoryImpl
import repository.SessionTokenRepositoryImpl
import repository.TrainerRepositoryImpl
import repository.UserChannelRepositoryImpl
import repository.VideoRepositoryImpl
import repository.WorkoutFirstDoneRepositoryImpl

/**
 * Because this is a Kotlin object, the list is built once, when the class is first loaded.
 * ModuleLoadTask loads both modules into one Koin container, using DiApplication.allowOverride,
 * which is true unless it is changed. A get() in one module can therefore resolve a definition
 * from the other. A second definition of the same type would replace the first instead of failing
 * the load.
 */
object AppModules {
    @JvmField
    val all: List<Module> = listOf(
        module {
            // A single is created once per container, at its first request, so the order of
            // definitions here does not matter. androidContext() needs the context from
            // ContextModuleDeclaration to be in the container by then. Otherwise the lookup fails.
            single { PreferencesProvider(androidContext()) }
            // This class extends PreferencesProvider and opens the same preferences file. Koin
            // matches the declared type exactly, so a get() for PreferencesProvider receives the
            // instance above, not this one.
            single { SharedPreferenceDataSource(androidContext()) }

            // The name is package-qualified because the imported AppEnvironmentRepository is the
            // app.data interface. The class of the same name in package repository is the
            // implementation. The next three definitions work the same way.
            single<AppEnvironmentRepository> { repository.AppEnvironmentRepository() }
            single<ConnectionEnvironmentRepository> { repository.ConnectionEnvironmentRepository() }
            single<EffectVolumeRepository> { repository.EffectVolumeRepository(get()) }
            single<ExerciseNameRepository> { repository.ExerciseNameRepository() }
            // single<T> registers the instance only under the type in angle brackets. Consumers
            // must therefore ask for ExerciseRepository; a get() for ExerciseRepositoryImpl finds
            // no definition.
            single<ExerciseRepository> { ExerciseRepositoryImpl() }
            single<ExerciseResultGroupRepository> { ExerciseResultGroupRepositoryImpl() }
            single<ExerciseResultRepository> { ExerciseResultSubmitRepositoryImpl() }
            single<ListExerciseVideosRepository> { ExerciseVideosRepositoryImpl() }
            single<PreferenceRepository> { ExerciseGuidePreferenceRepositoryImpl(get()) }
            single<FlagRepository> { WorkoutFirstDoneRepositoryImpl(get()) }
            single<VideoRepository> { VideoRepositoryImpl() }
            single<TokenRepository> { SessionTokenRepositoryImpl() }
            single<TrainerRepository> { TrainerRepositoryImpl() }
            single<ProfileRepository> { UserChannelRepositoryImpl() }

            // Each get() is resolved when this use case is first created, by the declared type of
            // the matching constructor parameter. A get() for a type defined here returns the same
            // singleton that every other consumer receives.
            single<AppEnvironmentUseCase> { AppEnvironmentUseCaseImpl(get()) }
            single<ConnectionEnvironmentUseCase> { ConnectionEnvironmentUseCaseImpl(get()) }
            single<TokenUseCase> { TokenUseCaseImpl(get()) }
            // The three get() calls are resolved one by one by parameter type. The arguments
            // follow the constructor's order, not the order of the definitions above.
            single<InitializeNipaUseCase> { ServerEnvironmentUseCaseImpl(get(), get(), get()) }
            single<EffectVolumeUseCase> { EffectVolumeUseCaseImpl(get()) }
            single<VideoUseCase> { ExerciseDetailUseCaseImpl(get()) }
            single<ExerciseUseCase> { ExerciseGroupUseCaseImpl(get(), get()) }
            single<ExerciseResultGroupUseCase> { ExerciseResultGroupUseCaseImpl(get()) }
            single<HospitalExerciseUseCase> { HospitalExercisesUseCaseImpl(get(), get()) }
            single<ExerciseUISwitchingGuideUseCase> { PreferenceUseCaseImpl(get()) }
            single<WorkoutFirstDoneUseCase> { BooleanFlagUseCaseImpl(get()) }
            single<ExerciseResultUseCase> { SaveExerciseResultUseCaseImpl(get()) }
            single<UserChannelUseCase> { ProfileUseCaseImpl(get()) }
            single<TrainerUseCase> { TrainerUseCaseImpl(get()) }
        },
        module {
            // A viewModel definition is created through the ViewModelStore of the screen that asks
            // for it. Each store gets its own instance, and that instance outlives configuration
            // changes, unlike the singles above.
            viewModel { ShareViewModel(get(), get()) }
            viewModel { app.viewmodel.ExerciseSummaryViewModel(get(), get(), get()) }
            viewModel { app.viewmodel.ExerciseViewModel(get(), get(), get()) }
            viewModel { app.viewmodel.PagerViewModel(get()) }
            // This class differs from app.viewmodel.ExerciseViewModel, so each has its own key and
            // neither overrides the other.
            viewModel { app.exercise.ExerciseViewModel(get(), get(), get()) }
            // Its five dependencies are resolved only when a screen first asks for it. A missing
            // definition shows up at that moment, not when the modules load.
            viewModel { app.viewmodel.TimerViewModel(get(), get(), get(), get(), get()) }
            // ExerciseActivity touches only the one of this and TimerViewModel that
            // KEY_EXERCISE_TYPE selects, so only that view model and its eight dependencies get
            // created.
            viewModel { app.viewmodel.ExerciseVideoViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        }
    )
}
