/*
 * Two flags, otp and recurring, which are non-nullable and so always true or false.
 */
package com.telsanor.barbeque.model

data class Flows(
    val otp: Boolean,
    val recurring: Boolean
)
