package delivery.cart;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a nested list scroll inside the bottom sheet; returning true consumes every event, so other
 * touch listeners on the view never see them.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int defaultValue = DeliveryTimeBottomSheet.DEFAULT_VALUE;
        // Keep the parent from stealing the scroll gesture of the nested list
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Forwarded by hand because returning true below skips the view's own touch handling.
        view.onTouchEvent(motionEvent);
        return true;
    }
}
