/*
 * Shows a single food menu bottom sheet from the booking landing sheet and passes the received
 * bundle as its arguments. A static flag on FoodMenuBottomSheet.Companion prevents stacked sheets.
 * When the flag is already true the call does nothing; otherwise the flag is set to true before
 * the sheet is shown. This class only sets the flag and never clears it.
 */
package app.booking.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoodMenuSheetLauncher extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public FoodMenuSheetLauncher(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle throws before the flag is checked.
        Intrinsics.checkNotNull(bundle);
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (!FoodMenuBottomSheet.Companion.isSheetShowing()) {
            FoodMenuBottomSheet.Companion.setSheetShowing(true);
            FoodMenuBottomSheet menuBottomSheet = new FoodMenuBottomSheet();
            menuBottomSheet.setArguments(bundle);
            menuBottomSheet.setCancelable(true);
            // Shown on the landing sheet's child fragment manager, so the menu sheet belongs to
            // that fragment. The new sheet has not been added yet, so getTag() passes null.
            menuBottomSheet.show(fragment.getChildFragmentManager(), menuBottomSheet.getTag());
        }
        return Unit.INSTANCE;
    }
}
