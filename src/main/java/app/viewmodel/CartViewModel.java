package app.viewmodel;

import com.telsanor.barbeque.model.AddCartResponseModel;

/**
 * Holds the result of adding to the cart; the scope's job is not kept, so it is never cancelled.
 */
public final class CartViewModel extends BaseViewModel {
    public final ej.f_2 scope;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> addCartResponse;

    public CartViewModel() {
        this.scope = zi.f0_2.a(androidx.datastore.preferences.protobuf.k1_2.b().h0(ej.r_2.a));
        this.addCartResponse = new androidx.lifecycle.MutableLiveData();
    }
}
