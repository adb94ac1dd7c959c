/*
 * Abstract data-binding base for the book_confirmation_preference_child layout, which holds one
 * TextView and one ImageView with no observed fields. The static methods inflate that layout or
 * bind an existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView imageView;
    public final TextView textView;

    public TextImageBinding(Object obj, View view, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Layout parameters come from root, and the result is attached to root only when attachToRoot
    // is true.
    return DataBindingUtil.inflate(inflater, R.layout.book_confirmation_preference_child, root, attachToRoot);
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached and without parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.book_confirmation_preference_child, null, false);
  }

  public static TextImageBinding bind(@NonNull View view) {
    // The view is expected to come from a data-binding layout, and DataBindingUtil picks the
    // generated class for it.
    return DataBindingUtil.bind(view);
  }
}
