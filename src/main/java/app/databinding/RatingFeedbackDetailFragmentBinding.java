/*
 * Base data-binding holder for a rating and feedback detail screen. Its constructor receives all
 * of the layout's views in one call and stores each in a public final field of the same type.
 * setModel, which takes a FeedbackViewModel, is left for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import delivery.home.FeedbackViewModel;

public abstract class RatingFeedbackDetailFragmentBinding extends ViewDataBinding {

    /**
     * DEFAULT_VALUE is fixed at 0 once the class is initialized.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Unlike the view fields this one is not final, so it can be replaced after construction; it
     * starts as null.
     */
    public FeedbackViewModel model;

    public final ImageView iconImage;

    public final MaterialTextView titleText;

    public final MaterialRadioButton optionRadio;

    /**
     * This class gives none of the RecyclerView fields an adapter or layout manager, so whatever
     * fills the lists has to set those up.
     */
    public final RecyclerView itemList;

    public final RecyclerView subList;

    public final RecyclerView extraList;

    public final MaterialTextView subtitleText;

    public final MaterialTextView labelText;

    public final MaterialRadioButton secondRadio;

    public final RecyclerView rowListOne;

    public final RecyclerView rowListTwo;

    public final RecyclerView rowListThree;

    public final MaterialTextView footerText;

    public final RecyclerView footerList;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final ImageView badgeIcon;

    public final ImageView chevronIcon;

    public final ImageView actionIcon;

    public final MaterialTextView hintText;

    /**
     * This is the only EditText among the fields and the only view here that takes typed input.
     */
    public final EditText inputField;

    public final MaterialRadioButton checkRadio;

    public final RecyclerView cardList;

    public final RecyclerView bottomList;

    public final MaterialTextView bottomText;

    public final LinearLayout subTab;

    public final LinearLayout bg;

    public final LinearLayout footer;

    public final LinearLayout cardDetails;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position. Swapping two views of the same type in a call, such as
     * two RecyclerViews or two MaterialTextViews, still compiles, but each view then ends up in
     * the other's field.
     */
    public RatingFeedbackDetailFragmentBinding(Object _bindingComponent, View _root,
            ImageView iconImage,
            MaterialTextView titleText,
            MaterialRadioButton optionRadio,
            RecyclerView itemList,
            RecyclerView subList,
            RecyclerView extraList,
            MaterialTextView subtitleText,
            MaterialTextView labelText,
            MaterialRadioButton secondRadio,
            RecyclerView rowListOne,
            RecyclerView rowListTwo,
            RecyclerView rowListThree,
            MaterialTextView footerText,
            RecyclerView footerList,
            ImageView leadingIcon,
            ImageView trailingIcon,
            ImageView badgeIcon,
            ImageView chevronIcon,
            ImageView actionIcon,
            MaterialTextView hintText,
            EditText inputField,
            MaterialRadioButton checkRadio,
            RecyclerView cardList,
            RecyclerView bottomList,
            MaterialTextView bottomText,
            LinearLayout subTab,
            LinearLayout bg,
            LinearLayout footer,
            LinearLayout cardDetails) {
        // No local observable field slots are reserved, so the base class tracks no value for
        // change notifications.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.optionRadio = optionRadio;
        this.itemList = itemList;
        this.subList = subList;
        this.extraList = extraList;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.secondRadio = secondRadio;
        this.rowListOne = rowListOne;
        this.rowListTwo = rowListTwo;
        this.rowListThree = rowListThree;
        this.footerText = footerText;
        this.footerList = footerList;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.chevronIcon = chevronIcon;
        this.actionIcon = actionIcon;
        this.hintText = hintText;
        this.inputField = inputField;
        this.checkRadio = checkRadio;
        this.cardList = cardList;
        this.bottomList = bottomList;
        this.bottomText = bottomText;
        this.subTab = subTab;
        this.bg = bg;
        this.footer = footer;
        this.cardDetails = cardDetails;
    }

    /**
     * There is no body, so a concrete subclass defines how the model is stored and pushed into the
     * views.
     */
    public abstract void setModel(FeedbackViewModel model);
}
