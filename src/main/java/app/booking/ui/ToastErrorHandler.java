/*
 * Shows a short toast with the given message on the landing sheet's activity and returns Unit.
 * Null messages are ignored, and no toast appears.
 */
package app.booking.ui;

import android.widget.Toast;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToastErrorHandler extends Lambda implements Function1 {
    public final BookLandingSheet fragment;

    public ToastErrorHandler(BookLandingSheet bookLandingSheet) {
        super(1);
        this.fragment = bookLandingSheet;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // The activity is read when the message arrives, not when the handler is built.
            Toast.makeText(this.fragment.getActivity(), str, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
