/*
 * Shows promotional items in a list and turns taps on each row into cart and navigation requests
 * on PromoItemViewModel. onBindViewHolder fills a row from its Item: image, veg or non-veg icon,
 * prices, and whether an add button or a quantity stepper shows, based on the item's quantity in
 * the cart held by DeliveryCartHolder. Brand colours and click listeners are attached only while
 * the view model's pendingRefresh flag is true. Each tap lands in PromoItemViewHolder.onClick,
 * which picks an action by view id; for customizable items a repeat-order dialog hands its answer
 * to RepeatOrderClickListener.
 */
package delivery.home;

import kotlin.text.StringsKt;

import app.session.AppState;
import app.databinding.NewPromoItemBinding;
import app.dialog.AlertDialogHelper;
import app.session.AppSession;
import app.session.SessionManager;
import app.databinding.QuantityStepperBinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.LstItem;
import com.telsanor.barbeque.model.DataXXXXXXX;

import delivery.DeliveryCartHolder;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


public final class PromoItemAdapter extends RecyclerView.Adapter {

    public final PromoItemViewModel viewModel;

    /**
     * Rows to show; starts as the shared empty list and getItemCount follows its size. Nothing in
     * this class notifies the view when it is replaced.
     */
    public List<Item> items;

    public PromoItemAdapter(PromoItemViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        items = (List<Item>) EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromoItemViewHolder promoItemViewHolder = (PromoItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(promoItemViewHolder, "holder");
        // Reads the row's item by position, so the list and the RecyclerView's count must agree or
        // get throws.
        Item item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        NewPromoItemBinding binding = promoItemViewHolder.binding;
        binding.setItem(item);
        binding.setViewModel(promoItemViewHolder.viewModel);
        MainApplication mainApplication = MainApplication.appContext;
        // The item image is loaded through Glide into incrementIcon, with a placeholder until it
        // arrives and centre cropping.
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        (com.bumptech.glide.Glide.with(appContext)).load(item.getItem_image_path()).placeholder(R.drawable.dummy_img).centerCrop().into(binding.incrementIcon);
        // Food type "0" shows the veg icon in removeIcon; any other value shows the non-veg one.
        if (Intrinsics.areEqual(item.getFood_type(), "0")) {
            binding.removeIcon.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.removeIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        // titleText is visible only for customizable items ("1"). Otherwise it is gone.
        int i = Intrinsics.areEqual(item.getCustomize(), "1") ? View.VISIBLE : View.GONE;
        binding.titleText.setVisibility(i);
        String promotion_message = item.getPromotion_message();
        // The promotion label shows only for a non-empty message; null and "" both hide it.
        int i2 = (promotion_message == null || promotion_message.length() == 0) ? View.GONE : View.VISIBLE;
        binding.priceLabel.setVisibility(i2);
        // This branch shows the item price alone and hides descriptionText; the else branch shows
        // the original price, struck through, above the item price.
        if (item.getOriginal_price() == item.getItem_price()) {
            binding.descriptionText.setVisibility(View.GONE);
            String string = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Double item_price = item.getItem_price();
            // A null price prints "0.00"; otherwise the number uses the device locale's grouping,
            // e.g. 1234.5 becomes 1,234.5 in an English locale, before it fills
            // formatted_rupee_symbol_string.
            binding.priceText.setText(String.format(string, item_price != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(item_price) : "0.00"));
        } else {
            binding.descriptionText.setVisibility(View.VISIBLE);
            String string2 = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Double original_price = item.getOriginal_price();
            // Arrays.copyOf of a one-element array only builds the varargs array for
            // String.format.
            String format = String.format(string2, Arrays.copyOf(new Object[]{original_price != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(original_price) : "0.00"}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            MaterialTextView descriptionText = binding.descriptionText;
            descriptionText.setText(format);
            // strike through the original price
            descriptionText.setPaintFlags(descriptionText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String string3 = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Double item_price2 = item.getItem_price();
            binding.priceText.setText(String.format(string3, item_price2 != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(item_price2) : "0.00"));
        }
        // The cart model is read from a shared static, so the row reflects whatever cart was
        // stored there last.
        DeliveryHomeScreenCartModel deliveryHomeScreenCartModel = DeliveryCartHolder.homeCartModel;
        Object obj2;
        DataXXXXXXX data = deliveryHomeScreenCartModel != null ? deliveryHomeScreenCartModel.getData() : null;
        MaterialButton materialButton = binding.addButton;
        QuantityStepperBinding2 extraViewHolder = binding.ratingView;
        // With no cart data the add button and stepper keep whatever visibility they already had.
        if (data != null) {
            // Linear search for the first cart line whose item_id equals this item's item_code; if
            // none matches, obj2 stays null.
            Iterator<LstItem> it = deliveryHomeScreenCartModel.getData().getLst_items().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                } else {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((LstItem) next).getItem_id(), item.getItem_code())) {
                        obj2 = next;
                        break;
                    }
                }
            }
            LstItem lstItem = (LstItem) obj2;
            // Quantity is compared as a string: "0" or no cart line shows the add button, while
            // e.g. "2" sorts after "0" and shows the stepper holding that text.
            if (lstItem == null || lstItem.getQuantity().compareTo("0") <= 0) {
                materialButton.setVisibility(View.VISIBLE);
                extraViewHolder.rootView.setVisibility(View.GONE);
            } else {
                materialButton.setVisibility(View.GONE);
                extraViewHolder.rootView.setVisibility(View.VISIBLE);
                extraViewHolder.quantityText.setText(lstItem.getQuantity());
            }
        }
        // With pendingRefresh false the row gets grey styling and returns early, so this bind
        // attaches no click listeners.
        boolean z = promoItemViewHolder.viewModel.pendingRefresh;
        if (!z) {
            materialButton.setBackgroundResource(R.drawable.add_button_drop_shadow);
            materialButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext().getColorStateList(R.color.grey_text_opacity_80));
            materialButton.setTextColor(-16777216);
            extraViewHolder.rootView.setBackgroundTintList(MainApplication.AppHelpers.getAppContext().getColorStateList(R.color.grey_text));
            return;
        }
        // The brand colour comes from the session's brand; a missing brand or a null code becomes
        // an empty string.
        String colorCode = AppSession.instance.brand != null ? AppSession.instance.brand.getColorCode() : "";
        if (colorCode == null) {
            colorCode = "";
        }
        // Takes the text before the first '|', or the whole code if there is none, e.g.
        // "#112233|#445566" gives "#112233"; an empty code uses the fixed fallback.
        // Color.parseColor throws on text it cannot parse.
        String firstSegment = colorCode.length() > 0 ? StringsKt.substringBefore(colorCode, '|', colorCode) : "#FF6301";
        extraViewHolder.quantityText.setTextColor(Color.parseColor(firstSegment));
        AppCompatTextView appCompatTextView = (AppCompatTextView) extraViewHolder.decrement;
        appCompatTextView.setTextColor(Color.parseColor(firstSegment));
        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(firstSegment)));
        // The holder itself listens on the card, the add button and both stepper arrows; onClick
        // tells them apart by view id.
        binding.cardLayout.setOnClickListener(promoItemViewHolder);
        materialButton.setOnClickListener(promoItemViewHolder);
        appCompatTextView.setOnClickListener(promoItemViewHolder);
        ((AppCompatTextView) extraViewHolder.increment).setOnClickListener(promoItemViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against parent for layout params but not attached; RecyclerView adds the view
        // itself.
        NewPromoItemBinding inflate = (NewPromoItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.new_promo_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PromoItemViewHolder(inflate, viewModel);
    }

    /**
     * One row, which is also the click target for its own views; it reaches the outer adapter's
     * items through PromoItemAdapter.this.
     */
    public final class PromoItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final NewPromoItemBinding binding;

        public final PromoItemViewModel viewModel;

        public PromoItemViewHolder(NewPromoItemBinding binding, PromoItemViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }

        @Override
        public final void onClick(View view) {
            // A null view gives a null id, which matches none of the branches below, so nothing
            // happens.
            final Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            PromoItemViewModel promoItemViewModel = this.viewModel;
            NewPromoItemBinding itemCardBinding = this.binding;
            PromoItemAdapter promoItemAdapter = PromoItemAdapter.this;
            if (valueOf != null && valueOf.intValue() == R.id.decrement) {
                // A count of exactly "1" is never taken to 0: the stepper is swapped back for the
                // add button, and the view model is still told to decrement.
                boolean areEqual = Intrinsics.areEqual(itemCardBinding.ratingView.quantityText.getText().toString(), "1");
                QuantityStepperBinding2 extraViewHolder = itemCardBinding.ratingView;
                if (areEqual) {
                    promoItemAdapter.items.get(getAdapterPosition());
                    itemCardBinding.addButton.setVisibility(View.VISIBLE);
                    extraViewHolder.rootView.setVisibility(View.GONE);
                    promoItemViewModel.incrementOrDecrementBoxItems(promoItemAdapter.items.get(getAdapterPosition()), false);
                    return;
                }
                // shown quantity minus one
                int quantity = Integer.parseInt(extraViewHolder.quantityText.getText().toString()) - 1;
                // The new count shows at once, before the view model handles the decrement, e.g.
                // "3" shows as "2"; non-numeric text makes parseInt throw.
                extraViewHolder.quantityText.setText(String.valueOf(quantity));
                promoItemViewModel.incrementOrDecrementBoxItems(promoItemAdapter.items.get(getAdapterPosition()), false);
                return;
            }
            if (valueOf != null && valueOf.intValue() == R.id.increment) {
                // Customizable items ("1") do not change the count here; a dialog asks whether to
                // repeat the last choice, and RepeatOrderClickListener acts on the answer.
                if (Intrinsics.areEqual(promoItemAdapter.items.get(getAdapterPosition()).getCustomize(), "1")) {
                    Context context = itemCardBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AlertDialogHelper.showDialog(context, "Select Order", "Do you want to continue with the last combo or choose again", "Repeat Order", "I'll Choose", new RepeatOrderClickListener(this, promoItemAdapter), false, true);
                    return;
                }
                QuantityStepperBinding2 extraViewHolder2 = itemCardBinding.ratingView;
                // shown quantity plus one
                int quantity = Integer.parseInt(extraViewHolder2.quantityText.getText().toString()) + 1;
                extraViewHolder2.quantityText.setText(String.valueOf(quantity));
                // Other items add one straight away, e.g. "4" shows as "5" before the view model
                // is told.
                promoItemViewModel.incrementOrDecrementBoxItems(promoItemAdapter.items.get(getAdapterPosition()), true);
                return;
            }
            if (valueOf != null && valueOf.intValue() == R.id.recommended_add) {
                // Without an access token this tap does nothing, and no login prompt is raised.
                String accessToken = SessionManager.getAccessToken();
                if (accessToken == null || accessToken.length() == 0) {
                    return;
                }
                MainApplication mainApplication = MainApplication.appContext;
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_d06);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_d06);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_d06);
                // Records the tap as an analytics event before any cart change and mirrors the
                // value to logcat.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                Item item = promoItemAdapter.items.get(getAdapterPosition());
                // Items with customize "0" go straight to the cart and the row switches to the
                // stepper; any other value, including null, opens option selection through
                // itemWithOptions.
                if (Intrinsics.areEqual(item.getCustomize(), "0")) {
                    itemCardBinding.addButton.setVisibility(View.GONE);
                    itemCardBinding.ratingView.rootView.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(item.getCustomize(), "1")) {
                        itemCardBinding.titleText.setVisibility(View.GONE);
                    }
                    // A failure in addItemToCart is logged and not rethrown, and the row keeps
                    // showing the stepper.
                    try {
                        promoItemViewModel.addItemToCart(item);
                        return;
                    } catch (Exception e) {
                        androidx.activity.ActivityHelper.logError("onClick: ", e.getMessage(), "Exception");
                        return;
                    }
                }
                ItemX itemX = Item.Companion.ItemToItemX(item);
                // The chosen item is also kept in AppState.selectedItemX for whatever handles
                // itemWithOptions.
                AppState.selectedItemX = itemX;
                promoItemViewModel.itemWithOptions.postValue(itemX);
                return;
            }
            if (valueOf != null && valueOf.intValue() == R.id.parent_layout) {
                String item_type = promoItemAdapter.items.get(getAdapterPosition()).getItem_type();
                // The hash checks only narrow the choice; each branch still confirms the type with
                // equals, so only BOX, TEXT and IMAGE act and any other type does nothing. A null
                // item_type throws here.
                int hashCode = item_type.hashCode();
                if (hashCode == 65963) {
                    if (item_type.equals("BOX")) {
                        // BOX items open only for a signed-in user; without an access token
                        // loginRequiredEvent is posted instead.
                        Item item = promoItemAdapter.items.get(getAdapterPosition());
                        String accessToken = SessionManager.getAccessToken();
                        if (accessToken != null && accessToken.length() != 0) {
                            promoItemViewModel.selectedItem.postValue(item);
                        } else {
                            promoItemViewModel.loginRequiredEvent.postValue(Boolean.TRUE);
                        }
                        return;
                    }
                    return;
                } else if (hashCode != 2571565) {
                    if (hashCode == 69775675 && item_type.equals("IMAGE")) {
                        // IMAGE and TEXT items are handled the same way: converted to ItemX and
                        // passed to selectItemWithOptions.
                        promoItemViewModel.selectItemWithOptions(Item.Companion.ItemToItemX(promoItemAdapter.items.get(getAdapterPosition())));
                        return;
                    }
                    return;
                } else {
                    if (item_type.equals("TEXT")) {
                        promoItemViewModel.selectItemWithOptions(Item.Companion.ItemToItemX(promoItemAdapter.items.get(getAdapterPosition())));
                        return;
                    }
                    return;
                }
            }
        }
    }
}
