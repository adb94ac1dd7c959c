/*
 * Wraps a component's original factory so that each instance it creates is recorded as a named
 * system trace section. The section is ended in a finally block, so it closes even when the
 * wrapped factory throws.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

public final class TraceWrappedFactory implements ComponentFactory {

    public final String traceName;
    public final Component definition;

    public TraceWrappedFactory(String traceName, Component definition) {
        this.traceName = traceName;
        this.definition = definition;
    }

    @Override
    public final Object e(ComponentContainer container) {
        String traceName = this.traceName;
        Component definition = this.definition;
        try {
            Trace.beginSection(traceName);
            return definition.f.e(container);
        } finally {
            Trace.endSection();
        }
    }
}
