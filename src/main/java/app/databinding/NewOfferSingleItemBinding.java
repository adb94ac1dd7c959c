/*
 * Holds a title, a subtitle and their content layout for a subclass to bind; it declares no bound
 * variables, so nothing here triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Header binding with title and subtitle text inside a content layout; it has no variables.
 */
public abstract class NewOfferSingleItemBinding extends ViewDataBinding
{
    public final RelativeLayout contentLayout;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * Parameter order is title, layout, subtitle, unlike the field order; both text views share a
     * type, so a swap still compiles.
     */
    public NewOfferSingleItemBinding(final Object component, final View view, final MaterialTextView titleView, final RelativeLayout contentLayout, final MaterialTextView subtitleView) {
        super(component, view, 0);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
    }
}
