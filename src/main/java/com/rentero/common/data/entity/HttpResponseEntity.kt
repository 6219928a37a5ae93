/*
 * Holds one reply: codes, session token, error code, message and a payload whose type callers
 * choose.
 */
package com.rentero.common.data.entity

data class HttpResponseEntity<DataType>(var msgType: Int = -1, var sessToken: String = "", var errCode: Int = 0, val data: DataType, val message: String, var type: Int = 0, var status: Int = 0) : BaseEntity
