package com.rentero.common.data.entity

import java.io.Serializable

/**
 * Immutable record of one trainer's profile, counters and media references. It implements
 * java.io.Serializable and every field is a Long, Int or String, so an instance can go whole
 * through Java serialization. Being a data class gives it value equality and copy() for changing
 * single fields.
 */
data class TrainerEntity(
    val trainerId: Long,
    val deleteTime: Int,
    val accessLevel: Int,
    val trainerNickname: String,
    val ordering: Int,
    val starCount: Int,
    val starScore: Int,
    val followerCount: Int,
    val trainerKeyword1: String,
    val trainerKeyword2: String,
    val trainerKeyword3: String,
    val trainerExpertise: String,
    val trainerDesc: String,
    val trainerDesc1: String,
    val trainerDesc2: String,
    val trainerDesc3: String,
    val trainerHomeImage: String,
    val trainerHomeClassId: Int,
    val trainerHomeClassTitle: String,
    val trainerProfileImage: String,
    val trainerThumbnail: String,
    val trainerCardImage: String,
    val trainerIntroVideo: String,
    val linkYoutube: String,
    val linkInstagram: String,
    val md5Mobile: String,
    val mobilePasswd: String,
    val randomPasswd: String,
    val isApproved: String,
    val insertTime: String,
    val updateTime: String
): Serializable {
    companion object {
        /**
         * Builds a placeholder keyed by userKey: every Int field becomes 0 and every String field
         * empty, giving callers a non-null object with no real profile data.
         */
        fun createDefault(userKey: Long): TrainerEntity {
            // Arguments are positional in constructor order, e.g. the lone 0 after nine empty
            // strings fills trainerHomeClassId; adding or reordering a field shifts every later
            // argument.
            return TrainerEntity(
                userKey,
                0,
                0,
                "",
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }
    }
}
