/*
 * Groups twelve lists, one per key, each typed to its own class; HDFC_DC holds HDFCDC elements.
 */
package com.telsanor.barbeque.model.razorpay

data class EmiOptions(
    val AMEX: List<AMEX>,
    val BARB: List<BARB>,
    val CITI: List<CITI>,
    val HDFC: List<HDFC>,
    val HDFC_DC: List<HDFCDC>,
    val ICIC: List<ICIC>,
    val INDB: List<INDB>,
    val KKBK: List<KKBK>,
    val RATN: List<RATN>,
    val SCBL: List<SCBL>,
    val UTIB: List<UTIB>,
    val YESB: List<YESB>
)
