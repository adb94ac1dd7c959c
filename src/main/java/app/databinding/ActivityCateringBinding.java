/*
 * Declares, as final fields, the views of an event booking form and the view model it shows, for
 * ActivityCateringBindingImpl to fill and bind. The subclass resolves every view from the inflated
 * layout first and hands them all to the constructor, which stores them unchanged. Field names
 * need not match the views they hold: the subclass's wiring decides which view each field gets.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CateringViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.ui.AutocompleteEditText;

import eightbitlab.com.blurview.BlurView;

/**
 * Base binding for the activity layout; the subclass fills in the view model and binds it.
 */
public abstract class ActivityCateringBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Holds the edtCity view from the layout.
     */
    @NonNull
    public final AutocompleteEditText autocompleteInput;

    /**
     * Holds the edtEventDate view; no name text is bound to it.
     */
    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Holds the edtEventInstructions view.
     */
    @NonNull
    public final TextInputEditText emailInput;

    /**
     * Holds the edtEventLocation view.
     */
    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * Holds the edtPersonCount view.
     */
    @NonNull
    public final TextInputEditText addressInput;

    /**
     * Two-way bound to the view model's email: its text is set from email, and typing writes back
     * into email.
     */
    @NonNull
    public final TextInputEditText cityInput;

    /**
     * Two-way bound to the view model's name in the same way.
     */
    @NonNull
    public final TextInputEditText pincodeInput;

    /**
     * Two-way bound to the view model's phone.
     */
    @NonNull
    public final TextInputEditText landmarkInput;

    /**
     * The layout's root view, bindings slot 0.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Holds location_recyclerView.
     */
    @NonNull
    public final RecyclerView itemsRecycler;

    /**
     * This type is used exactly as named; any view of it can be passed.
     */
    @NonNull
    public final androidx.compose.ui.platform.IncludedLayoutBinding composeView;

    /**
     * Holds the places_layout view.
     */
    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final MaterialCardView cardFirst;

    /**
     * Holds restaurant_photos_layout; the two cards are its image and menu views.
     */
    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds txtSectionDescription; no binding expression sets its text.
     */
    @NonNull
    public final TextView labelOne;

    /**
     * Shows the email followed by " | ", and is GONE while the email value is null; an empty email
     * still shows " | ".
     */
    @NonNull
    public final TextView labelTwo;

    /**
     * Mirrors the view model's name.
     */
    @NonNull
    public final TextView labelThree;

    /**
     * Mirrors the view model's phone.
     */
    @NonNull
    public final TextView labelFour;

    /**
     * Holds the userInfoSection view.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Holds the last value given to setViewModel.
     */
    public CateringViewModel mViewModel;

    /**
     * Every view argument must already be resolved and cast; the subclass passes null for
     * composeView when the layout has no page indicator.
     */
    public ActivityCateringBinding(
        Object _bindingComponent, View _root,
        BlurView blurView, Button actionButton, ImageView imageLeft, ImageView imageRight,
        MaterialTextView titleText, LinearLayout linearContainer,
        AutocompleteEditText autocompleteInput, TextInputEditText nameInput,
        TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
        TextInputEditText cityInput, TextInputEditText pincodeInput,
        TextInputEditText landmarkInput, RelativeLayout rootContainer, RecyclerView itemsRecycler,
        androidx.compose.ui.platform.IncludedLayoutBinding composeView, ConstraintLayout constraintContainer,
        ViewPager viewPager, MaterialCardView cardFirst, ConstraintLayout layoutSecond,
        MaterialCardView cardSecond, Toolbar toolbar, TextView labelOne, TextView labelTwo,
        TextView labelThree, TextView labelFour, ConstraintLayout bottomLayout) {
        // 3 is the count of observable fields this binding can watch, passed to the base class.
        super(_bindingComponent, _root, 3);
        // Each view is stored as passed, with no null check.
        this.blurView = blurView;
        this.actionButton = actionButton;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.linearContainer = linearContainer;
        this.autocompleteInput = autocompleteInput;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.pincodeInput = pincodeInput;
        this.landmarkInput = landmarkInput;
        this.rootContainer = rootContainer;
        this.itemsRecycler = itemsRecycler;
        this.composeView = composeView;
        this.constraintContainer = constraintContainer;
        this.viewPager = viewPager;
        this.cardFirst = cardFirst;
        this.layoutSecond = layoutSecond;
        this.cardSecond = cardSecond;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CateringViewModel viewModel);

}
