/*
 * Mutable record of one exercise set's timing, repetition targets and alternation settings, with a
 * default instance.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class ExerciseSetEntity(var id: Int, var startTime: Int, var endTime: Int, var goalReps: Int, var maxReps: Int, var alternating: Int, var startLeft: Boolean?, var holdTime: Double?): BaseEntity {
    companion object {
        /**
         * The getter builds a new instance on every access, so edits never leak between callers.
         */
        val aloneExerciseSetEntity: ExerciseSetEntity
            get() = ExerciseSetEntity(0, 0, 99999, 99999, 99999, 0, true, 0.0)
    }
}
