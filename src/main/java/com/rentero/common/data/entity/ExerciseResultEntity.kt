/*
 * One exercise's result as sent to and read from the server, inside a result group.
 */
package com.rentero.common.data.entity

import com.rentero.common.domain.model.AngleResult
import java.io.Serializable

data class ExerciseResultEntity(
    val userExerciseResultGroupId: Long = 0,
    val exerciseId: Long = 0,
    val exerciseNameId: Long = 0,
    val detectionType: Int = 0,
    val metValue: Double = 0.0,
    val goalCount: Int = 0,
    val goalSeconds: Int = 0,
    val maxCount: Int = 0,
    val totalCount: Int = 0,
    val totalSeconds: Int = 0,
    val calorie: Double = 0.0,
    val perfectCount: Int = 0,
    val goodCount: Int = 0,
    val notBadCount: Int = 0,
    val angleResults: List<AngleResult>? = null
) : Serializable
