/*
 * Holds coupon and voucher state for the delivery cart and launches the coroutines that add or
 * remove coupon, offer and voucher tenders. Each action reads shared state (couponId,
 * sessionToken, the session branch and the user's mobile number) and passes it, with the row
 * position and barcode, to a job or coroutine function. That work runs in viewModelScope, so it is
 * cancelled when the view model is cleared. Results come back through the LiveData fields. A
 * non-empty couponId decides whether a removal request is sent before the coupon change.
 */
package delivery.cart;

import com.telsanor.barbeque.model.AppliedCoupon;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.Coupon;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse;
import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody;
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel;
import com.telsanor.barbeque.model.RemovePaymentRequestBody;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.VoucherXX;
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import observers.UserSession;
import app.session.AppSession;
import app.viewmodel.BaseViewModel;

import java.util.ArrayList;

public final class DeliveryCouponViewModel extends BaseViewModel implements ApplyCouponListener {
    /**
     * Constructed with this view model as its handler, so coupon row events call back into the
     * methods below.
     */
    public final CouponAdapter couponAdapter;

    public final MutableLiveData<DeliveryVoucherCouponModel> voucherModel;
    public final MutableLiveData<DeliveryCouponVoucherResponse> voucherResponse;
    public final MutableLiveData<DeliveryCouponVoucherResponse> verifyResponse;
    public final MutableLiveData<CartCouponVerifyResponse> cartVerifyResponse;
    public final MutableLiveData<DeliveryCartResponse> cartResponse;

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> success;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Coupon> selectedCoupon;
    public final MutableLiveData<VoucherXX> voucherLiveData;

    public DeliveryGetVoucherCouponRequestBody voucherRequestBody;
    public DeliveryVerifyCouponVoucherRequestBody verifyBody;

    /** The brand colour the coupon and voucher lists are drawn in. */
    public String titleColor;
    public boolean applying;
    public VoucherXX voucher;
    /**
     * A non-empty value sends applyCouponCode and removeCouponTender down the remove-payment path.
     * The constructor sets it to an empty string.
     */
    public String couponId;
    public Boolean applied;
    public String couponBarcode;
    public String couponPromocode;
    public String couponName;
    public AppliedCoupon appliedCoupon;
    /**
     * Sent in every RemovePaymentRequestBody built below; empty until a caller sets it.
     */
    public String sessionToken;

    public ArrayList<com.telsanor.barbeque.model.LstTender> appliedTenders;
    public final ArrayList pendingTenders;

    public DeliveryCouponViewModel() {
        // the handler instance is created but not kept
        new VoucherAdapter(this);
        this.couponAdapter = new CouponAdapter(this);
        this.voucherModel = new MutableLiveData<>();
        this.voucherResponse = new MutableLiveData<>();
        this.verifyResponse = new MutableLiveData<>();
        this.cartVerifyResponse = new MutableLiveData<>();
        this.cartResponse = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.success = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.selectedCoupon = new MutableLiveData<>();
        this.voucherLiveData = new MutableLiveData<>();
        // Empty strings instead of null keep the couponId length checks from throwing, unless a
        // caller later assigns null.
        this.applied = Boolean.FALSE;
        this.couponBarcode = "";
        this.couponPromocode = "";
        this.couponName = "";
        this.appliedCoupon = new AppliedCoupon("", "", "");
        this.couponId = "";
        this.sessionToken = "";
        // two more live data holders are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.appliedTenders = new ArrayList<>();
        this.pendingTenders = new ArrayList();
    }

    /**
     * Applies a coupon at offerPosition. If a couponId is already set, it sends a remove request
     * through removeCouponPaymentCoroutine, which also receives the new barcode and promocode.
     * Otherwise it calls updateCouponPaymentCoroutine directly.
     */
    public final void applyCouponCode(int offerPosition, String barcode, String promocode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(promocode, "promocode");
        if (this.couponId.length() > 0) {
            String str = this.couponId;
            Branche branche = AppSession.instance.branch;
            // With no branch in the session, an empty branch id is sent.
            String branchId = branche != null ? branche.getBranch_id() : null;
            if (branchId == null) {
                branchId = "";
            }
            UserProfile profile = UserSession.instance.getUserProfile();
            // String.valueOf turns a missing profile or number into the text "null", not into an
            // empty string.
            String phoneNumber = String.valueOf(profile != null ? profile.getMobile_number() : null);
            String sessionToken = this.sessionToken;

            // The request is built now, so it carries couponId and sessionToken as they are at
            // call time, not when the coroutine runs.
            RemovePaymentRequestBody removeBody = new RemovePaymentRequestBody(str, branchId, phoneNumber, sessionToken);
            // Launched in viewModelScope, so the request is cancelled if the view model is cleared
            // first.
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null, null,
                    (scope, continuation) -> RemoveCouponPaymentCoroutineKt.removeCouponPaymentCoroutine(removeBody, this, barcode, offerPosition, promocode, continuation),
                    3);
        } else {
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null, null,
                    (scope, continuation) -> UpdateCouponPaymentCoroutineKt.updateCouponPaymentCoroutine(offerPosition, barcode, promocode, this, continuation),
                    3);
        }
    }

    /**
     * Removes the offer tender at position. It follows the same couponId test as applyCouponCode,
     * running RemoveOfferPaymentJob when an id is set and UpdateOfferPaymentJob when it is not.
     */
    public final void removeCouponTender(int position, String barcode) {
        if (this.couponId.length() > 0) {
            String str = this.couponId;
            Branche branche = AppSession.instance.branch;
            String branchId = branche != null ? branche.getBranch_id() : null;
            if (branchId == null) {
                branchId = "";
            }
            UserProfile profile = UserSession.instance.getUserProfile();
            String phoneNumber = String.valueOf(profile != null ? profile.getMobile_number() : null);
            String sessionToken = this.sessionToken;

            // The job is built before launch and so captures the current couponId and token. The
            // update job below is only created when its coroutine runs.
            RemoveOfferPaymentJob removeJob = new RemoveOfferPaymentJob(new RemovePaymentRequestBody(str, branchId, phoneNumber, sessionToken), this, barcode, position);
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null, null,
                    (scope, continuation) -> removeJob.run(continuation),
                    3);
        } else {
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    null, null,
                    (scope, continuation) -> new UpdateOfferPaymentJob(position, barcode, this).run(continuation),
                    3);
        }
    }

    /**
     * Voucher removal always takes the update path, whatever couponId holds.
     */
    public final void removeVoucherTender(int position, String barcode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null, null,
                (scope, continuation) -> new UpdateVoucherPaymentJob(position, barcode, this).run(continuation),
                3);
    }

    @Override
    public final void onError(String errorMessage) {
        MutableLiveData<String> liveData = this.errorMessage;
        if (liveData != null) {
            // setValue must be called on the main thread; LiveData throws if it is called from
            // another thread.
            liveData.setValue(errorMessage);
        }
    }
}
