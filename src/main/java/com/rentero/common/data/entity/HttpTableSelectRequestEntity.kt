/*
 * Describes a paged query on one table with conditions and optional ordering, defaulting to limit
 * 50, offset 0.
 */
package com.rentero.common.data.entity

data class HttpTableSelectRequestEntity(val table: String, val conditions: List<Map<String, Any?>>,
							 val orderBy: String = "", val isAsc: Boolean = false, val limit: Int = 50, val offset: Int = 0) : BaseEntity
