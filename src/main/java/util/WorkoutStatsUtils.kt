/*
 * Texts and rates the share templates show for result groups. Dates come from the server as
 * "yyyy-MM-dd HH:mm:ss" (updateTime) or in the pattern the caller names. The completion rate is
 * the summed totalCount over the summed goalCount; the accuracy rate weighs perfect, good and
 * not-bad repetitions 1.0, 0.66 and 0.33 over the summed totalCount, as the report does. Both are
 * whole percents, and null when there is nothing to divide by.
 */
package util

import app.exercise.report.ExerciseResultGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object WorkoutStatsUtils {
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * "2024-01-05 18:30:00" gives "2024.01.05 18:30"; a text in another form is shown as it is.
     */
    fun formatDateTime(dateTime: String): String {
        return try {
            val date = SimpleDateFormat(SERVER_DATE_TIME, Locale.US).parse(dateTime) ?: return dateTime
            SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(date)
        } catch (e: ParseException) {
            dateTime
        }
    }

    /**
     * "2024-01-05" with pattern "yyyy-MM-dd" gives "2024.01.05"; null when it does not parse.
     */
    fun formatDate(date: String, pattern: String): String? {
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(date)?.let {
                SimpleDateFormat("yyyy.MM.dd", Locale.US).format(it)
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Completion: 30 done of a 40 goal gives 75.
     */
    fun primaryPercent(resultGroup: ExerciseResultGroup): Int? {
        val results = resultGroup.userExerciseResults ?: return null
        val goalCount = results.sumOf { it.goalCount }
        if (goalCount <= 0) {
            return null
        }
        return Math.rint(results.sumOf { it.totalCount } * 100.0 / goalCount).toInt()
    }

    /**
     * Accuracy: 6 perfect, 3 good and 1 not bad of 10 repetitions give 83.
     */
    fun secondaryPercent(resultGroup: ExerciseResultGroup): Int? {
        val results = resultGroup.userExerciseResults ?: return null
        val totalCount = results.sumOf { it.totalCount }
        if (totalCount <= 0) {
            return null
        }
        val weighted = resultGroup.totalPerfect * 1.0 + resultGroup.totalGood * 0.66 + resultGroup.totalNotBad * 0.33
        return Math.rint(100.0 * weighted / totalCount).toInt()
    }
}
