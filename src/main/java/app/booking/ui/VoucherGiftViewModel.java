/*
 * Backs the voucher gift screen. It builds a paged voucher list from VoucherSourceFactory and
 * holds live data for the selected voucher, the gift response, coupon vouchers, loading state and
 * dialog messages. The adapter receives this view model for both of its arguments, and gift-dialog
 * requests arrive through displayVoucherGiftDialog, which posts the message for the screen to
 * observe. fetchVouchersList reloads the list by invalidating its current data source.
 */
package app.booking.ui;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel.BaseViewModel;
import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;
import com.telsanor.barbeque.model.VoucherGiftResponseModel;
import com.telsanor.barbeque.model.VoucherX;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener;

import java.util.ArrayList;
import java.util.List;

public final class VoucherGiftViewModel extends BaseViewModel
        implements VoucherGiftDisplayListener {

    public final VoucherHistoryAdapter adapter =
            new VoucherHistoryAdapter(this, this);

    public final MutableLiveData<VoucherX> selectedVoucher = new MutableLiveData();

    public VoucherGiftRequestBody giftRequest;

    public final MutableLiveData<VoucherGiftResponseModel> giftResponse = new MutableLiveData();

    public List<String> giftRecipients = new ArrayList();

    public final MutableLiveData<CouponVoucherModel> couponVouchers = new MutableLiveData();

    public androidx.lifecycle.LiveData<androidx.paging.PagedList<VoucherX>> cartLiveData;

    /** Set by the list's pull-to-refresh. */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    /** Terms of the voucher whose gift dialog is open. */
    public List<String> terms;

    public final MutableLiveData<Boolean> isGiftLoading = new MutableLiveData();

    public final MutableLiveData<String> dialogMessage = new MutableLiveData();

    public VoucherGiftViewModel() {
        super();

        VoucherSourceFactory sourceFactory = new VoucherSourceFactory();
        androidx.paging.PagedList.Config.Builder configBuilder = new androidx.paging.PagedList.Config.Builder();
        // With placeholders off, the list holds only items that have loaded, and each page load
        // asks for 10 items.
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(10);
        androidx.paging.PagedList.Config config = configBuilder.build();
        this.cartLiveData = new androidx.paging.LivePagedListBuilder<Integer, VoucherX>(sourceFactory, config).build();

        ua.b_2.j0(
                androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                null,
                null,
                new VoucherDetailHistoryCoroutine(this, null),
                3
        );
    }

    @Override
    public final void displayVoucherGiftDialog(String str) {
        // postValue may be called from a background thread; if several posts arrive before the
        // main thread runs, observers see only the last one.
        dialogMessage.postValue(str);
    }

    /** Loads the voucher list again from its first page. */
    public final void fetchVouchersList() {
        // Before the first page list is delivered the value is null and nothing happens; otherwise
        // invalidating makes the builder create a fresh source from the factory and load again.
        androidx.paging.PagedList<VoucherX> current = cartLiveData.getValue();
        if (current != null) {
            current.getDataSource().invalidate();
        }
    }
}
