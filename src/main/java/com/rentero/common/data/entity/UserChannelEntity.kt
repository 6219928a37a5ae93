/*
 * Immutable value that pairs a user id with a channel name and description.
 */
package com.rentero.common.data.entity

data class UserChannelEntity(
    val userId: Long,
    val channelName: String,
    val channelDescription: String
) : BaseEntity
