/*
 * Outcome of one prescribed exercise: graded counts against the goal, total time, hold times and
 * per-angle summaries, keyed to the prescription in the same way as HospitalExerciseRequest.
 */
package com.rentero.common.domain.model

import kotlin.random.Random

data class HospitalExerciseResult(
    val exerciseId: Long,
    val exerciseNameId: Long,
    val prescriptionIdx: Int,
    val prscSqno: String,
    val goalCount: Int,
    val goodCount: Int,
    val notBadCount: Int,
    val perfectCount: Int,
    val totalCount: Int,
    val totalSeconds: Int,
    val holdTimes: List<Int>,
    val angleResults: List<AngleResult>
) {

    /**
     * Because it lives in the companion object, one generator is shared by every instance in the
     * process.
     */
    companion object {
        // Seeded once from the current time, split into its low and high 32 bits
        private val random: Random = Random(System.currentTimeMillis())
    }
}
