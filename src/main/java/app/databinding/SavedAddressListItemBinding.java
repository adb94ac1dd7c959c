/*
 * An abstract base for a saved-address list item binding. It holds five view references and
 * declares setters for an Address and an AddressViewModel, leaving the binding logic to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Address;
import delivery.home.AddressViewModel;

public abstract class SavedAddressListItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int DEFAULT_LOCAL_ID = 0;
    /**
     * Passed to ViewDataBinding as the count of observable local fields, so this binding starts
     * with none.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ImageView icon;
    public final MaterialTextView valueText;
    public final MaterialTextView detailText;

    public abstract void setAddress(Address address);

    public abstract void setViewModel(AddressViewModel viewModel);

    /**
     * The subclass resolves the views and passes them in, and they are stored as final fields that
     * cannot be replaced after construction.
     */
    public SavedAddressListItemBinding(Object obj, View root, MaterialTextView titleText, MaterialTextView subtitleText, ImageView icon, MaterialTextView valueText, MaterialTextView detailText) {
        super(obj, root, DEFAULT_FLAGS);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
