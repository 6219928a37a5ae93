/*
 * Holds a read-only naming record that links an exercise to its indexed, English and display
 * names, with times kept as plain strings.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class ExerciseNameEntity (
    val exerciseNameId: Long,
    val exerciseId: Long,
    val nameIndex: Int,
    val name: String,
    val nameEn: String,
    val displayName: String,
    val insertTime: String,
    val updateTime: String
) : BaseEntity
