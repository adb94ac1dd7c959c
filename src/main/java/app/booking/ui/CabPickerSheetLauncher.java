/*
 * Opens a new CabPickerSheet over the booking confirmation activity, giving it the received bundle
 * as arguments and the sheet's class name as its fragment tag. There is no guard, so each call
 * shows another sheet.
 */
package app.booking.ui;

import android.os.Bundle;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CabPickerSheetLauncher extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public CabPickerSheetLauncher(BookConfirmationActivity bookConfirmationActivity) {
        super(1);
        this.activity = bookConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        CabPickerSheet cabPickerSheet = new CabPickerSheet();
        cabPickerSheet.setArguments(bundle);
        cabPickerSheet.show(this.activity.getSupportFragmentManager(), CabPickerSheet.class.getName());
        return Unit.INSTANCE;
    }
}
