package app.inapp;

import androidx.compose.ui.platform.d0_2;

/**
 * Calls an in-app handler must take to follow its host's lifecycle and supply its view.
 */
public interface InAppHandler {
    d0_2 getComposeView();

    void pause();

    void refresh();

    void release();

    void resume();

    void start();

    void stop();

    void clear();
}
