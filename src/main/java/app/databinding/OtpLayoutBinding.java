/*
 * Wraps an already inflated OTP view and looks up each child it needs once, so callers read typed
 * fields instead of searching by id again. bind hands the view to the private constructor, which
 * resolves every field through find. The resend row is resolved as its own view, and its two texts
 * are then searched for only within it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.CustomEditText;

/**
 * View binding of reusable_otp_layout (the OTP view's six digit boxes, their underlines, the
 * resend row, the sign-in status and the title). bind() throws NullPointerException naming the
 * first id it does not find.
 */
public final class OtpLayoutBinding {
    @NonNull
    public final View root;
    @NonNull
    public final CustomEditText OTPFirstDigit;
    @NonNull
    public final CustomEditText OTPSecondDigit;
    @NonNull
    public final CustomEditText OTPThirdDigit;
    @NonNull
    public final CustomEditText OTPFourthDigit;
    @NonNull
    public final CustomEditText OTPFifthDigit;
    @NonNull
    public final CustomEditText OTPSixthDigit;
    @NonNull
    public final View otpLineOne;
    @NonNull
    public final View otpLineTwo;
    @NonNull
    public final View otpLineThree;
    @NonNull
    public final View otpLineFour;
    @NonNull
    public final View otpLineFive;
    @NonNull
    public final View otpLineSix;
    @NonNull
    public final OtpBackLayout otpBackLayout;
    @NonNull
    public final TextView otpSignIn;
    @NonNull
    public final TextView otpTitle;

    /** The resend row: the resend link and its countdown. */
    public static final class OtpBackLayout {
        @NonNull
        public final View root;
        @NonNull
        public final TextView otpResend;
        @NonNull
        public final TextView otpResendCountdown;

        /**
         * The passed view is the otp_back_layout found in the outer root, and both lookups search
         * only beneath it, so the resend text and the countdown must be its descendants.
         */
        OtpBackLayout(View root) {
            this.root = root;
            this.otpResend = find(root, R.id.otp_resend);
            this.otpResendCountdown = find(root, R.id.otp_resend_countdown);
        }
    }

    /**
     * Lookups run in field order and stop at the first id that find cannot resolve, so no binding
     * object is ever returned for a partial layout.
     */
    private OtpLayoutBinding(View root) {
        this.root = root;
        OTPFirstDigit = find(root, R.id.OTPFirstDigit);
        OTPSecondDigit = find(root, R.id.OTPSecondDigit);
        OTPThirdDigit = find(root, R.id.OTPThirdDigit);
        OTPFourthDigit = find(root, R.id.OTPFourthDigit);
        OTPFifthDigit = find(root, R.id.OTPFifthDigit);
        OTPSixthDigit = find(root, R.id.OTPSixthDigit);
        otpLineOne = find(root, R.id.otp_line_one);
        otpLineTwo = find(root, R.id.otp_line_two);
        otpLineThree = find(root, R.id.otp_line_three);
        otpLineFour = find(root, R.id.otp_line_four);
        otpLineFive = find(root, R.id.otp_line_five);
        otpLineSix = find(root, R.id.otp_line_six);
        otpBackLayout = new OtpBackLayout(find(root, R.id.otp_back_layout));
        otpSignIn = find(root, R.id.otp_sign_in);
        otpTitle = find(root, R.id.otp_title);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static OtpLayoutBinding bind(@NonNull View view) {
        return new OtpLayoutBinding(view);
    }

    /**
     * Searches the descendants of root, not root itself, through ViewBindings.findChildViewById.
     * The cast is unchecked here: T is inferred from the receiving field, so a view of the wrong
     * class fails with ClassCastException at that assignment in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
