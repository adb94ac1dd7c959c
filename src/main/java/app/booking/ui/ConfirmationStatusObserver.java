/*
 * Writes a status message into the summary text of the booking confirmation screen. Null strings
 * are ignored and leave the text as it was. A non-null string with an unset binding throws
 * UninitializedPropertyAccessException naming "binding".
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;

import app.databinding.BookConfirmationLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationStatusObserver extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public ConfirmationStatusObserver(BookConfirmationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (((String) obj) != null) {
            BookConfirmationLayoutBinding paymentActionBinding = this.activity.binding;
            if (paymentActionBinding != null) {
                // The message view sits two included layouts down: first the summary, then the
                // content.
                paymentActionBinding.summaryInclude.contentInclude.messageText.setText((String) obj);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
