package app.callback;

import com.telsanor.barbeque.model.VouchersLists;

/**
 * Callback of the benefits lists (vouchers and coupons tabs): the adapters report taps through it.
 * A screen overrides the calls its list makes.
 */
public interface VoucherCallBack {
    default void onVoucherClicked(VouchersLists voucher) {
    }

    default void onPhoneNumberChanged(String countryId) {
    }

    default void onRetryRequested(String partySize) {
    }

    default void showTermsCondition(String terms) {
    }
}
