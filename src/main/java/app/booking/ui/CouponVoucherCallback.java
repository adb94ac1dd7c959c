package app.booking.ui;

import ak.Call;
import ak.Callback;
import ak.Response;
import c4.a0_2;
import c4.z_2;
import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VoucherX;
import pi.Intrinsics;

import java.util.List;

/**
 * Paging callback that passes the next page key with the vouchers of a successful response.
 */
public final class CouponVoucherCallback implements Callback<CouponVoucherModel> {
    public final z_2.d_2<Integer> pageIndex;
    public final z_2.a_2<Integer, VoucherX> callback;

    public CouponVoucherCallback(z_2.d_2 pageIndex, a0_2 callbackParam) {
        this.pageIndex = pageIndex;
        this.callback = (z_2.a_2<Integer, VoucherX>) (z_2.a_2) callbackParam;
    }

    @Override
    public void onResponse(Call<CouponVoucherModel> call, Response<CouponVoucherModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Unsuccessful responses and failures deliver nothing, so the page never completes and no
        // further pages load.
        if (response.a.c()) {
            Intrinsics.checkNotNull(response.b);
            List<VoucherX> vouchers = ((CouponVoucherModel) response.b).getVouchers();
            // Next key is current key plus one, e.g. page 3 asks for 4 next; a null voucher list
            // is passed on as is.
            this.callback.a(Integer.valueOf(((Number) pageIndex.a).intValue() + 1), vouchers);
        }

    }

    @Override
    public void onFailure(Call<CouponVoucherModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
