/*
 * Shows the detail screen for one voucher inside LandingActivity and runs a dialog for gifting
 * that voucher to a contact. onCreateView inflates and stores the binding. onActivityCreated then
 * fills the binding from the "voucher" and "terms" arguments kept on VoucherViewModel, and it
 * registers observers for navigation, gift-dialog requests and the gift result. showGiftDialog
 * builds a form that checks the phone number, then the e-mail, then the name, before passing them
 * to viewModel.onGiftClickSubmit. Contact picking runs through request code 9001 in
 * onRequestPermissionsResult and code 1001 in onActivityResult, which fills the fields of the
 * latest dialog, while isValidPhoneLength records the per-country digit count in
 * AppFlags.phoneNumberLength for the phone field's LengthFilter.
 */
package app.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.hbb20.CountryCodePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import flags.AppFlags
import app.viewmodel.setEvent
import app.databinding.ComposeCardBinding
import app.databinding.InputFieldViews
import java.util.regex.Pattern

class VoucherFragment : Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so onActivityCreated,
     * showBarCode and the gift dialog all depend on onCreateView having run first.
     */
    var binding: ComposeCardBinding? = null
    lateinit var viewModel: VoucherViewModel
    /**
     * Created in onActivityCreated. The gift button shows it, and the giftResponse observer
     * cancels it on both success and failure, so it must be built before any gift dialog can be
     * submitted.
     */
    private lateinit var mProgressBar: Dialog
    /**
     * Holds the most recent gift dialog so the success observer can dismiss it. Each
     * showGiftDialog call replaces it with the new dialog.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Wraps the name and phone fields of the most recent gift dialog. onActivityResult writes the
     * picked contact into these fields, so it stays null until showGiftDialog has run.
     */
    private var contactBinding: InputFieldViews? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        // A modal progress dialog built from a custom layout, which a touch outside it does not
        // dismiss. FLAG_ALT_FOCUSABLE_IM is passed as both the value and the mask, so only that
        // one window flag changes.
        mProgressBar = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false))
            this.setCanceledOnTouchOutside(false)
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideTopBarContainer()

        // Because the provider is scoped to this fragment, a fragment recreated for a
        // configuration change gets the same VoucherViewModel. It is also handed to the binding so
        // layout expressions can read it.
        viewModel = ViewModelProvider(this).get(VoucherViewModel::class.java)
            binding!!.viewModel = viewModel
            // Every voucher-dependent view is filled only when arguments exist. Without arguments
            // the layout defaults remain, but the listeners and observers below are still
            // registered.
            if(arguments!=null){
                setEvent(getString(R.string.event_code_hd01),getString(R.string.event_name_hd01),getString(R.string.event_name_hd01))
                // Both values can be null: the voucher may be missing, and the terms list may be
                // absent.
                viewModel.voucher = arguments?.getParcelable("voucher")
                viewModel.terms = arguments?.getStringArrayList("terms")
                // Loading through the application context ties the image request to the
                // application's lifecycle rather than this fragment's. The placeholder shows until
                // the image arrives, and the result is center-cropped.
                Glide.with(MainApplication.AppHelpers.getAppContext())
                    .load(viewModel.voucher?.image)
                    .placeholder(R.drawable.dummy_img)
                    .centerCrop()
                    .into(binding!!.badgeIcon)

                // Kotlin's toString on a null receiver returns "null", so a missing voucher or
                // title shows that word.
                binding!!.footerSubtitleText.text=viewModel.voucher?.title.toString()
                // The string form of denomination fills the placeholder in
                // formatted_rupee_symbol_string. For example, a denomination of 500 is inserted as
                // "500".
                binding!!.footerText.text=
                    java.lang.String.format(
                        MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string),viewModel.voucher?.denomination.toString())
                binding!!.titleText.text=viewModel.voucher?.bar_code;
                // The gift action shows only for an Active status (any letter case) with gift_to
                // and gift_received both non-null and empty. For example, status "ACTIVE" with
                // gift_to "" and gift_received "" shows it, while a null gift_to hides it.
                if(viewModel.voucher?.status.equals("Active",ignoreCase = true)
                    &&viewModel.voucher!=null && viewModel.voucher?.gift_to!=null && viewModel.voucher?.gift_to!!.isEmpty() &&
                    viewModel.voucher?.gift_received!=null && viewModel.voucher?.gift_received!!.isEmpty()){
                    binding!!.priceText.visibility=View.VISIBLE
                }
                else
                    binding!!.priceText.visibility=View.GONE

                // The listener is attached even when priceText is hidden. A click logs the event
                // and opens the dialog with type "Voucher", which later reaches onGiftClickSubmit.
                binding!!.priceText.setOnClickListener(View.OnClickListener {
                    setEvent(getString(R.string.event_code_hd01d),getString(R.string.event_name_hd01d),getString(R.string.event_name_hd01d))
                    showGiftDialog("Voucher")
                })
                // An Active status shows the terms card, the expiry line and their decorations.
                // Any other or null status hides them and also hides dividerOne, which the Active
                // branch leaves as the layout set it.
                if(viewModel.voucher?.status != null && viewModel.voucher!!.status.equals("Active",ignoreCase = true)){
                    binding!!.cardView.visibility = View.VISIBLE
                    binding!!.dividerTwo.visibility = View.VISIBLE
                    binding!!.startIcon.visibility=View.VISIBLE
                    binding!!.subtitleText.visibility=View.VISIBLE
                    binding!!.spacer.visibility=View.VISIBLE
                }else{
                    binding!!.cardView.visibility = View.GONE
                    binding!!.dividerTwo.visibility=View.GONE
                    binding!!.startIcon.visibility=View.GONE
                    binding!!.subtitleText.visibility=View.GONE
                    binding!!.spacer.visibility=View.GONE
                    binding!!.dividerOne.visibility=View.GONE
                }
                binding!!.subtitleText.text=
                    String.format(getString(R.string.expires_on), viewModel.voucher?.validity)
                // terms is a list, so toString gives its bracketed form before HTML parsing. For
                // example, ["a","b"] becomes "[a, b]", and null terms become "null".
                binding!!.counterText.text=HtmlCompat.fromHtml(viewModel.terms.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Three cases follow: the voucher was gifted out, it was received, or neither. A
                // non-empty gift_to takes priority over gift_received, and only this first branch
                // also hides extraText and contentLayout.
                if(viewModel.voucher?.gift_to!=null && viewModel.voucher?.gift_to!!.isNotEmpty()){
                        binding!!.extraText.visibility=View.GONE
                        binding!!.contentLayout.visibility=View.GONE
                        binding!!.actionLayout.visibility=View.VISIBLE
                        binding!!.badgeText.text="Gifted To"
                        binding!!.buttonText.text=viewModel.voucher?.gift_to
                        binding!!.descriptionText.text=viewModel.voucher?.gift_to_on
                        // Re-anchors dividerOne below gift_now and composeView below
                        // gifted_layout. Reassigning layoutParams makes the view apply the new
                        // constraints.
                        val params = binding!!.dividerOne.layoutParams as ConstraintLayout.LayoutParams
                        params.topToBottom = R.id.gift_now
                        binding!!.dividerOne.layoutParams = params
                        val params2 = binding!!.composeView.layoutParams as ConstraintLayout.LayoutParams
                        params2.topToBottom = R.id.gifted_layout
                        binding!!.composeView.layoutParams = params2
                }
                else if(viewModel.voucher?.gift_received!=null && viewModel.voucher?.gift_received!!.isNotEmpty()){
                        binding!!.actionLayout.visibility=View.VISIBLE
                        binding!!.badgeText.text="Gift Received By"
                        binding!!.buttonText.text=viewModel.voucher?.gift_received
                        binding!!.descriptionText.text=viewModel.voucher?.gift_received_on
                        val params = binding!!.dividerOne.layoutParams as ConstraintLayout.LayoutParams
                        params.topToBottom = R.id.gift_now
                        binding!!.dividerOne.layoutParams = params
                        val params2 = binding!!.composeView.layoutParams as ConstraintLayout.LayoutParams
                        params2.topToBottom = R.id.gifted_layout
                        binding!!.composeView.layoutParams = params2
                }else{
                        // With no gift on either side, the whole gifted/received row is hidden.
                        binding!!.actionLayout.visibility=View.GONE
                }

            }
            binding!!.leadingIcon.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Shows the same HTML-converted terms text as counterText, in a plain dialog whose OK
            // button only closes it.
            binding!!.cardView.setOnClickListener {
                setEvent(getString(R.string.event_code_hd01a),getString(R.string.event_name_hd01a),getString(R.string.event_name_hd01a))
                AlertDialog.Builder(requireContext())
                    .setMessage(HtmlCompat.fromHtml(viewModel.terms.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }

            // These observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed. Only a true value navigates, and only when the host is LandingActivity.
            viewModel.navigateToOrders.observe(viewLifecycleOwner) {
                if(it) {
                    if (this.activity is LandingActivity)
                    {
                        (this.activity as LandingActivity).openMyOrdersFragment()
                    }
                }

            }
            // A non-empty type opens a new gift dialog with that type, and an empty string is
            // ignored.
            viewModel.giftDialogType.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    showGiftDialog(it)
                }
            }
        // giftResponse is nullable, so when it is null no observer is registered at all. A
        // non-null emission counts as success: it closes the dialog and the progress and opens
        // orders. A null emission counts as failure: it cancels the progress and shows a toast,
        // leaving the dialog open for another try.
        viewModel.giftResponse?.observe(viewLifecycleOwner) {
            if (it != null) {
                    setEvent(getString(R.string.event_code_hd03a), getString(R.string.event_name_hd03a), getString(R.string.event_name_hd03a))
                if(alertDialog != null) {
                    alertDialog?.dismiss()
                }
                mProgressBar.cancel()
                if(this.activity is LandingActivity)
                {
                    (activity as LandingActivity).openMyOrdersFragment()
                }

            } else {
                setEvent(getString(R.string.event_code_hh03b), getString(R.string.event_name_hd03b), getString(R.string.event_name_hd03b))
                mProgressBar.cancel()
                Toast.makeText(context, getString(R.string.happiness_card_gift_error), Toast.LENGTH_LONG).show()
            }

        }

    }

    /**
     * The Range lint check is suppressed because getColumnIndex may return -1, and lint flags
     * passing that index to getString.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var id = ""
        var phoneNo = ""
        val name: String
        // Only a successful pick for request 1001, which is started from the dialog or after
        // permission is granted, is handled. Cancelled picks and other request codes are ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val contactData = data!!.data
            // Queries the picked contact's URI with all columns. An empty cursor fails
            // moveToFirst, and then no field is changed.
            val c =
                requireActivity().contentResolver.query(contactData!!, null, null, null, null)
            if (c != null && c.moveToFirst()) {
                name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val hasNumber =
                    c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                // The contact's _ID is what links it to its rows in the phone table.
                id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                // The name is written before the phone lookup, so it is set even when the contact
                // has no number.
                contactBinding!!.input.setText(name)
                // Selects every phone row whose CONTACT_ID equals the picked contact's id, passed
                // as a bound argument.
                val phones: Cursor? = requireActivity().contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                )
                // Each row overwrites phoneNo, so the last number read wins. For example, with two
                // numbers the second one fills the field, and with none phoneNo stays "".
                while (phones != null && phones.moveToNext()) {
                    phoneNo =
                        phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                contactBinding!!.fallbackInput.setText(phoneNo)
                phones?.close()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates happiness_card_history_detail_fragment into the stored binding.
        // onActivityCreated later fills it.
        binding = DataBindingUtil.inflate(inflater, R.layout.happiness_card_history_detail_fragment, container, false)
        val defaultSharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext())
        // The flag defaults to false, so a missing preference leaves composeView without a click
        // listener.
        if (defaultSharedPreferences != null && defaultSharedPreferences.getBoolean("referral_feature_flag", false)) {
            // The Compose banner (app/referral) is not built: its host view opens refer and earn.
            binding!!.composeView.setOnClickListener {
                (activity as? LandingActivity)?.openReferAndEarnFragment()
            }
        }
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 9001 is the READ_CONTACTS request made from the dialog. On a grant the picker
        // opens under 1001; a denial, or an empty result array from an interrupted request, shows
        // a toast instead.
        if (requestCode == 9001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1001)
            } else {
                Toast.makeText(requireContext(), "Until you grant the permission, we cannot display the names", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hides the name error and the shared phone error as soon as an edit to the name starts, since
     * the work runs in beforeTextChanged. The other two callbacks do nothing.
     */
    internal class NameErrorClearWatcher(var errorName: TextView, var errorNumber: TextView) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(CharSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            if(errorName.visibility== View.VISIBLE){
                errorName.visibility= View.GONE
            }
            if(errorNumber.visibility== View.VISIBLE){
                errorNumber.visibility= View.GONE
            }
        }


        override fun onTextChanged(CharSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    }

    /**
     * Works like NameErrorClearWatcher but for the e-mail field. Because it receives the same
     * phone errorField, typing in either field clears a phone error.
     */
    internal class EmailErrorClearWatcher(var errorEmail: TextView, var errorNumber: TextView) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(CharSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            if(errorEmail.visibility== View.VISIBLE){
                errorEmail.visibility= View.GONE
            }
            if(errorNumber.visibility== View.VISIBLE){
                errorNumber.visibility= View.GONE
            }
        }


        override fun onTextChanged(CharSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    }

    /** Shows the voucher's bar code in its bar-code row (app.click.ClickHandler kind 1). */
    fun showBarCode(barCode: String) {
        // Overwrites the bar_code text set in onActivityCreated and shows contentLayout, which the
        // gifted-to branch there hides.
        binding!!.titleText.text = barCode
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Each call inflates a new form and replaces contactBinding and alertDialog. The type argument
     * is passed unchanged to onGiftClickSubmit.
     */
    fun showGiftDialog(type:String){
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val builderView: View = inflater.inflate(R.layout.voucher_gifting_fragment, null)
        val builder = AlertDialog.Builder(context)
        // Built from this dialog's name and phone views, so a contact picked later lands in the
        // newest dialog.
        contactBinding = InputFieldViews(builderView.findViewById(R.id.enteredNameEditText), builderView.findViewById(R.id.user_phone_number))
        var selectedCountry = builderView.findViewById<CountryCodePicker>(R.id.cp)
        var userPhoneNumber = builderView.findViewById<EditText>(R.id.user_phone_number)
        val selectContactsImage = builderView.findViewById<ImageView>(R.id.select_contacts_image)
        val errorField = builderView.findViewById<TextView>(R.id.error_field_number)
        val titlePhoneNumber = builderView.findViewById<TextView>(R.id.title_phone_number)
        val phoneNumber = builderView.findViewById<TextView>(R.id.phone_number)
        val enteredEmailEditText = builderView.findViewById<EditText>(R.id.enteredEmailEditText)
        val errorEmail = builderView.findViewById<TextView>(R.id.error_email)
        val enteredNameEditText = builderView.findViewById<EditText>(R.id.enteredNameEditText)
        val errorName = builderView.findViewById<TextView>(R.id.error_name)
        val giftButton = builderView.findViewById<AppCompatButton>(R.id.giftButton)

        with(builder) {
            setView(builderView)
        }
        // The dialog opens with the phone field focused, which triggers its focus listener once it
        // is registered.
        userPhoneNumber.isFocusable = true
        userPhoneNumber.requestFocus()
        // Digit counts ignore whitespace. A matching count caps the field at
        // AppFlags.phoneNumberLength, which isValidPhoneLength has just set.
        userPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                CharSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            )  {
                // Only re-apply the limit when the callback reports the field's own current text
                if(userPhoneNumber.text.hashCode() == (CharSequence?.hashCode() ?: 0)) {
                    // The text is counted without whitespace, so "98765 43210" counts as 10
                    // digits. The cap is applied before the edit lands, so once the number is
                    // complete, further typing is held to AppFlags.phoneNumberLength.
                    val pattern = Pattern.compile("\\s")
                    val matcher = pattern.matcher(userPhoneNumber.text)
                    val number = matcher.replaceAll("").length
                    if (isValidPhoneLength(number, selectedCountry.selectedCountryCodeAsInt)) {
                        val fArray = arrayOfNulls<InputFilter>(1)
                        fArray[0] = LengthFilter(AppFlags.phoneNumberLength)
                        userPhoneNumber.filters = fArray;
                    }

                }
            }


            override fun onTextChanged(CharSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: android.text.Editable?) {
                val pattern = Pattern.compile("\\s")
                val matcher = pattern.matcher(userPhoneNumber.text)
                val number = matcher.replaceAll("").length
                // This call also sets AppFlags.phoneNumberLength as a side effect. Once the digit count
                // matches the country, the field is capped at that length, focus leaves it and any
                // phone error is hidden.
                if(isValidPhoneLength(number, selectedCountry.selectedCountryCodeAsInt)) {
                    val fArray = arrayOfNulls<InputFilter>(1)
                    fArray[0] = LengthFilter(AppFlags.phoneNumberLength)
                    userPhoneNumber.filters = fArray;
                    userPhoneNumber.clearFocus()
                    errorField.visibility = View.INVISIBLE
                }
            }
        })
        // Gaining focus shows the code hint with an asterisk and reveals phoneNumber. Losing focus
        // restores the plain hint and hides phoneNumber only when nothing was entered.
        userPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                titlePhoneNumber.hint = getString(R.string.enter_code).plus("*")
                phoneNumber.visibility = View.VISIBLE
            } else {
                val phoneNumberEntered = userPhoneNumber.text.toString()
                titlePhoneNumber.hint = getString(R.string.phone_number)
                if (phoneNumberEntered.isEmpty()) {
                    phoneNumber.visibility = View.GONE
                }
            }
        }
        // Does the same work as gaining focus, so a tap still shows the hint while the field
        // already has focus.
        userPhoneNumber.setOnClickListener(View.OnClickListener {
            titlePhoneNumber.hint = getString(R.string.enter_code).plus("*")
            phoneNumber.visibility = View.VISIBLE
        })
        // Without READ_CONTACTS, the click asks for it under 9001, which is continued in
        // onRequestPermissionsResult. With the permission already granted, it opens the contact
        // picker directly under 1001.
        selectContactsImage.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9001)
            } else {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1001)
            }
        }
        selectContactsImage.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9001)
            } else {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1001)
            }
        }
        // Both watchers share errorField, so editing the e-mail or the name hides a phone error as
        // well.
        enteredEmailEditText.addTextChangedListener(EmailErrorClearWatcher(errorEmail, errorField))
        enteredNameEditText.addTextChangedListener(NameErrorClearWatcher(errorName, errorField))
        // giftButton never clears an error itself; the watchers and the phone field's
        // afterTextChanged do that. Each failing check only makes its own error visible.
        giftButton.setOnClickListener {
            when {
                userPhoneNumber.text.isEmpty() -> {
                    errorField.textSize = 12f
                    errorField.text =getString(R.string.phone_number_digitcode_error)
                    errorField.visibility = View.VISIBLE
                }
                // Counts the raw text including spaces. For example, "9876 54" has 7 characters
                // and gets the digit error, while "98765 4321" (10 characters, 9 digits) passes
                // here but fails the next check for code 91.
                userPhoneNumber.text.length < 8 -> {
                    errorField.textSize = 12f
                    errorField.text =getString(R.string.phone_number_digit_error)
                    errorField.visibility = View.VISIBLE
                }
                // The checks run in order and only the first one that fails shows an error. The
                // raw-length check above counts spaces, while this one strips them. Passing this
                // check also updates AppFlags.phoneNumberLength.
                !isValidPhoneLength(Pattern.compile("\\s").matcher(userPhoneNumber.text).replaceAll("").length, selectedCountry.selectedCountryCodeAsInt) -> {
                    errorField.textSize = 12f
                    errorField.text =getString(R.string.phone_number_invalid)
                    errorField.visibility = View.VISIBLE
                }
                enteredEmailEditText.text.isEmpty() -> {
                    errorEmail.textSize = 12f
                    errorEmail.text =getString(R.string.email_error)
                    errorEmail.visibility = View.VISIBLE
                }
                // Format is checked only after emptiness, so an empty field shows email_error
                // rather than email_error_invalid.
                !enteredEmailEditText.text.isEmail() -> {
                    errorEmail.textSize = 12f
                    errorEmail.text =getString(R.string.email_error_invalid)
                    errorEmail.visibility = View.VISIBLE
                }
                enteredNameEditText.text.isEmpty() -> {
                    errorName.textSize = 12f
                    errorName.text =getString(R.string.name_error)
                    errorName.visibility = View.VISIBLE
                }
                else -> {
                    // The progress dialog stays up until the giftResponse observer cancels it. The
                    // number is sent as the picker's plus-prefixed code, a space and the typed
                    // text, with all spaces then removed.
                    mProgressBar.show()
                    val phoneNumber =
                        selectedCountry.selectedCountryCodeWithPlus + " " + userPhoneNumber.text
                    viewModel.onGiftClickSubmit(enteredNameEditText.text.toString(),
                        enteredEmailEditText.text.toString(), removeSpaceFromPhoneNumber(phoneNumber), type)

                }
            }
        }
        // The dialog is created only after every listener is attached. A touch outside it cancels
        // it, but alertDialog keeps the reference.
        alertDialog = builder.create()
        alertDialog?.setCanceledOnTouchOutside(true)

        alertDialog?.show()
    }

    /**
     * isValidPhoneLength is static so it can be used without an instance. The gift form calls it
     * both while the number is typed and again on submit.
     */
    companion object {
        // Returns true when the digit count is the one expected for the country code,
        // and stores that count as the phone input length limit.
        @JvmStatic
        fun isValidPhoneLength(length: Int, countryCode: Int): Boolean {
            // Only these country codes have a known length; any other code returns false and
            // leaves AppFlags.phoneNumberLength untouched. For example, code 91 with 10 digits returns
            // true and sets the limit to 10, while 9 digits returns false.
            val expectedLength = when (countryCode) {
                1, 44, 91, 977 -> 10
                // For example, code 966 with 9 digits returns true and sets the limit to 9, while
                // the same 9 digits under code 1 return false.
                60, 966, 971 -> 9
                // Code 65 with 8 digits passes. Eight is also the minimum raw length that
                // giftButton accepts before this check runs.
                65, 968 -> 8
                else -> return false
            }
            // The limit is stored only on an exact match, so a later call for a different country
            // changes the length cap used by every LengthFilter built from AppFlags.phoneNumberLength.
            if (length == expectedLength) {
                AppFlags.phoneNumberLength = expectedLength
                return true
            }
            return false
        }
    }

}

/** True when the text is a well-formed e-mail address (the platform's address pattern). */
internal fun CharSequence.isEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** The phone number as the gift request sends it: without spaces ("+91 98765 43210" -> "+919876543210"). */
internal fun removeSpaceFromPhoneNumber(phoneNumber: String): String = phoneNumber.replace(" ", "")
