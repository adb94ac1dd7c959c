/*
 * Holds a reply message and its type, matched by property names.
 */
package com.telsanor.barbeque.model

data class FeedBackSubmitResponse(
	val message: String? = null,
	val message_type: String? = null
)
