package app.viewmodel;

import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.CorporateVouchersResponse;
import com.telsanor.barbeque.model.VerifyCorporateResponse;

import java.util.Collection;

import app.callbacks.CorporateCallback;
import app.callbacks.NetworkResultCallback;

/**
 * Holds corporate verification and voucher lookup results as success/failure flag pairs.
 */
public final class CorporateVoucherViewModel extends BaseViewModel implements NetworkResultCallback, CorporateCallback {
    public String corporateId;
    public final i0_2<Boolean> verifySuccess = new i0_2<>();
    public final i0_2<Boolean> verifyFailed = new i0_2<>();
    public final i0_2<VerifyCorporateResponse> verifyResponse = new i0_2<>();
    public final i0_2<Boolean> vouchersFound = new i0_2<>();
    public final i0_2<Boolean> noVouchers = new i0_2<>();
    public final i0_2<CorporateVouchersResponse> vouchersResponse = new i0_2<>();

    /**
     * Every flag starts false so observers get a defined value before any call returns.
     */
    public CorporateVoucherViewModel() {
        Boolean bool = Boolean.FALSE;
        this.verifySuccess.k(bool);
        this.verifyFailed.k(bool);
        this.vouchersFound.k(bool);
        this.noVouchers.k(bool);
    }

    @Override
    public final void onVerifyFailed() {
        // Failure also clears success, so the two never both read true after this call.
        this.verifyFailed.k(Boolean.TRUE);
        this.verifySuccess.k(Boolean.FALSE);
    }

    @Override
    public final void onNoVouchers() {
        // noVouchers is never set back to false here, even when vouchers arrive later.
        this.noVouchers.k(Boolean.TRUE);
    }

    @Override
    public final void onVouchersReceived(CorporateVouchersResponse corporateVouchersResponse) {
        // A null response, null list or empty list all count as no vouchers.
        if ((corporateVouchersResponse != null ? corporateVouchersResponse.getVouchers() : null) != null
                && !((Collection) corporateVouchersResponse.getVouchers()).isEmpty()) {
            i0_2<CorporateVouchersResponse> liveData = this.vouchersResponse;
            if (liveData != null) {
                liveData.k(corporateVouchersResponse);
            }
            // The response is posted before the found flag, so observers of the flag can read it.
            this.vouchersFound.k(Boolean.TRUE);
        } else {
            onNoVouchers();
        }
    }

    @Override
    public final void onVerifySuccess(VerifyCorporateResponse verifyCorporateResponse) {
        i0_2<VerifyCorporateResponse> liveData = this.verifyResponse;
        if (liveData != null) {
            liveData.k(verifyCorporateResponse);
        }
        // Success also clears failure, mirroring onVerifyFailed.
        this.verifySuccess.k(Boolean.TRUE);
        this.verifyFailed.k(Boolean.FALSE);
    }
}
