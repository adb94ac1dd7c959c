/*
 * Pairs a reason text with a visibility flag; both properties stay mutable.
 */
package com.telsanor.barbeque.model

data class CancellReasonInfo(var cancellReason: String, var isVisible: Boolean)
