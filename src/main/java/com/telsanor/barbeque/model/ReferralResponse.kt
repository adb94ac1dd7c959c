package com.telsanor.barbeque.model

/**
 * Answer of POST referral-code: the guest's own referral code, the text to share and the two
 * lines of the referral card (messgae is the server's spelling).
 */
data class ReferralResponse(
    val data: Data? = null,
    val message: String? = null,
    val message_type: String? = null
) {
    data class Data(
        val referral_code: String? = null,
        val share_text: String? = null,
        val text_messages: List<TextMessage>? = null
    )

    data class TextMessage(
        val messgae: String? = null,
        val bold_text: String? = null
    )
}
