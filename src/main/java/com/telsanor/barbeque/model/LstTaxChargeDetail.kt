/*
 * One label and value pair nested under a tax charge line.
 */
package com.telsanor.barbeque.model

data class LstTaxChargeDetail (
        val label: String,
        val value:String
)
