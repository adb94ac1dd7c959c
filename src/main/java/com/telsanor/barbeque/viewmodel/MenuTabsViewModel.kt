/*
 * Supplies the labels for the menu tabs as a fixed list of five entries, MENU1 to MENU5.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.model.MenuTabsInfo

class MenuTabsViewModel : ViewModel()
{
    private lateinit var menuTabsList: ArrayList<MenuTabsInfo>

    /**
     * Each call builds a fresh list, so repeated calls never add duplicate tabs.
     */
    fun getMenuTabsList(): ArrayList<MenuTabsInfo> {
        menuTabsList = arrayListOf()

        menuTabsList.add(MenuTabsInfo("MENU1"))
        menuTabsList.add(MenuTabsInfo("MENU2"))
        menuTabsList.add(MenuTabsInfo("MENU3"))
        menuTabsList.add(MenuTabsInfo("MENU4"))
        menuTabsList.add(MenuTabsInfo("MENU5"))

        return menuTabsList

    }
}
