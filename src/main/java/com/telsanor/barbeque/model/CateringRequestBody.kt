package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName
/**
 * Request body for a catering lead.
 */
data class CateringRequestBody(
    // Source identifier
    @SerializedName("sourceId")
    var sourceId: String? = null,

    // Lead type
    @SerializedName("lead_type")
    var leadType: String? = null,

    @SerializedName("name")
    var name: String? = null,

    // Contact number
    @SerializedName("guest_contact")
    var guestContact: String? = null,

    @SerializedName("email")
    var email: String? = null,

    // Event date and time
    @SerializedName("event_datetime")
    var eventDatetime: String? = null,

    // Number of pax (passed as String)
    @SerializedName("num_of_pax")
    var numOfPax: String? = null,

    // Event location
    @SerializedName("event_location")
    var eventLocation: String? = null,

    // Event time (optional)
    @SerializedName("event_time")
    var eventTime: String? = null,

    @SerializedName("din_type")
    var dinType: String? = null,

    // Special instructions (optional)
    @SerializedName("instruction")
    var instruction: String? = null,

    // Lead status
    @SerializedName("lead_status")
    var leadStatus: String? = null
)
