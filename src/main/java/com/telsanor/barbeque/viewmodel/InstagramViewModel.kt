/*
 * Runs an OAuth token login in a WebView. init builds the authorize URL from string resources, and
 * webViewClient watches finished pages for a redirect that carries the token in its URL fragment.
 * The token is saved to shared preferences under "social_token". onFinished turns true to end the
 * flow, whether a token arrives, an error redirect finishes loading, or the site root is reached.
 * cancelProgress turns true after every finished page, so the UI can hide its progress indicator.
 */
package com.telsanor.barbeque.viewmodel

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils

class InstagramViewModel : ViewModel() {

    lateinit var access_token: String
    var request_url: String
    var redirect_url: String

    var onFinished = MutableLiveData<Boolean>()
    var cancelProgress = MutableLiveData<Boolean>()


    init {

        // The redirect prefix is read once and sent in the authorize URL below.
        redirect_url =
            MainApplication.appContext.getString(R.string.redirect_url)

        // response_type=token asks for the token in the redirect's fragment rather than as a code
        // in the query string.
        request_url =
            MainApplication.appContext.getString(R.string.base_url) + "oauth/authorize/?client_id=" +
                    MainApplication.appContext.getString(R.string.client_id) + "&redirect_uri=" + redirect_url + "&response_type=token"

        // Observers see false until the WebView events below change these values.
        onFinished.value = false
        cancelProgress.value = false
    }

    internal var webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Landing on the site root ends the flow; returning true keeps the WebView from
            // loading it. The redirect URL loads, so that onPageFinished stores its token and then
            // ends the flow.
            if (url == "https://www.instagram.com/") {
                onFinished.value = true
                return true
            }

            return false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Set before any URL check, so progress ends on every finished page, including ones
            // that carry no token.
            cancelProgress.value = true
            if (url.contains("access_token=")) {
                val uri = Uri.parse(url)
                access_token = uri.encodedFragment!!
                // For a fragment "access_token=abc123", the text after the last "=" is "abc123".
                access_token =
                    access_token.substring(access_token.lastIndexOf("=") + 1)

                SharedPrefsUtils.setStringPreference(
                    MainApplication.appContext,
                    "social_token",
                    access_token
                )

                SharedPrefsUtils.setStringPreference(
                    MainApplication.appContext,
                    "social_token",
                    access_token
                )

                onFinished.value = true

            } else if (url.contains("?error")) {
                Log.e("access_token", "getting error fetching access token")
                onFinished.value = true
            }
        }
    }
}
