/*
 * Keeps the menu tab list across configuration changes; it is null until assigned.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.MenuTabsInfo;

import java.util.ArrayList;

public final class MenuTabsViewModel extends androidx.lifecycle.ViewModel {
    public ArrayList<MenuTabsInfo> tabs;
}
