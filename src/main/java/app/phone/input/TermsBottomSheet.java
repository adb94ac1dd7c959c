/*
 * Shows terms-and-conditions text in a bottom sheet. The text is stored in the fragment arguments
 * under one key, read back by getTermsText, and put into the label once the view exists.
 * onCreateView inflates the layout into binding, onViewCreated fills the label and wires the
 * icon's click handler, and getTheme supplies the sheet's style.
 */
package app.phone.input;

import app.click.ClickHandler;
import app.databinding.IconLabelBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;

import kotlin.jvm.internal.Intrinsics;

public final class TermsBottomSheet extends BottomSheetDialogFragment {
    public IconLabelBinding binding;

    /** The fragment manager re-creates the sheet through this constructor, with its arguments. */
    public TermsBottomSheet() {
    }

    /** The text travels in the arguments, so a sheet the fragment manager re-creates shows it again. */
    public TermsBottomSheet(String termsAndCondition) {
        Intrinsics.checkNotNullParameter(termsAndCondition, "termsAndCondition");
        Bundle arguments = new Bundle();
        arguments.putString("terms_text", termsAndCondition);
        setArguments(arguments);
    }

    /**
     * Returns null when no arguments were set, as with the no-argument constructor, or when the
     * key is absent.
     */
    public final String getTermsText() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("terms_text") : null;
    }

    @Override
    public final int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (IconLabelBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_terms_and_condition, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        View decor = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(decor, "getRoot(...)");
        return decor;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        IconLabelBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null from getTermsText leaves the label empty, since TextView treats null text as an
        // empty string.
        binding1.labelText.setText(getTermsText());
        IconLabelBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The handler is given this sheet and type 2; what a click does is decided inside
        // ClickHandler.
        binding2.iconImage.setOnClickListener(new ClickHandler(this, 2));
    }
}
