/*
 * Holds the outlet info screen's views as fields so callers reach them without repeated lookups.
 * inflate builds the layout with no parent and hands its root to the private constructor, which
 * resolves every field by id once. getRoot then returns that root. The bound views are fixed for
 * the object's life, so each new inflation needs a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.telsanor.barbeque.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * View binding for activity_outlet_info (the outlet info screen).
 */
public final class ActivityOutletInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout; every other field is a descendant found under it.
     */
    private final FrameLayout rootView;
    public final ImageView outletInfoBackButton;
    public final LinearLayout locationSelectorLayoutOutletInfo;
    public final ProgressBar outletProgressBar;
    public final LinearLayout outletLayout;
    public final ImageView outletBranchImage;
    public final TextView outletName;
    public final TextView openStatus;
    public final TextView outletAddress;
    public final TextView outletPhone;
    public final TextView outletDirection;
    public final TextView outletAmenities;
    public final TextView outletLunchTime;
    public final TextView outletDinnerTime;
    public final ImageView outletMenuImageView;
    public final ImageView outletImageImageView;
    public final TextView promotionOfferText;
    public final ViewPager outletPromotionsPager;
    public final DotsIndicator outletPageIndicator;
    public final PulsatorLayout pulsator;
    /**
     * Kept as a plain View, so a caller needing a narrower type has to cast.
     */
    public final View outletInfoReserveButton;

    /**
     * findViewById searches the whole tree under root, so an id absent from the layout leaves its
     * field null rather than failing here; callers cannot assume every field is present.
     */
    private ActivityOutletInfoBinding(FrameLayout root) {
        rootView = root;
        outletInfoBackButton = root.findViewById(R.id.outletInfoBackButton);
        locationSelectorLayoutOutletInfo = root.findViewById(R.id.locationSelectorLayoutOutletInfo);
        outletProgressBar = root.findViewById(R.id.outletProgressBar);
        outletLayout = root.findViewById(R.id.outletLayout);
        outletBranchImage = root.findViewById(R.id.outletBranchImage);
        outletName = root.findViewById(R.id.outletName);
        openStatus = root.findViewById(R.id.openStatus);
        outletAddress = root.findViewById(R.id.outletAddress);
        outletPhone = root.findViewById(R.id.outletPhone);
        outletDirection = root.findViewById(R.id.outletDirection);
        outletAmenities = root.findViewById(R.id.outletAmenities);
        outletLunchTime = root.findViewById(R.id.outletLunchTime);
        outletDinnerTime = root.findViewById(R.id.outletDinnerTime);
        // These two fields take snake_case ids and give them camelCase names, unlike the fields
        // around them.
        outletMenuImageView = root.findViewById(R.id.outlet_menu_image_view);
        outletImageImageView = root.findViewById(R.id.outlet_image_image_view);
        promotionOfferText = root.findViewById(R.id.promotionOfferText);
        outletPromotionsPager = root.findViewById(R.id.outletPromotionsPager);
        outletPageIndicator = root.findViewById(R.id.outletPageIndicator);
        pulsator = root.findViewById(R.id.pulsator);
        outletInfoReserveButton = root.findViewById(R.id.outletInfoReserveButton);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOutletInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false the root stands alone with no parent layout
        // parameters; the cast throws ClassCastException if the layout's root element is not a
        // FrameLayout.
        return new ActivityOutletInfoBinding((FrameLayout) inflater.inflate(R.layout.activity_outlet_info, null, false));
    }
}
