/*
 * Abstract data binding that forwards its local field count and keeps one arbitrary object
 * supplied at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public final Object placeholderData;

    public PlaceholderBinding(Object obj, View view, int i, Object obj2) {
        super(obj, view, i);
        this.placeholderData = obj2;
    }
}
