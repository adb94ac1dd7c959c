/*
 * Click listener that ignores every click, for views that need a listener but no action.
 */
package delivery.cart;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
