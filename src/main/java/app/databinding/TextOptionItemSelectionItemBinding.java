package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

/**
 * Base for an option row binding holding a check box and a title, with the option item set through
 * the abstract setter.
 */
public abstract class TextOptionItemSelectionItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView titleText;

  public OptionItem mOptionItem;

  public TextOptionItemSelectionItemBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, MaterialTextView titleText) {
    // Passes zero local observable fields, so no live data is tracked by this base.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.titleText = titleText;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

    /** Inflates text_option_item_selection_item (the layout the data-binding mapper binds to this class). */
    public static TextOptionItemSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.text_option_item_selection_item, root, attachToRoot);
    }
}
