/*
 * Holds one inflated take-away time row plus the DateViewModel that TakeAwayTimeAdapter binds into
 * the row as its selected-option variable.
 */
package delivery.cart;

import app.databinding.TakeAwayTimeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TakeAwayTimeViewHolder extends RecyclerView.ViewHolder {
    public final TakeAwayTimeItemBinding binding;
    public final DateViewModel viewModel;

    public TakeAwayTimeViewHolder(TakeAwayTimeItemBinding radioOptionBinding, DateViewModel dateViewModel) {
        super(radioOptionBinding.getRoot());
        this.binding = radioOptionBinding;
        this.viewModel = dateViewModel;
    }
}
