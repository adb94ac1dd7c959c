/*
 * Retrofit contract for reading and updating the user profile. Each method is a suspend function
 * with a trailing Continuation that returns a Response. Email and mobile changes are separate
 * POSTs, general profile fields go by PUT, and the picture goes by a multipart PUT.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.telsanor.barbeque.model.UpdateEmailBody;
import com.telsanor.barbeque.model.UpdateEmailResponse;
import com.telsanor.barbeque.model.UpdateMobileBody;
import com.telsanor.barbeque.model.UpdateMobileNumber;
import com.telsanor.barbeque.model.UpdateUserProfile;
import com.telsanor.barbeque.model.UpdateUserResponse;
import com.telsanor.barbeque.model.UploadProfilePictureResponse;
import com.telsanor.barbeque.model.UserProfile;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface ProfileAPI {

    @GET("user")
    Object getUserData(Continuation<? super Response<UserProfile>> continuation);

    @POST("user/email")
    Object changeEmail(@Body UpdateEmailBody body, Continuation<? super Response<UpdateEmailResponse>> continuation);

    @POST("user/mobile")
    Object changeMobileNumber(@Body UpdateMobileBody body, Continuation<? super Response<UpdateMobileNumber>> continuation);

    @Multipart
    @PUT("profile-picture")
    Object uploadProfilePicture(
            @Part MultipartBody.Part profile_picture,
            Continuation<? super Response<UploadProfilePictureResponse>> continuation
    );

    /**
     * Same path as getUserData, but PUT with an UpdateUserProfile JSON body.
     */
    @PUT("user")
    Object updateUserProfile(@Body UpdateUserProfile body, Continuation<? super Response<UpdateUserResponse>> continuation);

}
