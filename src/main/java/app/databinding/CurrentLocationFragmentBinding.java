/*
 * Abstract data-binding base for a layout with a title and a description MaterialTextView. It also
 * holds an option variable of type LocationViewModel, which a concrete subclass sets through
 * setOption. It passes 0 observed fields to ViewDataBinding, so no field changes are tracked here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import delivery.LocationViewModel;

public abstract class CurrentLocationFragmentBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public LocationViewModel option;
    public final MaterialTextView descriptionView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CurrentLocationFragmentBinding(final Object component, final View view, final MaterialTextView titleView, final MaterialTextView descriptionView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setOption(final LocationViewModel option);
}
