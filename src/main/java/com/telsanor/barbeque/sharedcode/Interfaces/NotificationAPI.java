/*
 * Retrofit contract for registering and removing push-notification tokens. Each method is a
 * suspend function taking a trailing Continuation and returning a Response. Deletion goes through
 * a per-call URL with a JSON body.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.telsanor.barbeque.model.CreateTokenResponse;
import com.telsanor.barbeque.model.NotificationDataRequestBody;
import com.telsanor.barbeque.model.NotificationLogoutResponse;

import kotlin.coroutines.Continuation;

public interface NotificationAPI {
    /**
     * This and createNotificationTokenForGuestUsers carry identical annotations and parameters.
     * From the same arguments they build the same request.
     */
    @POST("push-notification-tokens")
    Object createNotificationToken(@Body NotificationDataRequestBody body, Continuation<? super Response<CreateTokenResponse>> continuation);


    @POST("push-notification-tokens")
    Object createNotificationTokenForGuestUsers(@Body NotificationDataRequestBody body, Continuation<? super Response<CreateTokenResponse>> continuation);


    @HTTP(method = "DELETE", hasBody = true)
    Object deleteNotificationToken(@Url String url, @Body NotificationDataRequestBody body, Continuation<? super Response<NotificationLogoutResponse>> continuation);

    /**
     * Declared the same way as deleteNotificationToken, so equal arguments give an equal request.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Object deleteNotificationTokenForGuestUser(@Url String url, @Body NotificationDataRequestBody body, Continuation<? super Response<NotificationLogoutResponse>> continuation);

}
