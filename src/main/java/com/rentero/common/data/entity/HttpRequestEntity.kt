/*
 * Carries a request's message codes, token and optional payload; both codes default to -1 when not
 * given.
 */
package com.rentero.common.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class HttpRequestEntity(val msgType: Int = -1, val type: Int = -1, @field:b_2("sessToken") var token: String, val data: Any? = null) : BaseEntity
