/*
 * Inflates the location screen layout and resolves each required view by id, building the nested
 * search and outlet bindings from children of their own layout roots. If a required view is
 * absent, inflation stops with a NullPointerException that names the id being looked up at that
 * moment. The lookup order therefore decides which name a broken layout reports. The returned
 * object keeps only the views the screen uses, in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telsanor.barbeque.R;

import androidx.viewbinding.ViewBindings;

public final class LocationFragmentBinding {
    @NonNull
    public final LinearLayout gpsLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LocationSearchViewBinding locationSearch;
    @NonNull
    public final View locationLine;
    @NonNull
    public final RecyclerView locationRecycler;
    @NonNull
    public final TextView notFoundText;
    @NonNull
    public final ActionButtonBinding outletSection;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stores the views exactly as given; inflate performs the presence checks before calling this.
     */
    public LocationFragmentBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout gpsLayout,
            @NonNull RelativeLayout container, @NonNull LocationSearchViewBinding locationSearch,
            @NonNull View locationLine, @NonNull RecyclerView locationRecycler,
            @NonNull TextView notFoundText, @NonNull ActionButtonBinding outletSection,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = root;
        this.gpsLayout = gpsLayout;
        this.container = container;
        this.locationSearch = locationSearch;
        this.locationLine = locationLine;
        this.locationRecycler = locationRecycler;
        this.notFoundText = notFoundText;
        this.outletSection = outletSection;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Because attachToRoot is false, the caller adds the returned root to a parent itself; a
        // non-null parent only supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_location_layout, parent, false);
        // i is set to each id just before its lookup, so a break out of missingId reports exactly
        // the view that was not found.
        int i = R.id.header_iv;
        missingId: {
            // The header image and layoutContainer must be present but are not kept in the
            // binding.
            ImageView headerIv = (ImageView) ViewBindings.findChildViewById(root, i);
            if (headerIv == null) {
                break missingId;
            }

            i = R.id.layoutContainer;
            LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(root, i);
            if (layoutContainer == null) {
                break missingId;
            }
            i = R.id.linearGpsLayout;
            LinearLayout gpsLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
            if (gpsLayout == null) {
                break missingId;
            }
            // The root doubles as the container, and the cast throws ClassCastException if the
            // layout root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) root;
            i = R.id.locationLayout;
            View location = ViewBindings.findChildViewById(root, i);
            if (location == null) {
                break missingId;
            }
            // Stays null unless every child lookup inside the location layout succeeds; the null
            // test after the block is how a failure there is detected.
            LocationSearchViewBinding locationSearch = null;
            // i2 does for the location layout's children what i does for the root's, so the
            // failing name comes from the location view's own resources.
            int i2 = R.id.choices_textView;
            // a missing child of the location layout is reported against that layout
            missingLocationChild: {
                TextView choicesTextView = (TextView) ViewBindings.findChildViewById(location, i2);
                if (choicesTextView == null) {
                    break missingLocationChild;
                }
                i2 = R.id.city_editText;
                EditText cityEditText = (EditText) ViewBindings.findChildViewById(location, i2);
                if (cityEditText == null) {
                    break missingLocationChild;
                }
                i2 = R.id.hint_select_city;
                TextView hintSelectCity = (TextView) ViewBindings.findChildViewById(location, i2);
                if (hintSelectCity == null) {
                    break missingLocationChild;
                }
                i2 = R.id.popularListRecyclerView;
                RecyclerView popularListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(location, i2);
                if (popularListRecyclerView == null) {
                    break missingLocationChild;
                }
                i2 = R.id.search_image;
                ImageView searchImage = (ImageView) ViewBindings.findChildViewById(location, i2);
                if (searchImage == null) {
                    break missingLocationChild;
                }
                i2 = R.id.select_city;
                TextView selectCity = (TextView) ViewBindings.findChildViewById(location, i2);
                if (selectCity == null) {
                    break missingLocationChild;
                }
                // The shimmer view is required to be present, but it is not passed to
                // LocationSearchViewBinding.
                i2 = R.id.shimmer_view_container_location;
                ShimmerFrameLayout shimmerViewContainerLocation = (ShimmerFrameLayout) ViewBindings.findChildViewById(location, i2);
                if (shimmerViewContainerLocation == null) {
                    break missingLocationChild;
                }
                // The location layout root must be a ConstraintLayout. searchImage and selectCity,
                // like the shimmer view, are required here but are not passed on.
                locationSearch = new LocationSearchViewBinding((ConstraintLayout) location, choicesTextView, cityEditText, hintSelectCity, popularListRecyclerView);
            }
            if (locationSearch == null) {
                // Thrown directly instead of breaking to missingId, because i still names the
                // location layout, which was found.
                String missingId = location.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            i = R.id.locationLineView;
            View locationLineView = ViewBindings.findChildViewById(root, i);
            if (locationLineView == null) {
                break missingId;
            }

            i = R.id.location_recyclerView;
            RecyclerView locationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
            if (locationRecyclerView == null) {
                break missingId;
            }
            i = R.id.notFoundText;
            TextView notFoundText = (TextView) ViewBindings.findChildViewById(root, i);
            if (notFoundText == null) {
                break missingId;
            }
            i = R.id.outletLayout;
            View outletLayout = ViewBindings.findChildViewById(root, i);
            if (outletLayout == null) {
                break missingId;
            }
            ActionButtonBinding outletSection = null;
            // i3 tracks the outlet layout's child being looked up, in the same way i2 did for the
            // location layout.
            int i3 = R.id.change_image;
            // a missing child of the outlet layout is reported against that layout
            missingOutletChild: {
                ImageView changeImage = (ImageView) ViewBindings.findChildViewById(outletLayout, i3);
                if (changeImage == null) {
                    break missingOutletChild;
                }
                i3 = R.id.city_name;
                TextView cityName = (TextView) ViewBindings.findChildViewById(outletLayout, i3);
                if (cityName == null) {
                    break missingOutletChild;
                }
                i3 = R.id.image_textView;
                TextView imageTextView = (TextView) ViewBindings.findChildViewById(outletLayout, i3);
                if (imageTextView == null) {
                    break missingOutletChild;
                }
                i3 = R.id.selectedCity;
                TextView selectedCity = (TextView) ViewBindings.findChildViewById(outletLayout, i3);
                if (selectedCity == null) {
                    break missingOutletChild;
                }
                // All four children found are passed, and the outlet root is cast to
                // ConstraintLayout.
                outletSection = new ActionButtonBinding((ConstraintLayout) outletLayout, changeImage, cityName, imageTextView, selectedCity, 1);
            }
            if (outletSection == null) {
                String missingId = outletLayout.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            i = R.id.progress_bar_cyclic;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after every required lookup has succeeded; casting root again makes
            // rootLayout and container the same view.
            return new LocationFragmentBinding((RelativeLayout) root, gpsLayout, container, locationSearch, locationLineView,
                    locationRecyclerView, notFoundText, outletSection, progressBar
            );
        }

        // if it reaches here then one of the views must not be found.
        String missingId = root.getResources().getResourceName(i);
        // For example, if progress_bar_cyclic is missing, i still holds R.id.progress_bar_cyclic
        // at the break, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
