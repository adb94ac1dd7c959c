/*
 * Abstract data binding for a filter sheet with two chip groups, a search box and an apply button;
 * the static factories inflate the special_instructions layout through DataBindingUtil, which
 * creates the concrete subclass, and that subclass supplies setListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FilterSheetBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final ChipGroup categoryGroup;
    public final EditText searchInput;
    public final NestedScrollView scrollView;
    public final ChipGroup sortGroup;
    public final TextView titleView;
    /** Shown until the occasions (celebrating-for chips) have loaded. */
    public final android.view.View celebrationLoader;

    public abstract void setListener();

    public FilterSheetBinding(Object obj, View view, AppCompatButton appCompatButton, ChipGroup chipGroup, ChipGroup chipGroup2, TextView textView, EditText editText, NestedScrollView nestedScrollView) {
        super(obj, view, 0);
        this.applyButton = appCompatButton;
        this.categoryGroup = chipGroup;
        this.sortGroup = chipGroup2;
        this.titleView = textView;
        this.searchInput = editText;
        this.scrollView = nestedScrollView;
        // Unlike the other views, the loader is looked up by id on the root rather than passed in,
        // so it is null when the inflated layout has no view with that id.
        this.celebrationLoader = view.findViewById(com.telsanor.barbeque.R.id.celebrationLoader);
    }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the inflated hierarchy is added to root; root may be null, as
    // the overload below passes.
    return DataBindingUtil.inflate(inflater, R.layout.special_instructions, root, attachToRoot);
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.special_instructions, null, false);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static FilterSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
