/*
 * Wraps one inflated history row and keeps its binding, the shared view model and an
 * OrderItemAdapter made once in the constructor, so the holder reuses the same nested-list adapter
 * on every bind. A null view model throws at construction.
 */
package delivery;

import app.databinding.DeliveryHistoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryHistoryViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryHistoryItemBinding binding;
    public final OrderItemAdapter itemAdapter;
    public final DeliveryHistoryViewModel viewModel;

    public DeliveryHistoryViewHolder(DeliveryHistoryItemBinding orderDetailBinding3, DeliveryHistoryViewModel deliveryHistoryViewModel) {
        super(orderDetailBinding3.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryHistoryViewModel, "viewModel");
        this.binding = orderDetailBinding3;
        this.viewModel = deliveryHistoryViewModel;
        this.itemAdapter = new OrderItemAdapter(deliveryHistoryViewModel);
    }
}
