/*
 * Groups a list of exercise sets under one exercise id and English name.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity
import com.google.gson.annotations.SerializedName as b_2

data class ExerciseGroupEntity (
    var id: Long,
    var nameEn: String,
    var exerciseNameId: Long? = 0,
    @b_2("sets")
    var exerciseSetEntities: List<ExerciseSetEntity>
) : BaseEntity {
    companion object {
        fun getAloneExerciseGroupEntity(id:Long,exerciseNameId:Long?):ExerciseGroupEntity {
            // The group gets an empty nameEn and a one-element set list, and exerciseNameId passes
            // through unchanged, null included.
            return ExerciseGroupEntity(id,"",exerciseNameId, listOf(ExerciseSetEntity.aloneExerciseSetEntity))
        }
    }
}
