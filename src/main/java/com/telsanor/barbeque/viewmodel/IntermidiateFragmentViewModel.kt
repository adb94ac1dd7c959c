/*
 * Starts onNavigate at false, then uses a Handler on the creating thread's looper to run mRunnable
 * after 2000 ms, which flips onNavigate to true for an observer to navigate on.
 */
package com.telsanor.barbeque.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IntermidiateFragmentViewModel : ViewModel() {

    var onNavigate = MutableLiveData<Boolean>()

    internal val mRunnable: Runnable = object : Runnable {
        override fun run() {
            onNavigate.value = true
        }

    }

    var mDelayHandler: Handler? = null

    init {
        onNavigate.value = false
        mDelayHandler = Handler()
        val SPLASH_DELAY: Long = 2000 //2 seconds
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
    }

}
