/*
 * Keeps a tax charge row's binding and the detail view model together so TaxChargeAdapter can set
 * both when it binds the row.
 */
package delivery;

import app.databinding.TaxChargeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TaxChargeViewHolder extends RecyclerView.ViewHolder {
    public final TaxChargeBinding _binding;
    public final DeliveryHistoryDetailViewModel viewModel;

    public TaxChargeViewHolder(TaxChargeBinding binding, DeliveryHistoryDetailViewModel viewModel) {
        super(binding.getRoot());
        this._binding = binding;
        this.viewModel = viewModel;
    }
}
