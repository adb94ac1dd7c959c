/*
 * Holds voucher cart state. Request bodies for add, update and delete are plain fields, each
 * paired with a response LiveData, and there is also a clear-cart response and the voucher
 * details. The item count and selected index both start at 0. Both error callbacks of the base
 * ViewModel are overridden with empty bodies, so errors passed to them change nothing here.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.AddCartResponseModel;
import com.telsanor.barbeque.model.VoucherCartAddRequestBody;
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody;
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.model.VoucherDetails;

public final class VoucherCartViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<VoucherDetails> voucherDetails;
    public VoucherCartAddRequestBody addCartRequest;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> addCartResponse;
    public VoucherCartUpdateRequestBody updateCartRequest;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> updateCartResponse;
    public VoucherCartDeleteRequestBody deleteCartRequest;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> deleteCartResponse;
    public Integer itemCount;
    public Integer selectedIndex;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> clearCartResponse;

    public VoucherCartViewModel() {
        // The scope's context joins the value returned by
        // androidx.datastore.preferences.protobuf.k1_2.b() with the main dispatcher.
        kotlinx.coroutines.CoroutineScope createScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(androidx.datastore.preferences.protobuf.k1_2.b().plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.scope = createScope;
        this.voucherDetails = new androidx.lifecycle.MutableLiveData();
        this.addCartResponse = new androidx.lifecycle.MutableLiveData();
        this.updateCartResponse = new androidx.lifecycle.MutableLiveData();
        this.deleteCartResponse = new androidx.lifecycle.MutableLiveData();
        // Both counters start at 0, so unboxing them cannot hit null before a caller assigns them.
        this.itemCount = 0;
        this.selectedIndex = 0;
        this.clearCartResponse = new androidx.lifecycle.MutableLiveData();
    }

    @Override
    public final void networkError(String message) {}

    @Override
    public final void unauthorisedError(String message) {}
}
