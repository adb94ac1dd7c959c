/*
 * Declares the address form's views and a view model field for a bottom sheet binding;
 * DeliveryConfirmAddressBottomSheetFragmentBindingImpl casts entries of its mapped array into
 * these fields, stores the model through setViewModel, and reads it on each tap to set one of its
 * flags to true.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import delivery.cart.ConfirmAddressViewModel;

/**
 * Holds the payment form views; the view model is set through the abstract setter.
 */
public abstract class DeliveryConfirmAddressBottomSheetFragmentBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final ImageView imageView;
   public final EditText inputOne;
   public final TextInputEditText inputTwo;
   public final EditText inputThree;
   public final MaterialTextView subtitleView;
   public final MaterialTextView labelView;
   /**
    * Not final: setViewModel replaces it, and each tap reads it at that moment, so while it is
    * null taps do nothing.
    */
   public ConfirmAddressViewModel viewModel;
   /**
    * In the impl, taps on titleView, imageView and labelView set loading, saving and saved on the
    * view model.
    */
   public final MaterialTextView titleView;
   public final MaterialTextView hintView;

   /**
    * In the impl optionA is the home tag, optionB the other tag and optionC the work tag.
    */
   public final MaterialRadioButton optionA;
   public final MaterialRadioButton optionB;
   public final MaterialRadioButton optionC;

    static {
        defaultIndex = 0;
    }
   public DeliveryConfirmAddressBottomSheetFragmentBinding(Object component, View root, MaterialTextView titleView, ImageView imageView, MaterialTextView subtitleView, MaterialRadioButton optionA, EditText inputOne, TextInputEditText inputTwo, MaterialRadioButton optionB, MaterialTextView labelView, EditText inputThree, MaterialTextView hintView, MaterialRadioButton optionC) {
      // Zero observable fields; the radio buttons and inputs are plain view references.
      super(component, root, 0);
      this.titleView = titleView;
      this.imageView = imageView;
      this.subtitleView = subtitleView;
      this.optionA = optionA;
      this.inputOne = inputOne;
      this.inputTwo = inputTwo;
      this.optionB = optionB;
      this.labelView = labelView;
      this.inputThree = inputThree;
      this.hintView = hintView;
      this.optionC = optionC;
   }

   /**
    * The impl also sets bit 1 of its dirty flags, which its executeBindings never reads.
    */
   public abstract void setViewModel(ConfirmAddressViewModel viewModel);
}
