/*
 * Retrofit contract for four help, about and logout endpoints, written as suspend functions with a
 * trailing Continuation. Three of them wrap their result in a Response so the status can be
 * inspected.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.AboutUs;
import com.telsanor.barbeque.model.HelpAndSupport;
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest;
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse;
import com.telsanor.barbeque.model.LogoutModel;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface HamburgerAPI {

    @GET("help-support-all-faq")
    Object getHelpAndSupportQAList(Continuation<? super Response<HelpAndSupport>> continuation);

    @POST("help-support-faq-by-ids")
    Object getHelpAndSupportFAQByIdList(@Body HelpAndSupportByIdRequest body, Continuation<? super Response<HelpAndSupportByIdResponse>> continuation);

    /**
     * Unlike its neighbours, this returns the list body itself rather than a Response. A non-2xx
     * reply therefore surfaces as an exception instead of a result to check.
     */
    @GET("about")
    Object getAboutUsList(Continuation<? super List<AboutUs>> continuation);

    @GET("logout")
    Object logout(Continuation<? super Response<LogoutModel>> continuation);

}
