package com.telsanor.barbeque.jobs.booking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import android.widget.RadioButton;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.UpcomingReservationX;

import org.robolectric.Robolectric;

import app.booking.ui.BookingHistoryAdapter;
import app.booking.ui.BookingHistoryFragment2;
import app.booking.ui.VoucherCouponBottomSheet;
import app.booking.ui.VoucherSelectionSheet;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stubs.server.StubBackend;

/** What the booking-job tests share: a logged-in user who picks outlet 101, the Landing shell, the server's own routes. */
public final class BookingJobs {
    static final String MOBILE = "9876500011";

    private BookingJobs() {
    }

    /** The outlet the user picks on the home screen (landing()). */
    private static String outlet;

    /** The host (CoreHost), a user who logged in earlier on this phone, who picks outlet 101; returns the token. */
    static String loggedInAtOutlet(StubBackend backend) {
        return loggedInAt(backend, "Grill House Indiranagar");
    }

    /** The same at another outlet (Grill House Koramangala, 102, asks for an advance). */
    static String loggedInAt(StubBackend backend, String outletName) {
        observers.UserSession.INSTANCE.clear();
        // the sheet's "one at a time" flag is a static: a new test is a new app start
        BookLandingSheet.Companion.setDialogShowing(false);
        CoreHost.signedUp(backend, MOBILE, "Asha Rao");
        outlet = outletName;
        return CoreHost.loggedIn(backend, MOBILE);
    }

    /** The Landing shell of the last landing(), so the user can leave the home for another screen and come back. */
    static org.robolectric.android.controller.ActivityController<LandingActivity> shell;

    /** The home screen; the user picks the outlet through its location sheet (Bengaluru, then the outlet). */
    static LandingActivity landing() {
        shell = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity landing = shell.get();
        CoreHost.pickOutletOnHome(landing, outlet);
        runUntil(() -> outlet.contentEquals(((LandingFragment) shown(landing)).binding.branchName.getText()));
        return landing;
    }

    /** Lets the app run for a while (its clock and the server's answers). */
    static void runFor(long millis) {
        CoreHost.runUntil(() -> false, millis);
    }

    /** Lets the app run until done() holds; fails the test when it never does. */
    static void runUntil(BooleanSupplier done) {
        CoreHost.runUntil(done);
        org.junit.Assert.assertTrue("the app never got there", done.getAsBoolean());
    }

