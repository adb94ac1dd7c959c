/*
 * Abstract binding base for an address list layout: it keeps final references to a title, header,
 * icon, two RecyclerViews, footer and ScrollView handed in by a concrete subclass, and leaves
 * setViewModel for that subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import delivery.cart.DeliveryAddressViewModel;

public abstract class AddressListFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Not assigned anywhere in this class, so it stays null until code outside the constructor
     * sets it.
     */
    public DeliveryAddressViewModel mViewModel;

    public final MaterialTextView titleText;

    public final RelativeLayout header;

    public final ImageView iconView;

    public final RecyclerView recyclerTop;

    public final RecyclerView recyclerBottom;

    public final RelativeLayout footer;

    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddressListFragmentBinding(Object bindingComponent, View root, MaterialTextView titleText, RelativeLayout header, ImageView iconView, RecyclerView recyclerTop, RecyclerView recyclerBottom, RelativeLayout footer, ScrollView scrollView) {
        // Zero tells ViewDataBinding that no observable fields are tracked by this base.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.header = header;
        this.iconView = iconView;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.footer = footer;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(DeliveryAddressViewModel viewModel);
}
