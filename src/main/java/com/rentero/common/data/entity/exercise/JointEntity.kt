/*
 * Immutable pairing of a list of integer points with a double weight.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class JointEntity(val points: List<Int>, val weight: Double): BaseEntity
