/*
 * Angle measurement summary: goal, best, worst and average values, plus every recorded angle.
 */
package com.rentero.common.domain.model

data class AngleResult(
    val points: List<Int>,
    val coordSystem: String,
    val goalAngle: Double,
    val bestAngle: Double,
    val worstAngle: Double,
    val averageAngle: Double,
    val angleList: List<Double>
) {
    companion object
}
