/*
 * Mutable record pairing a string id with a visibility flag.
 */
package com.rentero.common.data.entity.exercise

import com.rentero.common.data.entity.BaseEntity

data class RotationEntity(var id: String, var visible: Boolean): BaseEntity
