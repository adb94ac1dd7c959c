/*
 * One click listener class shared by four unrelated click targets: type picks the action, and
 * first and second are the two objects that action needs, stored as Object and cast in each
 * branch. The actions confirm removing a happiness card from the cart sheet, select a UPI app row,
 * cancel an alert dialog, and show happiness-card terms.
 */
package cart;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;

import java.util.List;

import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;
import app.payment.ui.UpiAppsAdapter;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Each branch casts first and second to its own types, so a type paired with the wrong objects
     * throws ClassCastException on the click.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // type selects which of the shared click actions runs
        switch (type) {
            case 0:
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) first;
                MyCartBottomSheet myCartBottomSheet = (MyCartBottomSheet) second;
                // checkNotNullParameter throws if either cast object is null, before any dialog
                // work.
                Intrinsics.checkNotNullParameter(booleanRef, "$i");
                Intrinsics.checkNotNullParameter(myCartBottomSheet, "this$0");
                // A click while the shared flag is true clears it and shows the dialog, and later
                // clicks do nothing until something sets it true again; the same Ref goes to the
                // confirm listener.
                if (booleanRef.element) {
                    booleanRef.element = false;
                    Context requireContext = myCartBottomSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = myCartBottomSheet.getString(R.string.remove_happiness_card);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = myCartBottomSheet.getString(R.string.remove_happiness_card_desc);
                    String string3 = myCartBottomSheet.getString(R.string.okay);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = myCartBottomSheet.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    AlertDialogHelper.showDialog(requireContext, string, string2, string3, string4, new RemoveHappinessCardConfirmListener(myCartBottomSheet, booleanRef), false, true);
                    return;
                }
                return;
            case 1:
                UpiAppsAdapter.UpiAppViewHolder upiAppViewHolder = (UpiAppsAdapter.UpiAppViewHolder) first;
                UpiAppsAdapter upiAppsAdapter = (UpiAppsAdapter) second;
                Intrinsics.checkNotNullParameter(upiAppViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(upiAppsAdapter, "this$0");
                // notifyDataSetChanged rebinds every row, not only the tapped one.
                upiAppViewHolder.radioButton.setChecked(true);
                upiAppsAdapter.notifyDataSetChanged();
                return;
            case 2:
                DialogCallback dialogCallback = (DialogCallback) first;
                AlertDialog alertDialog = (AlertDialog) second;
                Intrinsics.checkNotNullParameter(dialogCallback, "$listener");
                // onCancel runs before the dialog is dismissed.
                dialogCallback.onCancel();
                alertDialog.dismiss();
                return;
            // Every type other than 0, 1 and 2 lands here.
            default:
                HappinessApplyLayout happinessApplyLayout = (HappinessApplyLayout) first;
                Context context = (Context) second;
                Intrinsics.checkNotNullParameter(happinessApplyLayout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                List<String> list = happinessApplyLayout.listTerms;
                // A null terms list shows nothing.
                if (list != null) {
                    AlertDialogHelper.showTermsDialog(context, list);
                    return;
                }
                return;
        }
    }
}
