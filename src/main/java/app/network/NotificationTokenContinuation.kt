package app.network

import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Stores the response (or null without an api) in the caller's holder.
suspend fun getNotificationTokenResponse(
    tokenResponse: Ref.ObjectRef<Response<CreateTokenResponse>?>,
    api: NotificationAPI?, requestData: NotificationDataRequestBody,
) {
    // Leaves null in the holder when api is null, so callers must check before reading it.
    tokenResponse.element = api?.createNotificationToken(requestData)
}
