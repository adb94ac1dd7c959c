/*
 * Shows a paged voucher list with a shimmer placeholder and a blocking progress dialog until the
 * list first arrives, then switches between the list and an empty message. Most behaviour comes
 * from observing VoucherGiftViewModel LiveData. A non-empty dialog message opens a gifting dialog,
 * a selected voucher opens VoucherFragment, and a gift response either refreshes the list or shows
 * an error. Contact picking is a two-step chain: permission request 9001 launches the picker with
 * request 1001, whose result fills the open gifting dialog. validatePhoneLength checks a phone
 * length per country code and records accepted lengths in AppFlags.
 */
package app.booking.ui

import flags.AppFlags
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import app.databinding.VoucherHistoryFragmentBinding
import app.dialog.SpacingItemDecoration
import app.dialog.dpToPx
import app.listeners.VoucherFragment
import app.phone.input.DispatchClickListener
import app.click.ClickDispatcher2

class BookingHistoryFragment : Fragment() {

    companion object {
        // Returns true only when the number length fits the country code; stores the accepted length.
        @JvmStatic
        fun validatePhoneLength(length: Int, countryCode: Int): Boolean {
            // The country code is the dialling prefix without "+". For example, 65 with length 8
            // returns true and sets AppFlags.phoneNumberLength to 8, while 65 with length 9 returns false and
            // leaves AppFlags.phoneNumberLength unchanged.
            return when (countryCode) {
                // Codes 1, 44, 91 and 977 need 10 digits; 60, 971 and 966 need 9; 65 and 968 need
                // 8. Any other code, including 0 or a negative value, returns false without
                // touching AppFlags.
                1 -> {
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        true
                    } else false
                }

                44 -> {
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        true
                    } else false
                }

                60 -> {
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        true
                    } else false
                }

                65 -> {
                    if (length == 8) {
                        AppFlags.phoneNumberLength = 8
                        true
                    } else false
                }

