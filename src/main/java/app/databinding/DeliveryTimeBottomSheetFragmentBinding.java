/*
 * Holds a delivery-time bottom sheet's header icon and two recycler lists, plus a bindable
 * DeliveryTimeViewModel field. The constructor passes zero observable local fields to
 * ViewDataBinding and stores the three views. setViewModel is left abstract for the concrete
 * binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.cart.DeliveryTimeViewModel;

public abstract class DeliveryTimeBottomSheetFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @Bindable
    public DeliveryTimeViewModel mViewModel;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    public DeliveryTimeBottomSheetFragmentBinding(Object _bindingComponent, View _root,
            ImageView headerIcon,
            RecyclerView primaryList,
            RecyclerView secondaryList) {
        super(_bindingComponent, _root, 0);
        this.headerIcon = headerIcon;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    public abstract void setViewModel(DeliveryTimeViewModel viewModel);

}
