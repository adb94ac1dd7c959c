/*
 * Abstract data-binding base for the book landing screen layout. It holds final references to the
 * layout's views and included sub-bindings, plus a view model slot that concrete subclasses fill
 * through setViewModel. The static inflate and bind helpers hand off to DataBindingUtil, which
 * builds the concrete binding registered for R.layout.book_landing_screen. The super call tells
 * ViewDataBinding to track five observable local fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookLandingViewModel;

public abstract class AbstractScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final BookStartingLayoutBinding primaryView;

  public final ApplyOffersBinding secondaryView;

  public final LinearLayout contentLayout;

  public final ImageView iconView;

  public final BookHeaderBinding headerBinding;

  public final BookHeaderRescheduleBinding footerBinding;

  public final LayoutMenuImageBinding summaryBinding;

  public final RelativeLayout actionLayout;

  public final TextView titleView;

  public final LinearLayout extraLayout;

  public final TextView captionView;

  public BookLandingViewModel mViewModel;

  public AbstractScreenBinding(Object _bindingComponent, View _root, BookStartingLayoutBinding primaryView,
      ApplyOffersBinding secondaryView, LinearLayout contentLayout, ImageView iconView,
      BookHeaderBinding headerBinding, BookHeaderRescheduleBinding footerBinding,
      LayoutMenuImageBinding summaryBinding, RelativeLayout actionLayout, TextView titleView,
      LinearLayout extraLayout, TextView captionView) {
    // The 5 is the local observable field count that ViewDataBinding sizes its listener slots by,
    // so subclasses can register up to five watched values.
    super(_bindingComponent, _root, 5);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.summaryBinding = summaryBinding;
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.extraLayout = extraLayout;
    this.captionView = captionView;
  }

  /**
   * Abstract, so the object returned by inflate or bind is always a concrete subclass that
   * implements it.
   */
  public abstract void setViewModel(BookLandingViewModel viewModel);

  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.book_landing_screen, root, attachToRoot);
  }

  @NonNull
  public static AbstractScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params, and the view is not attached
    // anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.book_landing_screen, null, false);
  }

  public static AbstractScreenBinding bind(@NonNull View view) {
    // DataBindingUtil.bind returns the binding already tagged on the view or creates one; a view
    // from another layout fails the cast at the call site.
    return DataBindingUtil.bind(view);
  }
}
