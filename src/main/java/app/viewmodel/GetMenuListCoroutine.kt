package app.viewmodel

import com.telsanor.barbeque.model.HamburgerMenu
import app.network.HamburgerNetwork
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun getMenuList(isUserLoggedIn: Boolean, vm: MenuViewModel) {
  // A null menu becomes an empty list, so observers always receive a list.
  var list = HamburgerNetwork.getHamburgerMenu().orEmpty()

  // Without a login, the menu entry with id 13 is left out
  if (!isUserLoggedIn) {
    val filteredList = mutableListOf<HamburgerMenu>()
    for (item in list) {
      if (item.Id != 13) {
        filteredList.add(item)
      }
    }
    list = filteredList
  }

  // The menu is fetched and filtered before this check, so a null holder still costs the call.
  vm.menuItems?.setValue(list)
}

/** getMenuList as a launch block (the hamburger menu's list, filtered by login). */
class GetMenuListCoroutine(
    private val vm: MenuViewModel,
    private val isUserLoggedIn: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getMenuList(isUserLoggedIn, vm)
}
