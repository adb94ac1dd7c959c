package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a title and value pair inside a ConstraintLayout.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textValue;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout root
        , TextView textTitle
        , TextView textValue
        ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

}
