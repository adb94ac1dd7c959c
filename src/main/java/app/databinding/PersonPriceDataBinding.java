/*
 * Declares the typed view fields of a summary row and the entry points that create its binding,
 * and leaves redraw behaviour to subclasses. The inflate variants and bind go through
 * DataBindingUtil, which picks the concrete subclass for person_price_data and passes the row's
 * views into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a summary row with text fields, a photo and a divider.
 */
public abstract class PersonPriceDataBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final View divider;

    static {
        // Always 0 here, so it cannot be used to inflate a layout.
        sLayoutId = 0;
    }

    public PersonPriceDataBinding(Object _bindingComponent, View _root, TextView titleText,
                              TextView priceText, TextView dateText, TextView statusText,
                              ImageView photoImage, TextView countText, TextView totalText,
                              View divider) {
        // The 0 is the count of observable local fields, so the base class watches none of them
        // for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.photoImage = photoImage;
        this.countText = countText;
        this.totalText = totalText;
        this.divider = divider;
    }

    /**
     * Subclasses decide how the row is redrawn.
     */
    public abstract void refresh();

  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.person_price_data, root, attachToRoot);
  }

  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and its layout params are not
    // resolved against a container; the caller adds it somewhere itself.
    return DataBindingUtil.inflate(inflater, R.layout.person_price_data, null, false);
  }

  /**
   * DataBindingUtil.bind returns the binding already tagged on the view when one exists, instead
   * of creating a second one.
   */
  public static PersonPriceDataBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
