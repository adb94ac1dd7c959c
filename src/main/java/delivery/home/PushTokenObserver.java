package delivery.home;

import flags.AppFlags;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.model.CreateTokenResponse;

/**
 * Receives the result of sending the push notification token and sets AppFlags.tokenSent when it
 * succeeds.
 */
public final class PushTokenObserver implements Observer {

    /**
     * This method observes the response of sending the push notification token
     * and logs whether it succeeded.
     *
     * @param response - The CreateTokenResponse object received from the API.
     */
    @Override
    public void onChanged(Object response) {
        CreateTokenResponse tokenResponse = (CreateTokenResponse) response;

        // Any response with a non-null message counts as success; the message content is not
        // checked.
        if (tokenResponse != null && tokenResponse.getMessage() != null) {

            AppFlags.tokenSent = true;

            Log.d(DeliveryHomeFragment.class.getSimpleName(), "Message: " + tokenResponse.getMessage());
        } else {

            Log.d(DeliveryHomeFragment.class.getSimpleName(), "Push Notification Sending Token Not Successful");
        }
    }
}
