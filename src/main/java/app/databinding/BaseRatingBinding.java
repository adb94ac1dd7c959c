/*
 * Abstract base that stores up to three views for rating layouts under general View types, so one
 * class serves layouts built from a list, text, image or constraint layout. Each constructor
 * passes zero observed fields to ViewDataBinding and fills the view fields differently.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseRatingBinding extends ViewDataBinding  {
  public final android.view.View contentView;
  /**
   * Not final, so only the five-argument constructor sets it; after either other constructor it
   * stays null.
   */
  public android.widget.TextView ratingText;
  public final android.view.View footerView;

  public BaseRatingBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.Nullable final RecyclerView listView,
    @androidx.annotation.Nullable final MaterialTextView textView) {
    super(bindingComponent, root, 0);
    // The list view goes into footerView and the text view into contentView.
    this.footerView = listView;
    this.contentView = textView;
  }

  public BaseRatingBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.NonNull final MaterialTextView textView,
    @androidx.annotation.NonNull final android.view.View footerView) {
    super(bindingComponent, root, 0);
    this.contentView = textView;
    this.footerView = footerView;
  }

  public BaseRatingBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.NonNull final ConstraintLayout contentView,
    @androidx.annotation.NonNull final TextView ratingText,
    @androidx.annotation.NonNull final ImageView footerView) {
    super(bindingComponent, root, 0);
    this.contentView = contentView;
    this.ratingText = ratingText;
    this.footerView = footerView;
  }
}
