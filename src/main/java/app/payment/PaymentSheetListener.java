package app.payment;

import com.telsanor.barbeque.model.CorporateVouchers;

/**
 * What a booking or payment sheet hears from the corporate-offers sheet: the offer the guest chose
 * (after the email OTP was verified). The offers list calls it on its sheet, which hands it on to
 * the sheet that opened it.
 */
public interface PaymentSheetListener {
    void onCorporateVoucherClick(CorporateVouchers vouchers);
}
