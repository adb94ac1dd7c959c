/*
 * Wraps a ConstraintLayout row, finds four of its children by id in bind and keeps them as final
 * fields; getRoot hands back the row itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding of the corporate offers sheet's bottom row (OtpScreenBinding.toolbar): send-OTP text,
 * the floating action button, the done button and the empty view.
 */
public final class ToggleRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView sendOtpTv;
    @NonNull
    public final ImageView floatingActionButton;
    @NonNull
    public final AppCompatButton doneBtn;
    @NonNull
    public final View emptyView;

    /**
     * bind calls this, but a caller that already holds the views can build the binding directly
     * without any id lookup.
     */
    public ToggleRowBinding(@NonNull ConstraintLayout root, @NonNull TextView sendOtpTv,
                            @NonNull ImageView floatingActionButton, @NonNull AppCompatButton doneBtn,
                            @NonNull View emptyView) {
        this.root = root;
        this.sendOtpTv = sendOtpTv;
        this.floatingActionButton = floatingActionButton;
        this.doneBtn = doneBtn;
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The passed view must itself be the ConstraintLayout row, or the cast throws
     * ClassCastException. Each child is found with findViewById, which searches that view's
     * descendants, so all four ids must sit under it.
     */
    @NonNull
    public static ToggleRowBinding bind(@NonNull View view) {
        return new ToggleRowBinding((ConstraintLayout) view, view.findViewById(R.id.send_otp_tv),
                view.findViewById(R.id.floatingActionButton), view.findViewById(R.id.done_btn),
                view.findViewById(R.id.empty_view));
    }
}
