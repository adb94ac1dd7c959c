package delivery.home;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.ItemX;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Shared state for the option sheet; the nested adapters write their selections straight into its
 * lists.
 */
public final class CartViewModel extends ViewModel {
    @NotNull
    public final OptionAdapter optionAdapter = new OptionAdapter(this);

    @NotNull
    public final ArrayList selectedCodes = new ArrayList();
    @NotNull
    public final ArrayList selectedDetails = new ArrayList();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<DeliveryCartResponse> deliveryCart = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> shimmerVisible = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<DeliveryCartResponse> updatedCart = new MutableLiveData<>();
    @Nullable
    public ItemX selectedItem;
    @Nullable
    public DeliveryCartResponse cartResponse;

}
