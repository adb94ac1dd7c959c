/*
 * Gathers the home screen's views. inflate creates the layout, adds it to a parent only on
 * request, and the private constructor looks up each field by id. Three helper groups split off
 * parts of the screen: ProfileHeader and DeliveryLayout search the whole root for their views,
 * while PromotionsDots only wraps the dots view found here. The helper groups do not implement
 * ViewBinding and have no root of their own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.telsanor.barbeque.R;

/**
 * View binding for home_screen (the home screen, LandingFragment).
 */
public final class HomeScreenBinding implements ViewBinding {
    /**
     * Root of the screen, returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final ProfileHeader profileHeader;
    public final TextView pointsText;
    public final TextView branchNameText;
    public final LinearLayout promoSection;
    public final ViewPager promotionsPager;
    public final PromotionsDots promotionsDots;
    public final TextView pageIndicator;
    public final LinearLayout homeReservationCard;
    public final TextView reserveTableText;
    public final ImageView locationImage;
    public final TextView currentLocation;
    public final TextView branchName;
    public final TextView outletInfoText;
    public final LinearLayout reservationOptions;
    public final LinearLayout dateOptions;
    public final TextView today;
    public final TextView tomorrow;
    public final TextView selectDate;
    public final LinearLayout upcomingReservationLayout;
    public final TextView reserveWithUpcoming;
    public final RecyclerView upcomingReservationList;
    public final LinearLayout runningOrdersContainer;
    public final RecyclerView runningOrdersList;
    public final TextView vouchersForYouText;
    public final RecyclerView vouchersList;
    public final TextView emptyVouchersText;
    public final ComposeView referralComposeView;
    public final RecyclerView brandRecyclerView;
    public final LinearLayout bibLayout;
    public final LinearLayout ubqLayout;
    public final LinearLayout onlineMenuLayout;
    public final LinearLayout orderLayoutLanding;
    public final DeliveryLayout deliveryLayout;
    public final View transparentView;
    public final TextView reserveWithoutUpcoming;

    /**
     * Lookups search the whole tree under root; any id absent from the layout leaves its field
     * null.
     */
    private HomeScreenBinding(ConstraintLayout root) {
        rootView = root;
        // Several fields are named differently from their ids: this one reads scrollLanding, and
        // further down upcomingReservationLayout, runningOrdersList, referralComposeView and
        // brandRecyclerView do the same, so trace them by id rather than by field name.
        scrollView = root.findViewById(R.id.scrollLanding);
        // Given the whole root rather than a sub-container, so its ids must be unique across the
        // screen or the first match in the tree is taken.
        profileHeader = new ProfileHeader(root);
        pointsText = root.findViewById(R.id.pointsText);
        branchNameText = root.findViewById(R.id.branchNameText);
        promoSection = root.findViewById(R.id.promoSection);
        promotionsPager = root.findViewById(R.id.promotions_pager);
        // The lookup infers DotsIndicator, so a view of another type under this id throws
        // ClassCastException.
        promotionsDots = new PromotionsDots(root.findViewById(R.id.promotionsDots));
        pageIndicator = root.findViewById(R.id.pageIndicator);
        homeReservationCard = root.findViewById(R.id.homeReservationCard);
        reserveTableText = root.findViewById(R.id.reserveTableText);
        locationImage = root.findViewById(R.id.locationImage);
        currentLocation = root.findViewById(R.id.currentLocation);
        branchName = root.findViewById(R.id.branchName);
        outletInfoText = root.findViewById(R.id.outletInfoText);
        reservationOptions = root.findViewById(R.id.reservationOptions);
        dateOptions = root.findViewById(R.id.dateOptions);
        today = root.findViewById(R.id.today);
        tomorrow = root.findViewById(R.id.tomorrow);
        selectDate = root.findViewById(R.id.selectDate);
        upcomingReservationLayout = root.findViewById(R.id.upcomingLayout);
        reserveWithUpcoming = root.findViewById(R.id.reserve_with_upcoming);
        upcomingReservationList = root.findViewById(R.id.upcoming_reservation_recycler);
        runningOrdersContainer = root.findViewById(R.id.runningOrdersContainer);
        runningOrdersList = root.findViewById(R.id.order_recycler);
        vouchersForYouText = root.findViewById(R.id.vouchers_for_you);
        vouchersList = root.findViewById(R.id.voucher_recycler);
        emptyVouchersText = root.findViewById(R.id.emptyVouchersText);
        // A ComposeView shows nothing from the layout itself; it stays empty until given
        // composable content.
        referralComposeView = root.findViewById(R.id.composeView);
        brandRecyclerView = root.findViewById(R.id.recyBrands);
        bibLayout = root.findViewById(R.id.bibLayout);
        ubqLayout = root.findViewById(R.id.ubqLayout);
        onlineMenuLayout = root.findViewById(R.id.onlineMenuLayout);
        orderLayoutLanding = root.findViewById(R.id.order_layout_landing);
        // Also searches the whole root, like ProfileHeader.
        deliveryLayout = new DeliveryLayout(root);
        transparentView = root.findViewById(R.id.transparentView);
        reserveWithoutUpcoming = root.findViewById(R.id.reserve_without_upcoming);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is left unattached and no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout parameters but never attaches here; the next line
        // attaches only when asked and when a parent exists, otherwise the root comes back
        // detached.
        View root = inflater.inflate(R.layout.home_screen, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new HomeScreenBinding((ConstraintLayout) root);
    }

    /** The benefits header at the top of the home screen. */
    public static final class ProfileHeader {
        public final LinearLayoutCompat profileLayout;
        public final TextView headerText;
        public final LinearLayout loginLayout;
        public final LinearLayout membershipButton;
        public final TextView pointsCount;
        public final LinearLayout feedbackButton;
        public final TextView couponsCount;
        public final LinearLayout vouchersButton;
        public final TextView vouchersCount;
        public final LinearLayout referButton;

        /**
         * Each lookup runs over the full screen tree passed in; a missing id leaves its field
         * null.
         */
        ProfileHeader(View root) {
            profileLayout = root.findViewById(R.id.profileLayout);
            headerText = root.findViewById(R.id.headerText);
            loginLayout = root.findViewById(R.id.loginLayout);
            membershipButton = root.findViewById(R.id.membershipButton);
            pointsCount = root.findViewById(R.id.pointsCount);
            feedbackButton = root.findViewById(R.id.feedbackButton);
            couponsCount = root.findViewById(R.id.couponsCount);
            vouchersButton = root.findViewById(R.id.vouchersButton);
            vouchersCount = root.findViewById(R.id.vouchersCount);
            referButton = root.findViewById(R.id.referButton);
        }
    }

    /** The promotions pager's page dots. */
    public static final class PromotionsDots {
        public final DotsIndicator dots;

        /**
         * A separate wrapper even though it holds a single indicator view.
         */
        PromotionsDots(DotsIndicator dots) {
            this.dots = dots;
        }
    }

    /** The delivery / takeaway tile. */
    public static final class DeliveryLayout {
        public final MaterialCardView deliveryCard;
        public final TextView deliveryButton;
        public final TextView deliveryOutletInfoText;

        /**
         * Like ProfileHeader, each lookup runs over the whole root it is given.
         */
        DeliveryLayout(View root) {
            deliveryCard = root.findViewById(R.id.deliveryCard);
            deliveryButton = root.findViewById(R.id.deliveryButton);
            deliveryOutletInfoText = root.findViewById(R.id.delivery_outletInfoText);
        }
    }
}
