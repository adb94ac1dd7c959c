/*
 * Abstract data-binding base that only keeps references to four text views of a layout. It
 * declares no variables, and the zero passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView priceText;

  public final MaterialTextView detailText;

  public FourTextBinding(final Object _bindingComponent, final View _root,
      final MaterialTextView titleText,
      final MaterialTextView subtitleText, final MaterialTextView priceText,
      final MaterialTextView detailText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }
}
