/*
 * Collects the login sheet's views into one object. inflate creates the layout, adds it to a
 * parent only on request and hands the root to bind, which runs the constructor. The constructor
 * looks up the top-level fields first, then builds five nested bindings, each from the root of one
 * included part, and each of these looks up its own children. Nested lookups only search inside
 * their part, so a child id resolves to the copy in that part, while top-level lookups search the
 * whole tree and take the first match.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.sharedcode.OtpView;

/**
 * View binding for fragment_login (the sign-in and sign-up sheet), with the bindings of its
 * included parts: the OTP view, the email and referral fields, the back/send row and the "or" row.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Root of the whole sheet, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView bbqIcon;
    public final CountryCodePicker cp;
    public final TextView edtHintName;
    public final EditText edtUserName;
    public final TextView errorFieldNumber;
    public final TextView errorFieldTitle;
    public final TextView errorName;
    public final TextView gender;
    public final RelativeLayout header;
    public final TextView hintTitle;
    public final TextView isdCode;
    public final LinearLayout loginOtions;
    public final TextView loginTitle;
    public final TextView name;
    public final RelativeLayout nameDetails;
    public final TextView phoneNumber;
    public final RelativeLayout rlNumberLayout;
    public final TextView signIn;
    public final TextView skip;
    public final ImageView splashPictureBackground;
    public final TextView titlePhoneNumber;
    public final Spinner userTitle;
    public final EditText userPhoneNumber;
    /**
     * These four fields are plain Views with no narrower type here, so callers cast if they need
     * one.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    /**
     * Nested bindings, each rooted at one included part and exposing only that part's views.
     */
    public final BackSignup backSignup;
    public final OrLayout orLayout;
    public final OtpLayout otpLayout;
    public final ReferralLayout referralLayout;
    public final EmailLayout emailLayout;

    /**
     * Each field is found by id under root; an id absent from the layout leaves its field null.
     */
    private FragmentLoginBinding(LinearLayout root) {
        rootView = root;
        bbqIcon = root.findViewById(R.id.bbq_icon);
        cp = root.findViewById(R.id.cp);
        edtHintName = root.findViewById(R.id.edt_hint_name);
        edtUserName = root.findViewById(R.id.edt_user_name);
        errorFieldNumber = root.findViewById(R.id.error_field_number);
        errorFieldTitle = root.findViewById(R.id.error_field_title);
        errorName = root.findViewById(R.id.error_name);
        gender = root.findViewById(R.id.gender);
        header = root.findViewById(R.id.header);
        hintTitle = root.findViewById(R.id.hint_Title);
        isdCode = root.findViewById(R.id.isd_code);
        loginOtions = root.findViewById(R.id.login_otions);
        loginTitle = root.findViewById(R.id.login_title);
        name = root.findViewById(R.id.name);
        nameDetails = root.findViewById(R.id.name_details);
        phoneNumber = root.findViewById(R.id.phone_number);
        rlNumberLayout = root.findViewById(R.id.rl_number_layout);
        signIn = root.findViewById(R.id.sign_in);
        skip = root.findViewById(R.id.skip);
        splashPictureBackground = root.findViewById(R.id.splash_picture_background);
        titlePhoneNumber = root.findViewById(R.id.title_phone_number);
        userTitle = root.findViewById(R.id.userTitle);
        userPhoneNumber = root.findViewById(R.id.user_phone_number);
        viewOne = root.findViewById(R.id.view_one);
        viewTwo = root.findViewById(R.id.view_two);
        viewThree = root.findViewById(R.id.view_three);
        viewFour = root.findViewById(R.id.view_four);
        // findViewById infers LinearLayout here, so an included root of another type throws
        // ClassCastException; a missing id passes null and the nested constructor then throws
        // NullPointerException on its first lookup, so all five parts must be in the layout.
        backSignup = new BackSignup(root.findViewById(R.id.back_signup));
        orLayout = new OrLayout(root.findViewById(R.id.or_layout));
        otpLayout = new OtpLayout(root.findViewById(R.id.otp_layout));
        referralLayout = new ReferralLayout(root.findViewById(R.id.referral_layout));
        emailLayout = new EmailLayout(root.findViewById(R.id.email_layout));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent applies its layout parameters without attaching; attaching
        // happens below only when asked and when a parent exists.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Going through bind gives one path from a root view to a binding, for fresh and already
        // inflated layouts alike.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException.
     */
    public static FragmentLoginBinding bind(View root) {
        return new FragmentLoginBinding((LinearLayout) root);
    }

    /** The back arrow and the "send OTP" link. */
    public static final class BackSignup implements ViewBinding {
        private final LinearLayout rootView;
        public final ImageView btnBack;
        public final TextView sendOtp;

        /**
         * Package-private, so nested bindings are only created by the enclosing binding's
         * constructor.
         */
        BackSignup(LinearLayout root) {
            rootView = root;
            // Searches only inside this included part, unlike the top-level lookups.
            btnBack = root.findViewById(R.id.btn_back);
            sendOtp = root.findViewById(R.id.send_otp);
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The "or" row with the next arrow. */
    public static final class OrLayout implements ViewBinding {
        private final LinearLayout rootView;
        public final ImageView nextButton;
        public final TextView tvOr;

        /**
         * Same pattern: both lookups are limited to this part's root.
         */
        OrLayout(LinearLayout root) {
            rootView = root;
            nextButton = root.findViewById(R.id.nextButton);
            tvOr = root.findViewById(R.id.tv_or);
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The OTP entry. */
    public static final class OtpLayout implements ViewBinding {
        private final LinearLayout rootView;
        public final OtpView otpView;

        /**
         * The lookup infers OtpView, so a view of another type under otp_view throws
         * ClassCastException.
         */
        OtpLayout(LinearLayout root) {
            rootView = root;
            otpView = root.findViewById(R.id.otp_view);
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The referral code field. */
    public static final class ReferralLayout implements ViewBinding {
        private final LinearLayout rootView;
        public final TextView referralTitleText;
        public final EditText referralCode;
        public final TextView referralHintText;
        public final View referralView;
        public final TextView errorReferral;

        /**
         * Finds the referral field with its title, hint, underline view and error text, all
         * searched only within this part.
         */
        ReferralLayout(LinearLayout root) {
            rootView = root;
            referralTitleText = root.findViewById(R.id.referral_title_text);
            referralCode = root.findViewById(R.id.referral_code);
            referralHintText = root.findViewById(R.id.referral_hint_text);
            referralView = root.findViewById(R.id.referral_view);
            errorReferral = root.findViewById(R.id.error_referral);
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** The email field. */
    public static final class EmailLayout implements ViewBinding {
        private final LinearLayout rootView;
        public final TextView emailTitleText;
        public final EditText emailEditText;
        public final TextView emailHintText;
        public final View emailView;
        public final TextView errorEmail;

        /**
         * Mirrors ReferralLayout for the email field, with its own title, hint, underline and
         * error views.
         */
        EmailLayout(LinearLayout root) {
            rootView = root;
            emailTitleText = root.findViewById(R.id.email_title_text);
            emailEditText = root.findViewById(R.id.email_edit_text);
            emailHintText = root.findViewById(R.id.email_hint_text);
            emailView = root.findViewById(R.id.email_view);
            errorEmail = root.findViewById(R.id.error_email);
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
