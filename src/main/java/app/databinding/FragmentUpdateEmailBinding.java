/*
 * Looks up the email input, OTP view, send-OTP text, check icon and done button of an inflated
 * LinearLayout once, so callers read them as fields. inflate builds the tree and may attach it,
 * then passes it to bind, which does the lookups; getRoot returns that same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.sharedcode.OtpView;

/**
 * View binding of fragment_update_email (observers.UpdateEmailBottomSheet: add or change the
 * profile's email with an OTP), written by hand: no view-binding generator runs in this build.
 */
public final class FragmentUpdateEmailBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final EditText emailEditText;
    public final ImageView imageViewChecked;
    public final AppCompatButton doneBtnUpdateEmail;
    public final TextView sendOtpTv;
    public final OtpView updateEmailOtp;

    /**
     * findViewById returns null for an id absent from this layout, and no field is checked here.
     */
    private FragmentUpdateEmailBinding(LinearLayout root) {
        this.root = root;
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.emailEditText = root.findViewById(R.id.email_edit_text);
        this.imageViewChecked = root.findViewById(R.id.imageView_checked);
        this.doneBtnUpdateEmail = root.findViewById(R.id.done_btn_update_email);
        this.sendOtpTv = root.findViewById(R.id.send_otp_tv);
        this.updateEmailOtp = root.findViewById(R.id.updateEmailOtp);
    }

    public static FragmentUpdateEmailBinding bind(View view) {
        // Throws ClassCastException if the view is not a LinearLayout.
        return new FragmentUpdateEmailBinding((LinearLayout) view);
    }

    public static FragmentUpdateEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still applies its layout params, and adding by hand keeps
        // the inflated view as the root; a null parent means no attach, even when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
