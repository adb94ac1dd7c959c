package tracing;

import android.os.Trace;

import fb.b_2;
import fb.e_2;
import fb.u_2;

/**
 * Runs the wrapped component's own factory inside a platform trace section named after the
 * component, so its construction time appears in system traces.
 */
public final class TraceWrappedFactory implements e_2 {

    public final String traceName;
    public final b_2 definition;

    public TraceWrappedFactory(String traceName, b_2 definition) {
        this.traceName = traceName;
        this.definition = definition;
    }

    @Override
    public final Object e(u_2 container) {
        String traceName = this.traceName;
        b_2 definition = this.definition;
        try {
            Trace.beginSection(traceName);
            return definition.f.e(container);
        } finally {
            Trace.endSection();
        }
    }
}
