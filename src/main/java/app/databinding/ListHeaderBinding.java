/*
 * Abstract data-binding base that holds a recycler view and five text views of a list header
 * layout as final fields. It binds no variables, and the zero passed to ViewDataBinding registers
 * no observable fields. Subclasses supply the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final RecyclerView itemsRecycler;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView countText;

  public ListHeaderBinding(final Object _bindingComponent, final View _root,
      final RecyclerView itemsRecycler, final TextView titleText,
      final TextView subtitleText, final TextView leftText, final TextView rightText,
      final TextView countText) {
    super(_bindingComponent, _root, 0);
    this.itemsRecycler = itemsRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.countText = countText;
  }
}
