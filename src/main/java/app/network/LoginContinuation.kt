package app.network

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.LoginListener
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Coroutine launched by Login.login: sends the login request and handles the response.
 */
internal class LoginContinuation(
    private val api: LoginAPI?,
    private val body: LoginBody,
    private val listener: LoginListener,
    private val callback: ApiErrorCallback,
) : suspend (CoroutineScope) -> Unit {

    /** Run as the block of a launch. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * A null API skips the request, and a failed request gives no response; either way the handler
     * gets a null response, which reports a login failure.
     */
    suspend fun invokeSuspend() {
        // The response is handled on the main thread.
        val response = try {
            api?.login(body)
        } catch (e: IOException) {
            null
        }
        // The listener and the view code it drives are only touched on the main thread.
        withContext(Dispatchers.Main) {
            LoginResultHandler(response, listener, body, callback).handle()
        }
    }
}
