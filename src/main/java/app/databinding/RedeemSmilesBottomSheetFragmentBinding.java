/*
 * Holds the views of the redeem_smiles_bottom_sheet_fragment layout as final fields and declares
 * setProfile for a subclass to store the view model. The static inflate and bind methods pass the
 * layout id or view to DataBindingUtil, which returns the concrete binding for that layout. The
 * constructor only records the views, and profile is the one field that changes afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.RedeemSmilesViewModel;

/**
 * Abstract base for the profile edit layout. The profile it binds is typed as a
 * RedeemSmilesViewModel.
 */
public abstract class RedeemSmilesBottomSheetFragmentBinding extends ViewDataBinding {
    public static final int sDefault = 0;
    public final ConstraintLayout container;
    public final MaterialTextView emailView;
    public final MaterialTextView genderView;
    public final MaterialTextView labelView;
    /**
     * The subclass passes slot 0 of its bindings array here, which is the layout root.
     */
    public final RelativeLayout mboundView1;
    public final EditText nameInput;
    public final MaterialTextView phoneView;
    /**
     * This field is not final and is null until setProfile is called.
     */
    public RedeemSmilesViewModel profile;
    public final MaterialTextView saveView;
    public final MaterialTextView titleView;

    /**
     * The argument order differs from the field order; for example, the fourth argument is the
     * container and the sixth is mboundView1. Callers must follow this order.
     */
    public RedeemSmilesBottomSheetFragmentBinding(Object obj, View view, MaterialTextView materialTextView, EditText editText, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView3, RelativeLayout relativeLayout, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        // The third argument is the number of observable fields tracked, which is zero here.
        super(obj, view, 0);
        this.titleView = materialTextView;
        this.nameInput = editText;
        this.labelView = materialTextView2;
        this.container = constraintLayout;
        this.phoneView = materialTextView3;
        this.mboundView1 = relativeLayout;
        this.emailView = materialTextView4;
        this.genderView = materialTextView5;
        this.saveView = materialTextView6;
    }

    /**
     * A subclass stores the view model in profile, sets its dirty flag and requests a rebind.
     */
    public abstract void setProfile(RedeemSmilesViewModel redeemSmilesViewModel);

  @NonNull
  public static RedeemSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.redeem_smiles_bottom_sheet_fragment, root, attachToRoot);
  }

  @NonNull
  public static RedeemSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached and the layout parameters its XML root
    // declares are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.redeem_smiles_bottom_sheet_fragment, null, false);
  }

  public static RedeemSmilesBottomSheetFragmentBinding bind(@NonNull View view) {
    // If the view already carries a binding in its dataBinding tag, that binding is returned
    // instead of a new one.
    return DataBindingUtil.bind(view);
  }
}
