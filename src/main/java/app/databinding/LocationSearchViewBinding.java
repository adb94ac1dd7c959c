/*
 * Holds the views of a city-search block: a label, the city input, a hint and a list, all under
 * one ConstraintLayout that getRoot returns. There is only the constructor, so whoever builds it
 * must find the five views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the location sheet's included city-search block. */
public final class LocationSearchViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView choicesTextView;
    @NonNull
    public final EditText cityEditText;
    @NonNull
    public final TextView hintSelectCity;
    @NonNull
    public final RecyclerView popularListRecyclerView;

    /**
     * Each argument is stored as given; none is checked for null.
     */
    public LocationSearchViewBinding(@NonNull ConstraintLayout root, @NonNull TextView choicesTextView,
            @NonNull EditText cityEditText, @NonNull TextView hintSelectCity, @NonNull RecyclerView popularListRecyclerView) {
        this.root = root;
        this.choicesTextView = choicesTextView;
        this.cityEditText = cityEditText;
        this.hintSelectCity = hintSelectCity;
        this.popularListRecyclerView = popularListRecyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
