/*
 * Holds a viewport as a pair of northeast and southwest corners.
 */
package com.telsanor.barbeque.model

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
