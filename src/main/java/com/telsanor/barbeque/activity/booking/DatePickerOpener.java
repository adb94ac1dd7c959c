/*
 * A no-argument function that, when invoked, shows a new ConfirmationDialogFragment on the given
 * activity's support fragment manager and returns Unit.
 */
package com.telsanor.barbeque.activity.booking;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.fragments.ConfirmationDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatePickerOpener extends Lambda implements Function0 {
    public final BookConfirmationActivity $this_run;

    public DatePickerOpener(BookConfirmationActivity activity) {
        super(0);
        this.$this_run = activity;
    }

    @Override // oi.Function0
    public final Object invoke() {
        int defaultFlag = BookConfirmationActivity.DEFAULT_FLAG;
        FragmentActivity activity = this.$this_run;
        // Fails here with a NullPointerException if the stored activity is null.
        activity.getClass();
        ConfirmationDialogFragment dialogFragment = new ConfirmationDialogFragment();
        // A fragment that has not been added has no tag, so the dialog is shown with a null tag.
        dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
        return Unit.INSTANCE;
    }
}
