/*
 * Groups four strings: first name, last name, mail id and id.
 */
package com.telsanor.barbeque.model

data class GmailUserInfo(
    val firstName : String,
    val lastName : String,
    val mailId : String,
    val id : String
)
