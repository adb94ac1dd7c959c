/*
 * Wraps one inflated history-detail item row and keeps its binding and the detail view model for
 * use when the row is bound; a null view model throws at construction.
 */
package delivery;

import app.databinding.HistoryDetailItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailItemViewHolder extends RecyclerView.ViewHolder {
    public final HistoryDetailItemBinding binding;
    public final DeliveryHistoryDetailViewModel viewModel;

    public DetailItemViewHolder(HistoryDetailItemBinding itemDetailBinding4, DeliveryHistoryDetailViewModel deliveryHistoryDetailViewModel) {
        super(itemDetailBinding4.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryHistoryDetailViewModel, "viewModel");
        this.binding = itemDetailBinding4;
        this.viewModel = deliveryHistoryDetailViewModel;
    }
}
