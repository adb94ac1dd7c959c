package com.telsanor.barbeque.sharedcode.Interfaces;

import ak.Response;

import ck.GET;
import ck.Headers;

import com.telsanor.barbeque.model.UserWelcomeResponse;

import fi.Continuation;

public interface UserWelcomeAPI {
    /**
     * Asks for JSON explicitly. It takes no parameters and only suspends.
     */
    @Headers({"Accept: application/json"})
    @GET("user-welcome")
    Object userWelcome(
            Continuation<? super Response<UserWelcomeResponse>> continuation);
}
