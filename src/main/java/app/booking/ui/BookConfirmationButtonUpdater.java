/*
 * Greys out the date picker on the booking confirmation screen when invoked with true: it
 * recolours the date text, disables the date text and calendar icon, and swaps in the disabled
 * calendar drawable. With false it returns without touching the views. As a one-argument Kotlin
 * function object, it can be handed to anything that calls invoke with a Boolean. It reads the
 * activity's binding field again before each step.
 */
package app.booking.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import app.databinding.BookConfirmationLayoutBinding;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.res.ResourcesCompat;

public final class BookConfirmationButtonUpdater extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public BookConfirmationButtonUpdater(BookConfirmationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument fails here with a NullPointerException before any view changes.
        Intrinsics.checkNotNull(bool);
        // False leaves the views as they are; nothing in this class re-enables them.
        if (bool.booleanValue()) {
            BookConfirmationActivity bookConfirmationActivity = this.activity;
            BookConfirmationLayoutBinding paymentActionBinding = bookConfirmationActivity.binding;
            // A null binding means the activity has not set the field yet; invoke then throws
            // Kotlin's uninitialized-property exception naming "binding".
            if (paymentActionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = paymentActionBinding.summaryInclude.dateTextView;
            Resources resources = bookConfirmationActivity.getResources();
            ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
            // The colour is resolved with no theme, so theme attributes in the colour resource are
            // not applied.
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.bbq_orange_disable, (Resources.Theme) null));
            BookConfirmationLayoutBinding paymentActionBinding2 = bookConfirmationActivity.binding;
            if (paymentActionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentActionBinding2.summaryInclude.dateTextView.setEnabled(false);
            BookConfirmationLayoutBinding paymentActionBinding3 = bookConfirmationActivity.binding;
            if (paymentActionBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentActionBinding3.summaryInclude.calendarIcon.setEnabled(false);
            BookConfirmationLayoutBinding paymentActionBinding4 = bookConfirmationActivity.binding;
            if (paymentActionBinding4 != null) {
                // The drawable is loaded through the activity, so it resolves against the
                // activity's theme.
                paymentActionBinding4.summaryInclude.calendarIcon.setImageDrawable(bookConfirmationActivity.getDrawable(R.drawable.ic_icon_calendar_disabled));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
