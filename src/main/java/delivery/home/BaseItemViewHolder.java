/*
 * Keeps one box-item row's binding alongside the shared DeliveryHomeViewModel and
 * SubCategoryAdapter so row code can reach both; the row's view is the binding root, and
 * ITEM_VIEW_TYPE is fixed at 0.
 */
package delivery.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BoxSingleItemBinding;

public final class BaseItemViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_VIEW_TYPE;

  public final BoxSingleItemBinding binding;

  public final DeliveryHomeViewModel viewModel;

  public final SubCategoryAdapter adapter;

  static {
    ITEM_VIEW_TYPE = 0;
  }

  public BaseItemViewHolder(BoxSingleItemBinding itemBinding, DeliveryHomeViewModel viewModel, SubCategoryAdapter adapter) {
    super(itemBinding.getRoot());
    this.binding = itemBinding;
    this.viewModel = viewModel;
    this.adapter = adapter;
  }
}
