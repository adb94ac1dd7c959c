package app.callback;

import com.telsanor.barbeque.model.VouchersLists;

/**
 * Callback of the benefits lists (vouchers and coupons tabs): the adapters' click listeners report
 * taps through it. A screen overrides the calls its list makes.
 */
public interface VoucherCallBack {
    /** A voucher card was tapped. */
    default void onVoucherClicked(VouchersLists voucher) {
    }

    /** A voucher's action button was tapped; the barcode names the voucher. */
    default void onBarcodeClick(String barcode) {
    }

    /** A voucher's condition text was tapped. */
    default void onConditionClick(String condition) {
    }

    /** A coupon's terms link was tapped. */
    default void showTermsCondition(String terms) {
    }
}
