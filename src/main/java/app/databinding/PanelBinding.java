/*
 * Abstract binding shared by two layouts, each with its own constructor and sets of views. One
 * layout has a RecyclerView as mboundView0, a RelativeLayout container, three text views and an
 * icon. The other has five text views and passes two of them in as mboundView0 and containerView.
 * mViewModel holds the bound item for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class PanelBinding extends ViewDataBinding {
    public final MaterialTextView descriptionView;
    /**
     * Not final because only the first constructor assigns it; after the five-text constructor it
     * stays null.
     */
    public ImageView iconView;
    public final View mboundView0;
    public final View containerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    /** The bound item variable, read by the cart item binding's executeBindings. */
    public Object mViewModel;

    /**
     * Layout with a list: the RecyclerView becomes mboundView0 and the RelativeLayout becomes
     * containerView.
     */
    public PanelBinding(Object obj, View view, RecyclerView recyclerView, RelativeLayout relativeLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ImageView imageView) {
        super(obj, view, 0);
        this.mboundView0 = recyclerView;
        this.containerView = relativeLayout;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.descriptionView = materialTextView3;
        this.iconView = imageView;
    }

    /**
     * Layout with text only: the fourth and fifth text views fill the generic View fields, and
     * iconView is left unset.
     */
    public PanelBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(obj, view, 0);
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.descriptionView = materialTextView3;
        this.mboundView0 = materialTextView4;
        this.containerView = materialTextView5;
    }
}
