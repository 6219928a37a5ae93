/*
 * Holds one patient visit's hospital exercise request; partnerCode defaults to "HSPT" and, unlike
 * the other fields, stays reassignable.
 */
package com.rentero.common.domain.model

data class HospitalRequest(
    var partnerCode: String = "HSPT",
    val patientID: String, //환자의 고유 아이디
    val visitingNo: String,             //방문 일련번호
    val dayCount: Int,                  //추가 삽입 운동 횟수, 기본운동 횟수
    val day: Int,                       //추가 삽입 운동 시 사용 되는 운동 day
    val exerciseList: List<HospitalExerciseRequest>
)
