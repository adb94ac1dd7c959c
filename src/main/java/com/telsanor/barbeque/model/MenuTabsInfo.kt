/*
 * Mutable holder of a single menu tab string, and not Parcelable.
 */
package com.telsanor.barbeque.model

data class MenuTabsInfo(var menuTabs:String)
