/*
 * Holds the state of corporate e-mail verification and voucher lookup for a screen that observes
 * it. Network results arrive through the callback methods, which store any response in its
 * LiveData and then switch Boolean flags; all four flags start false in the constructor.
 * Verification success and failure are always set as a pair of opposite values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.CorporateVouchersResponse;
import com.telsanor.barbeque.model.VerifyCorporateResponse;

import java.util.Collection;

import app.callbacks.CorporateCallback;
import app.callbacks.NetworkResultCallback;

public final class CorporateVoucherViewModel extends BaseViewModel implements NetworkResultCallback, CorporateCallback {
    public String corporateId;
    /** The corporate e-mail the user entered; the verified screen shows it again. */
    public String userEmail;
    public final MutableLiveData<Boolean> verifySuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifyFailed = new MutableLiveData<>();
    public final MutableLiveData<VerifyCorporateResponse> verifyResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> vouchersFound = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noVouchers = new MutableLiveData<>();
    public final MutableLiveData<CorporateVouchersResponse> vouchersResponse = new MutableLiveData<>();

    /**
     * Setting FALSE gives each flag a value at once, where a new MutableLiveData would hold null
     * until a callback ran.
     */
    public CorporateVoucherViewModel() {
        Boolean bool = Boolean.FALSE;
        this.verifySuccess.setValue(bool);
        this.verifyFailed.setValue(bool);
        this.vouchersFound.setValue(bool);
        this.noVouchers.setValue(bool);
    }

    @Override
    public final void onVerifyFailed() {
        this.verifyFailed.setValue(Boolean.TRUE);
        this.verifySuccess.setValue(Boolean.FALSE);
    }

    @Override
    public final void onNoVouchers() {
        this.noVouchers.setValue(Boolean.TRUE);
    }

    @Override
    public final void onVouchersReceived(CorporateVouchersResponse corporateVouchersResponse) {
        // A null response, a null voucher list and an empty list all go to onNoVouchers; only a
        // list with at least one entry is published.
        if ((corporateVouchersResponse != null ? corporateVouchersResponse.getVouchers() : null) != null
                && !((Collection) corporateVouchersResponse.getVouchers()).isEmpty()) {
            MutableLiveData<CorporateVouchersResponse> liveData = this.vouchersResponse;
            if (liveData != null) {
                // The response is set before vouchersFound turns true, so an observer of the flag
                // can read vouchersResponse already filled; onVerifySuccess keeps the same order.
                liveData.setValue(corporateVouchersResponse);
            }
            this.vouchersFound.setValue(Boolean.TRUE);
        } else {
            onNoVouchers();
        }
    }

    @Override
    public final void onVerifySuccess(VerifyCorporateResponse verifyCorporateResponse) {
        MutableLiveData<VerifyCorporateResponse> liveData = this.verifyResponse;
        if (liveData != null) {
            liveData.setValue(verifyCorporateResponse);
        }
        this.verifySuccess.setValue(Boolean.TRUE);
        this.verifyFailed.setValue(Boolean.FALSE);
    }
}
