/*
 * Supplies the filter categories for the first menu screen as a fixed list of five entries, from
 * Starters to Beverages.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.model.MenuOneFiltersInfo
import com.telsanor.barbeque.model.MenuOneImageViewInfo

class MenuOneViewModel: ViewModel()
{
    private lateinit var menuOneFilters: ArrayList<MenuOneFiltersInfo>
    private lateinit var menuOneImages: ArrayList<MenuOneImageViewInfo>


    /**
     * Each call builds a new list and assigns it to the field, so repeated calls return five
     * entries, not a growing list.
     */
    fun getMenuOneFiltersList(): ArrayList<MenuOneFiltersInfo> {
        menuOneFilters = arrayListOf()

        menuOneFilters.add(MenuOneFiltersInfo("Starters"))
        menuOneFilters.add(MenuOneFiltersInfo("Mains"))
        menuOneFilters.add(MenuOneFiltersInfo("Salads"))
        menuOneFilters.add(MenuOneFiltersInfo("Desserts"))
        menuOneFilters.add(MenuOneFiltersInfo("Beverages"))

        return menuOneFilters

    }


}
