package app.viewmodel

import app.network.HamburgerNetwork

/**
 * The about-us list is fetched only when its holder exists.
 */
suspend fun getAboutUsDataList(vm: AboutUsViewModel) {
  vm.getAboutUsList()?.k(HamburgerNetwork.getAboutUsList())
}
