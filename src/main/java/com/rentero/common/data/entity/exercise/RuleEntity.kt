/*
 * Immutable rule holding integer points, a goal angle and separate positive and negative
 * tolerances.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

/**
 * coordSystem and log are nullable and may be absent.
 */
data class RuleEntity(val points: List<Int>, val coordSystem: String?, val goalAngle: Double, val posTolerance: Double, val negTolerance: Double, val msg: String, val log: Boolean?): BaseEntity
