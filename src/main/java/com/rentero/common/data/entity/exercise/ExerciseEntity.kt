/*
 * Describes one exercise with its names, MET value, intensity, nested exercise data and video
 * details.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only exerciseData has no default, so every constructor call must pass it, while rotation
 * defaults to horizontal.
 */
data class ExerciseEntity(
    var exerciseId:Long? = null,
    var exerciseNameId:Long? = null,
    var nameEn: String? = null,
    var name: String? = null,
    var metValue: Double = 0.0,
    @b_2("data")
    var exerciseData:ExerciseDataEntity,
    var videoUrl:String = "",
    var intensity: Int = 0,
    var videoId: Long = 0,
    var videoInfo: VideoInfoEntity? = null,
    var tempListName:String = "",
    var rotation: String = "horizontal",
) : BaseEntity
