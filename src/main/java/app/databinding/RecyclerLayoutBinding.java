/*
 * Abstract data-binding base for a layout with a close ImageButton, a RecyclerView, and an
 * empty-state RelativeLayout with its MaterialTextView. It also holds a DeliveryHistoryViewModel
 * variable named model, which a subclass sets through setModel. The constructor stores the four
 * views and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import delivery.DeliveryHistoryViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;
    public final ImageButton closeButton;
    public final RelativeLayout emptyLayout;
    public final MaterialTextView emptyText;
    public DeliveryHistoryViewModel model;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * A subclass's super call must pass the views in this parameter order.
     */
    public RecyclerLayoutBinding(final Object component, final View view, final ImageButton closeButton, final RecyclerView recyclerView, final RelativeLayout emptyLayout, final MaterialTextView emptyText) {
        super(component, view, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    public abstract void setModel(final DeliveryHistoryViewModel model);
}
