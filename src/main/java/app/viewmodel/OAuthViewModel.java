package app.viewmodel;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import java.util.Objects;

/**
 * Runs the implicit OAuth flow in a WebView and stores the token from the redirect fragment.
 */
public final class OAuthViewModel extends ViewModel {
    // Define loading state
    public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> pageFinished = new androidx.lifecycle.MutableLiveData<>();

    // Access token storage
    public String access_token;
    public final String authUrl;
    public final String redirectUrl;


    // WebViewClient that handles OAuth redirects
    public final WebViewClient webViewClient;
    {
        // Initialize values
        redirectUrl = androidx.activity.ActivityHelper.getString(R.string.redirect_url);

        // Asks for response_type=token, so the token arrives in the URL fragment, not in a query
        // parameter.
        authUrl = MainApplication.Companion.getInstance().getString(R.string.base_url) + "oauth/authorize/?client_id="
                + MainApplication.Companion.getInstance().getString(R.string.client_id) + "&redirect_uri=" + redirectUrl
                + "&response_type=token";

        // Setup the loading routine
        this.loading.setValue(false);
        this.pageFinished.setValue(false);

        // WebViewClient that handles the OAuth redirects
        webViewClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Stop at the Instagram home page. The redirect URL loads, so that onPageFinished
                // stores its token before the screen closes.
                if (url.equals("https://www.instagram.com/")) {
                    loading.setValue(true);
                    return true;
                }
                return false;
            }

            @Override // android.webkit.WebViewClient
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                pageFinished.setValue(true);

                // Check for an access token in the URL
                if (url.contains("access_token=")) {
                    // Extract the access token
                    String encodedFragment = Uri.parse(url).getEncodedFragment();
                    // Throws if the URL has "access_token=" but no fragment, for example when the
                    // token is only in the query string.
                    Objects.requireNonNull(encodedFragment);
                    access_token = encodedFragment;

                    // Keep only the part after '='
                    String substring = encodedFragment.substring(encodedFragment.indexOf("=") + 1);
                    access_token = substring;

                    // Store the access token in shared preferences
                    MainApplication application = MainApplication.Companion.getInstance();
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
                    if (sharedPreferences != null && !TextUtils.isEmpty("social_token")) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("social_token", access_token);
                        // commit writes synchronously, so the token is stored before loading is
                        // set to true.
                        edit.commit();
                    }

                    loading.setValue(true);

                }
                // Check for error in redirect URL
                else if (url.contains("?error")) {
                    Log.e("access_token", "getting error fetching access token");
                    loading.setValue(true);
                }
            }
        };
    }
}
