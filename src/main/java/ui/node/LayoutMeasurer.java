/*
 * Contract for a node that measures one child under the given long constraints and returns the
 * resulting measure output.
 */
package ui.node;

import layout.MeasurableChild;
import layout.MeasureOutput;
import layout.MeasuringScope;

public interface LayoutMeasurer extends HeaderBackClickListener {
    MeasureOutput measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints);
}
