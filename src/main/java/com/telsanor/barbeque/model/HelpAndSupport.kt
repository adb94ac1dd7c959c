/*
 * Groups a list of tags with a list of question-answer pairs.
 */
package com.telsanor.barbeque.model

data class HelpAndSupport(val tags: List<HelpSupportTags>, val qa: List<HelpAndSupportQA>)
