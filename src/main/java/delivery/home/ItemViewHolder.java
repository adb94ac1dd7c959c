/*
 * Holds a RecyclerListBinding together with the DeliveryHomeViewModel and RecommendedAdapter it
 * was built with, using the binding's root as its item view; it only keeps these references and
 * adds no behaviour.
 */
package delivery.home;

import app.databinding.RecyclerListBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final RecyclerListBinding binding;

    public final RecommendedAdapter adapter;

    public final DeliveryHomeViewModel viewModel;

    public ItemViewHolder(RecyclerListBinding recyclerListBinding, DeliveryHomeViewModel deliveryHomeViewModel, RecommendedAdapter adapter) {
        super(recyclerListBinding.getRoot());
        this.viewModel = deliveryHomeViewModel;
        this.adapter = adapter;
        this.binding = recyclerListBinding;
    }
}
