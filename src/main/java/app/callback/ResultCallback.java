package app.callback;

import lc.CartFragment;

/**
 * Callback that hands over a CartFragment as the result.
 */
public interface ResultCallback {
    void onResult(CartFragment aaptResult);
}
