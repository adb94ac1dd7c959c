/*
 * Base binding for a layout with two recycler views, an empty-state icon and text, and a view
 * model slot. The static inflate helper builds the layout through DataBindingUtil and returns the
 * result typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import delivery.OrderStatusDetailsViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

  /**
   * A blank final set to 0 in the static block below, once when the class loads.
   */
  public static final int DEFAULT_VALUE;

  public final RecyclerView listRecycler;
  public final ImageView emptyIcon;
  public final RecyclerView gridRecycler;
  public final MaterialTextView emptyText;

  public OrderStatusDetailsViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemListBinding(Object bindingComponent, View root,
      RecyclerView listRecycler, ImageView emptyIcon, RecyclerView gridRecycler,
      MaterialTextView emptyText) {
    // 0 tells ViewDataBinding that no observable local fields are tracked for this layout.
    super(bindingComponent, root, 0);
    this.listRecycler = listRecycler;
    this.emptyIcon = emptyIcon;
    this.gridRecycler = gridRecycler;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(OrderStatusDetailsViewModel viewModel);

    /** Inflates delivery_order_status_details_fragment (the layout the data-binding mapper binds to this class). */
    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.delivery_order_status_details_fragment, root, attachToRoot);
    }
}
