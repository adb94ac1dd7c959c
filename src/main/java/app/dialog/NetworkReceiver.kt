/*
 * Forwards connectivity broadcasts to a single process-wide listener. On each broadcast it checks
 * the active network and passes on whether it is connected, and nothing happens while no listener
 * is set.
 */
package app.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkReceiver : BroadcastReceiver() {

    /**
     * Only one listener is held, and assigning a new one replaces the previous one.
     */
    companion object {
        // Listener notified about connectivity changes
        @JvmField
        var networkListener: NetworkListener? = null
    }

    // Receives the current connectivity state
    interface NetworkListener {
        fun onNetworkChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, arg1: Intent) {
        // Notify the listener about network changes
        networkListener?.let { listener ->
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            val isConnected = networkInfo != null && networkInfo.isConnected
            listener.onNetworkChanged(isConnected)
        }
    }
}
