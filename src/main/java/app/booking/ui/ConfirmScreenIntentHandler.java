/*
 * Callback that starts whatever Intent it receives from the confirmation activity and returns
 * Unit.
 */
package app.booking.ui;

import android.content.Intent;

import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmScreenIntentHandler extends Lambda
  implements Function1 {
    public final BookConfirmationActivity activity;

    public ConfirmScreenIntentHandler(BookConfirmationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Intent; any other type fails the cast.
        Intent it = (Intent) p1;
        this.activity.startActivity(it);
        return Unit.INSTANCE;
    }
}
