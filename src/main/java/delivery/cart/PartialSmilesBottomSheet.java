/*
 * Shows a bottom sheet with an amount field for loyalty points and colours its action label by
 * whether the typed amount fits within the available points. onCreateView reads the color and
 * textcolor arguments and inflates the layout, and onViewCreated seeds the binding's text with 0.
 * onActivityCreated runs after both: it creates and binds the view model, applies adjusted default
 * colours, observes three view-model sources and attaches the amount watcher. The colours are
 * parsed only after onCreateView has stored them.
 */
package delivery.cart;

import app.databinding.InputFieldBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import colors.ColorUtil;
import androidx.core.graphics.drawable.DrawableCompat;
import observers.DispatchingObserver;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.PartialSmilesInterface;

/**
 * The host must supply color and textcolor arguments holding colour strings that Color.parseColor
 * accepts; a missing or unrecognised value makes setup throw.
 */
public final class PartialSmilesBottomSheet extends BottomSheetDialogFragment {
    public InputFieldBinding binding;
    /**
     * Colour strings from the arguments: the highlighted state uses them as parsed, and the
     * default state uses them after ColorUtil.adjust.
     */
    public String color, textColor;
    public PartialSmilesInterface partialSmilesListener;
    /**
     * Created in onActivityCreated; the text watcher reads availablePoints from it on every
     * change.
     */
    public PartialSmilesViewModel viewModel;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the view model to this sheet, so it survives the sheet's
        // configuration changes and is not shared with other screens.
        this.viewModel = new ViewModelProvider(this).get(PartialSmilesViewModel.class);
        InputFieldBinding inputFieldBinding = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding);
        PartialSmilesViewModel partialSmilesViewModel = this.viewModel;
        if (partialSmilesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        inputFieldBinding.setViewModel(partialSmilesViewModel);
        InputFieldBinding inputFieldBinding2 = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding2);
        // With the view lifecycle owner set, bound LiveData updates the layout only while the
        // sheet's view exists.
        inputFieldBinding2.setLifecycleOwner(getViewLifecycleOwner());
        // Default colours are computed once here and captured by the watcher, so each revert uses
        // these same values.
        final int defaultTint = ColorUtil.adjust(Color.parseColor(this.color));
        final int defaultTextColor = ColorUtil.adjust(Color.parseColor(this.textColor));
        InputFieldBinding inputFieldBinding3 = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding3);
        inputFieldBinding3.labelView.setBackgroundTintList(ColorStateList.valueOf(defaultTint));
        InputFieldBinding inputFieldBinding4 = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding4);
        inputFieldBinding4.labelView.setTextColor(defaultTextColor);
        PartialSmilesViewModel partialSmilesViewModel2 = this.viewModel;
        if (partialSmilesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // All three observers use the view lifecycle owner, so they stop receiving values when the
        // sheet's view is destroyed.
        partialSmilesViewModel2.loyaltyPoints.observe(getViewLifecycleOwner(), new androidx.lifecycle.TaggedObserver(this, 14));
        PartialSmilesViewModel partialSmilesViewModel3 = this.viewModel;
        if (partialSmilesViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        partialSmilesViewModel3.smilesLoading.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 17));
        PartialSmilesViewModel partialSmilesViewModel4 = this.viewModel;
        if (partialSmilesViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        partialSmilesViewModel4.smilesSuccess.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 18));
        InputFieldBinding inputFieldBinding5 = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding5);
        // Highlights the apply button while the entered amount is within the available points
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {}

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                PartialSmilesBottomSheet sheet = PartialSmilesBottomSheet.this;
                // Null or empty input skips parsing and falls through to the default colours.
                if (sequence != null && sequence.length() != 0) {
                    // Input that is not a plain integer, such as a value beyond the int range,
                    // is not highlighted and reverts to the default colours.
                    Integer parseInt = kotlin.text.StringsKt.toIntOrNull(sequence.toString());
                    PartialSmilesViewModel sheetViewModel = sheet.viewModel;
                    if (sheetViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Integer availablePoints = sheetViewModel.availablePoints;
                    // availablePoints must be set before the user types, or checkNotNull throws.
                    Intrinsics.checkNotNull(availablePoints);
                    // For example, with 500 available points, 300 or 500 highlights the label,
                    // while 600, 3.5 or abc reverts it.
                    if (parseInt != null && parseInt <= availablePoints.intValue()) {
                        InputFieldBinding binding1 = sheet.binding;
                        Intrinsics.checkNotNull(binding1);
                        // The highlight swaps in a new background drawable, and mutate() gives it
                        // its own state, so tinting it does not change other views that use the
                        // same drawable.
                        binding1.labelView.setBackgroundResource(R.drawable.proceed_to_pay_now);
                        InputFieldBinding binding2 = sheet.binding;
                        Intrinsics.checkNotNull(binding2);
                        DrawableCompat.setTint(binding2.labelView.getBackground().mutate(), Color.parseColor(sheet.color));
                        InputFieldBinding binding3 = sheet.binding;
                        Intrinsics.checkNotNull(binding3);
                        int parseColor = Color.parseColor(sheet.textColor);
                        binding3.labelView.setTextColor(parseColor);
                        return;
                    }
                }
                // The revert path only resets the tint list and the text colour; a drawable set by
                // an earlier highlight stays as the background.
                InputFieldBinding binding1 = sheet.binding;
                Intrinsics.checkNotNull(binding1);
                ColorStateList list = ColorStateList.valueOf(defaultTint);
                binding1.labelView.setBackgroundTintList(list);
                InputFieldBinding binding2 = sheet.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.labelView.setTextColor(defaultTextColor);
            }
        };
        // The watcher is attached each time onActivityCreated runs.
        inputFieldBinding5.inputField.addTextChangedListener(amountWatcher);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // SOFT_INPUT_ADJUST_PAN pans the window to keep the focused input above the keyboard.
        // It is set on the host activity's window, not only on this sheet.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BaseBundle arguments = getArguments();
        // Missing arguments leave both colour fields null, and onActivityCreated then throws when
        // it parses them.
        this.color = arguments != null ? arguments.getString("color") : null;
        BaseBundle arguments1 = getArguments();
        this.textColor = arguments1 != null ? arguments1.getString("textcolor") : null;
        int i = InputFieldBinding.defaultIndex;
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        InputFieldBinding inflate = (InputFieldBinding) DataBindingUtil.inflate(inflater, R.layout.partial_smiles_bottom_sheet_fragment, container, false);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InputFieldBinding inputFieldBinding = this.binding;
        Intrinsics.checkNotNull(inputFieldBinding);
        // Sets the binding's text variable to 0 before onActivityCreated creates and binds the
        // view model.
        inputFieldBinding.setText("0");
    }
}
