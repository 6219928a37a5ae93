/*
 * The gateway's connection environment: the URLs of the app's servers.
 */
package com.rentero.common.data.entity

data class ConnectionEnvironmentEntity(
    val apiUrl: String = "",
    val authApiUrl: String = "",
    val svcApiUrl: String = "",
    val mlApiUrl: String = "",
    val chatUrl: String = ""
) : BaseEntity
