/*
 * Callback through which an adapter tells its owner that the feedback selection changed.
 */
package app.adapters;

public interface FeedbackSheetListener {
    public void onSelectionChanged();
}
