/*
 * Copies the components of a given registrar, replacing the factory of each component that has a
 * non-null name with a TraceWrappedFactory, so that creating it is traced under that name. Unnamed
 * components pass through unchanged, and the original order is kept.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracingRegistrar implements ComponentRegistrar {

    @Override
    public final List<Component<?>> a(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String traceName = component.a;
            if (traceName != null) {
                // The wrapper holds the original component and calls its factory, so the old
                // definition stays reachable after its copy replaces it in the list.
                TraceWrappedFactory factory = new TraceWrappedFactory(traceName, component);

                // Rebuild definition except set the factory as the Created Trace Wrapped Implementation
                component = new Component<>(
                        traceName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        factory,
                        component.g);
            }
            components.add(component);
        }
        return components;
    }
}
