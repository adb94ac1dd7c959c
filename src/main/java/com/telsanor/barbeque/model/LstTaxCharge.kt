/*
 * Holds one tax or charge line as a label and value, with optional detail lines.
 */
package com.telsanor.barbeque.model

data class LstTaxCharge (
        val label: String,
        val value:String,
        val  lst_tax_charges_detail: List<LstTaxChargeDetail>?
)
