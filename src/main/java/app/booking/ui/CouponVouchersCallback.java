/*
 * Retrofit callback that passes one page of vouchers to the paging library's load callback. It
 * works out the key of the page before the requested one.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VoucherX;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class CouponVouchersCallback
  implements Callback<CouponVoucherModel>
{
  public final androidx.paging.PageKeyedDataSource.LoadParams<Integer> params;
  public final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, VoucherX> callback;

  public CouponVouchersCallback(androidx.paging.PageKeyedDataSource.LoadParams params, androidx.paging.PageKeyedDataSource.LoadCallback callback)
  {
    this.params = params;
    this.callback = (androidx.paging.PageKeyedDataSource.LoadCallback<Integer, VoucherX>) callback;
  }

  @Override
  public final void onResponse(Call<CouponVoucherModel> call, Response<CouponVoucherModel> response)
  {
    // An unsuccessful response passes nothing to the paging callback.
    if (response.isSuccessful()) {
      List<VoucherX> vouchers = response.body().getVouchers();
      // Key of the page before the requested one
      Integer key = params.key > 1 ? params.key - 1 : null;
      // For example, requested key 3 gives previous key 2. Key 1 or 0 gives null, which tells the
      // paging library there is no earlier page.
      callback.onResult(vouchers, key);
    }

  }

  @Override
  public final void onFailure(Call<CouponVoucherModel> call, Throwable t)
  {
  }
}
