/*
 * Observes whether points are applied on the booking landing sheet. It logs one analytics event
 * for true and another for false or null, then passes a non-null value on to the points layout.
 */
package app.booking.ui;

import androidx.activity.ActivityHelper;
import androidx.lifecycle.IconAndEventHelpers;

import app.databinding.AbstractScreenBinding;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointsApplyObserver extends Lambda implements Function1 {
    public final BookLandingSheet bookingFragment;

    public PointsApplyObserver(BookLandingSheet bookingFragment) {
        super(1);
        this.bookingFragment = bookingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        BookLandingSheet bookingFragment2 = this.bookingFragment;
        // The binding is read before the value is checked, so an unset binding throws even for a
        // null value.
        AbstractScreenBinding binding = bookingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PointsApplyLayout pointsApplyLayout = binding.secondaryView.pointsApplyLayout;
        // areEqual against TRUE sends both false and null to the r05b branch.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            String string = bookingFragment2.getString(R.string.event_code_r05a);
            String eventName = bookingFragment2.getString(R.string.event_name_r05a);
            String string1 = bookingFragment2.getString(R.string.event_name_r05a);
            // Code and name come from string resources; the name goes under the "value" key and is
            // passed to logEvent with the FIREBASE_EVENTS tag.
            IconAndEventHelpers.eventBundle(string, eventName).putString("value", eventName);
            ActivityHelper.logEvent(string1,"setEvent: ",string1,"FIREBASE_EVENTS");
        } else {
            String string2 = bookingFragment2.getString(R.string.event_code_r05b);
            String eventName2 = bookingFragment2.getString(R.string.event_name_r05b);
            String string3 = bookingFragment2.getString(R.string.event_name_r05b);
            IconAndEventHelpers.eventBundle(string2, eventName2).putString("value", eventName2);
            ActivityHelper.logEvent(string3,"setEvent: ",string3,"FIREBASE_EVENTS");
        }
        // Null skips the layout update, leaving its applied state unchanged.
        if (bool != null) {
            pointsApplyLayout.setPointsApplied(bool.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
