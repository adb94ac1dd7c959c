package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the views of a section one screen looks up by id. Three screens share it, told apart by
 * kind: 0 the feedback sheet's four sections (common question, low rating, store, rating),
 * 1 the location screen's outlet row (change icon, city name, image text, selected city),
 * 2 the corporate offers sheet's e-mail row (e-mail field, error text).
 */
public final class ActionButtonBinding {
    public final View root;
    public final int kind;
    public final Object commonFeedbackBinding;
    public final Object lowRatingBinding;
    public final Object playStoreBinding;
    public final Object ratingBinding;
    public final Object changeImage;
    public final Object locationSearch;
    public final Object imageText;
    public final Object selectedCity;
    public final EditText emailEt;
    public final TextView errorMessageTv;

    public ActionButtonBinding(View root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.kind = kind;
        this.commonFeedbackBinding = kind == 0 ? first : null;
        this.lowRatingBinding = kind == 0 ? second : null;
        this.playStoreBinding = kind == 0 ? third : null;
        this.ratingBinding = kind == 0 ? fourth : null;
        this.changeImage = kind == 1 ? first : null;
        this.locationSearch = kind == 1 ? second : null;
        this.imageText = kind == 1 ? third : null;
        this.selectedCity = kind == 1 ? fourth : null;
        this.emailEt = kind == 2 ? (EditText) first : null;
        this.errorMessageTv = kind == 2 ? (TextView) second : null;
    }
}
