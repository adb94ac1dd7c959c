/*
 * One help entry: question text in Q, answer text in A.
 */
package com.telsanor.barbeque.model

data class HelpAndSupportQA(
    val Q: String,
    val A: String
)
