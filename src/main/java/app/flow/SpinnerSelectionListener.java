/*
 * Listens for selections on the signup form's title spinner. On each selection it hides the empty
 * name and phone hints, restyles the title hint and sets its text to the chosen item, and turns
 * the hint white only inside LoginActivity. It also passes the adapter item at the selected
 * position to the view model's setPhoneNumber, shows the gender view, and hides the title error
 * field when that value is non-empty. onNothingSelected only logs.
 */
package app.flow;

import databinding.FragmentLoginBinding;
import app.viewmodel.LoginViewModel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignupBottomSheet fragment;
    /**
     * The position from onItemSelected is used directly as an index into this adapter, so it has
     * to hold the spinner's rows in the same order.
     */
    public final ArrayAdapter<CharSequence> adapter;

    public SpinnerSelectionListener(SignupBottomSheet signupBottomSheet, ArrayAdapter<CharSequence> adapter) {
        fragment = signupBottomSheet;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A null parent or view throws here, before any UI change.
        Intrinsics.checkNotNullParameter(view, "view");
        fragment.hidePhoneHintIfEmpty();
        fragment.hideNameHintIfEmpty();

        FragmentLoginBinding spinnerBinding = fragment.getBinding();
        Intrinsics.checkNotNull(spinnerBinding);
        // The hint text comes from the spinner's selected item, while the view model value below
        // comes from the adapter at position; both refer to the same row only when this adapter
        // backs the spinner.
        final String selected_title = spinnerBinding.userTitle.getSelectedItem().toString();
        FragmentLoginBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.hintTitle.setTextAppearance(R.style.Nunito_Sans_Extrabold);
        Context context;
        int nameFontColor;
        if (fragment.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Outside LoginActivity, or without a context, the color is not set here and only the text
        // appearance changes.
        if (fragment.getActivity() instanceof LoginActivity) {
            context = fragment.getContext();
            if (context != null) {
                nameFontColor = ContextCompat.getColor(context, R.color.white_full_opacity);
                FragmentLoginBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                binding2.hintTitle.setTextColor(nameFontColor);
            }

        }

        LoginViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.setPhoneNumber(String.valueOf(adapter.getItem(position)));

        FragmentLoginBinding binding2 = fragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.hintTitle.setText(selected_title);
        FragmentLoginBinding binding3 = fragment.getBinding();
        Intrinsics.checkNotNull(binding3);
        binding3.gender.setVisibility(View.VISIBLE);
        LoginViewModel viewModel2 = fragment.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // If the value is empty, the error field keeps its current visibility and animation.
        if (!Intrinsics.areEqual(viewModel2.getPhoneNumber(), "")) {
            FragmentLoginBinding binding4 = fragment.getBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.errorFieldTitle.setVisibility(View.INVISIBLE);
            FragmentLoginBinding binding5 = fragment.getBinding();
            Intrinsics.checkNotNull(binding5);
            binding5.errorFieldTitle.clearAnimation();
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only logs; the view model and hint keep their last values.
        Log.d(fragment.getLogTag(), "Title NothingSelected");
    }
}
