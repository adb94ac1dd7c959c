/*
 * Declares the binding for a search layout: a search input with clear and search buttons, a
 * results list and an empty-state text. It also carries a presenter reference that the concrete
 * subclass sets through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import delivery.cart.DeliveryCouponViewModel;

public abstract class DeliveryCouponVoucherFragmentBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final AppCompatButton searchButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final MaterialTextView emptyText;

    /**
     * Null until assigned, and setPresenter accepts null.
     */
    @Nullable
    public DeliveryCouponViewModel presenter;

    static {
        sLayoutId = 0;
    }

    public DeliveryCouponVoucherFragmentBinding(Object _bindingComponent, View _root, ImageButton clearButton,
                            AppCompatButton searchButton, EditText searchInput,
                            RecyclerView resultsList, MaterialTextView emptyText) {
        // Passes 0, so no observable fields are tracked; the presenter is a plain field with no
        // change listener.
        super(_bindingComponent, _root, 0);
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }

    public abstract void setPresenter(@Nullable DeliveryCouponViewModel presenter);
}
