/*
 * Shows delivery time slots from `dates` in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates each row through data binding and gives the holder the shared DeliveryTimeViewModel.
 * onBindViewHolder then pushes the slot, that view model and the slot's display text into the
 * binding, and the layout renders them. Callers replace or fill `dates` directly and must refresh
 * the adapter themselves, because no notify call is made here.
 */
package delivery.cart;

import app.databinding.DeliveryDateItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DateAdapterData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DateAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row holder and set into each binding, so events from any row reach this one
     * view model.
     */
    public final DeliveryTimeViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until a caller fills or replaces it. getItemCount
     * reads its size directly, so assigning null would throw there.
     */
    public List<DateAdapterData> dates;

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    public DateAdapter(DeliveryTimeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.dates = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds only because onCreateViewHolder builds every holder; any other holder
        // type throws ClassCastException.
        DateViewHolder holder = (DateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DateAdapterData dateAdapterData = this.dates.get(i);
        // A null entry in `dates` throws here instead of binding an empty row.
        Intrinsics.checkNotNull(dateAdapterData);
        DeliveryDateItemBinding dateItemBinding = holder.binding;
        dateItemBinding.setDateData(dateAdapterData);
        dateItemBinding.setViewModel(holder.viewModel);
        // The label is the entry's getDisplayTimeSlot text, read from the same object that was set
        // as dateData just above.
        dateItemBinding.setLabel(dateAdapterData.getDisplayTimeSlot());
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by onCreateViewHolder right after construction, not by the
         * constructor, so a holder built any other way has a null binding and view model.
         */
        public DeliveryDateItemBinding binding;
        public DeliveryTimeViewModel viewModel;

        public DateViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        DeliveryDateItemBinding dateItemBinding = (DeliveryDateItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.delivery_date_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(dateItemBinding, "inflate(...)");
        DeliveryTimeViewModel deliveryTimeViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(deliveryTimeViewModel, "viewModel");
        DateViewHolder dateViewHolder = new DateViewHolder(dateItemBinding.getRoot());
        dateViewHolder.binding = dateItemBinding;
        dateViewHolder.viewModel = deliveryTimeViewModel;
        return dateViewHolder;
    }
}
