/*
 * Reacts to a new upcoming-bookings result on the landing screen. It first stops and hides the
 * loading shimmer if present, and logs an analytics event when there is at least one booking. It
 * then attaches the given layout manager to the bookings list. A non-null result shows or hides
 * the list and its layout depending on whether the list is empty, stores the list on the fragment,
 * and either creates the adapter once or refreshes the existing one. A null result hides both and
 * shows the reserve view. Last, the fragment becomes the adapter's voucher click listener.
 */
package app.adapters;

import databinding.HomeScreenBinding;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Booking;
import com.telsanor.barbeque.model.HomeUpcomingBookings;

import java.util.List;
import android.view.View;

public final class UpcomingBookingsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LandingFragment fragment;
    /**
     * This instance is set on the list at every emission. A LayoutManager can belong to only one
     * RecyclerView, so it must not be shared with another list.
     */
    public final LinearLayoutManager layoutManager;

    public UpcomingBookingsObserver(LandingFragment fragment, LinearLayoutManager manager) {
        super(1);
        this.fragment = fragment;
        this.layoutManager = manager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<Booking> bookings;
        HomeUpcomingBookings homeUpcomingBookings = (HomeUpcomingBookings) obj;
        LandingFragment landingFragment = this.fragment;
        ShimmerFrameLayout shimmerFrameLayout = landingFragment.getShimmerViewContainer();
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        ShimmerFrameLayout shimmerFrameLayout2 = landingFragment.getShimmerViewContainer();
        if (shimmerFrameLayout2 != null) {
            shimmerFrameLayout2.setVisibility(View.GONE);
        }
        // The event fires only for a non-null result with a non-empty list. Its bundle gets the
        // value key, while the log call itself receives only the event name.
        if (homeUpcomingBookings != null && (bookings = homeUpcomingBookings.getBookings()) != null && !bookings.isEmpty()) {
            String string = landingFragment.getString(R.string.event_code_h14);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = landingFragment.getString(R.string.event_name_h14);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = landingFragment.getString(R.string.event_name_h14);
            Bundle bundle = androidx.lifecycle.IconAndEventHelpers.eventBundle(string, string2);
            bundle.putString("value", string2);
            androidx.activity.ActivityHelper.logEvent(string3, "setEvent: ", string3, "FIREBASE_EVENTS");
        }
        HomeScreenBinding homeScreenBinding = landingFragment.binding;
        // binding is a late-initialised property and reading it before it is set throws. So this
        // observer must run only after the fragment has created its views.
        if (homeScreenBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeScreenBinding.upcomingReservationList.setLayoutManager(this.layoutManager);
        if (homeUpcomingBookings != null) {
            List<Booking> bookings2 = homeUpcomingBookings.getBookings();
            // A missing bookings list is caught by the null check below and handled like an empty
            // one.
            List bookingList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(bookings2);
            // An empty or missing list hides both the list and its surrounding layout; a non-empty
            // list makes both visible.
            if (bookingList == null || bookingList.isEmpty()) {
                HomeScreenBinding homeScreenBinding2 = landingFragment.binding;
                if (homeScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding2.upcomingReservationList.setVisibility(View.GONE);
                HomeScreenBinding homeScreenBinding3 = landingFragment.binding;
                if (homeScreenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding3.upcomingReservationLayout.setVisibility(View.GONE);
            } else {
                HomeScreenBinding homeScreenBinding4 = landingFragment.binding;
                if (homeScreenBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding4.upcomingReservationList.setVisibility(View.VISIBLE);
                HomeScreenBinding homeScreenBinding5 = landingFragment.binding;
                if (homeScreenBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding5.upcomingReservationLayout.setVisibility(View.VISIBLE);
            }
            // The fragment keeps this list, and a newly created adapter receives it from there.
            landingFragment.upcomingBookings = bookingList;
            UpcomingBookingAdapter upcomingBookingAdapter = landingFragment.upcomingBookingsAdapter;
            // The adapter is built only once: it is given the activity's fragment manager and the
            // list, stored on the fragment and attached. Later emissions swap its list, redraw it
            // fully and re-attach the same instance.
            if (upcomingBookingAdapter == null) {
                upcomingBookingAdapter = new UpcomingBookingAdapter();
                androidx.fragment.app.FragmentManager supportFragmentManager = landingFragment.requireActivity().getSupportFragmentManager();
                List<Booking> list = landingFragment.upcomingBookings;
                upcomingBookingAdapter.fragmentManager = supportFragmentManager;
                upcomingBookingAdapter.bookings = list;
                landingFragment.upcomingBookingsAdapter = upcomingBookingAdapter;
                HomeScreenBinding homeScreenBinding6 = landingFragment.binding;
                if (homeScreenBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding6.upcomingReservationList.setAdapter(upcomingBookingAdapter);
            } else {
                upcomingBookingAdapter.bookings = bookingList;
                upcomingBookingAdapter.notifyDataSetChanged();
                HomeScreenBinding homeScreenBinding7 = landingFragment.binding;
                if (homeScreenBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeScreenBinding7.upcomingReservationList.setAdapter(landingFragment.upcomingBookingsAdapter);
            }
        } else {
            // A null result hides the list and its layout and shows the reserve view in their
            // place.
            HomeScreenBinding homeScreenBinding8 = landingFragment.binding;
            if (homeScreenBinding8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeScreenBinding8.upcomingReservationList.setVisibility(View.GONE);
            HomeScreenBinding homeScreenBinding9 = landingFragment.binding;
            if (homeScreenBinding9 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeScreenBinding9.upcomingReservationLayout.setVisibility(View.GONE);
            HomeScreenBinding homeScreenBinding10 = landingFragment.binding;
            if (homeScreenBinding10 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeScreenBinding10.reserveWithoutUpcoming.setVisibility(View.VISIBLE);
        }
        // This runs after both branches, so a just-created adapter also gets the listener. If no
        // adapter exists yet, for example after a null first result, nothing is set.
        UpcomingBookingAdapter upcomingBookingAdapter3 = landingFragment.upcomingBookingsAdapter;
        if (upcomingBookingAdapter3 != null) {
            upcomingBookingAdapter3.voucherClickListener = landingFragment;
        }
        return kotlin.Unit.INSTANCE;
    }
}
