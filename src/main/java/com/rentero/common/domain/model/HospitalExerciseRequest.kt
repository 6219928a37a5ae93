/*
 * One prescribed exercise: its ids, set count, repetitions per set and prescription keys.
 */
package com.rentero.common.domain.model

data class HospitalExerciseRequest(
    val exerciseId: Long,
    val exerciseNameId: Long,
    val setCount: Int,
    val countPerSet: Int,
    val prescriptionIdx: Int,
    val prscSqno: String
)
