/*
 * A RecyclerView adapter that shows a list of menu Items as budget-friendly box rows. Binding
 * fills the image, a food-type icon, prices in a rupee format, a promotion tag and brand colours.
 * It then chooses between the add button and the quantity badge from the cart in
 * DeliveryCartHolder.homeCartModel and from the login state. Each view holder is the click
 * listener for its row's add, increment and decrement views. Plain items change the badge text at
 * once and forward the change to DeliveryHomeViewModel, while customizable ones go to addedItem or
 * to a repeat-order dialog. The shown quantity exists only as badge text and is parsed back on
 * each tap.
 */
package delivery.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import delivery.DeliveryCartHolder;
import app.databinding.BudgetFriendlyBoxesItemBinding;
import app.dialog.AlertDialogHelper;
import app.phone.input.DispatchClickListener;
import app.session.AppSession;
import app.session.SessionManager;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.LstItem;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * The view model shared with every holder and bound into each row.
     */
    public final DeliveryHomeViewModel viewModel;
    /**
     * Starts as an immutable empty list, so callers replace the list whole. Nothing here notifies
     * the RecyclerView when it changes.
     */
    public List<Item> items;

    public SubCategoryAdapter(DeliveryHomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = Collections.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryViewHolder itemHolder = (SubCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Item item2 = this.items.get(position);
        DeliveryHomeViewModel viewModel = itemHolder.viewModel;
        // true is posted to menuRowBound on every bind, including rebinds while scrolling, so
        // observers hear once per bound row.
        viewModel.menuRowBound.postValue(Boolean.TRUE);
        BudgetFriendlyBoxesItemBinding binding = itemHolder.binding;
        binding.setViewModel(viewModel);
        binding.setItem(item2);
        MainApplication application = MainApplication.AppHelpers.getApplication();
        com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(application);
        imageRequestManager.load(item2 != null ? item2.getItem_image_path() : null)
                .placeholder(R.drawable.dummy_img)
                .centerCrop()
                .into(binding.imageView);

        String item_type = item2 != null ? item2.getFood_type() : null;
        // A food type of "0" selects the ic_delivery_icon_veg drawable; any other value, including
        // null, selects ic_delivery_icon_non_veg.
        if (Intrinsics.areEqual(item_type, "0")) {
            binding.vegIcon.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.vegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }

        // The badge's own click goes through DispatchClickListener, built around this holder.
        View.OnClickListener dispatchOnClickListener = new DispatchClickListener(itemHolder, 12);
        binding.badgeText.setOnClickListener(dispatchOnClickListener);

        androidx.activity.TitleLineLimitRunnable titleRunnable = new androidx.activity.TitleLineLimitRunnable(itemHolder, 5);
        // The title work is posted so it runs after the title view has been laid out.
        binding.titleText.post(titleRunnable);

        // is_added_to_cart is 1 when the original and item prices are equal, with two nulls
        // counting as equal, so 0 means a differing original price to show.
        int is_added_to_cart = Intrinsics.areEqual(item2 != null ? item2.getOriginal_price() : null,
                item2 != null ? item2.getItem_price() : null) ? 1 : 0;
        if (is_added_to_cart == 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            String string2 = MainApplication.AppHelpers.getApplication().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Object[] objArr = new Object[1];
            Double originalPrice = item2 != null ? item2.getOriginal_price() : null;
            // Prices use the default locale's number format inside the rupee format string, and a
            // null price becomes "0.00". For example, 1250.5 formats as "1,250.5" in an English
            // locale.
            objArr[0] = originalPrice != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(originalPrice) : "0.00";
            String format = String.format(string2, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            binding.subtitleText.setText(format);
            // The original price shows crossed out
            // beside the discounted one.
            binding.subtitleText.setPaintFlags(binding.subtitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String string3 = MainApplication.AppHelpers.getApplication().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Object[] objArr2 = new Object[1];
            Double itemPrice = item2 != null ? item2.getItem_price() : null;
            objArr2[0] = itemPrice != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(itemPrice) : "0.00";
            String format2 = String.format(string3, Arrays.copyOf(objArr2, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            binding.priceText.setText(format2);
        } else {
            // With equal prices the struck-through view is hidden and only the item price is
            // shown.
            binding.subtitleText.setVisibility(View.GONE);
            String string4 = MainApplication.AppHelpers.getApplication().getString(R.string.formatted_rupee_symbol_string);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            Object[] objArr3 = new Object[1];
            Double itemPrice = item2 != null ? item2.getItem_price() : null;
            objArr3[0] = itemPrice != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(itemPrice) : "0.00";
            String format3 = String.format(string4, Arrays.copyOf(objArr3, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
            binding.priceText.setText(format3);
        }
        // ratingText is shown only for items whose customize value is "1".
        int is_customizable = Intrinsics.areEqual(item2 != null ? item2.getCustomize() : null, "1") ? View.VISIBLE : View.GONE;
        binding.ratingText.setVisibility(is_customizable);
        // Serviceable rows get the add-button background tinted with the brand colour. Other rows
        // get a grey drop-shadow background, and a badge still visible from an earlier bind of
        // this recycled view is greyed too.
        if (viewModel.isServiceable) {
            binding.addButton.setBackgroundResource(R.drawable.delivery_add_button_background);
            try {
                Brand brand = AppSession.instance.brand;
                Intrinsics.checkNotNull(brand);
                // the brand colour code holds two colours separated by '|'
                int parsedColor = Color.parseColor(kotlin.text.StringsKt.substringBefore(brand.getColorCode(), "|", brand.getColorCode()));
                binding.addButton.setBackgroundTintList(ColorStateList.valueOf(parsedColor));
            } catch (Exception e) {
                androidx.activity.ActivityHelper.logError("bind: ", e.getMessage(), "SubCategoryAdapter");
            }
        } else {
            binding.addButton.setBackgroundResource(R.drawable.add_button_drop_shadow);
            binding.addButton.setBackgroundTintList(MainApplication.AppHelpers.getApplication().getColorStateList(R.color.blurred_grey_text));
            // The badge is greyed only when it is visible at this point; its visibility is set
            // again further down.
            if (binding.badgeView.root.getVisibility() == View.VISIBLE) {
                binding.badgeView.root.setBackgroundTintList(MainApplication.AppHelpers.getApplication().getColorStateList(R.color.blurred_grey_text));
            }
        }
        // With no cart data, the add button shows and the stepper is hidden.
        DeliveryHomeScreenCartModel deliveryCartValue = DeliveryCartHolder.homeCartModel;
        // A linear search for the first cart line whose item id equals this item's code; no match
        // leaves item1 null.
        Object item1 = null;
        if ((deliveryCartValue != null ? deliveryCartValue.getData() : null) != null) {

            Iterator it1 = deliveryCartValue.getData().getLst_items().iterator();
            while (true) {
                if (it1.hasNext()) {
                    Object next = it1.next();
                    if (Intrinsics.areEqual(((LstItem) next).getItem_id(), item2 != null ? item2.getItem_code() : null)) {
                        item1 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            LstItem item3 = (LstItem) item1;
            // Quantity is compared to "0" as a string, so any string that sorts after "0", such as
            // "2" or "10", shows the badge with that text.
            if (item3 != null && item3.getQuantity().compareTo("0") > 0) {
                binding.addButton.setVisibility(View.GONE);
                binding.badgeView.root.setVisibility(View.VISIBLE);
                binding.badgeView.quantityText.setText(item3.getQuantity());
            } else {
                // A cart that does not hold this item shows the add button and hides the badge.
                binding.addButton.setVisibility(View.VISIBLE);
                binding.badgeView.root.setVisibility(View.GONE);
            }
        } else {
            binding.addButton.setVisibility(View.VISIBLE);
            binding.badgeView.root.setVisibility(View.GONE);
        }
        String promotion_message = item2 != null ? item2.getPromotion_message() : null;
        MaterialTextView materialTextView = binding.tagText;
        // A null or empty promotion message hides the tag.
        if (promotion_message == null || promotion_message.length() == 0) {
            materialTextView.setVisibility(View.GONE);
        } else {
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(item2 != null ? item2.getPromotion_message() : null);
        }
        AppSession appSession = AppSession.instance;
        Brand brand2 = appSession.brand;
        String colorCode2;
        // Add-button text uses the part after '|', and the badge uses the part before it. For
        // "#AA0000|#FFFFFF", the add text gets #FFFFFF and the badge gets #AA0000. With no brand
        // or colour code, String.valueOf yields "null", which fails to parse and is logged.
        String string5 = String.valueOf((brand2 == null || (colorCode2 = brand2.getColorCode()) == null) ? null : kotlin.text.StringsKt.substringAfter(colorCode2, "|", colorCode2));
        Brand brand = appSession.brand;
        String colorCode;
        String string6 = String.valueOf((brand == null || (colorCode = brand.getColorCode()) == null) ? null : kotlin.text.StringsKt.substringBefore(colorCode, "|", colorCode));
        try {
            binding.addButton.setTextColor(Color.parseColor(string5));
            ((AppCompatTextView) binding.badgeView.incrementButton).setTextColor(Color.parseColor(string6));
            binding.badgeView.quantityText.setTextColor(Color.parseColor(string6));
        } catch (Exception e2) {
            androidx.activity.ActivityHelper.logError("bind: ", e2.getMessage(), "TAG");
        }

        // The holder is the listener for all three views, and onClick tells them apart by view id.
        binding.addButton.setOnClickListener(itemHolder);
        ((AppCompatTextView) binding.badgeView.incrementButton).setOnClickListener(itemHolder);
        ((AppCompatTextView) binding.badgeView.decrementButton).setOnClickListener(itemHolder);
        String accessToken = SessionManager.getAccessToken();
        // Logged-out users always see the add button and no badge, whatever the cart lookup above
        // decided.
        if (accessToken == null || accessToken.length() == 0) {
            binding.badgeView.root.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        BudgetFriendlyBoxesItemBinding inflate = (BudgetFriendlyBoxesItemBinding) DataBindingUtil.inflate(from, R.layout.budget_friendly_boxes_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The parent's context is kept so that a holder can show a dialog later.
        return new SubCategoryViewHolder(inflate, this.viewModel, context);
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int VIEW_TYPE = 0;
        public final BudgetFriendlyBoxesItemBinding binding;
        public final DeliveryHomeViewModel viewModel;
        /**
         * The parent's context, used to show the repeat-order dialog.
         */
        public final Context context;

        public SubCategoryViewHolder(BudgetFriendlyBoxesItemBinding menuBinding, DeliveryHomeViewModel viewModel, Context context) {
            super(menuBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = menuBinding;
            this.viewModel = viewModel;
            this.context = context;
        }

        @Override
        public final void onClick(View view) {
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            BudgetFriendlyBoxesItemBinding menuItemBinding = this.binding;
            SubCategoryAdapter categoryAdapter = SubCategoryAdapter.this;
            // Tapping add when logged out only triggers requestLogin; nothing is added.
            if (valueOf != null && valueOf.intValue() == R.id.friendlyBoxAdd) {
                String accessToken = SessionManager.getAccessToken();
                if (accessToken != null && accessToken.length() != 0) {
                    // Position is checked only after the login test, so a tap on a row without an
                    // adapter position is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Item item = categoryAdapter.items.get(getAdapterPosition());
                    // Items with customize_price false and customize "0" go straight to the cart,
                    // with the badge shown in place of the add button. Every other item is posted
                    // to addedItem for its observer to handle.
                    if (!item.getCustomize_price()) {
                        if (Intrinsics.areEqual(item.getCustomize(), "0")) {
                            menuItemBinding.addButton.setVisibility(View.GONE);
                            menuItemBinding.badgeView.root.setVisibility(View.VISIBLE);
                            categoryAdapter.viewModel.addItemToCart(item);
                            return;
                        } else {
                            DeliveryHomeViewModel deliveryHomeViewModel = categoryAdapter.viewModel;
                            deliveryHomeViewModel.getClass();
                            deliveryHomeViewModel.addedItem.postValue(item);
                            return;
                        }
                    }
                    DeliveryHomeViewModel deliveryHomeViewModel2 = categoryAdapter.viewModel;
                    deliveryHomeViewModel2.getClass();
                    deliveryHomeViewModel2.addedItem.postValue(item);
                    return;
                }
                // A tap while logged out asks the view model for login and changes nothing in the
                // row.
                categoryAdapter.viewModel.requestLogin();
                return;
            }

            DeliveryHomeViewModel deliveryHomeViewModel3 = this.viewModel;
            // Increment and decrement taps on a row without an adapter position are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            if (valueOf != null && valueOf.intValue() == R.id.increment) {
                // For customize "1", the count is not changed here; ItemCountClickListener, built
                // with this holder and adapter, handles the dialog's two choices.
                if (Intrinsics.areEqual(categoryAdapter.items.get(getAdapterPosition()).getCustomize(), "1")) {
                    ItemCountClickListener itemCountClickDialogListener = new ItemCountClickListener(this, categoryAdapter);
                    AlertDialogHelper.showDialog(this.context, "Select Order",
                            "Do you want to continue with the last combo or choose again", "Repeat Order",
                            "I'll Choose", itemCountClickDialogListener, true, true);
                } else {
                    // Plain items parse the badge count and add one, for example "4" becomes "5",
                    // then ask the view model to add one unit.
                    int count = Integer.parseInt(this.binding.badgeView.quantityText.getText().toString()) + 1;
                    this.binding.badgeView.quantityText.setText(String.valueOf(count));
                    deliveryHomeViewModel3.incrementOrDecrementBoxItems(categoryAdapter.items.get(this.getAdapterPosition()), true);
                }
            } else if (valueOf != null && valueOf.intValue() == R.id.decrement) {

                // At a badge count of "1", decrement hides the badge and brings back the add
                // button instead of showing 0. It re-shows ratingText for customize "1" items, as
                // bind does, and still tells the view model to remove one unit.
                if (Intrinsics.areEqual(this.binding.badgeView.quantityText.getText().toString(), "1")) {

                    Item item = categoryAdapter.items.get(this.getAdapterPosition());
                    this.binding.addButton.setVisibility(View.VISIBLE);
                    LinearLayout layout = this.binding.badgeView.root;
                    layout.setVisibility(View.GONE);
                    if (Intrinsics.areEqual(item.getCustomize(), "1")) {
                        this.binding.ratingText.setVisibility(View.VISIBLE);
                    }
                    deliveryHomeViewModel3.incrementOrDecrementBoxItems(item, false);
                } else {
                    // Above one, the count drops by one, for example "3" becomes "2", and the view
                    // model is told to remove one unit.
                    int count = Integer.parseInt(this.binding.badgeView.quantityText.getText().toString()) - 1;
                    this.binding.badgeView.quantityText.setText(String.valueOf(count));
                    deliveryHomeViewModel3.incrementOrDecrementBoxItems(categoryAdapter.items.get(this.getAdapterPosition()), false);
                }
            }
        }
    }
}
