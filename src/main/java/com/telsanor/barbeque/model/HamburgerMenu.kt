/*
 * Pairs a menu label with an integer Id; data-class equality compares both.
 */
package com.telsanor.barbeque.model

data class HamburgerMenu(val menu: String, val Id: Int)
