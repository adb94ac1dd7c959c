/*
 * Abstract binding wrapping one RecyclerView. It declares two hooks for a concrete subclass:
 * bindList, and setItems, which takes the delivery home view model. No observable local fields are
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.home.DeliveryHomeViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void bindList();

  public abstract void setItems(DeliveryHomeViewModel items);
}
