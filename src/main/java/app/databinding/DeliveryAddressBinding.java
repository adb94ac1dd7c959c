/*
 * Base data-binding holder for an address search screen. It keeps the search input, address list,
 * back button and container views passed to its constructor, and leaves setViewModel, which takes
 * an AddressSearchViewModel, for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

import delivery.AddressSearchViewModel;

public abstract class DeliveryAddressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public AddressSearchViewModel viewModel;

    public final DeliveryCustomEditText searchInput;

    public final RecyclerView addressList;

    public final ImageButton backButton;

    public final RelativeLayout container;

    static {
        // DEFAULT_VALUE is fixed at 0 when the class is initialized and cannot change afterwards.
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(AddressSearchViewModel viewModel);

    public DeliveryAddressBinding(Object _bindingComponent, View _root,
            DeliveryCustomEditText searchInput,
            RecyclerView addressList,
            ImageButton backButton,
            RelativeLayout container) {
        // Zero local field slots, so this base class tracks no observable value for change
        // notifications.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.addressList = addressList;
        this.backButton = backButton;
        this.container = container;
    }
}
