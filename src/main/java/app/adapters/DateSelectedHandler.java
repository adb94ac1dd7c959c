/*
 * Kotlin one-argument lambda (arity 1 is passed to Lambda) that receives a picked date as epoch
 * milliseconds. It formats that instant and writes the text into the catering view model's
 * eventDate, returning Unit.
 */
package app.adapters;

import com.telsanor.barbeque.activity.home.CateringActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final CateringActivity activity;

    public DateSelectedHandler(CateringActivity cateringActivity) {
        super(1);
        this.activity = cateringActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Long value = (Long) obj;
        CateringViewModel cateringFormViewModel = this.activity.getViewModel();
        // A null Long fails here with a NullPointerException before anything is written.
        Intrinsics.checkNotNull(value);
        long longValue = value.longValue();
        Objects.requireNonNull(cateringFormViewModel);
        // Uses the device's default locale and time zone. For example, 0L gives "01-01-1970" in
        // UTC but "31-12-1969" in a zone west of UTC.
        String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Long.valueOf(longValue));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        cateringFormViewModel.eventDate.setValue(format);
        return Unit.INSTANCE;
    }
}
