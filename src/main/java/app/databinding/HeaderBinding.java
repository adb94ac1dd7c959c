/*
 * Holds a layout's root ConstraintLayout and its title and value text views, and offers static
 * helpers that either inflate the tax_layout resource or bind an already inflated view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textValue;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout root
        , TextView textTitle
        , TextView textValue
        ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.tax_layout and attaches it to the parent only when attachToRoot is true;
    // the generic return is typed as HeaderBinding.
    return DataBindingUtil.inflate(inflater, R.layout.tax_layout, root, attachToRoot);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back unattached and the layout params of its XML root
    // are not resolved against a container.
    return DataBindingUtil.inflate(inflater, R.layout.tax_layout, null, false);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
