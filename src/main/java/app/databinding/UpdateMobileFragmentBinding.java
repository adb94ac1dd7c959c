/*
 * Collects nine views of a mobile-number form (phone entry, country picker, OTP input, send and
 * done controls, error text) under a LinearLayout root. inflate builds the tree and calls bind,
 * which wraps it. The private constructor does every findViewById once, so the fields stay fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.sharedcode.OtpView;

/**
 * View binding of update_mobile_fragment (observers.UpdateMobileFragment: change the profile's
 * mobile number with an OTP), written by hand: no view-binding generator runs in this build.
 */
public final class UpdateMobileFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton doneButton;
    public final ImageView checkedImage;
    public final OtpView otpView;
    public final CountryCodePicker countryCodePicker;
    public final TextView errorText;
    public final ConstraintLayout phoneLayout;
    public final TextView placeholderPhone;
    public final TextView sendOtp;
    public final EditText phoneEdit;

    /**
     * Each id is searched only under root, and findViewById gives null for an id that is not in
     * that tree.
     */
    private UpdateMobileFragmentBinding(LinearLayout root) {
        this.root = root;
        this.doneButton = root.findViewById(R.id.done_btn_update_mobile);
        this.checkedImage = root.findViewById(R.id.imageView_checked_mobile);
        this.otpView = root.findViewById(R.id.profileOtpView);
        this.countryCodePicker = root.findViewById(R.id.profile_country_code_picker);
        this.errorText = root.findViewById(R.id.profile_error_field_number);
        this.phoneLayout = root.findViewById(R.id.profile_parent_layout);
        this.placeholderPhone = root.findViewById(R.id.profile_placeholder_phone_number);
        this.sendOtp = root.findViewById(R.id.profile_send_otp);
        this.phoneEdit = root.findViewById(R.id.profile_user_phone_number);
    }

    public static UpdateMobileFragmentBinding bind(View view) {
        return new UpdateMobileFragmentBinding((LinearLayout) view);
    }

    public static UpdateMobileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false but still passes parent, so the root's layout params
        // are built for that parent's type; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.update_mobile_fragment, parent, false);
        // For example, inflate(inflater, container, false) returns a detached tree. Passing true
        // with a null parent attaches nothing.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
