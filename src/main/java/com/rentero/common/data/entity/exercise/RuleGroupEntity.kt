/*
 * Immutable group of RuleEntity rules with visPoints, checkPos and allFailMsg text.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class RuleGroupEntity(val visPoints: List<Int>, val checkPos: String, val allFailMsg: String, val rules: List<RuleEntity>): BaseEntity
