/*
 * Kotlin no-argument function that, when invoked, shows a new DatePickerDialogFragment on the
 * activity hosting the given LoyaltyPointsFragment and returns Unit.
 */
package app.adapters;

import app.observers.DatePickerDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFeedbackSheetAction extends Lambda implements Function0 {
    public final LoyaltyPointsFragment fragment;

    public ShowFeedbackSheetAction(LoyaltyPointsFragment loyaltyPointsFragment) {
        super(0);
        this.fragment = loyaltyPointsFragment;
    }

    @Override
    public final Object invoke() {
        LoyaltyPointsFragment loyaltyPointsFragment = fragment;
        // getClass() acts only as a null check here; it throws if the fragment is null.
        loyaltyPointsFragment.getClass();
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        // requireActivity throws IllegalStateException when the fragment is not attached. The tag
        // passed is the new dialog's own tag, which is null before it is added.
        datePickerDialogFragment.show(loyaltyPointsFragment.requireActivity().getSupportFragmentManager(), datePickerDialogFragment.getTag());
        return Unit.INSTANCE;
    }
}
