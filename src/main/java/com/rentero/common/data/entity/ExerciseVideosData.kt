/*
 * Describes one exercise video: its names, video and intro URLs, timestamps and set information.
 */
package com.rentero.common.data.entity

import com.rentero.common.data.entity.exercise.ExerciseSetEntity

/**
 * All fields are non-null with no defaults, so each one must be supplied.
 */
data class ExerciseVideosData(
    val deleteTime: Int,
    val displayName: String,
    val exerciseId: Long,
    val exerciseNameId: Long,
    val exerciseVideoId: Long,
    val insertTime: String,
    val introVideoUrl: String,
    val name: String,
    val nameEn: String,
    val partnerCode: String,
    val setInfo: ExerciseSetEntity,
    val updateTime: String,
    val videoUrl: String
) : BaseEntity
