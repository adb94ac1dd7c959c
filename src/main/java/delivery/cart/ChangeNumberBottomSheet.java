/*
 * Bottom sheet for editing the contact name and mobile number of a delivery cart order.
 * onCreateView inflates the layout and reads optional color and text color strings from the
 * arguments. onActivityCreated then binds ChangeNumberViewModel, fills name and number from
 * DeliveryCartHolder or, when those are empty, from the UserSession profile, tints views and
 * observes three state LiveData. A granted contacts permission with code 9001 opens the system
 * contact picker with code 1001, and onActivityResult copies the picked contact's name and phone
 * into the binding. onCreateView must run before onActivityCreated, which uses the binding it
 * sets.
 */
package delivery.cart;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChangeNumberBottomSheetFragmentBinding;
import app.observers.ScreenObserver;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ChangeNumberInterface;
import delivery.DeliveryCartHolder;
import observers.LiveDataObserver;
import observers.UserSession;
import android.app.Activity;
import android.content.pm.PackageManager;

public final class ChangeNumberBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public ChangeNumberBottomSheetFragmentBinding binding;
    public ChangeNumberViewModel viewModel;
    public ChangeNumberInterface changeNumberListener;
    /**
     * Taken from the "color" and "textcolor" arguments and null when there are no arguments or the
     * key is absent; both go through Color.parseColor, so they need a form it accepts, such as
     * "#RRGGBB".
     */
    public String colorHex;
    public String textColorHex;

    static {
        DEFAULT_VALUE = 0;
    }
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // kept across configuration changes while the fragment's scope lives.
        this.viewModel = new ViewModelProvider(this).get(ChangeNumberViewModel.class);
        ChangeNumberBottomSheetFragmentBinding binding = this.binding;
        ChangeNumberViewModel viewModel = this.viewModel;
        binding.setViewModel(viewModel);
        ChangeNumberBottomSheetFragmentBinding binding2 = this.binding;
        // With the view lifecycle owner, LiveData bound in the layout stops updating once the
        // sheet's view is destroyed.
        binding2.setLifecycleOwner(this.getViewLifecycleOwner());
        final DeliveryCartResponse cartResponse = DeliveryCartHolder.cartResponse;
        final CharSequence address = DeliveryCartHolder.name;
        final UserSession instance = UserSession.INSTANCE;
        // A null or empty stored name falls back to the profile name, and with no profile the hint
        // is set to null.
        if (address == null || address.length() == 0) {
            final ChangeNumberBottomSheetFragmentBinding binding3 = this.binding;
            final UserProfile profile = instance.getProfile();
            binding3.setHint(profile != null ? profile.getName() : null);
        }
        else {
            final ChangeNumberBottomSheetFragmentBinding binding4 = this.binding;
            binding4.setHint(DeliveryCartHolder.name);
        }
        final CharSequence mobileNumber = DeliveryCartHolder.mobile;
        // The number uses the same fallback; String.valueOf turns the profile's number into text
        // for the field.
        if (mobileNumber == null || mobileNumber.length() == 0) {
            final ChangeNumberBottomSheetFragmentBinding binding5 = this.binding;
            final UserProfile profile2 = instance.getProfile();
            binding5.setText(String.valueOf((profile2 != null) ? profile2.getMobile_number() : null));
        }
        else {
            final ChangeNumberBottomSheetFragmentBinding binding6 = this.binding;
            binding6.setText(DeliveryCartHolder.mobile);
        }
        // Tinting happens only when a color argument was given: the helper text, the error text's
        // background and the trailing icon take colorHex, and the error text's own color takes
        // textColorHex.
        if (this.colorHex != null) {
            final ChangeNumberBottomSheetFragmentBinding binding7 = this.binding;
            final int parseColor = Color.parseColor(this.colorHex);
            binding7.helperText.setTextColor(parseColor);
            final ChangeNumberBottomSheetFragmentBinding binding8 = this.binding;
            // mutate() gives this background its own drawable state, so the tint does not spread
            // to other views that share the drawable.
            androidx.core.graphics.drawable.DrawableCompat.setTint(binding8.errorText.getBackground().mutate(), Color.parseColor(this.colorHex));
            final ChangeNumberBottomSheetFragmentBinding binding9 = this.binding;
            androidx.core.graphics.drawable.DrawableCompat.setTint(binding9.trailingIcon.getDrawable(), Color.parseColor(this.colorHex));
            ChangeNumberBottomSheetFragmentBinding binding10 = this.binding;
            int parseColor2 = Color.parseColor(this.textColorHex);
            binding10.errorText.setTextColor(parseColor2);
        }
        final ChangeNumberViewModel viewModel2 = this.viewModel;
        // All three observers are tied to the view lifecycle, so they are dropped when the sheet's
        // view is destroyed and registered again when it is re-created.
        viewModel2.loadingState.observe(this.getViewLifecycleOwner(), new ScreenObserver(this, 16));
        final ChangeNumberViewModel viewModel3 = this.viewModel;
        viewModel3.errorState.observe(this.getViewLifecycleOwner(), new androidx.lifecycle.TaggedObserver(this, 12));
        final ChangeNumberViewModel viewModel4 = this.viewModel;
        viewModel4.successState.observe(this.getViewLifecycleOwner(), new LiveDataObserver(this, 14));
    }
    
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 is the request code used for the contact picker below.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen contact's URI as the intent data, and this first query
            // reads that contact's row.
            final Uri data = intent.getData();
            final ContentResolver contentResolver = this.requireActivity().getContentResolver();
            final Cursor query = contentResolver.query(data, (String[])null, (String)null, (String[])null, (String)null);
            if (query != null && query.moveToFirst()) {
                // display_name becomes the hint, and _id keys the phone lookup below.
                String string = query.getString(query.getColumnIndex("display_name"));
                query.getString(query.getColumnIndex("has_phone_number"));
                final String string3 = query.getString(query.getColumnIndex("_id"));
                final ChangeNumberBottomSheetFragmentBinding binding = this.binding;
                binding.setHint(string);
                // Phone rows are matched by contact_id passed as a selection argument, and data1
                // holds the number in those rows.
                final Cursor query2 = this.requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[])null, "contact_id = ?", new String[] { string3 }, (String)null);
                // Resetting to empty means a contact with no phone rows leaves the number field
                // blank.
                string = "";
                // The last phone number of the contact wins
                while (query2 != null && query2.moveToNext()) {
                    string = query2.getString(query2.getColumnIndex("data1"));
                }
                final ChangeNumberBottomSheetFragmentBinding binding2 = this.binding;
                binding2.setText(string);
                if (query2 != null) {
                    query2.close();
                }
            }
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the dialog adds the returned view itself.
        this.binding = (ChangeNumberBottomSheetFragmentBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.change_number_bottom_sheet_fragment, viewGroup, false);
        final Bundle arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("color");
        }
        else {
            string = null;
        }
        this.colorHex = string;
        final Bundle arguments2 = this.getArguments();
        String string2;
        if (arguments2 != null) {
            string2 = arguments2.getString("textcolor");
        }
        else {
            string2 = null;
        }
        this.textColorHex = string2;
        final ChangeNumberBottomSheetFragmentBinding binding = this.binding;
        return binding.getRoot();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9001 is the permission request code; an
        // empty result counts as denied.
        if (requestCode == 9001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant the contact picker opens with code 1001, which onActivityResult
                // handles; otherwise a short toast explains why names cannot be shown.
                this.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 1001);
            }
            else {
                Toast.makeText(this.requireContext(), "Until you grant the permission, we cannot display the names", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
