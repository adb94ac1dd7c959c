/*
 * Declares the base data binding for the add-address layout. It holds final references to the
 * layout's child views and two layout variables, while a concrete subclass maps the views and
 * implements the setters. Callers reach views through these fields and push values through
 * setCityName and setSearchQuery.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public abstract class AddAddressFragmentBinding extends ViewDataBinding {
    public static final int variableIndex = 0;
    /**
     * Child view references, fixed for the life of the binding.
     */
    public final MaterialTextView headerTextView;
    public final DeliveryCustomEditText addressEditText;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView suggestionsRecycler;
    public final ImageView logoImage;
    public final MaterialTextView titleTextView;
    public final MapView mapView;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView captionTextView;
    public final EditText firstNameEditText;
    public final AppCompatEditText lastNameEditText;
    public final EditText phoneEditText;
    public final AppCompatEditText emailEditText;
    public final MaterialTextView errorTextView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout buttonLayout;
    public final MaterialTextView hintTextView;
    /**
     * Layout variables are mutable, unlike the view fields, and stay null until assigned.
     */
    public String searchQuery;
    public String selectedCity;

    /**
     * Stores each view reference once. The concrete binding must pass views in exactly this
     * parameter order; several parameters share a type, so a swap would still compile but wire the
     * wrong view.
     */
    public AddAddressFragmentBinding(Object bindingComponent, View view, MaterialTextView headerTextView, DeliveryCustomEditText addressEditText, ConstraintLayout layoutRoot, RecyclerView suggestionsRecycler, ImageView logoImage, MaterialTextView titleTextView, MapView mapView, MaterialTextView subtitleTextView, MaterialTextView captionTextView, EditText firstNameEditText, AppCompatEditText lastNameEditText, EditText phoneEditText, AppCompatEditText emailEditText, MaterialTextView errorTextView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout buttonLayout, MaterialTextView hintTextView) {
        // The 0 tells ViewDataBinding that this binding observes no observable fields.
        super(bindingComponent, view, 0);
        this.headerTextView = headerTextView;
        this.addressEditText = addressEditText;
        this.layoutRoot = layoutRoot;
        this.suggestionsRecycler = suggestionsRecycler;
        this.logoImage = logoImage;
        this.titleTextView = titleTextView;
        this.mapView = mapView;
        this.subtitleTextView = subtitleTextView;
        this.captionTextView = captionTextView;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.errorTextView = errorTextView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.hintTextView = hintTextView;
    }

    /**
     * Abstract: only the concrete binding defines how the value is stored and applied to the
     * views.
     */
    public abstract void setCityName(String cityName);

    public abstract void setSearchQuery(String searchQuery);
}
