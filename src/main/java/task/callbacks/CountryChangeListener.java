package task.callbacks;

import android.text.InputFilter;

import com.hbb20.CountryCodePicker;

import app.viewmodel.MobileVerificationViewModel;
import observers.UpdateMobileFragment;

/**
 * A country picked in a screen's CountryCodePicker; kind names the screen. Kind 7, the profile's
 * mobile-number sheet: the new code goes into the OTP bundle, and a real change of ISD code empties
 * the number field and sets its length cap to the view model's limit.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final Object owner;
    public final int kind;

    public CountryChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCountrySelected() {
        if (kind == 7) {
            UpdateMobileFragment fragment = (UpdateMobileFragment) owner;
            CountryCodePicker picker = fragment.getCountryCodePicker();
            fragment.getBundle().putString("country_code", picker.getSelectedCountryCodeWithPlus());
            MobileVerificationViewModel viewModel = fragment.getViewModel();
            if (!picker.getSelectedCountryCode().equals(viewModel.countryCode)) {
                fragment.getBinding().phoneEdit.setText("");
                fragment.getBinding().phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(viewModel.limit)});
                viewModel.countryCode = picker.getSelectedCountryCode();
            }
        }
    }
}
