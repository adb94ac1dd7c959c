/*
 * Immutable options for a channel: its keys, the handler that serves them, and a description and
 * priority that the flags argument can reset.
 */
package injection;

import channel.ChannelHandler;

public final class ChannelOptions {
    public final String[] keys;
    public final ChannelHandler handler;
    public final String label;
    public final String extra;
    public final String description;
    public final int priority;

    /**
     * label and extra are always null; for example, flags 0x30 gives a null description and a
     * priority of -1, while flags 0 keeps both arguments.
     */
    public ChannelOptions(String[] keys, ChannelHandler handler, String description, int priority, int flags) {
        // bits 0x10 and 0x20 of flags select the defaults for description and priority
        String resolvedDescription = (flags & 0x10) != 0 ? null : description;
        int resolvedPriority = (flags & 0x20) != 0 ? -1 : priority;

        this.keys = keys;
        this.handler = handler;
        this.label = null;
        this.extra = null;
        this.description = resolvedDescription;
        this.priority = resolvedPriority;
    }
}
