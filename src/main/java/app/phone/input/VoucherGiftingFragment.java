/*
 * Shows one voucher's details from the fragment arguments and opens a form for gifting it to a
 * phone number, email and name. onActivityCreated stores the voucher and its terms on the
 * VoucherViewModel, fills the layout, and attaches click listeners and LiveData observers.
 * showGiftDialog builds the form and keeps it in giftDialog. After a granted answer to permission
 * request 9001, pickContact opens the contact picker with code 1001, and fillFromContact writes
 * the chosen contact into that form. isValidPhoneLength checks a digit count per calling code and
 * records the accepted length in AppFlags.phoneNumberLength, which GiftingPhoneNumberWatcher
 * reads.
 */
package app.phone.input;

import app.databinding.ComposeCardBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.TaggedObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VouchersLists;

import app.listeners.ClickDispatcher2;
import app.listeners.VoucherViewModel;
import flags.AppFlags;
import kotlin.text.StringsKt;
import observers.DispatchingObserver;
import observers.LiveDataObserver;
import android.content.pm.PackageManager;

public final class VoucherGiftingFragment extends Fragment {

    /**
     * Set in onCreateView and used by onActivityCreated, so the view must be created before the
     * voucher is bound.
     */
    public ComposeCardBinding binding;

    /**
     * Null until showGiftDialog runs, and replaced by the new dialog on each call; fillFromContact
     * looks up the name and number fields inside it.
     */
    public AlertDialog giftDialog;

    /**
     * Scoped to this fragment in onActivityCreated; holds the voucher and terms read from the
     * arguments.
     */
    public VoucherViewModel viewModel;

