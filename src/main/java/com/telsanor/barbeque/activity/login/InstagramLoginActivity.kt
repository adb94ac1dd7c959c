package com.telsanor.barbeque.activity.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.TaggedObserver
import androidx.lifecycle.ViewModelProvider
import app.dialog.createProgressDialog
import app.observers.ScreenObserver
import app.viewmodel.OAuthViewModel

/**
 * Instagram sign-in (started for result, request 102): shows the provider's authorize page in a
 * WebView while OAuthViewModel runs the implicit OAuth flow and stores the token as
 * "social_token". The progress dialog goes once a page has loaded; the screen closes once the
 * redirect has loaded, after its token (if any) is stored.
 */
class InstagramLoginActivity : AppCompatActivity() {

    lateinit var progressDialog: Dialog
    lateinit var viewModel: OAuthViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        progressDialog = createProgressDialog()
        progressDialog.show()
        viewModel = ViewModelProvider(this)[OAuthViewModel::class.java]
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = viewModel.webViewClient
        viewModel.pageFinished.observe(this, TaggedObserver(this, 9))
        viewModel.loading.observe(this, ScreenObserver(this, 11))
        webView.loadUrl(viewModel.authUrl)
    }
}
