/*
 * A bottom-sheet dialog for changing the user's mobile number: the user reveals an input, enters a
 * number, the view model checks whether it is already registered, then requests an OTP, and after
 * OTP verification it submits the update and reports the result to a MobileUpdate callback.
 * onActivityCreated creates the view model, wires the views in init, then registers the LiveData
 * observers that drive each step. A single Bundle is handed to OtpView, and keys are added to it
 * as the flow advances: country_code, user_phone, otp_id and otp. The form layout and the OtpView
 * are never meant to be visible together; each step hides one and shows the other.
 */
package com.telsanor.barbeque.activity.Profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.model.UpdateMobileBody
import com.telsanor.barbeque.model.UpdateMobileNumber
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.UpdateMobileViewModel

/**
 * Acts as its own OtpView handler for back, attempt-limit and verification events, and as the
 * click listener for the done button only; the other buttons use clickListener.
 */
class UpdateMobileFragment : BottomSheetDialogFragment, OtpView.OtpHandler, View.OnClickListener {

    private lateinit var viewModel: UpdateMobileViewModel
    private lateinit var blinkAnimation: Animation
    internal lateinit var countryCodePicker: CountryCodePicker
    private lateinit var progressDialog: Dialog
    private lateinit var rooView: View
    /**
     * Assigned only by the three-argument constructor when its argument is non-null; otherwise
     * reading it in the update observers throws UninitializedPropertyAccessException.
     */
    private lateinit var updateMobile: MobileUpdate
    /**
     * Created in init and passed to OtpView.setListener; later steps keep adding entries under
     * fixed keys.
     */
    private lateinit var bundle: Bundle

