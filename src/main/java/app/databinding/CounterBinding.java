/*
 * Abstract binding for the redeem_item layout that holds its icon and two text views plus the
 * status view model and count variables. The inflate and bind helpers go through DataBindingUtil,
 * which returns the concrete binding class mapped to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.LoyaltyViewModel;

public abstract class CounterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;
    public LoyaltyViewModel mStatus;
    public Integer mCount;

    public CounterBinding(View _root, ImageView iconImage, MaterialTextView titleText,
        MaterialTextView subtitleText, Object _bindingComponent) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setStatus(@Nullable LoyaltyViewModel status);

    public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static CounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.redeem_item, root, attachToRoot);
  }

  @NonNull
  public static CounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root has no parent and is not
    // attached to anything.
    return DataBindingUtil.inflate(inflater, R.layout.redeem_item, null, false);
  }

  public static CounterBinding bind(@NonNull View view) {
    // The generic result is cast to CounterBinding, so the view must come from a layout bound to
    // this class.
    return DataBindingUtil.bind(view);
  }
}
