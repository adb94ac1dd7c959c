/*
 * Immutable holder of a start time, an end time and a non-null set of whitelisted OEM names. The
 * set is stored by reference, so later changes to the passed set show here.
 */
package settings;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OemWhitelistConfig {
    public final long endTime;
    public final long startTime;
    public final Set<String> whiteListedOems;

    public OemWhitelistConfig(long startTime, long endTime, Set<String> whiteListedOems) {
        Intrinsics.checkNotNullParameter(whiteListedOems, "whiteListedOems");
        this.startTime = startTime;
        this.endTime = endTime;
        this.whiteListedOems = whiteListedOems;
    }
}
