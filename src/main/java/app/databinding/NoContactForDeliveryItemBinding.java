/*
 * Abstract binding holder for no_contact_for_delivery_item. It exposes one text view, keeps the
 * text value for a subclass's setText, and offers static inflate helpers that go through
 * DataBindingUtil for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NoContactForDeliveryItemBinding extends ViewDataBinding {

  public String text;

  public static final int NO_ID = 0;

  public final MaterialTextView textView;

  public NoContactForDeliveryItemBinding(Object _bindingComponent, View _root, MaterialTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);

    /** Inflates no_contact_for_delivery_item (the layout the data-binding mapper binds to this class). */
    public static NoContactForDeliveryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.no_contact_for_delivery_item, root, attachToRoot);
    }

    public static NoContactForDeliveryItemBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }
}
