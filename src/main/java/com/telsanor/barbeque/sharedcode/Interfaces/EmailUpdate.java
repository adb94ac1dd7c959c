/*
 * Callback contract that reports either an email update failure message or the reply together with
 * the email.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.UpdateEmailResponse;

public interface EmailUpdate {
    void emailUpdateFailed(String message);

    void emailUpdateSuccess(UpdateEmailResponse updateEmailResponse, String email);
}
