/*
 * Carries a branch, date and early/late bird flags, while time and slot default to empty.
 */
package com.telsanor.barbeque.model

data class MenuDataRequest(
        val branch_id:String,
        val reservation_date:String,
        val early_bird:Boolean,
        val late_bird:Boolean,
        var reservation_time:String?="",
        var slot_id:String?=""
)
