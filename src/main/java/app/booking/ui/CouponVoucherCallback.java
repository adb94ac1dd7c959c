package app.booking.ui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VoucherX;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Paging callback that passes the next page key with the vouchers of a successful response.
 */
public final class CouponVoucherCallback implements Callback<CouponVoucherModel> {
    public final PageKeyedDataSource.LoadParams<Integer> pageIndex;
    public final PageKeyedDataSource.LoadCallback<Integer, VoucherX> callback;

    public CouponVoucherCallback(PageKeyedDataSource.LoadParams pageIndex, PageKeyedDataSource.LoadCallback callbackParam) {
        this.pageIndex = pageIndex;
        this.callback = (PageKeyedDataSource.LoadCallback<Integer, VoucherX>) callbackParam;
    }

    @Override
    public void onResponse(Call<CouponVoucherModel> call, Response<CouponVoucherModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Unsuccessful responses deliver nothing, so the page never completes and no further pages
        // load. A failure ends paging with an empty page (onFailure).
        if (response.isSuccessful()) {
            Intrinsics.checkNotNull(response.body());
            List<VoucherX> vouchers = ((CouponVoucherModel) response.body()).getVouchers();
            // Next key is current key plus one, e.g. page 3 asks for 4 next; a null voucher list
            // is passed on as is.
            this.callback.onResult(vouchers, Integer.valueOf(((Number) pageIndex.key).intValue() + 1));
        }

    }

    @Override
    public void onFailure(Call<CouponVoucherModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed request ends paging with an empty page and no next key.
        this.callback.onResult(java.util.Collections.emptyList(), null);
    }
}
