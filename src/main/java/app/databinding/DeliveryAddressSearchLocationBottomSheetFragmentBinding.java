/*
 * Declares the abstract data binding for an address search sheet: it keeps the edit text,
 * suggestion list, image, info layout and root layout a subclass hands in, plus the view model
 * variable that subclasses store through setDeliveryState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

import delivery.cart.DeliveryAddressSheetViewModel;

/**
 * Binding for an address field with a suggestion list; no observable local fields.
 */
public abstract class DeliveryAddressSearchLocationBottomSheetFragmentBinding extends ViewDataBinding {

  /**
   * This class never reads the field; the click handlers in the subclass read it when a click
   * happens.
   */
  public DeliveryAddressSheetViewModel deliveryState;

  public static final int DELIVERY_STATE_NONE = 0;

  public final DeliveryCustomEditText addressEditText;

  public final RecyclerView suggestionList;

  public final ImageView imageView;

  public final RelativeLayout infoLayout;

  public final ConstraintLayout rootLayout;

  public DeliveryAddressSearchLocationBottomSheetFragmentBinding(Object _bindingComponent, View _root, DeliveryCustomEditText addressEditText,
      RecyclerView suggestionList, ImageView imageView, RelativeLayout infoLayout,
      ConstraintLayout rootLayout) {
    // Zero observable slots, so deliveryState is tracked only through its setter.
    super(_bindingComponent, _root, 0);
    this.addressEditText = addressEditText;
    this.suggestionList = suggestionList;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses store the view model, mark it dirty and request a rebind, but do not refresh any
   * view from it.
   */
  public abstract void setDeliveryState(DeliveryAddressSheetViewModel deliveryState);
}
