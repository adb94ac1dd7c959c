/*
 * Receives a Boolean. When the value is true, it shows a centered alert saying the dining order
 * changed. The alert's button callback is a DiningBookingReloadListener, which reloads the
 * booking. False shows nothing.
 */
package app.dining;

import android.content.Context;

import app.dialog.AlertDialogHelper;

import com.telsanor.barbeque.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.Gravity;

public final class ChangeOrderDialogHandler extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public ChangeOrderDialogHandler(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            DiningPaymentSheet diningPaymentSheet = this.fragment;
            Context context = diningPaymentSheet.requireContext();
            String string = diningPaymentSheet.getString(R.string.dinning_change_in_order);
            String string2 = diningPaymentSheet.getString(R.string.dinning_change_order_message);
            String string3 = diningPaymentSheet.getString(R.string.okay);
            // A new listener is built for each alert and holds the same sheet, so the reload uses
            // that sheet's view model and arguments.
            DiningBookingReloadListener reloadListener = new DiningBookingReloadListener(diningPaymentSheet);
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string3);
            AlertDialogHelper.showAlert(context, string, string2, string3, null, reloadListener, false, Gravity.CENTER_VERTICAL);
        }
        // Returns Unit whatever the input, as Function1 requires.
        return Unit.INSTANCE;
    }
}
