/*
 * Uses the same twelve keys as EmiOptions, but each holds one object of an X-suffixed type, not a
 * list.
 */
package com.telsanor.barbeque.model.razorpay

data class EmiPlans(
    val AMEX: AMEXX,
    val BARB: BARBX,
    val CITI: CITIX,
    val HDFC: HDFCX,
    val HDFC_DC: HDFCDCX,
    val ICIC: ICICX,
    val INDB: INDBX,
    val KKBK: KKBKX,
    val RATN: RATNX,
    val SCBL: SCBLX,
    val UTIB: UTIBX,
    val YESB: YESBX
)
