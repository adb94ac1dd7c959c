package com.telsanor.barbeque.jobs.delivery;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuantityStepperBinding;

import com.google.gson.JsonObject;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import delivery.home.BaseItemViewHolder;
import delivery.home.BoxItemsBottomSheetFragment;
import delivery.home.DeliveryHomeFragment;
import delivery.home.OptionGroupAdapter;
import delivery.home.OptionItemsAdapter;
import delivery.home.SubCategoryAdapter;
import stubs.server.StubBackend;

/** Job 42 (options): a meal box is added with the side the user chose; the cart holds the choice and its price, and the cart bar shows them; + on a box in the cart, with Repeat Order, adds one more. */
@RunWith(RobolectricTestRunner.class)
public class ItemOptionsJobTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = DeliveryJobs.startLoggedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addBoxWithOption() {
        LandingActivity landing = DeliveryJobs.landing();
        DeliveryHomeFragment home = DeliveryJobs.deliveryHome(landing);
        grillBox(home).binding.addButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class) != null);
        assertEquals("Add", DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class).binding.descriptionText.getText().toString());
        DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class).binding.descriptionText.performClick(); // add: choose its side
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, DeliverySelectedItemFragment.class) != null);
        DeliverySelectedItemFragment options = DeliveryJobs.sheet(landing, DeliverySelectedItemFragment.class);

        RecyclerView groups = DeliveryJobs.laidOut(options.getBinding().variantList);
        RecyclerView sides = DeliveryJobs.laidOut(((OptionGroupAdapter.OptionGroupViewHolder) groups.findViewHolderForAdapterPosition(0)).binding.optionList);
        ((OptionItemsAdapter.OptionItemViewHolder) sides.findViewHolderForAdapterPosition(1)).itemView.performClick(); // Grilled Corn instead of Fries
        DeliveryJobs.waitFor(() -> false, 300);
        assertEquals("30.0", options.viewModel.priceLiveData.getValue()); // what the chosen side adds to the box's price
        assertEquals(java.util.List.of("Add"), DeliveryJobs.texts(options.getBinding().cardView));
        assertEquals("Next", options.getBinding().badgeText.getText().toString()); // the sheet's other control has its word
        options.getBinding().cardView.performClick(); // add to cart
        DeliveryJobs.waitFor(() -> backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").size() > 0
                && DeliveryJobs.sheet(landing, DeliverySelectedItemFragment.class) == null && home.binding.bottomLayout.getVisibility() == android.view.View.VISIBLE);

        JsonObject line = backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("I201", line.get("item_id").getAsString());
        assertEquals(1, line.getAsJsonArray("options").size());
        assertEquals("O1B", line.getAsJsonArray("options").get(0).getAsJsonObject().get("item_id").getAsString());
        // the delivery home's cart bar shows the box with its side
        assertEquals("1 Item | " + landing.getString(com.telsanor.barbeque.R.string.rupee_symbol) + "429", home.binding.footerLabel.getText().toString());
    }

    /** The user unchecks Fries, picks Corn, swaps back to Fries and unchecks it too: with no side shown checked, Add asks for one and adds nothing. */
    @Test
    public void noSideLeftChecked() {
        LandingActivity landing = DeliveryJobs.landing();
        grillBox(DeliveryJobs.deliveryHome(landing)).binding.addButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class) != null);
        DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class).binding.descriptionText.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, DeliverySelectedItemFragment.class) != null);
        DeliverySelectedItemFragment options = DeliveryJobs.sheet(landing, DeliverySelectedItemFragment.class);
        RecyclerView groups = DeliveryJobs.laidOut(options.getBinding().variantList);
        RecyclerView sides = DeliveryJobs.laidOut(((OptionGroupAdapter.OptionGroupViewHolder) groups.findViewHolderForAdapterPosition(0)).binding.optionList);
        OptionItemsAdapter.OptionItemViewHolder fries = (OptionItemsAdapter.OptionItemViewHolder) sides.findViewHolderForAdapterPosition(0);
        fries.itemView.performClick(); // Fries off
        sides.findViewHolderForAdapterPosition(1).itemView.performClick(); // Grilled Corn on
        fries.itemView.performClick(); // Fries on, in Corn's place
        fries.itemView.performClick(); // and off again
        DeliveryJobs.waitFor(() -> false, 300); // the Corn row is refreshed
        assertEquals(false, fries.binding.selectedCheckbox.isChecked());
        options.getBinding().cardView.performClick(); // add to cart
        DeliveryJobs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").size() > 0);
        assertEquals("Select mandatory item/items", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.deliveryCart(DeliveryJobs.MOBILE).getAsJsonArray("items").size());
    }

    /** A Grill Box with its side already in the cart: + on its sheet, then Repeat Order, puts a second one in the cart and the counter shows 2. */
    @Test
    public void repeatBoxOrder() {
        DeliveryJobs.post(backend, "delivery/cart-item", "{\"branch_id\":\"101\",\"customer_id\":\"" + DeliveryJobs.MOBILE + "\",\"item_id\":\"I201\","
                + "\"quantity\":\"1\",\"item_detail_id\":0,\"item_details\":[{\"item_id\":\"O1B\",\"quantity\":1}]}", DeliveryJobs.token); // a Grill Box with Grilled Corn, added earlier
        LandingActivity landing = DeliveryJobs.landing();
        grillBox(DeliveryJobs.deliveryHome(landing)).binding.addButton.performClick();
        DeliveryJobs.waitFor(() -> DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class) != null
                && DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class).binding.footerInclude.root.isShown());
        QuantityStepperBinding counter = DeliveryJobs.sheet(landing, BoxItemsBottomSheetFragment.class).binding.footerInclude;
        assertEquals("1", counter.quantityText.getText().toString());
        counter.incrementButton.performClick(); // +: repeat the last combo or choose again
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Repeat Order
        DeliveryJobs.waitFor(() -> DeliveryJobs.quantity(backend, "I201") == 2);
        assertEquals("2", counter.quantityText.getText().toString());
    }

    /** The meal boxes' first row (Grill Box) on the delivery home's menu. */
    private static SubCategoryAdapter.SubCategoryViewHolder grillBox(DeliveryHomeFragment home) {
        RecyclerView menu = DeliveryJobs.laidOut(home.binding.leftList);
        BaseItemViewHolder boxes = null;
        for (int i = 0; i < menu.getAdapter().getItemCount() && boxes == null; i++) {
            if (menu.findViewHolderForAdapterPosition(i) instanceof BaseItemViewHolder) boxes = (BaseItemViewHolder) menu.findViewHolderForAdapterPosition(i);
        }
        return (SubCategoryAdapter.SubCategoryViewHolder) DeliveryJobs.laidOut(boxes.binding.recyclerView).findViewHolderForAdapterPosition(0);
    }
}
