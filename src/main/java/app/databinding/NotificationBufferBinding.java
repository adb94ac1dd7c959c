/*
 * Keeps six views of one layout as final references, all given at construction; getRoot hands back
 * the ConstraintLayout as the top view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_notification_buffer (the notifications list screen). */
public final class NotificationBufferBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerNotification;
    @NonNull
    public final TextView txtClearAll;
    @NonNull
    public final TextView txtNoNotifications;
    @NonNull
    public final TextView txtOrderNow;
    @NonNull
    public final TextView txtReserveTable;

    public NotificationBufferBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerNotification,
            @NonNull TextView txtClearAll, @NonNull TextView txtNoNotifications, @NonNull TextView txtOrderNow,
            @NonNull TextView txtReserveTable) {
        this.root = root;
        this.recyclerNotification = recyclerNotification;
        this.txtClearAll = txtClearAll;
        this.txtNoNotifications = txtNoNotifications;
        this.txtOrderNow = txtOrderNow;
        this.txtReserveTable = txtReserveTable;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same root passed to the constructor, which ViewBinding callers attach as
        // this layout's top view.
        return root;
    }
}
