/*
 * Fetches exercise result groups through the token-authenticated HTTP data source: one by id, the
 * latest one, or those between a start date and the following day. Each method builds an
 * HttpRequestEntity from a request code, the current token in StringHolder.value and either a
 * parameter map or EmptyRequest. It then queries the client and maps the HttpResponseEntity with
 * the ResponseParser helper that fits the shape of the reply: parseSingle, parseData or parseList.
 * A date string that cannot be parsed is rethrown unchecked through the private rethrow helper.
 */
package repository;

import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import io.reactivex.rxjava3.core.Single;
import core.constants.StringHolder;
import datasource.DataSourceHolder;
import app.data.ExerciseResultGroupRepository;
import domain.ResponseParser;
import network.HttpDataSource;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import request.EmptyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ExerciseResultGroupRepositoryImpl implements ExerciseResultGroupRepository, ResponseParser<ExerciseResultGroupEntity> {

    @Override
    public Single<ResultEntity<ExerciseResultGroupEntity>> getExerciseResultGroup(long id) {
        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        // Only the id is sent, boxed to Long.
        params.put("exerciseResultGroupId", id);
        HttpRequestEntity request = new HttpRequestEntity(
                11423,
                -1,
                token,
                params
        );
        // The mapper is attached with the call's own map, while getExerciseResultGroups wraps the
        // call in SingleMap instead; both apply a ResultMapper.
        return getTokenHttpDataSource().client().query(request)
                .map(new ResultMapper(it -> ResponseParser.DefaultImpls.parseSingle(this, (HttpResponseEntity) it, 11424, ExerciseResultGroupEntity.class), 8));
    }

    @Override
    public Single<ResultEntity<ExerciseResultGroupEntity>> getAllExerciseResultGroups() {
        // This request has no parameters, so EmptyRequest.INSTANCE fills the body argument.
        HttpRequestEntity request = new HttpRequestEntity(
                11419,
                -1,
                StringHolder.value,
                EmptyRequest.INSTANCE
        );
        // parseData, not parseSingle, reads the latest group from the reply under response code
        // 11420.
        return getTokenHttpDataSource().client().query(request)
                .map(new ResultMapper(it -> ResponseParser.DefaultImpls.parseData(this, (HttpResponseEntity) it, 11420, ExerciseResultGroupEntity.class), 6));
    }

    @Override
    public Single<ResultEntity<List<ExerciseResultGroupEntity>>> getExerciseResultGroups(String startDate) {
        // Parsing and formatting both happen in UTC, so adding one day is exactly 24 hours and
        // lands on the next calendar date whatever the device zone. For example, a start on the
        // 31st of a 31-day month gives the 1st of the next month as the end date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date curDate = null;
        try {
            // Text that does not match yyyy-MM-dd throws ParseException. SimpleDateFormat is
            // lenient by default, so out-of-range fields such as month 13 roll over instead of
            // failing.
            curDate = df.parse(startDate);
        } catch (ParseException e) {
            // rethrow never returns. Throwing its result lets the compiler treat this branch as
            // ending.
            throw rethrow(e);
        }
        Date nextDate = Date.from(curDate.toInstant().plus(1, ChronoUnit.DAYS));

        String token = StringHolder.value;
        HashMap<String, Object> params = new HashMap<>();
        // startDate is sent exactly as the caller passed it; only endDate is produced by the
        // formatter.
        params.put("startDate", startDate);
        params.put("endDate", df.format(nextDate));
        HttpRequestEntity request = new HttpRequestEntity(
                11425,
                -1,
                token,
                params
        );
        Single call = getTokenHttpDataSource().client().query(request);
        return new SingleMap<>(call, new ResultMapper(
                it -> ResponseParser.DefaultImpls.parseList(this, (HttpResponseEntity) it, 11426, ExerciseResultGroupEntity.class), 7));
    }

    /**
     * Accessor for the shared token data source that all three queries use.
     */
    public final HttpDataSource getTokenHttpDataSource() {
        return DataSourceHolder.tokenHttpDataSource;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged and the
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
