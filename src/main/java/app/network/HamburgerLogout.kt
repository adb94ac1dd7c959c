/*
 * Calls logout on the given API and hands the response back through the holder's element; a null
 * API leaves element null.
 */
package app.network

import retrofit2.Response
import com.telsanor.barbeque.model.LogoutModel
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerAPI
import kotlin.jvm.internal.Ref

suspend fun logout(
    logoutResponse: Ref.ObjectRef<Response<LogoutModel>?>,
    hamburgerAPI: HamburgerAPI?
) {
    logoutResponse.element = hamburgerAPI?.logout()
}
