/*
 * Declares the data-binding base for an address-style form: sixteen public final view references
 * set once in the constructor, with no expressions or variables of its own.
 * FragmentBulkEnquiryBindingImpl maps the layout into a 28-slot array, picks each view out of it
 * and passes them here in constructor order. The view a field receives therefore depends on that
 * order, not on the field name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding that holds the address form views. Subclasses supply the views and the binding
 * logic.
 */
public abstract class FragmentBulkEnquiryBinding extends ViewDataBinding {
    public static final int sBindingIndex;

    public final TextInputEditText fullAddressInput;
    public final ImageView homeTagIcon;
    public final TextInputEditText houseNumberInput;
    public final TextInputEditText landmarkInput;
    public final TextView locationLabel;
    public final TextInputLayout locationLayout;
    /**
     * Receives the view the subclass maps from the termsCheckBox id, slot 26.
     */
    public final CheckBox orderLine;
    /**
     * For example, saveButton receives slot 27 (btnSubmit) and houseNumberInput receives slot 25
     * (editTextComments) from the subclass.
     */
    public final Button saveButton;
    public final TextInputEditText saveLocationInput;
    public final TextView saveLocationLabel;
    public final ConstraintLayout saveLocationLayout;
    public final TextView separator;
    public final TextView subLocalityLabel;
    public final TextInputEditText subLocalityText;
    public final LinearLayout tagsGroup;
    public final ImageView workTagIcon;

    static {
        // Passed to ViewDataBinding as the local field count; 0 means no observable fields are
        // tracked.
        sBindingIndex = 0;
    }

    /**
     * Arguments are stored exactly as given and are never null-checked, so the layout must provide
     * every view.
     */
    public FragmentBulkEnquiryBinding(Object _bindingComponent, View _root, Button saveButton, TextInputEditText houseNumberInput, TextInputEditText landmarkInput, TextInputEditText fullAddressInput, TextInputEditText subLocalityText, ImageView homeTagIcon, ImageView workTagIcon, ConstraintLayout saveLocationLayout, LinearLayout tagsGroup, CheckBox orderLine, TextView separator, TextInputLayout locationLayout, TextView locationLabel, TextView subLocalityLabel, TextView saveLocationLabel, TextInputEditText saveLocationInput) {
        // The binding component and root go to ViewDataBinding before any field is assigned, since
        // super must run first; the subclass tags that root only after this constructor returns.
        super(_bindingComponent, _root, sBindingIndex);
        this.saveButton = saveButton;
        this.houseNumberInput = houseNumberInput;
        this.landmarkInput = landmarkInput;
        this.fullAddressInput = fullAddressInput;
        this.subLocalityText = subLocalityText;
        this.homeTagIcon = homeTagIcon;
        this.workTagIcon = workTagIcon;
        this.saveLocationLayout = saveLocationLayout;
        this.tagsGroup = tagsGroup;
        this.orderLine = orderLine;
        this.separator = separator;
        this.locationLayout = locationLayout;
        this.locationLabel = locationLabel;
        this.subLocalityLabel = subLocalityLabel;
        this.saveLocationLabel = saveLocationLabel;
        this.saveLocationInput = saveLocationInput;
    }
}
