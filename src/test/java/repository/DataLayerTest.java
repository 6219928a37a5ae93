package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.exercise.report.Result;
import app.usecase.impl.ExerciseResultGroupUseCaseImpl;

import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.ResultEntity;

import core.constants.StringHolder;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The data layer against the server stand-in: environment and token bootstrap, result groups, token refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private final ExerciteServer server = new ExerciteServer();

    @Before
    public void bootstrap() throws Exception {
        ServerBootstrap.start(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * All fields but the id are fixed. The date part of the timestamp string is the key that
     * fetchByKey queries in the first test.
     */
    private static ExerciseResultGroupEntity group(long id) {
        return new ExerciseResultGroupEntity(id, 1L, 301L, "2024-05-02 09:30:00", 12.5, 1, 3, 60, 80, 2, 1, 0, 0,
                null, "Morning Workout", 10, null);
    }

    @Test
    public void bootstrapTakesATokenAndSubmittedGroupsReadBackByIdAndDate() {
        // This checks that the bootstrap in @Before left a token, because ServerBootstrap.start
        // empties it before bootstrapping.
        assertFalse(StringHolder.value.isEmpty());
        // The group is submitted with an empty list of results, and success is expected as
        // ResultEntity.Data.
        ResultEntity<Object> submitted = new ExerciseResultSubmitRepositoryImpl()
                .saveExerciseResultGroup(group(77L), new ArrayList<>()).blockingGet();
        assertTrue(String.valueOf(submitted), submitted instanceof ResultEntity.Data);

        ExerciseResultGroupUseCaseImpl groups = new ExerciseResultGroupUseCaseImpl(new ExerciseResultGroupRepositoryImpl());
        Result<?> byId = groups.fetchById(77L).blockingGet();
        assertTrue(String.valueOf(byId), byId instanceof Result.Success);
        Result<?> byDate = groups.fetchByKey("2024-05-02").blockingGet();
        assertTrue(String.valueOf(byDate), byDate instanceof Result.Success);
        // A count of exactly one holds only while this test submits a single group for that date
        // to a server made for this test.
        assertEquals(1, ((java.util.List<?>) ((Result.Success<?>) byDate).data).size());
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheCallRepeated() {
        // Overwriting the shared token forces the submit to meet a token the server does not
        // accept.
        StringHolder.value = "expired";
        ResultEntity<Object> submitted = new ExerciseResultSubmitRepositoryImpl()
                .saveExerciseResultGroup(group(78L), new ArrayList<>()).blockingGet();
        assertTrue(String.valueOf(submitted), submitted instanceof ResultEntity.Data);
        // A changed token shows that a refresh really took place, and not only that the repeated
        // call succeeded.
        assertNotEquals("expired", StringHolder.value);
    }
}
