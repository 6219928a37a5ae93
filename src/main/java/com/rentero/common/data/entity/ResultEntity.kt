/*
 * Wraps an outcome as either a data payload or an error with status, type and message; being
 * sealed, a when needs only these two cases.
 */
package com.rentero.common.data.entity

sealed class ResultEntity<DataType> {
	data class Data<DataType>(val data: DataType) : ResultEntity<DataType>()
	data class Error<DataType>(val status: Int, val type: Int, val message: String) : ResultEntity<DataType>()
}