                91 -> {
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        true
                    } else false
                }

                971 -> {
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        true
                    } else false
                }

                966 -> {
                    if (length == 9) {
                        AppFlags.phoneNumberLength = 9
                        true
                    } else false
                }

                968 -> {
                    if (length == 8) {
                        AppFlags.phoneNumberLength = 8
                        true
                    } else false
                }

                977 -> {
                    if (length == 10) {
                        AppFlags.phoneNumberLength = 10
                        true
                    } else false
                }

                else -> false
            }
        }
    }

    /**
     * Backing field for the view binding; binding throws a NullPointerException whenever this is
     * null, so binding may only be read after onCreateView has run.
     */
    private var _binding: VoucherHistoryFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VoucherGiftViewModel

    /**
     * Holds the most recently created gifting dialog so that onActivityResult and the gift
     * response observer can reach its views; each non-empty dialog message replaces the reference.
     */
    var giftDialog: AlertDialog? = null

    /**
     * Built and shown in onActivityCreated, and cancelled by the first list emission or by either
     * branch of the gift response observer.
     */
    lateinit var mProgressBar: Dialog

    /**
     * Handles only the contact picker started in onRequestPermissionsResult with request code 1001
     * and RESULT_OK; every other result is ignored apart from the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Both data and its Uri are force-unwrapped, so an OK result without data throws here.
            val contactUri: Uri? = data!!.data

            val cursor = requireActivity().contentResolver.query(
                contactUri!!,
                null,
                null,
                null,
                null
            )

            // Only the first row of the picked contact is read, and nothing is filled in when the
            // query returns null or no rows.
            if (cursor != null && cursor.moveToFirst()) {
                val name: String = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                val hasNumber = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                    )
                )
                // The contact id is the selection argument for the phone query below, which
                // matches Phone.CONTACT_ID against it.
                val contactId: String = cursor.getString(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts._ID
                    )
                )
                // Safe calls make this a no-op when no gifting dialog exists or it lacks the
                // field.
                giftDialog?.findViewById<TextInputEditText>(R.id.enteredNameEditText)
                    ?.setText(name)
                val phoneCursor: Cursor? = requireActivity().contentResolver.query(
                    Phone.CONTENT_URI,
                    null,
                    Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null
                )

                // Starts empty so a contact without phone rows still writes an empty string into
                // the phone field.
                var phoneNumber = ""
                // Each row overwrites the previous one, so the last number wins; a contact with
                // two numbers ends up showing the second.
                while (phoneCursor != null && phoneCursor.moveToNext()) {
                    phoneNumber =
                        phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                }

                giftDialog?.findViewById<EditText>(R.id.user_phone_number)?.setText(phoneNumber)
                phoneCursor?.close()
            }
        }
    }

    /**
     * Inflates without attaching to the container; the fragment system attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VoucherHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 9001 is handled. An empty grantResults array, as when the request is
        // interrupted, is treated like a denial and shows the toast.
        if (requestCode == 9001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Result code 1001 ties this picker to the branch in onActivityResult that reads
                // the chosen contact.
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(intent, 1001)
            } else Toast.makeText(
                requireContext(),
                "Until you grant the permission, we cannot display the names",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * All wiring happens here because both the binding and the activity are available at this
     * point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // The progress dialog cannot be dismissed by the user, so only the cancel() calls in the
        // observers close it.
        mProgressBar = Dialog(requireContext())
        mProgressBar.apply {
            val dialogInflater = LayoutInflater.from(requireContext())
            val progressView = dialogInflater.inflate(R.layout.custom_progress_dialog, null)
            setCancelable(false)
            setContentView(progressView)
            // ColorDrawable(0) is fully transparent, leaving only the inflated custom layout
            // visible.
            window!!.setBackgroundDrawable(ColorDrawable(0))
            window!!.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }

        (this.activity as LandingActivity).showTopBarContainer()
        (this.activity as LandingActivity).hideBottomNavigation()
        (this.activity as LandingActivity).hideNameLayout()

        // Shown before the view model is created, so it covers the screen until cartLiveData first
        // emits.
        mProgressBar.show()
        // ViewModelProvider(this) scopes the view model to this fragment, not the activity.
        viewModel = ViewModelProvider(this).get(VoucherGiftViewModel::class.java)
        binding.viewModel = viewModel
        // Lets data-binding expressions that read viewModel observe LiveData for the view's
        // lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility = View.VISIBLE

        // Value and name are read from the same string resource, so the event is sent with
        // identical value and name.
        val code = MainApplication.appContext.getString(R.string.event_code_hh01)
        val value = MainApplication.appContext.getString(R.string.event_name_hh01)
        val name = MainApplication.appContext.getString(R.string.event_name_hh01)
        MainApplication.setEvent(code, value, name)
        Log.d(
            "FIREBASE_EVENTS",
            "setEvent: $name"
        )

        binding.recyclerList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(
                    context,
                    10
                ), 1
            )
        )
        // Pull-to-refresh refetches only when the current paged snapshot is empty; otherwise it
        // just stops the spinner, which is reset immediately without waiting for the fetch.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.cartLiveData.value?.snapshot()?.let {
                if (it.isEmpty())
                    viewModel.fetchVouchersList()
            }
            binding.swipeRefresh.isRefreshing = false

        }
        // Any emission ends the loading state. A null or empty list shows the empty message and
        // hides the list and the swipe layout, while a non-empty list does the reverse.
        viewModel.cartLiveData.observe(viewLifecycleOwner) { resultData ->
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            mProgressBar.cancel()
            if (resultData.isNullOrEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.recyclerList.visibility = View.GONE
                val string = getString(R.string.no_voucher_reservation)
                binding.emptyText.text = string
                binding.swipeRefresh.visibility = View.GONE
            } else {
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.recyclerList.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE

                // The list goes to the view model's adapter, so the adapter lives as long as the
                // view model does.
                viewModel.adapter.submitList(resultData)
            }
        }

        // An empty message is ignored; each non-empty one inflates and shows a fresh gifting
        // dialog, and the message itself is handed to the gift button listener.
        viewModel.dialogMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                val inflater = LayoutInflater.from(context)
                val inflate = inflater.inflate(R.layout.voucher_gifting_fragment, null)
                val builder = AlertDialog.Builder(context).setView(inflate)
                val cp = inflate.findViewById<CountryCodePicker>(R.id.cp)
                val userPhoneEditText = inflate.findViewById<EditText>(R.id.user_phone_number)
                val errorPhone = inflate.findViewById<TextView>(R.id.error_field_number)
                val selectPhoneTextView = inflate.findViewById<TextView>(R.id.title_phone_number)
                val phoneNumberTextView = inflate.findViewById<TextView>(R.id.phone_number)

                val enteredEmailEditText = inflate.findViewById<EditText>(R.id.enteredEmailEditText)
                val errorEmail = inflate.findViewById<TextView>(R.id.error_email)

                val enteredName = inflate.findViewById<EditText>(R.id.enteredNameEditText)
                val errorName = inflate.findViewById<TextView>(R.id.error_name)

                val giftButton = inflate.findViewById<AppCompatButton>(R.id.giftButton)
                val contactsTextView =
                    inflate.findViewById<MaterialTextView>(R.id.select_from_contacts)
                val contactsImageView =
                    inflate.findViewById<ImageView>(R.id.select_contacts_image)

                // The phone field is focused as soon as the dialog is built so that it is the
                // first input.
                userPhoneEditText.isFocusable = true
                userPhoneEditText.requestFocus()

                // The watcher receives the country picker and error view, so phone checks can use
                // the selected country code.
                userPhoneEditText.addTextChangedListener(
                    PhoneNumberWatcher(
                        this,
                        cp,
                        userPhoneEditText,
                        errorPhone
                    )
                )

                // The focus listener and click listener below get the same three views, so tapping
                // and focusing the phone field share their arguments.
                userPhoneEditText.onFocusChangeListener =
                    FocusToggleListener(
                        this,
                        userPhoneEditText,
                        selectPhoneTextView,
                        phoneNumberTextView
                    )


                userPhoneEditText.setOnClickListener(
                    ClickToggleListener(
                        this,
                        userPhoneEditText,
                        selectPhoneTextView,
                        phoneNumberTextView
                    )
                )

                contactsTextView.setOnClickListener(DispatchClickListener(this, 2))

                contactsImageView.setOnClickListener(ClickDispatcher2(this, 1))

                enteredEmailEditText.addTextChangedListener(
                    HideViewsWatcher(errorName, errorPhone)
                )

                enteredName.addTextChangedListener(
                    HideViewsWatcher(errorEmail, errorPhone)
                )

                // The gift button listener receives every input, error view and the dialog
                // message, so submission logic stays outside this fragment.
                giftButton.setOnClickListener(
                    VoucherGiftClickListener(
                        this,
                        userPhoneEditText,
                        cp,
                        errorPhone,
                        enteredEmailEditText,
                        errorEmail,
                        enteredName,
                        errorName,
                        message
                    )
                )

                // A new dialog is created for each message, and the older reference is
                // overwritten.
                giftDialog = builder.create()
                giftDialog?.setCanceledOnTouchOutside(true);
                giftDialog?.show()
            }
        }

        // A null voucher is ignored. Otherwise an event is logged, and only when hosted by
        // LandingActivity VoucherFragment replaces the container with the voucher and cached terms
        // as arguments.
        viewModel.selectedVoucher.observe(viewLifecycleOwner) { singleVoucher ->
            singleVoucher?.let {
                val code = MainApplication.appContext.getString(R.string.event_code_hh04)
                val value = MainApplication.appContext.getString(R.string.event_name_hh04)
                val name = MainApplication.appContext.getString(R.string.event_name_hh04)
                MainApplication.setEvent(code, value, name)
                Log.d(
                    "FIREBASE_EVENTS",
                    "setEvent: $name"
                )

                if (activity is LandingActivity) {
                    val landingActivity = activity as LandingActivity
                    val terms = viewModel.terms

                    // putStringArrayList needs an ArrayList, so the terms are copied into one.
                    val termsArrayList: ArrayList<String> = arrayListOf()
                    termsArrayList.addAll(terms)

                    val voucherFragment =
                        VoucherFragment().apply {
                            arguments =
                                Bundle().apply {
                                    putParcelable(
                                        "voucher",
                                        singleVoucher,
                                    )

                                    putStringArrayList(
                                        "terms",
                                        termsArrayList
                                    )
                                }
                        }

                    landingActivity.supportFragmentManager.commit {
                        replace(R.id.landingFragmentContainer, voucherFragment)
                        // Adding to the back stack lets the back button return to this list.
                        addToBackStack(null)
                    }
                }

            }
        }
        // The stream itself may be null, in which case no observer is registered. A non-null value
        // takes the success path, and a null value takes the error path with a toast.
        viewModel.giftResponse?.observe(viewLifecycleOwner) {
            it?.let {
                val code = MainApplication.appContext.getString(R.string.event_code_hh03a)
                val value = MainApplication.appContext.getString(R.string.event_name_hh03a)
                val name = MainApplication.appContext.getString(R.string.event_name_hh03a)
                MainApplication.setEvent(code, value, name)
                Log.d(
                    "FIREBASE_EVENTS",
                    "setEvent: $name"
                )
                giftDialog?.dismiss()
                // Invalidating the paged data source makes it reload, which emits a new list to
                // the cartLiveData observer above.
                binding.recyclerList.invalidate()
                viewModel.cartLiveData.value?.dataSource?.invalidate()
                mProgressBar.cancel()

            } ?: run {
                val code = MainApplication.appContext.getString(R.string.event_code_hh03b)
                val value = MainApplication.appContext.getString(R.string.event_name_hh03b)
                val name = MainApplication.appContext.getString(R.string.event_name_hh03b)
                MainApplication.setEvent(code, value, name)
                Log.d(
                    "FIREBASE_EVENTS",
                    "setEvent: $name"
                )
                mProgressBar.cancel()
                Toast.makeText(
                    context,
                    getString(R.string.happiness_card_gift_error),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
        // Caches the coupon terms into viewModel.terms, which the selected voucher observer passes
        // on; null terms keep the previously cached list.
        viewModel.couponVouchers?.observe(viewLifecycleOwner) { couponVoucherModel ->
            couponVoucherModel?.let {
                it.termsAndConditions?.let {
                    viewModel.terms = it
                }
            }
        }
        // Only a true value acts, sending the user home when the host is LandingActivity; false is
        // ignored.
        viewModel.isGiftLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                if (this.activity is LandingActivity) {
                    (this.activity as LandingActivity).navigateBackToHome()
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
