package com.telsanor.barbeque.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.ui.BookingHistoryFragment2;
import cart.MyCartBottomSheet;


/**
 * Job 13: the home screen of a logged-in user greets the user with the points and asks for an outlet; at the
 * outlet chosen in its location row it shows its promotions, vouchers (their "1 of 2" with them), upcoming
 * reservation and brand tiles; a voucher bought from its row shows its count there, and the row's + adds one to the
 * cart; the upcoming reservation's card shows no empty line, and a tap on it opens that reservation. The header under
 * the top bar shows the points with their word; below the brand tiles each strip says what it opens. "Today" tapped
 * before an outlet is chosen opens the booking sheet once the outlet is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobTest extends HomeJobsSupport {
    public HomeScreenJobTest() {
        super(LOGGED_IN);
    }

    @Test
    public void homeScreen() throws Exception {
        String booking = bookedTomorrow().get("booking_id").getAsString();
        LandingActivity landing = landing();
        LandingFragment start = (LandingFragment) shown(landing);
        waitFor(() -> "Vouchers for you, Asha".contentEquals(start.binding.vouchersForYouText.getText()));
        assertEquals("Vouchers for you, Asha", start.binding.vouchersForYouText.getText().toString());
        assertEquals(java.util.List.of(backend.user(mobile).get("bbq_points").getAsString(), "Smiles"),
                com.telsanor.barbeque.jobs.core.CoreHost.texts((android.view.View) start.binding.pointsText.getParent()));
        // the header under the top bar: the name, then the points with their word
        waitFor(() -> "Asha Kumar".contentEquals(landing.getUserNameText().getText()));
        assertEquals(java.util.List.of("Asha Kumar", backend.user(mobile).get("bbq_points").getAsString(), "Smiles"),
                com.telsanor.barbeque.jobs.core.CoreHost.texts(landing.binding.getHeader()));
        assertEquals("Select a location", start.binding.branchName.getText().toString());
        waitFor(com.telsanor.barbeque.jobs.core.CoreHost::brandChosen);
        start.binding.branchName.performClick();
        com.telsanor.barbeque.jobs.core.CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Indiranagar");
        LandingFragment home = (LandingFragment) shown(landing);
        waitFor(() -> home.getPromotionAdapter() != null && home.getVoucherAdapter() != null
                && home.binding.brandRecyclerView.getAdapter() != null && home.binding.upcomingReservationList.getAdapter() != null);

        assertEquals("Grill House Indiranagar", home.binding.branchName.getText().toString());
        assertEquals(1, home.binding.promotionsPager.getAdapter().getCount());
        assertEquals("Weekday Lunch Treat", home.getPromotionList().get(0).getPromotionTitle());
        assertEquals(2, home.binding.vouchersList.getAdapter().getItemCount());
        // the vouchers' "1 of 2" stands with the vouchers list, not under the promotions
        waitFor(() -> "1 of 2".contentEquals(home.binding.pageIndicator.getText()));
        assertEquals("1 of 2", home.binding.pageIndicator.getText().toString());
        android.view.ViewGroup section = (android.view.ViewGroup) home.binding.vouchersList.getParent();
        assertEquals(section.indexOfChild(home.binding.vouchersList) + 1, section.indexOfChild(home.binding.pageIndicator));
        assertEquals(1, home.binding.upcomingReservationList.getAdapter().getItemCount());
        assertEquals(java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("EEEE dd MMM")) + " , 07:00 pm", // the 7 PM slot
                ((android.widget.TextView) laidOut(home.binding.upcomingReservationList).getChildAt(0).findViewById(com.telsanor.barbeque.R.id.date_text)).getText().toString());
        // the dine-in tile, the server's two brands, the catering tile
        assertEquals(4, home.binding.brandRecyclerView.getAdapter().getItemCount());

        laidOut(home.binding.vouchersList).getChildAt(0).findViewById(R.id.buy_now).performClick();
        assertEquals("1", count(home)); // the row's picker shows its count at once
        waitFor(() -> sheet(landing, MyCartBottomSheet.class) != null);
        sheet(landing, MyCartBottomSheet.class).dismiss();
        waitFor(() -> "1".equals(count(home)));
        laidOut(home.binding.vouchersList).getChildAt(0).findViewById(R.id.increment).performClick();
        waitFor(() -> sheet(landing, MyCartBottomSheet.class) != null); // the cart opens again with the new count
        assertEquals(2, backend.voucherCart(mobile).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        sheet(landing, MyCartBottomSheet.class).dismiss();
        waitFor(() -> "2".equals(count(home)));
        assertEquals("2", count(home));

        android.view.View card = laidOut(home.binding.upcomingReservationList).getChildAt(0).findViewById(R.id.orderDetailsCard);
        assertFalse("an empty line on the card", com.telsanor.barbeque.jobs.core.CoreHost.texts(card).contains(""));
        tap(card, "Grill House Indiranagar");
        waitFor(() -> shown(landing) instanceof BookingHistoryFragment2);
        assertEquals(booking, shown(landing).requireArguments().getString("ID"));
    }

    /** Below the brand tiles each strip says what it opens, and a strip's word opens it. */
    @Test
    public void homeStrips() throws Exception {
        LandingActivity landing = landing();
        LandingFragment home = (LandingFragment) shown(landing);
        android.view.ViewGroup section = (android.view.ViewGroup) home.binding.bibLayout.getParent();
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int i = section.indexOfChild(home.binding.bibLayout); i < section.getChildCount(); i++) {
            words.addAll(com.telsanor.barbeque.jobs.core.CoreHost.texts(section.getChildAt(i)));
        }
        assertEquals(java.util.List.of("Delivery", "UBQ delivery", "Reserve for today", "Order food",
                home.binding.deliveryLayout.deliveryOutletInfoText.getText().toString()), words);
        tap(home.binding.deliveryLayout.deliveryOutletInfoText, "Outlet");
        assertEquals(com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity.class.getName(), nextStarted(landing).getComponent().getClassName());
        tap(home.binding.bibLayout, "Delivery");
        waitFor(() -> shown(landing) instanceof delivery.home.DeliveryHomeFragment);
    }

    /** "Today" tapped before an outlet is chosen asks for one; the outlet picked on the sheet gets the booking sheet, once. */
    @Test
    public void todayBeforeAnOutlet() throws Exception {
        LandingActivity landing = landing();
        waitFor(com.telsanor.barbeque.jobs.core.CoreHost::brandChosen);
        tap(((LandingFragment) shown(landing)).binding.today, "Today");
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("Please select an outlet"));
        com.telsanor.barbeque.jobs.core.CoreHost.pickOutlet(landing, "Bengaluru", "Grill House Indiranagar");
        waitFor(() -> bookingSheets(landing).size() == 1 && bookingSheets(landing).get(0).viewModel.bookRequest.getBranchId() != null);
        waitFor(() -> false, 1000);
        assertEquals(1, bookingSheets(landing).size());
        com.telsanor.barbeque.activity.booking.BookLandingSheet booking = bookingSheets(landing).get(0);
        assertEquals(Integer.valueOf(101), booking.viewModel.bookRequest.getBranchId());
        assertEquals(java.time.LocalDate.now().toString(), booking.viewModel.bookRequest.getReservationDate());
    }

    /** The booking sheets open over the home the user sees. */
    private static java.util.List<com.telsanor.barbeque.activity.booking.BookLandingSheet> bookingSheets(LandingActivity landing) {
        java.util.List<com.telsanor.barbeque.activity.booking.BookLandingSheet> open = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : shown(landing).getChildFragmentManager().getFragments()) {
            if (f instanceof com.telsanor.barbeque.activity.booking.BookLandingSheet && f.getView() != null) open.add((com.telsanor.barbeque.activity.booking.BookLandingSheet) f);
        }
        return open;
    }

    /** The count the first voucher row's picker shows ("" while the row shows Buy now). */
    private static String count(LandingFragment home) {
        TextView count = laidOut(home.binding.vouchersList).getChildAt(0).findViewById(R.id.quantity_tv);
        return count.isShown() ? count.getText().toString() : "";
    }
}
