/*
 * The app environment as the server sends it (msgType 11006).
 */
package com.rentero.common.data.entity

data class AppEnvironmentEntity(
    val environment: Int = 0,
    val publicKey: String = "",
    val appVersions: List<String> = emptyList()
) : BaseEntity
