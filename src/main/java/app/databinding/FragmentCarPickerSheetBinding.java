/*
 * Declares the abstract binding for the car picker sheet layout. It holds three image views, four
 * text views and a RideShareViewModel variable. The static inflate and bind helpers go through
 * DataBindingUtil to obtain a concrete binding for R.layout.fragment_car_picker_sheet. Subclasses
 * must implement setItem.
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

import app.viewmodel.RideShareViewModel;

public abstract class FragmentCarPickerSheetBinding extends ViewDataBinding {

    public final TextView fourthText;

    public final ImageView firstImage;

    public final TextView firstText;

    public final ImageView secondImage;

    public final TextView secondText;

    public final ImageView thirdImage;

    public final TextView thirdText;

    public RideShareViewModel item;

    protected FragmentCarPickerSheetBinding(Object obj, View view, ImageView firstImage,
                               ImageView secondImage, ImageView thirdImage, TextView firstText,
                               TextView secondText, TextView thirdText, TextView fourthText) {
        // ROOT_FLAG is passed as the local field count, so with 0 the base binding tracks no
        // observable fields.
        super(obj, view, ROOT_FLAG);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    private static final int ROOT_FLAG=0;

    public abstract void setItem(RideShareViewModel rideShareViewModel);

  @NonNull
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root needs attachToRoot
    // false.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_picker_sheet, root, attachToRoot);
  }

  @NonNull
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_car_picker_sheet, null, false);
  }

  /**
   * The view must come from this layout for DataBindingUtil to return a binding of this type.
   */
  public static FragmentCarPickerSheetBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
