/*
 * Observes token-creation responses and a home-screen cart model without any sheet, with kind
 * choosing the branch. Kinds 1 and 2 both log a CreateTokenResponse's message under the
 * LandingActivity tag, but only kind 1 sets AppFlags.tokenSent when a message is present. Any kind
 * other than 0, 1 or 2 hands a non-null DeliveryHomeScreenCartModel to DeliveryCartHolder.
 */
package app.dining;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.model.CreateTokenResponse;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.UserRedeemPoints;

import flags.AppFlags;
import delivery.DeliveryCartHolder;

public final class NotificationTokenObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;

    public NotificationTokenObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // str stays null and is the false arm of the ternaries below, so a null response counts as
        // having no message.
        String str = null;
        switch (kind) {
            case 0:
                UserRedeemPoints userRedeemPoints = (UserRedeemPoints) obj;
                return;
            case 1:
                CreateTokenResponse createTokenResponse = (CreateTokenResponse) obj;
                // Success is judged only by getMessage being non-null; the flag is set before
                // logging and this class never clears it.
                if ((createTokenResponse != null ? createTokenResponse.getMessage() : str) != null) {
                    AppFlags.tokenSent = true;
                    Log.d("LandingActivity", "Message: " + createTokenResponse.getMessage());
                    return;
                }
                Log.d("LandingActivity", "Push Notification Sending Token Not Successful");
                return;
            case 2:
                CreateTokenResponse createTokenResponse2 = (CreateTokenResponse) obj;
                if ((createTokenResponse2 != null ? createTokenResponse2.getMessage() : str) != null) {
                    Log.d("LandingActivity", "Message: " + createTokenResponse2.getMessage());
                    return;
                }
                Log.d("LandingActivity", "Push Notification Sending Token Not Successful");
                return;
            default:
                DeliveryHomeScreenCartModel deliveryHomeScreenCartModel = (DeliveryHomeScreenCartModel) obj;
                // A null cart model leaves the holder's current model untouched.
                if (deliveryHomeScreenCartModel != null) {
                    DeliveryCartHolder.updateHomeCartModel(deliveryHomeScreenCartModel);
                    return;
                }
                return;
        }
    }
}
