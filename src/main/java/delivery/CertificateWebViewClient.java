/*
 * Steers the certificate WebView for VaccinationCertificateFragment so that the fragment's
 * progress dialog closes once a page finishes that no redirect interrupted. Two Ref.BooleanRef
 * flags, created by the fragment, carry state across callbacks. shouldOverrideUrlLoading and
 * onPageStarted clear isRedirected, and shouldOverrideUrlLoading may raise isOption.
 * onPageFinished reads both flags. Load errors only go to the debug log under the tag "VACCINE".
 */
package delivery;

import app.databinding.WebPageBinding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CertificateWebViewClient extends WebViewClient {
    public final Ref.BooleanRef $isOption;
    public final Ref.BooleanRef $isRedirected;
    public final VaccinationCertificateFragment this$0;

    public CertificateWebViewClient(Ref.BooleanRef booleanRef, Ref.BooleanRef booleanRef2, VaccinationCertificateFragment vaccinationCertificateFragment) {
        this.$isOption = booleanRef;
        this.$isRedirected = booleanRef2;
        this.this$0 = vaccinationCertificateFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The line below forces isRedirected true whenever isOption is false, so the dialog is
        // dismissed exactly when isOption was false. Trace: the first load starts with isOption
        // false, so its finish cancels the dialog. A redirect arriving mid-load sets isOption
        // true, so that page's finish only clears isOption, and the dialog stays until the next
        // finish.
        if (!this.$isOption.element) {
            this.$isRedirected.element = true;
        }
        if (this.$isRedirected.element && !this.$isOption.element) {
            Dialog progress = this.this$0.progress;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            progress.cancel();
        } else {
            this.$isOption.element = false;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.$isRedirected.element = false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only a request that arrives after onPageStarted and before onPageFinished, while
        // isRedirected is false, counts as a redirect and marks isOption.
        if (!this.$isRedirected.element) {
            this.$isOption.element = true;
        }
        this.$isRedirected.element = false;
        WebPageBinding binding = this.this$0.binding;
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(webResourceRequest);
        binding.webView.loadUrl(webResourceRequest.getUrl().toString());
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Log.d("VACCINE", "Error code " + i + " Or " + str + ' ');
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Log.d("VACCINE", "Error code http Error " + webResourceResponse + ' ');
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The super call keeps WebViewClient's default SSL handling, which cancels the load.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        Log.d("VACCINE", "Error code ssl Error " + sslError + ' ');
    }
}
