/*
 * Holds one help-support tag as an id and a tag name.
 */
package com.telsanor.barbeque.model

data class HelpSupportTags(
    val id: String,
    val tag_name: String
)
