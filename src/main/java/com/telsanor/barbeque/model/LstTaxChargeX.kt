/*
 * A label and value string pair with no nested details.
 */
package com.telsanor.barbeque.model

data class LstTaxChargeX (
        val label: String,
        val value:String
)
