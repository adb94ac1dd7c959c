/*
 * Receives a String and shows a bottom alert saying the applied points were removed. The string
 * goes to the SmilesRemovalCallback built with the sheet, which handles the single OK button.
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

public final class PointsRemovedHandler extends Lambda implements Function1 {
    public final DiningPaymentSheet fragment;

    public PointsRemovedHandler(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.fragment = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input becomes the empty string, so SmilesRemovalCallback never receives null.
        if (str == null) {
            str = "";
        }
        DiningPaymentSheet diningPaymentSheet = this.fragment;
        Context context = diningPaymentSheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String string = diningPaymentSheet.getString(R.string.applied_points_removed_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = diningPaymentSheet.getString(R.string.applied_points_removed_message);
        String string3 = diningPaymentSheet.getString(R.string.ok_text);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The gravity combines BOTTOM with CLIP_VERTICAL, and false is passed through unchanged to
        // showAlert.
        AlertDialogHelper.showAlert(context, string, string2, string3, null, new SmilesRemovalCallback(diningPaymentSheet, str), false, Gravity.BOTTOM | Gravity.CLIP_VERTICAL);
        return Unit.INSTANCE;
    }
}
