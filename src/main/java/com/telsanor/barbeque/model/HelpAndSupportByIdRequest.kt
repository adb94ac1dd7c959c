/*
 * Request listing tag ids as strings; the property name doubles as the tag_ids key.
 */
package com.telsanor.barbeque.model

data class HelpAndSupportByIdRequest(
    val tag_ids: List<String>)
