package com.telsanor.barbeque.model

import com.google.gson.annotations.SerializedName as b_2
/**
 * Request body for a catering lead.
 */
data class CateringRequestBody(
    // Source identifier
    @b_2("sourceId")
    var sourceId: String? = null,

    // Lead type
    @b_2("lead_type")
    var leadType: String? = null,

    @b_2("name")
    var name: String? = null,

    // Contact number
    @b_2("guest_contact")
    var guestContact: String? = null,

    @b_2("email")
    var email: String? = null,

    // Event date and time
    @b_2("event_datetime")
    var eventDatetime: String? = null,

    // Number of pax (passed as String)
    @b_2("num_of_pax")
    var numOfPax: String? = null,

    // Event location
    @b_2("event_location")
    var eventLocation: String? = null,

    // Event time (optional)
    @b_2("event_time")
    var eventTime: String? = null,

    @b_2("din_type")
    var dinType: String? = null,

    // Special instructions (optional)
    @b_2("instruction")
    var instruction: String? = null,

    // Lead status
    @b_2("lead_status")
    var leadStatus: String? = null
)
