/*
 * A corporate verification either succeeds with its response or fails with no detail passed.
 */
package app.callbacks;

import com.telsanor.barbeque.model.VerifyCorporateResponse;

/** Result of POST verify-corporates (app.network.VerifyCorporatesContinuation). */
public interface NetworkResultCallback {
    void onVerifySuccess(VerifyCorporateResponse response);

    void onVerifyFailed();
}
