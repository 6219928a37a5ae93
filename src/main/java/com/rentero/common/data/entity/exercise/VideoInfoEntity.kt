/*
 * Carries what is needed to play an exercise video: the streaming URL, class and curriculum ids, a
 * live flag and the exercise groups, which are serialized under the name exerciseGroups.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * 스트리밍 URL 정보
 */
data class VideoInfoEntity(
    var streamingUrl: String? = null,
    var classId: String? = null,
    var curriculumId: String? = null,
    var isLive: Boolean = false,
    @SerializedName("exerciseGroups")
    var exerciseGroupEntities: List<ExerciseGroupEntity> = emptyList(),
) : BaseEntity {
    companion object {
        /**
         * 다른 필드가 필요하면 추가하세요.
         */
        fun getAloneVideoInfoEntity(exerciseId: Long, exerciseNameId: Long?): VideoInfoEntity {
            // The result keeps every other field at its default (null URL and ids, isLive false),
            // with exactly one group built from the given ids.
            return VideoInfoEntity(
                exerciseGroupEntities = listOf(ExerciseGroupEntity.getAloneExerciseGroupEntity(exerciseId, exerciseNameId))
            )
        }
    }
}
