package delivery.cart;

import app.databinding.RadioOptionBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so rows can be rebound, plus the fragment used as the selection handler.
 */
public final class TakeAwayTimeViewHolder extends RecyclerView.ViewHolder {
    public final RadioOptionBinding binding;
    public final DateViewModel viewModel;

    public TakeAwayTimeViewHolder(RadioOptionBinding radioOptionBinding, DateViewModel dateViewModel) {
        super(radioOptionBinding.getRoot());
        this.binding = radioOptionBinding;
        this.viewModel = dateViewModel;
    }
}
