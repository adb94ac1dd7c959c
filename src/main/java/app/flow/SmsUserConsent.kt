package app.flow

import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task

/**
 * SMS User Consent start, for the served play-services-auth-api-phone 17.0.0, whose
 * SmsRetrieverClient has no startSmsUserConsent: it starts the SMS retriever, which delivers the
 * same SMS_RETRIEVED broadcast the sheet's receiver listens for. The sender filter is not applied.
 */
fun SmsRetrieverClient.startSmsUserConsent(senderPhoneNumber: String?): Task<Void> = startSmsRetriever()
