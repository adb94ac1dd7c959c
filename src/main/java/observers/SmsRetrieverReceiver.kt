/*
 * Receives the SMS Retriever broadcast and turns it into a consent-screen launch through the
 * fragment it was built with. Only SMS_RETRIEVED_ACTION is handled, and the status extra picks the
 * branch. Status codes other than success and timeout are ignored.
 */
package observers

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Handles SMS User Consent broadcasts. On success it opens the consent screen, whose result
 * reaches the OTP screen's onActivityResult (UpdateMobileFragment, SignupBottomSheet) under request
 * code 124.
 */
class SmsRetrieverReceiver(private val fragment: Fragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The status extra is cast straight to Status, so the broadcast must carry both extras
            // and that status.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get consent intent
                    val consentIntent = extras.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    try {
                        // Starting through the fragment routes the result back to that fragment.
                        // The launch is skipped when the fragment has no activity or the consent
                        // extra is absent, and a missing handler activity is only logged.
                        if (fragment.activity != null && consentIntent != null) {
                            fragment.startActivityForResult(consentIntent, 124)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Log.e("OTP_TAG", "onReceive: ${e.message}")
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Time out occurred
                    Log.e("OTP_TAG", "onReceive: TIMEOUT")
                }
            }
        }
    }
}
