/*
 * Base data binding for a card item that stores one button, one card and five text views handed in
 * by a subclass constructor; it observes no fields, so the superclass is given a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base order summary card holding its views; it binds no variables.
 */
public abstract class AdapterVoucherItemBinding extends ViewDataBinding  {
  public static final int DEFAULT_VALUE;
  public final android.widget.Button actionButton;
  public final androidx.cardview.widget.CardView summaryCard;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView priceText;
  public final android.widget.TextView descriptionText;
  public final android.widget.TextView actionText;

  static {
    // Constant kept at zero.
    DEFAULT_VALUE = 0;
  }

  /**
   * The binding component may be null, while every view is marked non-null but stored as given
   * with no check.
   */
  public AdapterVoucherItemBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.NonNull final Button actionButton,
    @androidx.annotation.NonNull final CardView summaryCard,
    @androidx.annotation.NonNull final TextView titleText,
    @androidx.annotation.NonNull final TextView subtitleText,
    @androidx.annotation.NonNull final TextView priceText,
    @androidx.annotation.NonNull final TextView descriptionText,
    @androidx.annotation.NonNull final TextView actionText) {
    // Zero local fields: nothing here is observed.
    super(bindingComponent, root, 0);
    // The subclass supplies these from its bindings array in parameter order, for example slot 7
    // as the button and slot 1 as the card, so reordering parameters here must be matched there.
    this.actionButton = actionButton;
    this.summaryCard = summaryCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }
}
