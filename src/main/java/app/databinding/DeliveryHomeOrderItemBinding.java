/*
 * Abstract data-binding base for the delivery_home_order_item layout. A concrete subclass finds
 * the card's views, passes them to the constructor and stores them in final fields. It also
 * implements the two setters, which fill the handler and runningOrder fields. The static inflate
 * and bind methods go through DataBindingUtil, which hands back the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstRunningOrder;

import delivery.home.DeliveryHomeViewModel;

/**
 * Binding for a running order card with six icon and label pairs.
 */
public abstract class DeliveryHomeOrderItemBinding extends ViewDataBinding {

  /**
   * The handler and runningOrder fields are set through the abstract setters.
   */
  public DeliveryHomeViewModel handler;

  /**
   * The concrete subclass reads this field only when the card is clicked, not while binding.
   */
  public LstRunningOrder runningOrder;

  public static final int NO_ID = 0;

  public final ImageView statusIcon;

  public final CardView cardView;

  public final MaterialTextView tableText;

  public final RelativeLayout itemsLayout;

  public final RelativeLayout detailsLayout;

  public final MaterialTextView nameText;

  public final MaterialTextView priceText;

  public final MaterialTextView timeText;

  public final LinearLayout actionsLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final MaterialTextView labelOne;

  public final MaterialTextView labelTwo;

  public final MaterialTextView labelThree;

  public final MaterialTextView labelFour;

  public final MaterialTextView labelFive;

  public final MaterialTextView labelSix;

  /**
   * Each view is stored in a final field exactly once, so the subclass must pass a view of the
   * declared type in every position.
   */
  public DeliveryHomeOrderItemBinding(Object _bindingComponent, View _root, ImageView statusIcon,
      CardView cardView, MaterialTextView tableText, RelativeLayout itemsLayout,
      RelativeLayout detailsLayout, MaterialTextView nameText, MaterialTextView priceText,
      MaterialTextView timeText, LinearLayout actionsLayout, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      MaterialTextView labelOne, MaterialTextView labelTwo, MaterialTextView labelThree,
      MaterialTextView labelFour, MaterialTextView labelFive, MaterialTextView labelSix) {
    // Zero observable slots; all the views below are passed in ready-made by the concrete
    // subclass.
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.cardView = cardView;
    this.tableText = tableText;
    this.itemsLayout = itemsLayout;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.actionsLayout = actionsLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  /**
   * The implementation stores the order, sets dirty bit 2 and notifies property 29. Because
   * executeBindings ignores that bit, changing the order updates no text and only affects what the
   * next click posts.
   */
  public abstract void setRunningOrder(LstRunningOrder runningOrder);

  /**
   * If this is left null or set to null, clicks on the card are ignored, even when an order is
   * set.
   */
  public abstract void setHandler(DeliveryHomeViewModel handler);

  @NonNull
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root inflates a detached card, and attachToRoot then has no parent to add it to.
    return DataBindingUtil.inflate(inflater, R.layout.delivery_home_order_item, root, attachToRoot);
  }

  @NonNull
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return DataBindingUtil.inflate(inflater, R.layout.delivery_home_order_item, null, false);
  }

  public static DeliveryHomeOrderItemBinding bind(@NonNull View view) {
    // If the view is already tagged with a binding, that binding is returned instead of a new one
    // being built.
    return DataBindingUtil.bind(view);
  }
}
