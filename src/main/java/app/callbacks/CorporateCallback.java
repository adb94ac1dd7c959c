/*
 * Two outcomes of one voucher request: a response carrying vouchers, or none at all.
 */
package app.callbacks;

import com.telsanor.barbeque.model.CorporateVouchersResponse;

/** Result of POST corporate-vouchers (app.network.CorporateVouchersCoroutine). */
public interface CorporateCallback {
    void onVouchersReceived(CorporateVouchersResponse response);

    void onNoVouchers();
}
