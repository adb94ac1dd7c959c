// Pending: moves to src/test/java/com/telsanor/barbeque/jobs/data/ once network/ApiClients, app/session and
// MainApplication are in the build (they do not compile yet, so this test would not either).
package com.telsanor.barbeque.jobs.data

import android.os.Looper
import app.network.LoginContinuation
import app.network.OutletInfoNetwork
import app.network.ProfileNetwork
import app.session.SessionManager
import app.viewmodel.LoginListener
import com.telsanor.barbeque.model.LoginUser
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import network.ApiClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubBackend

/**
 * The data layer under every job: the backend setting, the code's own clients and models against
 * the stand-in server, its answer to a failed call, and the bearer token once logged in.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var backend: StubBackend
    private val errors = mutableListOf<String?>()
    private val errorCallback = object : ApiErrorCallback {
        override fun networkError(error: String?) { errors.add(error) }
        override fun unauthorisedError(error: String?) { errors.add(error) }
    }

    @Before
    fun startServer() {
        backend = StubBackend.start()
    }

    @After
    fun stopServer() {
        backend.stop()
        System.clearProperty("barbeque.backend")
    }

    /** Runs a call as the app does, on the main dispatcher, while the test runs the main looper. */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.Main).async { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun branchDetailsComeFromTheServerTheSettingNames() {
        val info = await { OutletInfoNetwork.getOutletInfoData(errorCallback, false, "101") }

        assertEquals("Grill House Indiranagar", info!!.branch_name)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aFailedCallReachesTheCallerAsAnEmptySuccess() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("barbeque.backend", "http://127.0.0.1:$closedPort")

        val info = await { OutletInfoNetwork.getOutletInfoData(errorCallback, false, "101") }

        assertNotNull(info)
        assertNull(info!!.branch_name)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun loginStoresTheTokenThatLaterCallsSendAsBearer() {
        val api = ApiClients.getRetrofit().create(LoginAPI::class.java)
        val phone = 9876543210L
        await {
            val otp = api.generateOTP(OtpRequestBody("91", phone, null)).body()!!
            api.registerUser(RegisterUserBody(otp.otp_id, backend.lastOtp(phone.toString()), "91",
                phone.toString(), "Ms", "Asha Rao", "asha@example.com", "", "", false, false, ""))
        }
        var loggedIn: LoginUser? = null
        val listener = object : LoginListener {
            override fun onLoginSuccess(loginData: LoginUser?) { loggedIn = loginData }
            override fun onLoginFailed() {}
        }

        await {
            val otp = api.generateOTP(OtpRequestBody("91", phone, null)).body()!!
            val body = LoginBody("91", phone, otp.otp_id, backend.lastOtp(phone.toString()))
            LoginContinuation(api, body, listener, errorCallback).invokeSuspend()
        }
        val profile = await { ProfileNetwork.getUserDetails() }

        assertEquals("Bearer " + loggedIn!!.accessToken, SessionManager.getAccessToken())
        assertEquals("Asha Rao", profile!!.name)
    }
}
