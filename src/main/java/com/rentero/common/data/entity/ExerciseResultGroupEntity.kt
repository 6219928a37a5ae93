/*
 * Carries one exercise result group's totals and its list of individual exercise results.
 */
package com.rentero.common.data.entity

import java.io.Serializable

/**
 * Omitted counters default to zero, but the strings, point and the results list default to null;
 * only the group id is required.
 */
data class ExerciseResultGroupEntity(
    val userExerciseResultGroupId: Long,
    val userId: Long? = 0,
    val videoId: Long? = 0,
    val startTime: String? = null,
    val calorie: Double? = 0.0,
    val rank: Int? = 0,
    val maxCombo: Int? = 0,
    val totalSeconds: Int? = 0,
    val totalScore: Int? = 0,
    val totalPerfect: Int? = 0,
    val totalGood: Int? = 0,
    val totalNotBad: Int? = 0,
    val emojiSendCount: Int? = 0,
    val updateTime: String? = null,
    val videoTitle: String? = null,
    val point: Int? = null,
    val userExerciseResults: List<ExerciseResultEntity>? = null
) : Serializable
