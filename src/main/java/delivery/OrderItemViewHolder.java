/*
 * Holds one FoodTypeItemBinding row together with the DeliveryHistoryViewModel it works with, both
 * fixed when the holder is built.
 */
package delivery;

import app.databinding.FoodTypeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final FoodTypeItemBinding binding;
    public final DeliveryHistoryViewModel viewModel;

    public OrderItemViewHolder(FoodTypeItemBinding binding, DeliveryHistoryViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
