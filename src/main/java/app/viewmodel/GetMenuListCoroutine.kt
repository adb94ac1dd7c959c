package app.viewmodel

import com.telsanor.barbeque.model.HamburgerMenu
import app.network.HamburgerNetwork

suspend fun getMenuList(isUserLoggedIn: Boolean, vm: MenuViewModel) {
  // A null menu becomes an empty list, so observers always receive a list.
  var list = HamburgerNetwork.getHamburgerMenu().orEmpty()

  // Without a login, the menu entry with id 13 is left out
  if (!isUserLoggedIn) {
    val filteredList = mutableListOf<HamburgerMenu>()
    for (item in list) {
      if (item.id != 13) {
        filteredList.add(item)
      }
    }
    list = filteredList
  }

  // The menu is fetched and filtered before this check, so a null holder still costs the call.
  vm.menuItems?.postValue(list)
}
