/*
 * Touch listener that lets an EditText holding text keep a gesture to itself. On touch it tells
 * the parent not to intercept, and on ACTION_UP it hands interception back.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            CharSequence text = editText.getText();
            // Empty or null text, or a view that is not an EditText, leaves the parent free to
            // intercept. The listener always returns false, so the view's own touch handling still
            // runs.
            if (text != null && text.length() != 0) {
                editText.getParent().requestDisallowInterceptTouchEvent(true);
                // Masks off pointer bits; ACTION_UP hands touch handling back
                // to the parent.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    editText.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }
        return false;
    }
}
