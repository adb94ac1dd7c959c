/*
 * Reports an advance payment update: the parsed response on success, a string on failure.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.UpdateAdvancePaymentResponse;

public interface UpdateAdvPaymentListener {
    void updateAdvancePaymentSuccess(UpdateAdvancePaymentResponse updateAdvancePaymentResponse);

    void updateAdvancePaymentFailed(String cartResponse);
}
