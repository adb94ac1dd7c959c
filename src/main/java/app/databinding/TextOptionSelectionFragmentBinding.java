package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemX;
import delivery.home.CartViewModel;

/**
 * Base for the food item layout binding; subclasses supply the item and view model setters and are
 * expected to refresh the bound views from them.
 */
public abstract class TextOptionSelectionFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public CartViewModel viewModel;

  public ItemX item;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final RecyclerView recyclerView;

  public final ImageView imageView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TextOptionSelectionFragmentBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, MaterialTextView titleText, RecyclerView recyclerView,
      ImageView imageView) {
    // The leading 0 matches LOCAL_FIELD_COUNT: this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

  public abstract void setItem(ItemX item);

  public abstract void setViewModel(CartViewModel viewModel);

    /** Inflates text_option_selection_fragment (the layout the data-binding mapper binds to this class). */
    public static TextOptionSelectionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.text_option_selection_fragment, root, attachToRoot);
    }
}
