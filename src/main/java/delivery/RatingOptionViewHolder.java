package delivery;

import app.databinding.FoodTypeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the binding and the history view model; no listeners or bind logic are attached here.
 */
public final class RatingOptionViewHolder extends RecyclerView.ViewHolder {
    public final FoodTypeItemBinding binding;
    public final DeliveryHistoryViewModel viewModel;

    public RatingOptionViewHolder(FoodTypeItemBinding binding, DeliveryHistoryViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }
}
