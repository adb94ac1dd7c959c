/*
 * Holds fixed, non-null references to a constraint layout root, its recycler view and its button,
 * all set once in the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments are stored as given, with list kept as recyclerView.
     */
    public RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull AppCompatButton button) {
        this.root = rootView;
        this.recyclerView = list;
        this.button = button;

    }
}
