/*
 * Node callback contract with three hooks. The two coordinate hooks do nothing by default except
 * reject null, and the position hook does nothing at all.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

import layout.PlacedCoordinates;

public interface NodeCallbacks extends HeaderBackClickListener {
    default void onCoordinatesAttached(NodeCoordinator coordinator) {
        Intrinsics.checkNotNullParameter(coordinator, "coordinates");
    }

    default void onLayoutCoordinates(PlacedCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
    }

    default void onPositionChanged(long position) {
    }
}
