/*
 * Pairs a list of string tag ids with question-answer entries.
 */
package com.telsanor.barbeque.model

data class HelpAndSupportByIdResponse(val tag_ids: List<String>, val qa: List<HelpAndSupportQA>)
