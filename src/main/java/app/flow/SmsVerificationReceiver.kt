package app.flow

/** The sign-in sheet's SMS User Consent receiver: the same receiver as the change-number screen's. */
typealias SmsVerificationReceiver = observers.SmsRetrieverReceiver
