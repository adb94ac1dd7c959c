/*
 * Abstract data-binding base that holds one MaterialTextView used as a title and registers no
 * observable fields, so its local field count is zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int DEFAULT_LOCAL_ID = 0;
    public static final int DEFAULT_FLAGS = 0;
    public final MaterialTextView titleView;

    public TitleBinding(Object obj, View view, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.titleView = materialTextView;
    }
}
