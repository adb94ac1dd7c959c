/*
 * Declares the binding for a layout holding one radio button whose label is a String value.
 * Callers get instances through inflate or bind, which hand the take_away_date_time_item_layout
 * resource to DataBindingUtil; a subclass implements setValue.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single radio option row whose bound value is a String.
 */
public abstract class TakeAwayDateTimeItemLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Stays null until setValue is called.
     */
    public String value;

    public final RadioButton radioButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setValue(String value);

    public TakeAwayDateTimeItemLayoutBinding(Object _bindingComponent, View _root,
            RadioButton radioButton) {
        // The 0 says this binding tracks no observable fields, so only setValue can schedule a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }

  @NonNull
  public static TakeAwayDateTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.take_away_date_time_item_layout, root, attachToRoot);
  }

  @NonNull
  public static TakeAwayDateTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the inflated row is not attached, and LayoutInflater ignores its root
    // layout parameters until a parent adds it.
    return DataBindingUtil.inflate(inflater, R.layout.take_away_date_time_item_layout, null, false);
  }

  public static TakeAwayDateTimeItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
