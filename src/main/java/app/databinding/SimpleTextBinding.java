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

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding with a title and subtitle; the icon argument is accepted but not kept.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final TextView subtitleText;

    public SimpleTextBinding(Object obj, View view, MaterialTextView titleText, TextView subtitleText, ImageView icon) {
        // No observable local fields are tracked.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bill_recycler_item, root, attachToRoot);
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.bill_recycler_item, null, false);
  }

  public static SimpleTextBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
