/*
 * Shows recommended dishes in a RecyclerView and turns taps on them into cart actions on
 * DeliveryHomeViewModel. itemXList drives the row count and every bind. itemList is read only in
 * click paths that also need the matching Item at the same position, so both lists must stay
 * index-aligned. Binding decides each row's icon, price lines, stock text, brand colours and
 * whether the add button or the quantity stepper shows, using the shared cart in
 * DeliveryCartHolder, AppSession's brand and the session token. The inner ViewHolder is its row's
 * click listener: it changes the stepper at once, asks for a login, or posts selection events
 * through AppState and the view model.
 */
package delivery.home;

import delivery.DeliveryCartHolder;
import app.listeners.ClickDispatcher3;
import app.dialog.AlertDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import app.session.AppSession;
import app.session.SessionManager;
import app.work.DelayedRunnable;
import app.session.AppState;
import app.databinding.RecommendedSingleItemBinding;
import app.databinding.QuantityStepperBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.DataXXXXXXX;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.LstItem;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.ViewHolder> {

    /**
     * Shared by every holder this adapter creates; click handlers also call requestLogin on it
     * directly.
     */
    public final DeliveryHomeViewModel viewModel;

    /**
     * Both lists start empty. getItemCount reads only itemXList, while click handlers index
     * itemList with the same position, so itemList needs a matching entry for every row those
     * paths reach.
     */
    public List<ItemX> itemXList;
    public List<Item> itemList;

    public RecommendedAdapter(DeliveryHomeViewModel deliveryHomeViewModel) {
        this.viewModel = deliveryHomeViewModel;
        List<ItemX> emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
        this.itemXList = emptyList;
        List<Item> emptyList2 = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList2, "emptyList(...)");
        this.itemList = emptyList2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.itemXList.size();
    }

    /**
     * Rebinds a possibly recycled row from the item at position. Most choices set visibility both
     * ways, but when there is no cart data the add-button and stepper visibility stays as an
     * earlier binding left it.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemX itemX = this.itemXList.get(position);  // list.get
        Intrinsics.checkNotNullParameter(itemX, "image");
        RecommendedSingleItemBinding cartItemBinding = viewHolder.binding;
        // This listener does not last: near the end of binding, cardView gets the holder itself as
        // its click listener, which replaces this one.
        cartItemBinding.cardView.setOnClickListener(new ClickDispatcher3(viewHolder, 13));
        cartItemBinding.priceText.post(new DelayedRunnable(viewHolder, 9));
        DeliveryHomeViewModel deliveryHomeViewModel = viewHolder.viewModel;
        // Sets the layout's data-binding variables to the shared view model and this row's item.
        cartItemBinding.setViewModel(deliveryHomeViewModel);
        cartItemBinding.setItem(itemX);
        ImageView iconView = cartItemBinding.iconView;
        // Food type "0" gets the veg icon; any other value, including null, gets the non-veg icon.
        if (Intrinsics.areEqual(itemX.getFood_type(), "0")) {
            iconView.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            iconView.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        // Glide loads the item image with the application context, centre-cropped, and shows the
        // placeholder drawable until the image arrives.
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        (com.bumptech.glide.Glide.with(appContext))
                .load(itemX.getItem_image_path())
                .placeholder(R.drawable.dummy_img).centerCrop()
                .into(cartItemBinding.imageView);
        View titleText = cartItemBinding.titleText;
        // Customize "0" hides titleText and any other value shows it, though a positive cart
        // quantity below hides it again.
        if (Intrinsics.areEqual(itemX.getCustomize(), "0")) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }

        // When the shared home cart model or its data is null, the cart block below is skipped.
        DeliveryHomeScreenCartModel cartModel = DeliveryCartHolder.homeCartModel;
        DataXXXXXXX data;
        if (cartModel != null) {
            data = cartModel.getData();
        } else {
            data = null;
        }
        QuantityStepperBinding quantityControl = cartItemBinding.quantityControl;
        MaterialButton addButton = cartItemBinding.addButton;
        if (data != null) {
            LstItem lstItem;
            // Linear search for the first cart line whose item_id equals this item's item_code;
            // lstItem stays null when none matches.
            Iterator iterator = ((Iterable) cartModel.getData().getLst_items()).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((LstItem) next).getItem_id(), itemX.getItem_code())) {
                        lstItem = (LstItem) next;
                        break;
                    }
                } else {
                    lstItem = null;
                    break;
                }
            }
            // Quantity is a string compared with "0" by character order. "2" and "10" are greater,
            // so they show the stepper with that text, while "0" or an empty string keep the add
            // button.
            if (lstItem != null && lstItem.getQuantity().compareTo("0") > 0) {
                addButton.setVisibility(View.GONE);
                quantityControl.root.setVisibility(View.VISIBLE);
                quantityControl.root.bringToFront();
                titleText.setVisibility(View.GONE);
                quantityControl.quantityText.setText(lstItem.getQuantity());
            } else {
                addButton.setVisibility(View.VISIBLE);
                addButton.bringToFront();
                quantityControl.root.setVisibility(View.GONE);
            }
        }
        // The out-of-stock text is coloured with address_text_color over characters 0 to 12, so
        // the localized string needs at least 12 characters for setSpan to accept the range.
        String minus = MainApplication.AppHelpers.getAppContext().getString(R.string.item_is_out_of_stock);
        SpannableString spannableString = new SpannableString(minus);
        int color = ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(), R.color.address_text_color);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MaterialTextView minusText = cartItemBinding.minusText;
        minusText.setText(spannableString);
        // Serviceable locations get the normal add background tinted with the brand colour;
        // otherwise the button gets a drop-shadow background with a grey tint.
        if (deliveryHomeViewModel.isServiceable) {
            addButton.setBackgroundResource(R.drawable.delivery_add_button_background);
            Brand brand = AppSession.INSTANCE.brand;
            String colorCode;
            String backgroundPart;
            // substringBefore keeps the part of the brand colour code before "|", for example
            // "#D32F2F" from "#D32F2F|#FFFFFF"; a code with no "|" is used whole.
            if (brand != null && (colorCode = brand.getColorCode()) != null) {
                backgroundPart = kotlin.text.StringsKt.substringBefore(colorCode, "|", colorCode);
            } else {
                backgroundPart = null;
            }
            // A missing brand or colour code becomes the text "null", which parseColor rejects;
            // the exception is only logged and the tint call is skipped.
            String colorStr = String.valueOf(backgroundPart);
            try {
                addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorStr)));
            } catch (Exception e) {
                androidx.activity.ActivityHelper.logError("bind: ", e.getMessage(), "Exception");
            }
            addButton.bringToFront();
        } else {
            addButton.setBackgroundResource(R.drawable.add_button_drop_shadow);
            addButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext().getColorStateList(R.color.blurred_grey_text));
            addButton.bringToFront();
        }
        MaterialTextView plusText = cartItemBinding.plusText;
        // Availability "1" hides the out-of-stock text and any other value shows it. The price
        // block below sets plusText again, so only minusText keeps the value chosen here.
        if (Intrinsics.areEqual(itemX.getAvilability(), "1")) {
            plusText.setVisibility(View.VISIBLE);
            minusText.setVisibility(View.GONE);
        } else {
            plusText.setVisibility(View.GONE);
            minusText.setVisibility(View.VISIBLE);
        }
        // Equal prices show only the current price. Different prices also show the original in
        // plusText with a strike-through; for example, original 250 and price 200 show both, each
        // formatted with the default locale's grouping into the rupee template.
        double originalPrice = itemX.getOriginal_price();
        double itemPrice = itemX.getItem_price();
        MaterialTextView descriptionText = cartItemBinding.descriptionText;
        String zeroPrice = "0.00";
        if (originalPrice == itemPrice) {
            plusText.setVisibility(View.GONE);
            MainApplication application3 = MainApplication.appContext;
            String string = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
            Double price = itemX.getItem_price();
            // formats the price into the rupee template and shows it
            descriptionText.setText(String.format(string, price != null
                    ? NumberFormat.getNumberInstance(Locale.getDefault()).format(price) : zeroPrice));
        } else {
            plusText.setVisibility(View.VISIBLE);
            MainApplication application3 = MainApplication.appContext;
            String string2 = androidx.activity.ActivityHelper.getString(R.string.formatted_rupee_symbol_string);
            Double original = itemX.getOriginal_price();
            // Arrays.copyOf builds the one-element argument array; a null original price would
            // appear as "0.00".
            String format2 = String.format(string2,
                    Arrays.copyOf(new Object[]{original != null
                    ? NumberFormat.getNumberInstance(Locale.getDefault()).format(original) : "0.00"},
                    1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            plusText.setText(format2);
            // strike through the original price
            plusText.setPaintFlags(plusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String string3 = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Double price2 = itemX.getItem_price();
            descriptionText.setText(String.format(string3, price2 != null
                    ? NumberFormat.getNumberInstance(Locale.getDefault()).format(price2) : zeroPrice));
        }
        String promotionMessage = itemX.getPromotion_message();
        View addText = cartItemBinding.addText;
        // The promotion line appears only for a non-empty message; null and "" both hide it.
        if (promotionMessage == null || promotionMessage.length() == 0) {
            addText.setVisibility(View.GONE);
        } else {
            addText.setVisibility(View.VISIBLE);
        }
        AppSession session = AppSession.INSTANCE;
        Brand brand = session.brand;
        String colorCode;
        String beforePart;
        // Same split as above. The part before "|" colours the stepper's increment button and
        // count, and the part after it colours the add button's text; "#D32F2F|#FFFFFF" gives
        // "#D32F2F" and "#FFFFFF". With no "|", both calls return the whole code.
        if (brand != null && (colorCode = brand.getColorCode()) != null) {
            beforePart = kotlin.text.StringsKt.substringBefore(colorCode, "|", colorCode);
        } else {
            beforePart = null;
        }
        String thenColor = String.valueOf(beforePart);
        Brand brand2 = session.brand;
        String colorCode2;
        String afterPart;
        if (brand2 != null && (colorCode2 = brand2.getColorCode()) != null) {
            afterPart = kotlin.text.StringsKt.substringAfter(colorCode2, "|", colorCode2);
        } else {
            afterPart = null;
        }
        String textColor = String.valueOf(afterPart);
        // A bad colour string stops the block at the first failing parseColor, so the later
        // setTextColor calls are skipped; the message is printed to standard output.
        try {
            addButton.setTextColor(Color.parseColor(textColor));
            ((AppCompatTextView) quantityControl.incrementButton).setTextColor(Color.parseColor(thenColor));
            quantityControl.quantityText.setTextColor(Color.parseColor(thenColor));
        } catch (Exception e2) {
            String message2 = e2.getMessage();
            System.out.print(message2);
        }
        // The holder itself handles all four click targets and tells them apart by view id in
        // onClick.
        addButton.setOnClickListener(viewHolder);
        cartItemBinding.cardView.setOnClickListener(viewHolder);
        ((AppCompatTextView) quantityControl.incrementButton).setOnClickListener(viewHolder);
        ((AppCompatTextView) quantityControl.decrementButton).setOnClickListener(viewHolder);
        // Without a session token the stepper is hidden and the add button shown, overriding the
        // cart state chosen above.
        String accessToken = SessionManager.getAccessToken();
        if (accessToken == null || accessToken.length() == 0) {
            quantityControl.root.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the row layout through data binding without attaching it to the parent; the
     * parent's context is passed on so clicks can show dialogs with it.
     */
    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecommendedSingleItemBinding binding = (RecommendedSingleItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recommended_single_item, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ViewHolder(binding, this.viewModel, context);
    }

    /**
     * Holds one row's binding and handles its clicks. As an inner class it reads the enclosing
     * adapter's lists at its current adapter position on each click, so it acts on whatever item
     * is at that row when tapped.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int VIEW_TYPE = 0;

        public final RecommendedSingleItemBinding binding;
        public final DeliveryHomeViewModel viewModel;

        /**
         * Context used to show the repeat-or-choose dialog from the increment button.
         */
        public final Context context;

        public ViewHolder(RecommendedSingleItemBinding cartItemBinding
                , DeliveryHomeViewModel deliveryHomeViewModel, Context context) {
            super(cartItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(deliveryHomeViewModel, "viewModel");
            this.binding = cartItemBinding;
            this.viewModel = deliveryHomeViewModel;
            this.context = context;
        }

        /**
         * Dispatches on the clicked view's id; a null view or an id not listed below does nothing.
         */
        @Override
        public void onClick(View view) {
            Integer num;
            if (view != null) {
                num = view.getId();
            } else {
                num = null;
            }
            DeliveryHomeViewModel deliveryHomeViewModel = this.viewModel;
            if (num != null) {
                int id = num;
                // Adding requires a session token; without one the adapter's view model is asked
                // to start a login and the cart is not touched.
                if (id == R.id.recommended_add) {
                    String accessToken = SessionManager.getAccessToken();
                    if (accessToken == null || accessToken.length() == 0) {
                        RecommendedAdapter.this.viewModel.requestLogin();
                        return;
                    }
                    // A row with no position (detached, or a layout pending) ignores the tap.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    ItemX itemX = RecommendedAdapter.this
                            .itemXList.get(getAdapterPosition());
                    // There are three outcomes. Items with customize_price go to selectItem with
                    // both the ItemX and its Item. Customize "0" items switch the row to the
                    // stepper and are added directly. All others are stored in
                    // AppState.selectedItemX and the customization event is posted.
                    if (itemX.getCustomize_price()) {
                        deliveryHomeViewModel.selectItem(itemX
                                , RecommendedAdapter.this
                                        .itemList.get(getAdapterPosition()));
                        return;
                    } else if (Intrinsics.areEqual(itemX.getCustomize(), "0")) {
                        // The stepper appears before the view model adds the item, and its count
                        // text is not set here, so it shows whatever it last held until the row is
                        // rebound.
                        this.binding.addButton.setVisibility(View.GONE);

                        QuantityStepperBinding quantityControl = this.binding.quantityControl;

                        quantityControl.root.setVisibility(View.VISIBLE);
                        quantityControl.root.bringToFront();
                        deliveryHomeViewModel
                                .addRecommendedItemToCart(RecommendedAdapter.this.itemXList
                                        .get(getAdapterPosition()));
                        return;
                    } else {
                        AppState.selectedItemX = itemX;
                        deliveryHomeViewModel.showCustomization.postValue(Boolean.TRUE);
                        return;
                    }
                } else if (id == R.id.increment) {
                    // Plain items (customize "0") step up at once. Customizable ones open a dialog
                    // asking whether to repeat the last combination or choose again, and
                    // RecommendedDialogListener handles the answer.
                    if (Intrinsics.areEqual(RecommendedAdapter.this
                            .itemXList.get(getAdapterPosition()).getCustomize(), "0")) {
                        QuantityStepperBinding quantityControl = this.binding.quantityControl;
                        // current quantity plus one
                        int count = Integer.parseInt(quantityControl.quantityText.getText().toString()) + 1;
                        quantityControl.quantityText
                                .setText(String.valueOf(count));
                        deliveryHomeViewModel
                                .addRecommendIncrementOrDecrement(
                                        RecommendedAdapter.this.itemXList
                                                .get(getAdapterPosition()), true);
                        return;
                    }
                    AlertDialogHelper.showDialog(this.context, "Select Order"
                            , "Do you want to continue with the last combo or choose again"
                            , "Repeat Order", "I'll Choose", new RecommendedDialogListener(this,
                            RecommendedAdapter.this), true, true);
                    return;
                } else if (id == R.id.decrement) {
                    // At a count of "1" the decrement removes the last unit: the stepper hides,
                    // the add button returns, titleText reappears for customize "1" items, and the
                    // view model is told to decrement. Higher counts just drop by one, for example
                    // "3" becomes "2".
                    if (Intrinsics.areEqual(
                            this.binding.quantityControl.quantityText
                                    .getText().toString(), "1")) {
                        QuantityStepperBinding quantityControl = this.binding.quantityControl;

                        quantityControl.root.setVisibility(View.GONE);
                        this.binding.addButton.setVisibility(View.VISIBLE);
                        if (Intrinsics.areEqual(RecommendedAdapter.this
                                .itemXList.get(getAdapterPosition()).getCustomize(), "1")) {
                            this.binding.titleText.setVisibility(View.VISIBLE);
                        }
                        deliveryHomeViewModel
                                .addRecommendIncrementOrDecrement(RecommendedAdapter.this.itemXList
                                        .get(getAdapterPosition()), false);
                        return;
                    }
                    QuantityStepperBinding badgeView = this.binding.quantityControl;
                    // current quantity minus one
                    int count = Integer.parseInt(badgeView.quantityText.getText().toString()) - 1;
                    badgeView.quantityText.setText(String.valueOf(count));
                    deliveryHomeViewModel
                            .addRecommendIncrementOrDecrement(RecommendedAdapter.this.itemXList
                                    .get(getAdapterPosition()), false);
                    return;
                } else if (id == R.id.image_card_recommended) {
                    // Both lists are read at the same position, so itemList must hold the Item
                    // matching this row's ItemX.
                    ItemX itemX = RecommendedAdapter.this.itemXList
                            .get(getAdapterPosition());
                    Item item = RecommendedAdapter.this.itemList
                            .get(getAdapterPosition());
                    Intrinsics.checkNotNullParameter(itemX, "itemX");
                    Intrinsics.checkNotNullParameter(item, "item");
                    String accessToken = SessionManager.getAccessToken();
                    // This branch needs a token; opening the item card with a token sets the
                    // selection and the openItemOptions event, and without one it asks for a login.
                    if (accessToken != null && accessToken.length() != 0) {
                        AppState.selectedItemX = itemX;
                        AppState.selectedItem = item;
                        deliveryHomeViewModel.openItemOptions.postValue(Boolean.TRUE);
                        return;
                    }
                    deliveryHomeViewModel.requestLogin();
                    return;
                } else {
                    return;
                }
            }
        }
    }

}