    static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    /** A shown fragment of that kind anywhere under the fragment manager (sheets open in child managers). */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> kind) {
        for (Fragment f : fm.getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return kind.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), kind) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Lays a list out as a screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view as a user does, who can only tap what shows. */
    static void tap(View view) {
        org.junit.Assert.assertTrue("nothing shows there to tap", CoreHost.shows(view));
        view.performClick();
    }

    /** The booking ids the reservation list shows, comma-separated ("" before it has a list). */
    static String shownIds(BookingHistoryFragment2 reservations) {
        StringBuilder ids = new StringBuilder();
        BookingHistoryAdapter adapter = (BookingHistoryAdapter) reservations.binding.recyclerView.getAdapter();
        if (adapter == null || adapter.getCurrentList() == null) return "";
        for (UpcomingReservationX b : adapter.getCurrentList()) {
            ids.append(ids.length() == 0 ? "" : ",").append(b.getBooking_id());
        }
        return ids.toString();
    }

    /** Taps a row of the drawer's menu (0 home, 1 reservations ...), as a user does. */
    static void tapDrawerItem(LandingActivity landing, int position) {
        Fragment drawer = landing.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        row(drawer.requireView().findViewById(R.id.hamburgerMenuRecycler), position).findViewById(R.id.hamburger_recyclerText).performClick();
        runFor(200);
    }

    /** The last screen the activity started (null if none). */
    static Intent nextStarted(Activity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) last = i;
        return last;
    }

    /** Two veg buffets at outlet 101 tomorrow evening, as the booking job leaves it on the server. */
    static JsonObject bookedTomorrow(StubBackend backend, String token) {
        return call(backend, "POST", "bookings", token, "{\"branch_id\":\"101\",\"reservation_date\":\"" + LocalDate.now().plusDays(1)
                + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}]}");
    }

    /** Whether the booked day ("yyyy-MM-dd") is a Saturday or Sunday, when the server's veg and non-veg buffets cost 100 more (seed weekend_extra). */
    static boolean weekend(String day) {
        java.time.DayOfWeek d = LocalDate.parse(day).getDayOfWeek();
        return d == java.time.DayOfWeek.SATURDAY || d == java.time.DayOfWeek.SUNDAY;
    }

    /** A happiness card (product 501, worth 1000) the user bought earlier: cart, payment order, a signed payment, checkout. */
    static String boughtCard(StubBackend backend, String token) {
        call(backend, "POST", "cart", token, "{\"product_id\":501,\"quantity\":1}");
        String orderId = call(backend, "GET", "cart/generate-rp-order", token, null).get("order_id").getAsString();
        call(backend, "POST", "cart/checkout", token, "{\"razorpay_order_id\":\"" + orderId + "\",\"razorpay_payment_id\":\"pay_card\",\"razorpay_signature\":\""
                + StubBackend.signPayment(orderId, "pay_card") + "\"}");
        return backend.vouchersOf(MOBILE).get(0).get("bar_code").getAsString();
    }

    static JsonObject call(StubBackend backend, String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (code >= 400) throw new IllegalStateException(path + " -> " + code + " " + text);
                return JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bill's happiness-card row: the sheet of the user's cards, listed. */
    static VoucherSelectionSheet openCards(BookLandingSheet sheet) {
        return openCards(sheet, sheet.binding.secondaryView.happinessApplyLayout.binding.addCouponView);
    }

    /** A bill's happiness-card Add (add, on bill): the sheet of the user's cards, listed. */
    static VoucherSelectionSheet openCards(Fragment bill, View add) {
        add.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(bill.getChildFragmentManager(), VoucherSelectionSheet.class) != null
                && ((RecyclerView) BookingJobs.find(bill.getChildFragmentManager(), VoucherSelectionSheet.class)
                        .requireView().findViewById(R.id.activity_recyclerview_nsv)).getAdapter() != null);
        return BookingJobs.find(bill.getChildFragmentManager(), VoucherSelectionSheet.class);
    }

    /** A bill's coupon Add (add, on bill): the sheet of the server's coupons, listed. */
    static VoucherCouponBottomSheet openCoupons(Fragment bill, View add) {
        add.performClick();
        BookingJobs.runUntil(() -> BookingJobs.find(bill.getChildFragmentManager(), VoucherCouponBottomSheet.class) != null
                && BookingJobs.find(bill.getChildFragmentManager(), VoucherCouponBottomSheet.class).getCouponAdapter() != null);
        return BookingJobs.find(bill.getChildFragmentManager(), VoucherCouponBottomSheet.class);
    }

    /** Each pick is verified by the server: its answers, as the sheet hears them. */
    static java.util.List<Integer> answers(VoucherSelectionSheet cards) {
        java.util.List<Integer> answers = new java.util.ArrayList<>();
        new androidx.lifecycle.ViewModelProvider(cards).get(app.viewmodel.CouponVoucherViewModel.class).countLiveData.observeForever(answers::add);
        return answers;
    }

    /** From the home screen's "tomorrow": the 7 PM slot, two veg buffets, confirm. */
    public static BookLandingSheet bookTomorrowEvening(LandingActivity landing) {
        BookLandingSheet sheet = chooseTomorrowEvening(landing);
        sheet.binding.secondaryView.actionButton.performClick();
        return sheet;
    }

    /** The home screen's "tomorrow": the booking sheet with tomorrow's four slots from the server. */
    static BookLandingSheet tomorrowSheet(LandingActivity landing) {
        LandingFragment home = (LandingFragment) shown(landing);
        home.requireView().findViewById(R.id.tomorrow).performClick();
        runUntil(() -> find(home.getChildFragmentManager(), BookLandingSheet.class) != null);
        BookLandingSheet sheet = find(home.getChildFragmentManager(), BookLandingSheet.class);
        runUntil(() -> sheet.binding.primaryView.timeSlotsRecycler.getAdapter().getItemCount() == 4);
        return sheet;
    }

    /** From the home screen's "tomorrow": the 7 PM slot and two veg buffets, the offers and bill showing. */
    static BookLandingSheet chooseTomorrowEvening(LandingActivity landing) {
        return chooseTomorrow(landing, 2);
    }

    /** The same at another of tomorrow's slots (0 is the 12 PM lunch, 2 the 7 PM dinner). */
    static BookLandingSheet chooseTomorrow(LandingActivity landing, int slot) {
        BookLandingSheet sheet = tomorrowSheet(landing);
        // tomorrow's slots come from the server
        RecyclerView slots = sheet.binding.primaryView.timeSlotsRecycler;
        ((RadioButton) row(slots, slot).findViewById(R.id.radioTime)).setChecked(true);
        sheet.binding.primaryView.getRoot().findViewById(R.id.floatingActionButton).performClick();
        // the buffets of that slot: two veg buffets
        RecyclerView buffets = sheet.binding.secondaryView.recyclerView;
        runUntil(() -> buffets.getAdapter().getItemCount() == 3);
        BuffetCounterAdapter.CounterViewHolder veg = (BuffetCounterAdapter.CounterViewHolder)
                laidOut(buffets).findViewHolderForAdapterPosition(0);
        veg.binding.priceText.performClick();
        veg.binding.priceText.performClick();
        runFor(200);
        return sheet;
    }
}
