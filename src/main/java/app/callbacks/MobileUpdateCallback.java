/*
 * A mobile-number update ends in either its reply plus the submitted number, or an error message.
 */
package app.callbacks;

import com.telsanor.barbeque.model.UpdateMobileNumber;

/** Result of POST user/mobile (app.network.UpdateMobileNumberCoroutine). */
public interface MobileUpdateCallback {
    void onMobileUpdated(UpdateMobileNumber updateMobileNumber, String number);

    void onMobileUpdateError(String message);
}
