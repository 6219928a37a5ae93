/*
 * Loads the app's Koin modules against a local exercise server and resolves use cases from them.
 * start starts Koin with the Application and all the modules, and points the shared gateway data
 * source at the server. stop stops Koin and the server, so the next test's start begins from an
 * empty global context. The tests check that each listed use case resolves and that preferences
 * start at their defaults and read back what was written. They also check that the exercise use
 * case returns one named group per container.
 */
package appmodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.exercise.report.Result;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseGroupContainer;
import app.pose2.ExerciseSet;
import app.usecase.AppEnvironmentUseCase;
import app.usecase.ConnectionEnvironmentUseCase;
import app.usecase.EffectVolumeUseCase;
import app.usecase.ExerciseResultGroupUseCase;
import app.usecase.ExerciseResultUseCase;
import app.usecase.ExerciseUISwitchingGuideUseCase;
import app.usecase.ExerciseUseCase;
import app.usecase.HospitalExerciseUseCase;
import app.usecase.InitializeNipaUseCase;
import app.usecase.TokenUseCase;
import app.usecase.TrainerUseCase;
import app.usecase.UserChannelUseCase;
import app.usecase.VideoUseCase;
import app.usecase.WorkoutFirstDoneUseCase;

import core.constants.StringHolder;
import datasource.AppState;
import devserver.ExerciteServer;
import gateway.GatewayDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's Koin modules as MainApplication loads them: every use case resolves, and the exercise use case combines the server's exercises and names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModulesTest {
    private final ExerciteServer server = new ExerciteServer();

    @Before
    public void start() throws Exception {
        // Koin's global context can only be started once, so this is paired with stopKoin in stop.
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
            koin.modules(AppModules.all);
            return Unit.INSTANCE;
        });
        // The gateway data source is set globally, so repositories built through Koin send their
        // requests to this server.
        AppState.gatewayDataSource = new GatewayDataSource(server.start());
        StringHolder.value = "";
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void everyUseCaseResolvesWithItsRepositories() {
        for (Class<?> useCase : Arrays.asList(AppEnvironmentUseCase.class, ConnectionEnvironmentUseCase.class,
                TokenUseCase.class, InitializeNipaUseCase.class, EffectVolumeUseCase.class, VideoUseCase.class,
                ExerciseUseCase.class, ExerciseResultGroupUseCase.class, HospitalExerciseUseCase.class,
                ExerciseUISwitchingGuideUseCase.class, WorkoutFirstDoneUseCase.class, ExerciseResultUseCase.class,
                UserChannelUseCase.class, TrainerUseCase.class)) {
            // The class name is the failure message, so a use case that resolves to null names
            // itself.
            assertNotNull(useCase.getName(), KoinJavaComponent.get(useCase));
        }
    }

    @Test
    public void theThreePreferencesStartAtTheirDefaultsAndReadBackWhatWasWritten() {
        EffectVolumeUseCase volume = KoinJavaComponent.get(EffectVolumeUseCase.class);
        WorkoutFirstDoneUseCase firstDone = KoinJavaComponent.get(WorkoutFirstDoneUseCase.class);
        ExerciseUISwitchingGuideUseCase guideShown = KoinJavaComponent.get(ExerciseUISwitchingGuideUseCase.class);
        // Effect volume defaults to 0.5 and both flags default to false.
        assertEquals(0.5f, ((Result.Success<Float>) volume.getEffectVolume().blockingGet()).data, 0f);
        assertEquals(false, ((Result.Success<Boolean>) firstDone.getFlag().blockingGet()).data);
        assertEquals(false, ((Result.Success<Boolean>) guideShown.isEnabled().blockingGet()).data);

        volume.setVolume(0.8f);
        firstDone.setFlag(true);
        guideShown.execute(true);
        assertEquals(0.8f, ((Result.Success<Float>) volume.getEffectVolume().blockingGet()).data, 0f);
        assertEquals(true, ((Result.Success<Boolean>) firstDone.getFlag().blockingGet()).data);
        assertEquals(true, ((Result.Success<Boolean>) guideShown.isEnabled().blockingGet()).data);
    }

    @Test
    public void exerciseGroupsFollowTheContainersWithTheirNames() {
        InitializeNipaUseCase environment = KoinJavaComponent.get(InitializeNipaUseCase.class);
        // The server environment is loaded before the exercise query, and a failure message shows
        // the result it got.
        Result<?> bootstrap = environment.getServerEnvironment("exercite.production.json").blockingGet();
        assertTrue(String.valueOf(bootstrap), bootstrap instanceof Result.Success);

        List<ExerciseSet> sets = new ArrayList<>();
        // A set whose hold time is 0 goes through the use case, which returns it as 0.1.
        sets.add(new ExerciseSet(1, 0, 30, 10, 8, 12, 0, false, 0.0));
        // The same exercise twice, and one container without a name id: one group per container, in order.
        List<ExerciseGroupContainer> containers = Arrays.asList(
                new ExerciseGroupContainer(102, "squat", 202L, sets),
                new ExerciseGroupContainer(101, "arm", null, Collections.emptyList()),
                new ExerciseGroupContainer(102, "squat again", 202L, Collections.emptyList()));
        ExerciseUseCase useCase = KoinJavaComponent.get(ExerciseUseCase.class);
        Result<List<ExerciseGroup>> result = useCase.getExerciseGroups(containers).blockingGet();

        assertTrue(String.valueOf(result), result instanceof Result.Success);
        List<ExerciseGroup> groups = ((Result.Success<List<ExerciseGroup>>) result).data;
        // Three containers give three groups in the same order; the repeated exercise 102 is not
        // merged.
        assertEquals(3, groups.size());
        assertEquals("Squat", groups.get(0).name);
        assertEquals(202L, groups.get(0).exercise.nameId);
        // A zero hold time becomes 0.1 s.
        assertEquals(0.1, groups.get(0).exerciseSets.get(0).holdTime, 1e-9);
        assertEquals("Arm Raise", groups.get(1).name);
        // A container without a name id still gets its name, and nameId becomes 0 while the
        // exercise id stays 101.
        assertEquals(0L, groups.get(1).exercise.nameId);
        assertEquals(101L, groups.get(1).exercise.id);
        assertEquals("Squat", groups.get(2).name);
    }
}
