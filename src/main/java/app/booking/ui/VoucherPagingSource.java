/*
 * Page-keyed data source for voucher history, fetched through the authenticated Retrofit client.
 * loadInitial fetches page 0 synchronously and sets the next key to 1. loadAfter and loadBefore
 * queue requests for params.key and hand the responses to callback objects that report results to
 * the paging library. When no client is available, loadAfter and loadBefore make no request and do
 * not call the callback.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VoucherX;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI;

import network.ApiClients;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class VoucherPagingSource
  extends androidx.paging.PageKeyedDataSource<Integer, VoucherX>
{
  @Override
  public final void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, VoucherX> callback)
  {
    Call<CouponVoucherModel> call;
    Retrofit retrofit = ApiClients.getAuthRetrofit();
    VoucherHistoryAPI retrofitServiceInterface = retrofit != null ? retrofit.create(VoucherHistoryAPI.class) : null;
    // The page number is the key the paging library passes in, which comes from keys this source
    // reported earlier.
    call = retrofitServiceInterface != null ? retrofitServiceInterface.vouchersList(((Number) params.key).intValue()) : null;
    // The response is handed to CouponVoucherCallback. loadBefore instead uses
    // CouponVouchersCallback, which reports the previous key.
    if (call != null)
      call.enqueue(new CouponVoucherCallback(params, callback));
  }

  @Override
  public final void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, VoucherX> callback)
  {
    Call<CouponVoucherModel> call;

    Retrofit retrofit = ApiClients.getAuthRetrofit();
    VoucherHistoryAPI retrofitServiceInterface = retrofit != null ? retrofit.create(VoucherHistoryAPI.class) : null;
    call = retrofitServiceInterface != null ? retrofitServiceInterface.vouchersList(((Number) params.key).intValue()) : null;
    if (call != null)
      call.enqueue(new CouponVouchersCallback(params, callback));

  }

  @Override
  public final void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, VoucherX> callback)
  {
    Retrofit retrofit = ApiClients.getAuthRetrofit();
    List<VoucherX> voucherList1 = null;
    VoucherHistoryAPI retrofitServiceInterface = retrofit != null ? retrofit.create(VoucherHistoryAPI.class) : null;
    // The first page is requested as page 0.
    Call<CouponVoucherModel> call = retrofitServiceInterface != null ? retrofitServiceInterface.vouchersList(0) : null;
  try{
   Response<CouponVoucherModel> response;
   // execute() blocks the calling thread until the response arrives.
   CouponVoucherModel modelCoupon = call != null && (response = call.execute()) != null ? response.body() : null;
      if (modelCoupon != null) {
        voucherList1 = modelCoupon.getVouchers();
      }
      // requireNonNull throws when there is no client, no body or no voucher list, which sends
      // control to the catch. Either path reports a previous key of null and a next key of 1, so
      // the next loadAfter asks for page 1.
      callback.onResult(Objects.requireNonNull(voucherList1), null, 1);
  } catch (Exception e) {
             // a failed or empty first page still starts the list
             List<VoucherX> voucherList = Collections.emptyList();
             callback.onResult(voucherList, null, 1);
  }
  }
}
