package com.telsanor.barbeque.sharedcode

/** Shared helpers of the OTP view. */
object Util {
    /** Logs an analytics event whose value is its name. */
    fun setEvent(eventCode: String, eventName: String) = app.viewmodel.setEvent(eventCode, eventName, eventName)
}
