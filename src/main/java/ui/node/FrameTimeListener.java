/*
 * Layout-measuring node contract that also receives frame times in nanoseconds.
 */
package ui.node;

public interface FrameTimeListener extends LayoutMeasurer {
    void onFrame(long nanos);
}
