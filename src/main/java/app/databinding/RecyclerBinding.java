package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout with a list and a button; every reference is required non-null.
 */
public final class RecyclerBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView list;

    /**
     * Argument order differs from field order: root, list, then button.
     */
    public RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.list = list;
        this.button = button;

    }
}
