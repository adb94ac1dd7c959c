/*
 * Declares a binding with just a RecyclerView and an empty-state TextView, both supplied by a
 * concrete subclass; it has no variables and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    static {
        sLayoutId = 0;
    }

    public SimpleListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
                                TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
