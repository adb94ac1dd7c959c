/*
 * Abstract data-binding base for a layout with two images and two texts. It exposes the four views
 * as final fields along with a feedback-success view model field, and subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.FeedbackSuccessViewModel;

public abstract class DualImageTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final MaterialTextView topText;

  public final MaterialTextView bottomText;

  public FeedbackSuccessViewModel viewModel;

  public DualImageTextBinding(final Object _bindingComponent, final View _root,
      final ImageView leftImage, final ImageView rightImage,
      final MaterialTextView topText, final MaterialTextView bottomText) {
    // Zero means the base class observes no fields of the bound objects for changes.
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public abstract void setViewModel(final FeedbackSuccessViewModel viewModel);
}
