/*
 * Builds an OkHttpClient whose TLS layer wraps the platform's default X509 trust manager.
 * createClient takes the first X509TrustManager from the default factory and wraps it in an object
 * that forwards every check to it. It installs that wrapper in a new SSLContext and gives both the
 * socket factory and the wrapper to the OkHttp builder. Any failure is logged and rethrown
 * unchecked.
 */
package app.listeners

import android.util.Log
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpsClientFactory {
    fun createClient(): OkHttpClient {
        try {
            // Platform default trust manager, used to validate certificate chains
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trusted CA store.
            trustManagerFactory.init(null as KeyStore?)
            // first throws NoSuchElementException if no X509TrustManager is present, which the
            // catch below turns into a RuntimeException.
            val defaultTrustManager =
                trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager

            // Create a trust manager that delegates validation to the platform
            val trustManagers: Array<TrustManager> = arrayOf<TrustManager>(
                object : X509TrustManager {
                    override fun checkClientTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) {
                        defaultTrustManager.checkClientTrusted(chain, authType)
                    }

                    override fun checkServerTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) {
                        defaultTrustManager.checkServerTrusted(chain, authType)
                    }

                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return defaultTrustManager.acceptedIssuers
                    }
                }
            )

            // Install the trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with our trust manager
            val sslSocketFactory = sslContext.socketFactory
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            // OkHttp needs the same trust manager the SSLContext was initialised with, so the
            // wrapper at index 0 is passed with the factory.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            return builder.build()
        } catch (e: java.lang.Exception) {
            Log.e("OkHttp", " error: " + e.message)
            throw java.lang.RuntimeException(e)
        }
    }
}
