/*
 * Holds one patient visit's hospital exercise request; partnerCode defaults to "HSPT" and, unlike
 * the other fields, stays reassignable. Every field has a default, so Gson creates it through the
 * no-argument constructor and a payload without partnerCode keeps "HSPT".
 */
package com.rentero.common.domain.model

data class HospitalRequest(
    var partnerCode: String = "HSPT",
    val patientID: String = "", //환자의 고유 아이디
    val visitingNo: String = "",        //방문 일련번호
    val dayCount: Int = 0,              //추가 삽입 운동 횟수, 기본운동 횟수
    val day: Int = 0,                   //추가 삽입 운동 시 사용 되는 운동 day
    val exerciseList: List<HospitalExerciseRequest> = emptyList()
)
