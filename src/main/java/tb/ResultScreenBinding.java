/*
 * Holds the four views of the booking/payment result layout as they are passed to the constructor,
 * so that the screen can set titleView and messageView directly. getRoot hands the outer
 * RelativeLayout back to ViewBinding callers.
 */
package tb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the booking/payment result screen: its title and message texts. */
public final class ResultScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    /**
     * All four views are declared non-null, and the constructor only stores them without checking
     * them.
     */
    public ResultScreenBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleView, @NonNull TextView messageView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
