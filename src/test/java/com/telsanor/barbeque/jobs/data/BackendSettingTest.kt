package com.telsanor.barbeque.jobs.data

import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.sharedcode.Interfaces.OutletInfoAPI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubBackend

/**
 * The backend setting under every job: a client built as network.ApiClients builds its clients
 * (the code's base URL, the setting's interceptor, Gson) reaches the stand-in server the setting
 * names, and the code's model reads its answer.
 */
@RunWith(RobolectricTestRunner::class)
class BackendSettingTest {

    private lateinit var backend: StubBackend

    @Before
    fun startServer() {
        backend = StubBackend.start()
    }

    @After
    fun stopServer() {
        backend.stop()
        System.clearProperty(AppConfig.BACKEND_PROPERTY)
    }

    @Test
    fun branchDetailsComeFromTheServerTheSettingNames() {
        val client = OkHttpClient.Builder().addInterceptor(AppConfig.BACKEND).build()
        val api = Retrofit.Builder()
            .baseUrl("https://api.service.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(OutletInfoAPI::class.java)

        val info = runBlocking { api.getOutletData("101") }.body()

        assertEquals("Grill House Indiranagar", info!!.branch_name)
    }
}
