/*
 * Paging factory that builds a new VoucherPagingSource on each create() call and publishes it
 * through sourceLiveData, so observers can reach the current source.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.VoucherX;

public final class VoucherSourceFactory
  extends androidx.paging.DataSource.Factory<Integer, VoucherX>
{
  public final androidx.lifecycle.MutableLiveData<VoucherPagingSource> sourceLiveData;

  public VoucherSourceFactory()
  {
    sourceLiveData = new androidx.lifecycle.MutableLiveData<VoucherPagingSource>();
  }

  @Override
  public final androidx.paging.DataSource<Integer, VoucherX> create()
  {
    VoucherPagingSource sources = new VoucherPagingSource();
    // postValue may be called from a background thread and delivers on the main thread. Several
    // posts before delivery keep only the last source.
    sourceLiveData.postValue(sources);
    return sources;
  }
}
