/*
 * Keeps the menu filter list across configuration changes; it is null until assigned.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.MenuOneFiltersInfo;

import java.util.ArrayList;

public final class MenuFiltersViewModel extends androidx.lifecycle.ViewModel {
    public ArrayList<MenuOneFiltersInfo> filters;
}
