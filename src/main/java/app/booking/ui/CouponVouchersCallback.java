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
  public final c4.z_2.d_2<Integer> params;
  public final c4.z_2.a_2<Integer, VoucherX> callback;

  /**
   * The callback is cast unchecked to the typed callback; it must really accept an Integer key and
   * a list of VoucherX.
   */
  public CouponVouchersCallback(c4.z_2.d_2 params, c4.a0_2 callback)
  {
    this.params = params;
    this.callback = (c4.z_2.a_2<Integer, VoucherX>) (c4.z_2.a_2) callback;
  }

  @Override
  public final void onResponse(Call<CouponVoucherModel> call, Response<CouponVoucherModel> response)
  {
    if (response.isSuccessful()) {
      List<VoucherX> vouchers = response.body().getVouchers();
      // Key of the page before the requested one
      int key = params.a > 1 ? params.a - 1 : 0;
      callback.a(key, vouchers);
    }

  }

  /**
   * A failure delivers nothing, so that page is never filled in.
   */
  @Override
  public final void onFailure(Call<CouponVoucherModel> call, Throwable t)
  {
  }
}
