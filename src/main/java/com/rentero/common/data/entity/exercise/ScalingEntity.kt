/*
 * Mutable record of a float scale factor and nested lists of integer point indexes.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

import com.google.gson.annotations.SerializedName as b_2

data class ScalingEntity(var scaleFactor: Float, @field:b_2("pointIndexList") var pointIndexes: List<List<Int>>) : BaseEntity
