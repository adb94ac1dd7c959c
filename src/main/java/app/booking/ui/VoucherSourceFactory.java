package app.booking.ui;

import com.telsanor.barbeque.model.VoucherX;

/**
 * Creates voucher paging sources and publishes each new one so observers can reach the current
 * source.
 */
public final class VoucherSourceFactory
  extends c4.d_2.b_2<Integer, VoucherX>
{
  public final androidx.lifecycle.i0_2<VoucherPagingSource> sourceLiveData;

  public VoucherSourceFactory()
  {
    sourceLiveData = new androidx.lifecycle.i0_2<VoucherPagingSource>();
  }

  @Override
  public final c4.d_2<Integer, VoucherX> a()
  {
    VoucherPagingSource sources = new VoucherPagingSource();
    // Each new source replaces the previous one in the live data.
    sourceLiveData.i(sources);
    return sources;
  }
}
