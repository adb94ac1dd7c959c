package app.session;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the current activity for static access; it is set elsewhere.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public AppCompatActivity activity;
}
