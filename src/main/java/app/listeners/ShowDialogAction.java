/*
 * No-argument Kotlin function object that opens a new DatePickerDialogFragment over the voucher
 * fragment's host activity and returns Unit.
 */
package app.listeners;

import app.observers.DatePickerDialogFragment;

public final class ShowDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VoucherFragment fragment;

    public ShowDialogAction(VoucherFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = VoucherFragment.stableFlag;
        DatePickerDialogFragment dialog = new DatePickerDialogFragment();
        // requireActivity throws IllegalStateException if the fragment is not attached. The tag
        // passed is the new dialog's own tag, which is null before it is added.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
        return kotlin.Unit.INSTANCE;
    }
}
