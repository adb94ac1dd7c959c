/*
 * Callback that receives a list and stores a copy of it as the activity's amenities. A null
 * argument leaves the activity's current amenities untouched, and the result is always Unit.
 */
package app.outlet.info;

import kotlin.Unit;

import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmenitiesUpdater extends Lambda implements Function1 {
    public final OutletInfoActivity activity;

    public AmenitiesUpdater(OutletInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        if (list != null) {
            // A new ArrayList is built, so later changes to the received list do not reach the
            // activity.
            ArrayList amenities = new ArrayList<>((Collection) list);
            this.activity.amenities = amenities;
        }

        return Unit.INSTANCE;
    }
}
