/*
 * Empty ViewModel with no fields or methods of its own.
 */
package app.viewmodel;

public final class PlaceholderViewModel extends androidx.lifecycle.ViewModel {}
