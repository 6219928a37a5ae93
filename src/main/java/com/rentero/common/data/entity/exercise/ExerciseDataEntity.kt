/*
 * Holds one exercise's detection settings as an immutable BaseEntity value: thresholds, timing,
 * centering points, transforms, joints and rule groups.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity
import app.pose2.RuleGroupCombination

/**
 * Six parameters have no default, so every construction must pass scaling, both centering point
 * lists, minCountTime, pointVsAngleWeight, requiredDots and errorCorrect, even when null; being a
 * data class, it compares by value and supports copy.
 */
data class ExerciseDataEntity(
    val detectionType: Int = 0,
    val keyThresholds: List<Double> = listOf(),
    val startPoseThresh: Double = 0.0,
    val orientation: String? = "",
    val scaling: ScalingEntity?,
    val centeringPointsX: List<Int>?,
    val centeringPointsY: List<Int>?,
    val minCountTime: Double,
    val pointVsAngleWeight: Double?,
    val rotation: Int = 0,
    val holdTime: Int = 0,
    val requiredDots: List<Int>?,
    val errorCorrect: Boolean?,
    val translations: List<TranslationEntity> = listOf(),
    val rotations: List<RotationEntity> = listOf(),
    val joints: List<JointEntity>? = listOf(),
    val ruleGroups: List<RuleGroupEntity>? = listOf(),
    val ruleGroupCombos: List<RuleGroupCombination>? = listOf()
) : BaseEntity
