/*
 * Immutable record of one video, holding its ids, title, media links, nested info, length,
 * intensity and calorie figures, with flags and times kept as strings.
 */
package com.rentero.common.data.entity

import com.rentero.common.data.entity.exercise.VideoInfoEntity

/**
 * As a data class, equality and copy work across every field, including the nested videoInfo.
 */
data class VideoEntity(
    val videoId: Long,
    val userId: Long,
    val trainerId: Long,
    val videoTitle: String,
    val videoThumbnail: String,
    val videoUrl: String,
    val videoInfo: VideoInfoEntity,
    val videoTotalSeconds: Int,
    val intensity: Int,
    val calorie: Double,
    val useAi: String,
    val isFree: String,
    val isApproved: String,
    val insertTime: String,
    val updateTime: String
) : BaseEntity
