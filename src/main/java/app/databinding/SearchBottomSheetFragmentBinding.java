/*
 * Abstract binding for the address search bottom sheet. It holds the two lists, the input, the
 * title and the container, plus an mAddressModel slot that a concrete subclass's setAddressModel
 * fills. No observable local fields are registered with the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

import delivery.home.SearchBottomSheetViewModel;

public abstract class SearchBottomSheetFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView addressList;

  public final ImageView iconView;

  public final DeliveryCustomEditText addressInput;

  public final MaterialTextView titleView;

  public final ConstraintLayout container;

  public final RecyclerView suggestionList;

  public SearchBottomSheetViewModel mAddressModel;

  /**
   * Two parameters are RecyclerViews, so swapping addressList and suggestionList compiles but
   * binds the wrong list.
   */
  public SearchBottomSheetFragmentBinding(Object _bindingComponent, View _root, RecyclerView addressList,
      ImageView iconView, DeliveryCustomEditText addressInput, MaterialTextView titleView,
      ConstraintLayout container, RecyclerView suggestionList) {
    super(_bindingComponent, _root, 0);
    this.addressList = addressList;
    this.iconView = iconView;
    this.addressInput = addressInput;
    this.titleView = titleView;
    this.container = container;
    this.suggestionList = suggestionList;
  }

  public abstract void setAddressModel(SearchBottomSheetViewModel addressModel);
}
