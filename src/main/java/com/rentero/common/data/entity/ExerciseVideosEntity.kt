/*
 * Wraps a list of exercise videos as a BaseEntity.
 */
package com.rentero.common.data.entity

data class ExerciseVideosEntity(
    val exerciseVideos: List<ExerciseVideosData>
) : BaseEntity
