/*
 * Reports an email update: the response with the email used, or a failure string.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.UpdateEmailResponse;

public interface UpdateEmailListener {

    void onEmailUpdated(UpdateEmailResponse updateEmailResponse, String email);

    void onEmailVerifyFailed(String failedResponse);
}
