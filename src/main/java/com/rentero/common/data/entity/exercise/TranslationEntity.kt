/*
 * Mutable record of a string id, nested double lists for poses and weights, and an Int visible
 * value.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class TranslationEntity(var id: String, var poses: List<List<Double>>, var weights: List<List<Double>>, var visible: Int): BaseEntity
