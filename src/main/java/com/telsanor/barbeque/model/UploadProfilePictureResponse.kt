/*
 * Immutable holder of one profile_picture string and nothing else.
 */
package com.telsanor.barbeque.model

data class UploadProfilePictureResponse(
    val profile_picture: String
)