    /**
     * The loading dialog built in onActivityCreated, with no background and no way for the user to
     * dismiss it.
     */
    public Dialog mProgressBar;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the current giftDialog, which is null if the form was never opened; the contact
        // is then still queried, but nothing is written.
        fillFromContact(this, giftDialog, requestCode, resultCode, data);
    }

    /**
     * Handles the contact picker launched with request code 1001 in pickContact and fills the
     * fragment's gift dialog. The two codes must stay in step. Every gift form's host
     * (this detail, VouchersFragment, BookingHistoryFragment2) passes its result here.
     */
    @SuppressLint("Range")
    public static void fillFromContact(Fragment fragment, AlertDialog giftDialog, int requestCode, int resultCode, Intent data) {
        // Any other request code, or a pick the user cancelled, is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK){
            Uri contactData = data.getData();
            // querying contact data store
            Cursor c = fragment.requireActivity().getContentResolver().query(contactData, null, null, null, null);

            Cursor p;
            String name = "",phoneNo = "";
            // Only the first row of the contact query is read; a null or empty cursor leaves both
            // form fields untouched.
            if (c != null && c.moveToFirst()) {

                name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // Contact reference keys
                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // The contact's _ID is the key used below to find its rows in the phone table.
                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                if (giftDialog != null) {
                    TextInputEditText editText = giftDialog.findViewById(R.id.enteredNameEditText);
                    if (editText != null) {
                        editText.setText(name);
                    }
                }
                // Selects every phone row whose CONTACT_ID equals that id, with the id bound as a
                // selection argument.
                p = fragment.requireActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                // The last phone number of the contact wins
                while (p != null && p.moveToNext()) {
                    phoneNo = p.getString(p.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                // With no phone rows, phoneNo stays "" and the field is cleared; setText also
                // fires the field's GiftingPhoneNumberWatcher, so a filled number is
                // length-checked at once.
                if (giftDialog != null) {
                    EditText phoneNumber = giftDialog.findViewById(R.id.user_phone_number);
                    if (phoneNumber != null) {
                        phoneNumber.setText(phoneNo);
                    }
                }
                // The phone cursor is closed before the contact cursor, each only if its query
                // returned one.
                if (p != null) {
                    p.close();
                }

            }
            if (c != null) {
                c.close();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Data binding inflates the detail layout; the binding is kept for onActivityCreated,
        // which sets the view model on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.happiness_card_history_detail_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Build the loading dialog
        Context requireContext = requireContext();

        // setCancelable(false) means neither the back key nor an outside tap closes this dialog.
        Dialog loadingDialog = new Dialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.custom_progress_dialog, null);
        loadingDialog.setContentView(inflate);
        loadingDialog.setCancelable(false);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated progress layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        this.mProgressBar = loadingDialog;

        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes; the binding also gets it for layout expressions.
        VoucherViewModel viewModel = new ViewModelProvider(this).get(VoucherViewModel.class);
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);

        // Without arguments no voucher view is filled, but the listeners and observers below are
        // still attached.
        if (getArguments() != null) {

            String eventCode = getString(R.string.event_code_hd01);

            String eventName = getString(R.string.event_name_hd01);

            String eventLabel = getString(R.string.event_name_hd01);

            Bundle bundle = new Bundle();
            bundle.putString(eventCode, eventName);
            bundle.putString("value", eventName);

            Log.d("FIREBASE_EVENTS", "setEvent: " + eventLabel);

            // Set voucherList and voucherCodes from arguments
            Bundle arguments = getArguments();
            // The arguments are read under the keys "voucher" (a VouchersLists parcelable) and
            // "terms" (a string list); either may be null, and every use below checks for that.
            viewModel.voucherList = arguments != null ? (VouchersLists) arguments.getParcelable("voucher") : null;
            Bundle arguments1 = getArguments();
            viewModel.voucherCodes = arguments1 != null ? arguments1.getStringArrayList("terms") : null;

            // Load image using Glide
            MainApplication appContext = MainApplication.AppHelpers.getAppContext();
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(appContext);
            // With no voucher, Glide is given null and shows the dummy_img placeholder, as it also
            // does while the image loads.
            requestManager.load(viewModel.voucherList != null ? viewModel.voucherList.getImage() : null)
                    .placeholder(R.drawable.dummy_img).centerCrop().into(binding.badgeIcon);

            binding.footerSubtitleText.setText(String.valueOf(viewModel.voucherList != null ? viewModel.voucherList.getTitle() : null));
            String rupeeFormat = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
            // The rupee format string is filled with the denomination as text, so a denomination
            // of 500 is passed as "500".
            binding.footerText.setText(String.format(rupeeFormat,
                    String.valueOf(viewModel.voucherList != null ? viewModel.voucherList.getDenomination() : null)));

            binding.titleText.setText(viewModel.voucherList != null ? viewModel.voucherList.getBarcode() : null);
            // Status is compared ignoring case, so "ACTIVE" and "active" also match; a null status
            // counts as inactive.
            if (StringsKt.equals(viewModel.voucherList != null ? viewModel.voucherList.getStatus() : null, "Active", true)) {
                // priceText shows only for an active voucher whose giftReceived is non-null and
                // empty; null or any text hides it.
                if (viewModel.voucherList != null && viewModel.voucherList.getGiftReceived() != null
                        && viewModel.voucherList.getGiftReceived().isEmpty()) {
                    binding.priceText.setVisibility(View.VISIBLE);
                } else {
                    binding.priceText.setVisibility(View.GONE);
                }
            } else {
                binding.priceText.setVisibility(View.GONE);
            }
            binding.priceText.setOnClickListener(new ClickDispatcher2(this, 1));
            // The same active check drives the validity card; an inactive voucher also hides
            // dividerOne, which the active branch does not touch.
            if (viewModel.voucherList != null && viewModel.voucherList.getStatus() != null
                    && StringsKt.equals(viewModel.voucherList.getStatus(), "Active", true)) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.dividerTwo.setVisibility(View.VISIBLE);
                binding.startIcon.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.spacer.setVisibility(View.VISIBLE);
            } else {
                binding.cardView.setVisibility(View.GONE);
                binding.dividerTwo.setVisibility(View.GONE);
                binding.startIcon.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.spacer.setVisibility(View.GONE);
                binding.dividerOne.setVisibility(View.GONE);
            }
            String validity = viewModel.voucherList != null ? viewModel.voucherList.getValidity() : null;
            String validityText = String.format(getString(R.string.expires_on), validity);
            binding.subtitleText.setText(validityText);

            // One term a line, as HTML takes lines.
            String voucherCodes = viewModel.voucherCodes != null ? TextUtils.join("<br>", viewModel.voucherCodes) : "";
            Spanned htmlTerms = HtmlCompat.fromHtml(voucherCodes, HtmlCompat.FROM_HTML_MODE_LEGACY);
            binding.counterText.setText(htmlTerms);
            // A non-empty giftTo wins: it shows "Gifted To" and hides extraText and contentLayout.
            // Otherwise a non-empty giftReceived shows "Gift Received By", and with neither the
            // whole actionLayout is hidden.
            if (viewModel.voucherList == null || viewModel.voucherList.getGiftTo() == null
                    || viewModel.voucherList.getGiftTo().isEmpty()) {
                if (viewModel.voucherList == null || viewModel.voucherList.getGiftReceived() == null
                        || viewModel.voucherList.getGiftReceived().isEmpty()) {
                    binding.actionLayout.setVisibility(View.GONE);
                } else {
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    String to = "Gift Received By";
                    binding.badgeText.setText(to);
                    String giftTo = viewModel.voucherList.getGiftReceived();
                    binding.buttonText.setText(giftTo);
                    String giftON = viewModel.voucherList.getGiftReceivedOn();
                    binding.descriptionText.setText(giftON);
                }
            } else {
                binding.extraText.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.VISIBLE);

                String to = "Gifted To";
                binding.badgeText.setText(to);
                String giftTo = viewModel.voucherList.getGiftTo();
                binding.buttonText.setText(giftTo);
                String giftON = viewModel.voucherList.getGiftToOn();
                binding.descriptionText.setText(giftON);
            }
        }

        // The listeners get this fragment and an index: 0 here, 1 for the contact icon in
        // showGiftDialog.
        binding.endIcon.setOnClickListener(new ActionClickListener(this, 0));
        binding.cardView.setOnClickListener(new ActionClickListener2(this, 0));

        viewModel.clickedState.observe(getViewLifecycleOwner(), new TaggedObserver(this, 2)); // the back arrow closes the detail
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));

        // The result is observed only when the view model exposes a non-null giftResult.
        LiveData giftResult = viewModel.giftResult;
        if (giftResult != null) {
            giftResult.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 2));
        }
    }

    /**
     * Builds a new form on each call; code is handed to the submit listener along with the form's
     * fields.
     */
    public final void showGiftDialog(String code){

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.voucher_gifting_fragment,null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(rootView);

        CountryCodePicker countryCodePicker = rootView.findViewById(R.id.cp);
        EditText mobileNumberEditText = rootView.findViewById(R.id.user_phone_number);
        ImageView selectFromContacts = rootView.findViewById(R.id.select_contacts_image);
        TextView mobileErrorField = rootView.findViewById(R.id.error_field_number);
        TextView titlePhoneNumberField = rootView.findViewById(R.id.title_phone_number);
        TextView phone_number = rootView.findViewById(R.id.phone_number);
        EditText emailEditText = rootView.findViewById(R.id.enteredEmailEditText);
        TextView emailErrorField = rootView.findViewById(R.id.error_email);
        EditText nameEditText = rootView.findViewById(R.id.enteredNameEditText);
        TextView nameErrorField = rootView.findViewById(R.id.error_name);
        AppCompatButton txtSend = rootView.findViewById(R.id.giftButton);

        mobileNumberEditText.setFocusable(true);
        mobileNumberEditText.requestFocus();
        // The watcher strips spaces, checks the length for the picker's calling code, and caps
        // further input once the length is valid.
        mobileNumberEditText.addTextChangedListener(new GiftingPhoneNumberWatcher(this,countryCodePicker, mobileNumberEditText, mobileErrorField));

        mobileNumberEditText.setOnFocusChangeListener(new FieldFocusListener(this, mobileNumberEditText,titlePhoneNumberField, phone_number,0));
        mobileNumberEditText.setOnClickListener(new FieldClickListener(this, mobileNumberEditText,titlePhoneNumberField, phone_number,0));
        selectFromContacts.setOnClickListener(new ActionClickListener(this,1));
        selectFromContacts.setOnClickListener(new ActionClickListener2(this,1));

        emailEditText.addTextChangedListener(new NameErrorWatcher(nameErrorField, mobileErrorField));
        nameEditText.addTextChangedListener(new EmailErrorWatcher(emailErrorField, mobileErrorField));

        // The submit listener receives every input field, its error label, the country picker and
        // the voucher code.
        txtSend.setOnClickListener(new VoucherSubmitListener(this,mobileNumberEditText,countryCodePicker,mobileErrorField,emailEditText
                ,emailErrorField,nameEditText,nameErrorField,code,0));


        // giftDialog must be assigned before a contact is picked, because fillFromContact finds
        // the name and number fields through it.
        giftDialog = builder.create();
        // A tap outside closes the form, but giftDialog still refers to the dismissed dialog
        // afterwards.
        giftDialog.setCanceledOnTouchOutside(true);
        giftDialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request code is passed on; pickContact acts only on 9001.
        pickContact(this, requestCode, grantResults);
    }

    /** The contacts permission's answer (request code 9001) for any gift form's host fragment. */
    public static void pickContact(Fragment fragment, int requestCode, int[] grantResults)
    {
        if (requestCode == 9001) {
            // An interrupted request arrives with an empty grantResults, and that is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Launches the picker with 1001, which fillFromContact handles.
                fragment.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1001);
            } else {
                // A denial shows a short toast and does not open the picker.
                Toast.makeText(fragment.requireContext(), "Until you grant the permission, we cannot display the names", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true only when simLength is exactly the length listed for countryCode. For example,
     * (8, 65) returns true and sets the flag to 8, while (10, 65) returns false and leaves the
     * flag unchanged.
     */
    public static boolean isValidPhoneLength(int simLength, int countryCode) {
        // On a match, AppFlags.phoneNumberLength is overwritten with that count as a side effect. A
        // failed or unlisted code leaves it unchanged.
        switch (countryCode) {
            // Lengths by code: 10 for 1, 44, 91 and 977; 9 for 60, 966 and 971; 8 for 65 and 968.
            // Each case accepts exactly one length.
            case 1:
                if (simLength == 10) {
                    AppFlags.phoneNumberLength = 10;
                    return true;
                }
                return false;
            case 44:
                if (simLength == 10) {
                    AppFlags.phoneNumberLength = 10;
                    return true;
                }
                return false;
            case 60:
                if (simLength == 9) {
                    AppFlags.phoneNumberLength = 9;
                    return true;
                }
                return false;
            case 65:
                if (simLength == 8) {
                    AppFlags.phoneNumberLength = 8;
                    return true;
                }
                return false;
            case 91:
                if (simLength == 10) {
                    AppFlags.phoneNumberLength = 10;
                    return true;
                }
                return false;
            case 966:
                if (simLength == 9) {
                    AppFlags.phoneNumberLength = 9;
                    return true;
                }
                return false;
            case 968:
                if (simLength == 8) {
                    AppFlags.phoneNumberLength = 8;
                    return true;
                }
                return false;
            case 971:
                if (simLength == 9) {
                    AppFlags.phoneNumberLength = 9;
                    return true;
                }
                return false;
            case 977:
                if (simLength == 10) {
                    AppFlags.phoneNumberLength = 10;
                    return true;
                }
                return false;
            // Any unlisted code, such as 61, fails for every length, so GiftingPhoneNumberWatcher
            // never caps the field or hides the error label for it.
            default:
                return false;
        }
    }
}
