package com.telsanor.barbeque.jobs.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import delivery.home.DeliveryHomeFragment;
import stubs.server.StubBackend;

/** Shared steps of the delivery job tests: a logged-in user, the Landing shell with outlet 101 picked, waiting on the app. */
final class DeliveryJobs {
    static final String MOBILE = "9876500042";
    static String token;
    static StubBackend backend;

    private DeliveryJobs() {
    }

    /**
     * The host's part (jobs.core.CoreHost: Firebase start-up, a clean session store, the stand-in server), the
     * delivery statics a former test leaves, then a user who registered on the server (with an e-mail, which the checkout needs) and logged in on this device
     * earlier, with location allowed.
     */
    static StubBackend startLoggedIn() {
        backend = CoreHost.start();
        observers.UserSession.INSTANCE.clear();
        delivery.DeliveryCartHolder.homeCartModel = null;
        JsonObject otp = post(backend, "generate-otp", "{\"mobile_number\":\"" + MOBILE + "\",\"country_code\":\"+91\"}", null);
        post(backend, "register", "{\"mobile_number\":\"" + MOBILE + "\",\"country_code\":\"+91\",\"otp_id\":\"" + otp.get("otp_id").getAsString()
                + "\",\"otp\":\"" + backend.lastOtp(MOBILE) + "\",\"name\":\"Ravi Rao\",\"title\":\"Mr\",\"email\":\"ravi.rao@mail.example\"}", null);
        token = CoreHost.loggedIn(backend, MOBILE);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return backend;
    }

    /** What an earlier paid take-away checkout of one Paneer Tikka leaves on the server: the order's id. */
    static String placedTakeawayOrder(StubBackend backend) {
        return placedOrder(backend, null);
    }

    /** What an earlier paid delivery checkout of one Paneer Tikka, to an address saved then, leaves on the server: the order's id. */
    static String placedDeliveryOrder(StubBackend backend) {
        post(backend, "delivery/add-address", "{\"customer_id\":\"" + MOBILE + "\",\"address\":\"3 Old Airport Road, HAL\"," // 3 km from the outlet
                + "\"latitude\":\"12.9716\",\"longitude\":\"77.6700\",\"tag_type\":\"WORK\",\"flat_no\":\"2\"}", token);
        return placedOrder(backend, savedAddresses(backend).get(0).getAsJsonObject().get("address_id").getAsString());
    }

    private static String placedOrder(StubBackend backend, String addressId) {
        post(backend, "delivery/cart-item", "{\"branch_id\":\"101\",\"customer_id\":\"" + MOBILE
                + "\",\"item_id\":\"I101\",\"quantity\":\"1\",\"item_detail_id\":0,\"item_details\":[]}", token);
        if (addressId != null) {
            post(backend, "delivery/update-order-address", "{\"branch_id\":\"101\",\"customer_id\":\"" + MOBILE + "\",\"address_id\":\"" + addressId + "\"}", token);
        }
        JsonObject payment = post(backend, "delivery/generate-payment", "{\"customer_id\":\"" + MOBILE + "\",\"transaction_type\":" + (addressId == null ? 2 : 1) + "}", token);
        String paymentOrder = payment.getAsJsonObject("data").get("payment_order_id").getAsString();
        StubBackend.capture(paymentOrder, "pay_" + paymentOrder); // the payment service took the money
        JsonObject placed = post(backend, "delivery/validate-payment", "{\"payment_id\":\"pay_" + paymentOrder
                + "\",\"branch_id\":\"101\",\"customer_id\":\"" + MOBILE + "\"}", token);
        return placed.get("order_id").getAsString();
    }

    /** How many of a dish the user's cart on the server holds. */
    static int quantity(StubBackend backend, String itemId) {
        int n = 0;
        for (com.google.gson.JsonElement l : backend.deliveryCart(MOBILE).getAsJsonArray("items")) {
            if (l.getAsJsonObject().get("item_id").getAsString().equals(itemId)) n += l.getAsJsonObject().get("quantity").getAsInt();
        }
        return n;
    }

