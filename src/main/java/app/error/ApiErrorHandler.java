/*
 * Turns a Retrofit HttpException into a single call on the given ApiErrorCallback, choosing the
 * callback method and a localized message by the response status code. The messages are string
 * resources read through the application context, so that context must be available when this
 * runs.
 */
package app.error;

import retrofit2.HttpException;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import kotlin.jvm.internal.Intrinsics;
import java.net.HttpURLConnection;

public final class ApiErrorHandler {

   // Maps an HTTP status code to the matching error callback; other codes are ignored.
   public static void handleApiError(HttpException exception, ApiErrorCallback apiErrorCallback) {
      // Only the callback is checked here; a null exception fails at exception.code() with a
      // NullPointerException.
      Intrinsics.checkNotNullParameter(apiErrorCallback, "apiErrorCallback");
      switch(exception.code()) {
      case HttpURLConnection.HTTP_BAD_REQUEST:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.bad_request400));
         return;
      // 401 and 403 share the unauthorised path and the same message, so the caller cannot tell a
      // 403 apart from a 401.
      case HttpURLConnection.HTTP_UNAUTHORIZED:
      case HttpURLConnection.HTTP_FORBIDDEN:
         apiErrorCallback.unauthorisedError(MainApplication.AppHelpers.getAppContext().getString(R.string.unauthorized401));
         return;
      case HttpURLConnection.HTTP_NOT_FOUND:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.not_found404));
         return;
      case HttpURLConnection.HTTP_INTERNAL_ERROR:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.internal_serverError500));
         return;
      case HttpURLConnection.HTTP_BAD_GATEWAY:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.bad_gateway502));
         return;
      case HttpURLConnection.HTTP_UNAVAILABLE:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.service_unavailable503));
         return;
      case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
         apiErrorCallback.networkError(MainApplication.AppHelpers.getAppContext().getString(R.string.gateway_timeout504));
         return;
      // Any other code, such as 405 or 429, ends here without calling the callback at all.
      default:
         return;
      }
   }
}
