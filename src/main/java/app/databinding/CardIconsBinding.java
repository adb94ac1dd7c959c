/*
 * Holds typed references to a card's title text and six image views, bound to a FeedbackViewModel
 * item through the abstract setItem that a concrete binding supplies. The constructor only stores
 * the views it is given, and inflate obtains an instance through DataBindingUtil rather than by
 * calling the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.home.FeedbackViewModel;

public abstract class CardIconsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialTextView titleText;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CardIconsBinding(Object _bindingComponent, View _root, MaterialTextView titleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix) {
        // Zero local fields matches LOCAL_FIELD_COUNT: this binding registers no observable fields
        // to track.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
    }

    public abstract void setItem(FeedbackViewModel item);


    /** Inflates rating_food_item (the layout the data-binding mapper binds to this class). */
    public static CardIconsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is inferred as CardIconsBinding, so a
        // layout whose mapped binding is of another type fails here with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.rating_food_item, root, attachToRoot);
    }
}
