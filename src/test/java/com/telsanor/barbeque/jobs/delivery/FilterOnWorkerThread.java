package com.telsanor.barbeque.jobs.delivery;

import android.os.Handler;
import android.os.Looper;
import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A Filter filters on a worker thread and publishes on the main thread, as on a device (Robolectric's own
 * shadow filters on the calling thread, where the places adapter's blocking wait is refused).
 */
@Implements(Filter.class)
public class FilterOnWorkerThread {
    @RealObject
    private Filter realObject;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        new Thread(() -> {
            Object results = ReflectionHelpers.callInstanceMethod(Filter.class, realObject, "performFiltering",
                    ClassParameter.from(CharSequence.class, constraint));
            new Handler(Looper.getMainLooper()).post(() -> {
                ReflectionHelpers.callInstanceMethod(Filter.class, realObject, "publishResults",
                        ClassParameter.from(CharSequence.class, constraint), new ClassParameter<>(results(), results));
                if (listener != null) listener.onFilterComplete(results == null ? 0 : ReflectionHelpers.getField(results, "count"));
            });
        }, "Filter").start();
    }

    @SuppressWarnings("unchecked")
    private static Class<Object> results() {
        try {
            return (Class<Object>) Class.forName("android.widget.Filter$FilterResults");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
