/*
 * Declares the card image item's binding: the image and card views are fixed at construction, and
 * concrete subclasses store the item data and click handler through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telsanor.barbeque.model.DataXXXX;
import delivery.home.DeliveryHomeViewModel;

public abstract class CardImageBinding extends ViewDataBinding {
  public static final int INDEX_NONE = 0;

  public DeliveryHomeViewModel clickHandler;

  public DataXXXX itemData;

  public final ImageView imageView;

  public final MaterialCardView cardView;

  public CardImageBinding(Object tag, View root, ImageView imageView, MaterialCardView cardView) {
    // Zero observable field slots are reserved, so this binding registers no change listeners
    // through the base class.
    super(tag, root, INDEX_NONE);
    this.imageView = imageView;
    this.cardView = cardView;
  }

  public abstract void setItemData(DataXXXX itemData);

  public abstract void setClickHandler(DeliveryHomeViewModel clickHandler);
}