    /** The user's delivery addresses as the server holds them. */
    static com.google.gson.JsonArray savedAddresses(StubBackend backend) {
        return post(backend, "delivery/get-address", "{\"customer_id\":\"" + MOBILE + "\"}", token).getAsJsonObject("data").getAsJsonArray("address");
    }

    /** The Landing screen, where the user picks Bengaluru and outlet 101 in the home's location sheet; once the server saved the pick. */
    static LandingActivity landing() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        CoreHost.pickOutletOnHome(landing, "Grill House Indiranagar");
        waitFor(() -> backend.user(MOBILE).has("last_visited_branch") && backend.user(MOBILE).get("last_visited_branch").getAsString().equals("101"));
        return landing;
    }

    /** The delivery tab of the bottom bar, tapped; the delivery home once its catalogue is shown. */
    static DeliveryHomeFragment deliveryHome(LandingActivity landing) {
        landing.binding.getBottomNavigation().setSelectedItemId(R.id.tab_delivery);
        waitFor(() -> shown(landing) instanceof DeliveryHomeFragment
                && ((DeliveryHomeFragment) shown(landing)).deliveryHomeModel != null);
        return (DeliveryHomeFragment) shown(landing);
    }

    /** The delivery home's running-order panel, tapped once it shows: the order's status screen once it holds the order. */
    static delivery.OrderStatusFragment runningOrderStatus(LandingActivity landing) {
        DeliveryHomeFragment home = deliveryHome(landing);
        waitFor(() -> home.binding.panelLayout.getVisibility() == View.VISIBLE);
        home.binding.panelLayout.performClick();
        waitFor(() -> shown(landing) instanceof delivery.OrderStatusFragment
                && ((delivery.OrderStatusFragment) shown(landing)).viewModel.getOrderStatus() != null);
        return (delivery.OrderStatusFragment) shown(landing);
    }

    /** Taps "add" on the first dish of the menu's first picture section (Grills: Paneer Tikka), as a user does. */
    static void addFirstGrill(DeliveryHomeFragment home) {
        RecyclerView menu = laidOut(home.binding.leftList);
        delivery.home.ItemViewHolder section = (delivery.home.ItemViewHolder) menu.findViewHolderForAdapterPosition(1);
        RecyclerView dishes = laidOut(section.binding.recyclerView);
        delivery.home.RecommendedAdapter.ViewHolder dish = (delivery.home.RecommendedAdapter.ViewHolder) dishes.findViewHolderForAdapterPosition(0);
        dish.binding.addButton.performClick();
    }

    /** The delivery home with Paneer Tikka in the cart, then the cart bar tapped: the cart once its bill is shown. */
    static delivery.cart.DeliveryCartFragment cartWithOneGrill(StubBackend backend, LandingActivity landing) {
        DeliveryHomeFragment home = deliveryHome(landing);
        addFirstGrill(home);
        waitFor(() -> home.binding.bottomLayout.getVisibility() == View.VISIBLE);
        home.binding.statusText.performClick();
        waitFor(() -> shown(landing) instanceof delivery.cart.DeliveryCartFragment
                && ((delivery.cart.DeliveryCartFragment) shown(landing)).viewModel.cartResponse != null);
        return (delivery.cart.DeliveryCartFragment) shown(landing);
    }

    /** The cart's coupon, voucher or offers row, tapped: the coupon screen it opens, once the codes are listed. */
    static delivery.cart.CouponVoucherListFragment codeScreen(LandingActivity landing, View row) {
        row.performClick();
        waitFor(() -> shown(landing) instanceof delivery.cart.CouponVoucherListFragment
                && ((delivery.cart.CouponVoucherListFragment) shown(landing)).viewModel.voucherModel.getValue() != null);
        return (delivery.cart.CouponVoucherListFragment) shown(landing);
    }

    /** Take-away on the cart, then its pick-up time row: the first time the sheet offers (its row reads the time), picked; that time, e.g. "2026-12-15 07:30 PM". */
    static String takeawayAtFirstTime(LandingActivity landing, delivery.cart.DeliveryCartFragment cart) {
        cart.binding.tipText.performClick(); // take-away
        waitFor(() -> !cart.binding.addressLayout.isShown());
        cart.binding.footerLayout.performClick(); // pick-up time
        waitFor(() -> sheet(landing, delivery.cart.DeliveryDateFragment.class) != null);
        delivery.cart.DeliveryDateFragment times = sheet(landing, delivery.cart.DeliveryDateFragment.class);
        RecyclerView slots = laidOut(listOf(times.requireView(), times.viewModel.timeAdapter));
        waitFor(() -> false, 100); // the rows' bindings run on the next frame
        String first = times.viewModel.timeAdapter.times.get(0);
        android.widget.RadioButton row = ((delivery.cart.TakeAwayTimeViewHolder) slots.findViewHolderForAdapterPosition(0)).binding.radioButton;
        org.junit.Assert.assertTrue(row.getText().toString(), row.getText().toString().matches("\\d\\d:\\d\\d [AP]M") && first.endsWith(" " + row.getText()));
        row.performClick();
        waitFor(() -> !delivery.DeliveryCartHolder.takeawayTime.isEmpty());
        return first;
    }

    /** Pay on the cart, the payment service set to take the money: its checkout pays through the phone's one UPI app (its Pay asks what the server then charges), the cart hands the payment to the server; the order placed there. */
    static JsonObject paidThroughUpiApp(LandingActivity landing, delivery.cart.DeliveryCartFragment cart) {
        android.content.pm.ResolveInfo upiApp = new android.content.pm.ResolveInfo(); // one UPI app on the phone
        upiApp.activityInfo = new android.content.pm.ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.Pay";
        upiApp.nonLocalizedLabel = "Example UPI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("upi://pay")), upiApp);
        com.razorpay.Razorpay.setNextPaymentPaid(true);
        cart.binding.timeText.performClick(); // pay
        waitFor(() -> shadowOf(landing).peekNextStartedActivityForResult() != null);
        android.content.Intent payment = shadowOf(landing).getNextStartedActivityForResult().intent;
        com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity checkout = Robolectric.buildActivity(
                com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity.class, payment).setup().get();
        RecyclerView apps = checkout.binding.recyUpiApps;
        waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0 && CoreHost.orderReady(checkout));
        laidOut(apps).findViewHolderForAdapterPosition(0).itemView.performClick(); // the UPI app
        waitFor(() -> false, 200);
        android.widget.TextView pay = laidOut(apps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPay);
        pay.performClick();
        waitFor(checkout::isFinishing);
        shadowOf(landing).receiveResult(payment, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitFor(() -> !backend.orders().isEmpty());
        double charged = backend.orders().get(0).getAsJsonObject("bill").get("total").getAsDouble();
        org.junit.Assert.assertEquals(pay.getText().toString(), charged, Double.parseDouble(pay.getText().toString().replace("Pay ₹", "")), 0.001); // the server charges what Pay asked
        return backend.orders().get(0);
    }

    /** Taps a row of the drawer's menu (3 is the delivery order history), as a user does. */
    static void tapDrawerItem(LandingActivity landing, int position) {
        Fragment drawer = landing.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        RecyclerView menu = drawer.requireView().findViewById(R.id.hamburgerMenuRecycler);
        laidOut(menu).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.hamburger_recyclerText).performClick();
        waitFor(() -> false, 200);
    }

    /** The device's map (Play services) on the address form: ready, centred on a point, then the camera settles there. */
    static void mapSettlesAt(delivery.cart.AddAddressFragment form, double lat, double lng) {
        com.google.android.gms.maps.CameraUpdateFactory.zza((com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate) java.lang.reflect.Proxy.newProxyInstance(
                DeliveryJobs.class.getClassLoader(), new Class<?>[]{com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class},
                (p, m, a) -> com.google.android.gms.dynamic.ObjectWrapper.wrap(m.getName())));
        form.onMapReady(new com.google.android.gms.maps.GoogleMap((com.google.android.gms.maps.internal.IGoogleMapDelegate) java.lang.reflect.Proxy.newProxyInstance(
                DeliveryJobs.class.getClassLoader(), new Class<?>[]{com.google.android.gms.maps.internal.IGoogleMapDelegate.class},
                (p, m, a) -> m.getName().equals("getCameraPosition")
                        ? com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(new com.google.android.gms.maps.model.LatLng(lat, lng), 17f) : null)));
        form.onCameraIdle();
    }

    /** The map address form once shown: the map settles at Indiranagar, whose address the form shows; the user types the flat number and saves. */
    static void saveOnMapForm(LandingActivity landing, String flat) {
        filledMapForm(landing, flat).binding.headerTextView.performClick(); // save
    }

    /** The map address form once shown: the map settles at Indiranagar, whose address the form shows; the user types the flat number. */
    static delivery.cart.AddAddressFragment filledMapForm(LandingActivity landing, String flat) {
        return filledMapForm(landing, 12.9716, 77.6410, "Indiranagar", flat);
    }

    /** The map address form once shown: the map settles at the point, whose place the form shows; the user types the flat number. */
    static delivery.cart.AddAddressFragment filledMapForm(LandingActivity landing, double latitude, double longitude, String place, String flat) {
        waitFor(() -> shown(landing) instanceof delivery.cart.AddAddressFragment);
        delivery.cart.AddAddressFragment form = (delivery.cart.AddAddressFragment) shown(landing);
        mapSettlesAt(form, latitude, longitude);
        waitFor(() -> form.binding.captionTextView.getText().toString().contains(place));
        form.binding.firstNameEditText.setText(flat);
        return form;
    }

    /** The take-away time sheet's tile of the first day it offers: Today's (its word and date), or Tomorrow's once the outlet's last time today has passed. */
    static View firstDayTile(delivery.cart.DeliveryDateFragment sheet) {
        boolean today = sheet.deliveryDates.get(0).getDate().equals(java.time.LocalDate.now().toString());
        return (View) sheet.requireView().findViewById(today ? R.id.today : R.id.tomorrow).getParent();
    }

    /** The landing's dialog or sheet of that kind that shows its view, or null. */
    static <T extends Fragment> T sheet(LandingActivity landing, Class<T> kind) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return kind.cast(f);
        }
        return null;
    }

    static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    /** Lays a list out as a screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The list in a screen's views that shows this adapter's rows. */
    static RecyclerView listOf(View root, RecyclerView.Adapter<?> adapter) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listOf(((android.view.ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The value of the bill's row with this label, as the cart shows it, once there is one. */
    static String billRow(delivery.cart.DeliveryCartFragment cart, String label) {
        if (cart.viewModel == null || cart.viewModel.cartResponse == null) return null;
        for (com.telsanor.barbeque.model.LstTaxCharge row : cart.viewModel.cartResponse.getData().getLst_tax_charges()) {
            if (row.getLabel().equals(label)) return row.getValue();
        }
        return null;
    }

    /** The bill's rows as the cart shows them. */
    static java.util.List<String> bill(delivery.cart.DeliveryCartFragment cart) {
        return texts(laidOut(listOf(cart.requireView(), cart.viewModel.billAdapter)));
    }

    /** The texts a screen shows: every shown TextView's text, in view order. */
    static java.util.List<String> texts(View root) {
        return CoreHost.texts(root);
    }

    /** Whether a user sees the view: shown, with a size, inside the screen's scroll view (so it can be scrolled to). */
    static boolean shownIn(View scroll, View view) {
        boolean inside = false;
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) inside |= p == scroll;
        return inside && CoreHost.shows(view);
    }

    /** Runs the app until the condition holds (CoreHost.runUntil: its clock, server answers), at most a minute of its clock. */
    static void waitFor(BooleanSupplier condition) {
        CoreHost.runUntil(condition);
        org.junit.Assert.assertTrue("the app never got there", condition.getAsBoolean());
    }

    static void waitFor(BooleanSupplier condition, long millis) {
        CoreHost.runUntil(condition, millis);
    }

    static JsonObject post(StubBackend backend, String path, String json, String bearer) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
