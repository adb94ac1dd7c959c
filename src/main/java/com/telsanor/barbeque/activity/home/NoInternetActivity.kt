package com.telsanor.barbeque.activity.home

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.NetworkReceiver
import app.listeners.ClickDispatcher2
import com.telsanor.barbeque.R

/**
 * Shown when the connection is lost (from the launch screen and every BaseActivity screen). It
 * offers a call to support and closes itself once the connection is back.
 */
class NoInternetActivity : AppCompatActivity(), NetworkReceiver.NetworkListener {

    private val connectivityReceiver = NetworkReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        findViewById<android.view.View>(R.id.callSupport)?.setOnClickListener(ClickDispatcher2(this, 9))
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        NetworkReceiver.networkListener = this
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(connectivityReceiver)
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        if (isConnected) {
            finish()
        }
    }
}