    /**
     * The context arguments of the secondary constructors are ignored, and every constructor calls
     * the no-argument super constructor.
     */
    constructor() : super()
    constructor(context: Context) : super()
    constructor(context: Context?, updateMobile: MobileUpdate?) : super() {
        updateMobile?.let {
            this.updateMobile = it
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so init and showEditableNumber can look up child views without going
        // through requireView.
        rooView=inflater.inflate(R.layout.update_mobile_fragment, container, false)
        return rooView
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume so the dialog's back key runs backPressed instead of the
        // default cancel.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, i, keyEvent ->
            when (i) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the key-up event calls backPressed, so one press acts once; true is
                    // still returned for the key-down event so the dialog never handles back
                    // itself, while other keys return false and pass through.
                    when (keyEvent!!.action) {
                        KeyEvent.ACTION_DOWN -> {
                        }
                        else -> {
                            backPressed()
                        }
                    }
                    return@OnKeyListener true
                }
            }
            false
        })

        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                it,
                getString(R.string.firebabse_update_mobile_screen_name),
                UpdateMobileFragment::class.java.simpleName
            )
        }
    }

    private fun init() {
        // Must run after onCreateView, because it reads rooView and requireView; onActivityCreated
        // guarantees this.
        progressDialog = CustomProgressDialog.progressDialog(requireContext())

        countryCodePicker = rooView.findViewById(R.id.profile_country_code_picker)
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink_anim)

        requireView().findViewById<OtpView>(R.id.profileOtpView).hideKeyboard()
        requireView().findViewById<OtpView>(R.id.profileOtpView).clearFocus()
        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .setWelcomTitle(resources.getString(R.string.text_update_mobile_number))
        requireView().findViewById<OtpView>(R.id.profileOtpView).setHeaderLayoutVisibilty(true)
        requireView().findViewById<OtpView>(R.id.profileOtpView).setSignUpOrSignInVisibilty(false)
        requireView().findViewById<OtpView>(R.id.profileOtpView).setIcon(R.drawable.ic_icon_phone)

        // Starts with the picker's default code; countryCodeHanler replaces it with the selected
        // code whenever the country changes.
        bundle = Bundle()
        bundle.putString("country_code", countryCodePicker.defaultCountryCodeWithPlus)

        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .setListener(this, bundle)

        // Configures the OtpView while it is hidden; sendOTPObserver reveals it once an OTP has
        // been sent.
        requireView().findViewById<OtpView>(R.id.profileOtpView).setType(false)
        requireView().findViewById<OtpView>(R.id.profileOtpView).changeOtpUI()

        requireView().findViewById<TextView>(R.id.profile_placeholder_phone_number)
            .setOnClickListener(clickListener)// To show editable mobile number
        requireView().findViewById<TextView>(R.id.profile_send_otp)
            .setOnClickListener(clickListener)// To validate phone number and send OTP
        requireView().findViewById<EditText>(R.id.profile_user_phone_number)
            .addTextChangedListener(textWatcher)

        requireView().findViewById<AppCompatButton>(R.id.done_btn_update_mobile)
            .setOnClickListener(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters here: init must run before the observers because countryCodeHanler uses
        // countryCodePicker and bundle, and the observers use progressDialog and blinkAnimation.
        viewModel = ViewModelProvider(this).get(UpdateMobileViewModel::class.java)
        init()
        mobileUpdateObserver()
        countryCodeHanler()
        sendOTPObserver()
        validationObserver()
        verifyExistingUserObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be known before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    private fun verifyExistingUserObserver() {
        // The result of verifyUser. True means the number already belongs to an account, so the
        // progress dialog closes and a blinking error is shown. False stores the number and
        // requests an OTP, leaving the progress dialog open for sendOTPObserver to close.
        viewModel.isExistingUser?.observe(this) { isExistingUser: Boolean ->
            if (isExistingUser) {
                progressDialog.cancel()
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .setText(getString(R.string.existing_number_error_profile))
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.redeem_text_color))
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .startAnimation(blinkAnimation)
            } else {
                // generate OTP
                bundle.putString(
                    "user_phone",
                    requireView().findViewById<EditText>(R.id.profile_user_phone_number).text
                        .toString().replace(" ", "")
                )

                // Spaces are removed before parsing, for example "98765 43210" becomes 9876543210;
                // toLong throws if anything other than digits remains.
                viewModel.sendOTP(
                    OtpRequestBody(
                        countryCodePicker.selectedCountryCodeWithPlus,
                        requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.toString()
                            .replace(" ", "").toLong(),
                        ""
                    )
                )
            }
        }
    }

    private fun validationObserver() {
        // Closes the progress dialog and shows the view model's errorMessage when the view model
        // reports a validation error.
        viewModel.validationError.observe(this) { isValidationError: Boolean ->
            if (isValidationError) {
                progressDialog.cancel()
                Toast.makeText(context, viewModel.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun countryCodeHanler() {
        countryCodePicker.setOnCountryChangeListener {
            bundle.putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
            // The number is cleared and the length limit is reset only when the code really
            // differs from the stored one; choosing the same country again keeps the text. The new
            // limit comes from viewModel.maxLength, and current_isd_code is updated so that the
            // next change is compared against it.
            if (countryCodePicker.selectedCountryCode != viewModel.current_isd_code) {
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).setText("")
                // Change number length accroding to ISD
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).filters =
                    arrayOf(
                        LengthFilter(viewModel.maxLength)
                    )
                viewModel.current_isd_code = countryCodePicker.selectedCountryCode
            }
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Hash codes are compared so that only changes belonging to this field's text are
            // acted on. If the whitespace-free length already passes phoneNumberValidate for the
            // selected country, the field is capped at AppConfig.LENGTH before the edit lands.
            if (requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.hashCode() == s.hashCode()) {
                if (CommonUtils.phoneNumberValidate(
                        requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.replace(
                            "\\s".toRegex(), ""
                        ).length,
                        countryCodePicker.selectedCountryCodeAsInt
                    )
                ) {
                    requireView().findViewById<EditText>(R.id.profile_user_phone_number).filters =
                        arrayOf(
                            LengthFilter(AppConfig.LENGTH)
                        )
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Uses the same hash-code check as beforeTextChanged, then recomputes the UI state
            // after every edit.
            if (s.hashCode() == requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.hashCode()) {
                onPhoneNumberChnaged()
            }
        }
    }

    fun onPhoneNumberChnaged() {
        // The minimum-length check uses the raw length, including spaces, while the validity check
        // below uses the length with all whitespace removed.
        if (CommonUtils.mininmumLengthCheck(
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.length
            )
        ) {
            requireView().findViewById<TextView>(R.id.profile_send_otp)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<TextView>(R.id.profile_send_otp)
                .setVisibility(View.GONE)
        }

        // Once the number is valid for the selected country, the field is capped at
        // AppConfig.LENGTH, the keyboard is hidden and any earlier error is cleared.
        if (CommonUtils.phoneNumberValidate(
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.replace(
                    "\\s".toRegex(), ""
                ).length,
                countryCodePicker.selectedCountryCodeAsInt
            )
        ) {

            requireView().findViewById<EditText>(R.id.profile_user_phone_number).filters =
                arrayOf(
                    LengthFilter(AppConfig.LENGTH)
                )

            requireView().findViewById<EditText>(R.id.profile_user_phone_number).clearFocus()
            hideSoftKeyBoard(requireView().findViewById<EditText>(R.id.profile_user_phone_number));

            requireView().findViewById<TextView>(R.id.profile_error_field_number)
                .clearAnimation()
            requireView().findViewById<TextView>(R.id.profile_error_field_number)
                .setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Does nothing when flag is false. When flag is true and the number is valid, it shows the
     * progress dialog and asks the view model whether the number is taken;
     * verifyExistingUserObserver handles the answer. When the number is invalid, the blinking
     * error text is shown.
     */
    fun validateNumberAndShowAlert(flag: Boolean) {
        if (CommonUtils.phoneNumberValidate(
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.replace(
                    "\\s".toRegex(), ""
                ).length,
                countryCodePicker.selectedCountryCodeAsInt
            ) && flag
        ) {
            progressDialog.show()
            // The third argument is passed as true; the number is parsed the same way as in
            // verifyExistingUserObserver.
            val body = VerifyUserBody(
                countryCodePicker.selectedCountryCodeWithPlus,
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.toString()
                    .replace(" ", "").toLong(), true
            )
            viewModel.verifyUser(body)
        } else {
            if (flag) {
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.profile_error_field_number)
                    .startAnimation(blinkAnimation)
            }
        }
    }

    private fun sendOTPObserver() {
        // After an OTP is sent, the otp_id from the view model's generateOTP is saved, the resend
        // type is set to mobile number, and the form is swapped for the OtpView. The OtpView's
        // error area shows the sent message and the keyboard is requested for OTP entry.
        viewModel.onOTPSentSuccess.observe(this) { isOTPSentSuccess: Boolean ->
            if (isOTPSentSuccess) {

                progressDialog.cancel()
                val imm =
                    activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)

                bundle.putString("otp_id", viewModel.generateOTP?.value?.otp_id)
                OtpView.setType_resend_otp(OtpView.Companion.TYPE_RESEND_OTP.MOBILE_NUMBER)

                requireView().findViewById<ConstraintLayout>(R.id.profile_parent_layout)
                    .setVisibility(View.GONE)
                requireView().findViewById<OtpView>(R.id.profileOtpView)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<OtpView>(R.id.profileOtpView)
                    .setHeaderLayoutVisibilty(false)

                requireView().findViewById<OtpView>(R.id.profileOtpView)
                    .setOTPErrorVisibility(true)
                requireView().findViewById<OtpView>(R.id.profileOtpView)
                    .setOTPError(getString(R.string.otp_phone_sent_issue_profile))
                requireView().findViewById<OtpView>(R.id.profileOtpView)
                    .changeErrorTextTheme(false)

                requireView().findViewById<OtpView>(R.id.profileOtpView).requestKeyboard()
            }
        }

        // On failure only the progress dialog is closed, so the user stays on the form and can
        // retry.
        viewModel.onOTPSentFailed.observe(this) { isOTPSentFailed: Boolean ->
            if (isOTPSentFailed) {
                progressDialog.cancel()
            }
        }
    }

    private fun mobileUpdateObserver() {
        // Both outcomes close the progress dialog, show a toast, notify updateMobile and dismiss
        // the sheet. On success the callback receives the view model's userUpdatedData value and
        // updatedMobile; on failure it receives updateStatusMessage.
        viewModel.onMobileUpdateSuccess.observe(this) { isUpdateSuccess: Boolean ->
            if (isUpdateSuccess) {
                progressDialog.cancel()
                CommonUtils.showToast(
                    context,
                    resources.getString(R.string.update_mobile_message)
                )
                updateMobile.mobileUpdateSuccess(
                    viewModel.userUpdatedData?.value,
                    viewModel.updatedMobile
                )
                dismiss()
            }
        }

        viewModel.onMobileUpdateFailed.observe(this) { isUpdateFailed: Boolean ->
            if (isUpdateFailed) {
                progressDialog.cancel()
                CommonUtils.showToast(context, viewModel.updateStatusMessage)
                updateMobile.mobileUpdateFailed(viewModel.updateStatusMessage)
                dismiss()
            }
        }

    }

    /**
     * Replaces the placeholder with the real input and label, then focuses the field and opens the
     * keyboard.
     */
    fun showEditableNumber() {
        requireView().findViewById<TextView>(R.id.profile_placeholder_phone_number)
            .setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.profile_phone_number).setVisibility(View.VISIBLE)
        requireView().findViewById<EditText>(R.id.profile_user_phone_number)
            .setVisibility(View.VISIBLE)

        rooView.findViewById<EditText>(R.id.profile_user_phone_number)
            .setFocusable(true)
        rooView.findViewById<EditText>(R.id.profile_user_phone_number).requestFocus()
        showSoftKeyBoard(rooView.findViewById<EditText>(R.id.profile_user_phone_number))
    }

    //---------This method is used to show soft keyboard-----------//
    private fun showSoftKeyBoard(editText: EditText) {
        val inputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Handles only the placeholder and the send-OTP button; the done button is routed to onClick
     * instead.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.profile_placeholder_phone_number -> showEditableNumber()
            R.id.profile_send_otp -> validateNumberAndShowAlert(true)
            else -> {}
        }
    }

    /**
     * A back action inside the OtpView follows the same path as the dialog's back key.
     */
    override fun onBackButtonClicked() {
        backPressed()
    }

    /**
     * When the verify-attempt limit is reached, the form is shown again, the OTP view's input and
     * stored data are cleared, and the keyboard is hidden.
     */
    override fun onMaximumVerifyReached() {
        requireView().findViewById<ConstraintLayout>(R.id.profile_parent_layout)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .setVisibility(View.GONE)
        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .clearOTPonBackPress()
        requireView().findViewById<OtpView>(R.id.profileOtpView).clearOtpData()

        CommonUtils.hideKeyboard(this)
    }

    override fun onLastAttemptReached() {}

    /**
     * Saves the entered OTP in the bundle and submits the update right away. The otp_id becomes
     * null if no OTP response is held. The form then returns with the send-OTP button hidden and
     * the done button and check icon shown.
     */
    override fun onOtpVerified() {
        bundle.putString(
            "otp",
            requireView().findViewById<OtpView>(R.id.profileOtpView).otp
        )

        viewModel.updateMobileNumber(
           UpdateMobileBody(
                countryCodePicker.selectedCountryCodeWithPlus.toString(),
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.toString()
                    .replace(" ", "").toLong(),
               viewModel.generateOTP?.value?.otp_id?.toLong(),
                requireView().findViewById<OtpView>(R.id.profileOtpView).otp.toLong()
            )
        )

        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.profile_parent_layout)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.profile_send_otp).setVisibility(View.GONE)

        requireView().findViewById<AppCompatButton>(R.id.done_btn_update_mobile).visibility =
                View.VISIBLE

        requireView().findViewById<ImageView>(R.id.imageView_checked_mobile).visibility =
            View.VISIBLE

    }

    override fun onOtpFailed() {
    }


    /**
     * Only the done button is registered with this listener; any other id does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.done_btn_update_mobile -> {
                updateMobileNumber()
            }
        }
    }

    /**
     * Shows the progress dialog, then submits a body built the same way as in onOtpVerified, from
     * the picker, the field and the current OTP. mobileUpdateObserver closes the dialog on either
     * outcome.
     */
    private fun updateMobileNumber() {
        progressDialog.show()
        viewModel.updateMobileNumber(
            UpdateMobileBody(
                countryCodePicker.selectedCountryCodeWithPlus.toString(),
                requireView().findViewById<EditText>(R.id.profile_user_phone_number).text.toString()
                    .replace(" ", "").toLong(),
                viewModel.generateOTP?.value?.otp_id?.toLong(),
                requireView().findViewById<OtpView>(R.id.profileOtpView).otp.toLong()
            )
        )
    }

    private fun backPressed() {
        // On the form the sheet is dismissed. On the OTP screen it is not; the lines below then
        // return to the form and clear the entered OTP, so a second back press dismisses.
        if (requireView().findViewById<OtpView>(R.id.profileOtpView)?.visibility != View.VISIBLE) {
            dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.profile_parent_layout)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .setVisibility(View.GONE)
        requireView().findViewById<OtpView>(R.id.profileOtpView)
            .clearOTPonBackPress()
    }

    //--------The below method is used to hide soft keyboard-----------//
    private fun hideSoftKeyBoard(editText: EditText) {
        // Uses the field's window token with no flags; the `!!` means this throws if the fragment
        // has no context.
        val inputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * The host implements this to receive the result; on failure the message is the view model's
     * updateStatusMessage, and the sheet has already started dismissing when either method is
     * called.
     */
    interface MobileUpdate {
        fun mobileUpdateSuccess(updateMobileNumber: UpdateMobileNumber?, number: String?)
        fun mobileUpdateFailed(message: String)

    }
}
