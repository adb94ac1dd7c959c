package delivery.home;

import kotlin.text.StringsKt;

import coroutines.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import delivery.DeliveryCartHolder;
import app.dialog.AlertDialogHelper;
import app.session.AppSession;
import app.session.SessionManager;
import app.session.AppState;
import app.databinding.SearchListItemBinding;
import observers.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.DataXXXXXXX;
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.ItemDetail;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.LstItem;
import com.telsanor.barbeque.model.UserProfile;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Binds each search result Item to a row and routes every click in the row through the holder's
 * onClick. Rows read and write the shared search view model.
 */
public final class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    public final SearchBottomSheetViewModel viewModel;
    public List<Item> items = new ArrayList<>();

    public SearchItemAdapter(SearchBottomSheetViewModel searchBottomSheetViewModel) {
        this.viewModel = searchBottomSheetViewModel;
    }


    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SearchListItemBinding binding;
        public final SearchBottomSheetViewModel viewModel;
        public final Context context;

        public ViewHolder(SearchListItemBinding binding, SearchBottomSheetViewModel viewModel, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            this.context = context;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            // A row with no position (detached, or a layout pending) ignores the tap.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // A null view gives a null id, so no branch matches and the click is ignored.
            Integer id = view != null ? view.getId() : null;
            if (id != null && id == R.id.recommended_image) {
                viewModel.selectItem(items.get(getBindingAdapterPosition()));
            } else if (id != null && id == R.id.recommended_add) {
                // Only a non-empty access token allows adding items. Otherwise the not-logged-in
                // event fires.
                String token = SessionManager.getAccessToken();
                if (token != null && !token.isEmpty()) {
                    Item item = items.get(getAdapterPosition());
                    // customize_price is checked first, so it wins even when customize is "0".
                    // Only customize "0" items are added straight to the cart. Every other value
                    // goes to the customise flow as an ItemX.
                    if (item.getCustomize_price()) {
                        AppState.selectedItem = item;
                        viewModel.itemSelectedEvent.setValue(true);
                    } else if (Objects.equals(item.getCustomize(), "0")) {
                        // The button is swapped for the counter before the cart request is
                        // launched. The UI does not wait for the request to finish.
                        binding.addButton.setVisibility(View.GONE);
                        binding.ratingView.root.setVisibility(View.VISIBLE);
                        binding.ratingView.root.bringToFront();
                        // item_tag chooses which event codes are recorded. "Box" and "Image" have
                        // their own codes, and any other value, null included, uses the ds05
                        // codes.
                        String itemTag = item.getItem_tag();
                        if (Objects.equals(itemTag, "Box")) {
                            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ds03);
                            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ds03);
                            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ds03);
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                        } else if (Objects.equals(itemTag, "Image")) {
                            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ds04);
                            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ds04);
                            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ds04);
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                        } else {
                            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ds05);
                            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ds05);
                            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ds05);
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                        }
                        // add one unit of the item to the delivery cart
                        Branche branch = AppSession.INSTANCE.branch;
                        String branchId = branch != null ? branch.getBranch_id() : null;
                        UserProfile profile = UserSession.INSTANCE.getUserProfile();
                        // String.valueOf turns a missing profile into the text "null", so the
                        // request still gets a non-null mobile string.
                        String mobileNumber = String.valueOf(profile != null ? profile.getMobile_number() : null);
                        List<ItemDetail> itemDetails = Collections.emptyList();
                        // Each add sends quantity "1" for the item code with no item details.
                        DeliveryAddCartRequestBody body = new DeliveryAddCartRequestBody(branchId, mobileNumber,
                                itemDetails, 0L, item.getItem_code(), "1");
                        text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                (scope, continuation) -> new AddRecommendedItemCoroutine(viewModel, body).execute(continuation), 3);

                    } else {
                        ItemX itemX = Item.Companion.ItemToItemX(item);
                        AppState.selectedItemX = itemX;
                        viewModel.cartUpdated.setValue(true);
                    }
                } else {
                    viewModel.notLoggedInEvent.setValue(true);
                }
            } else {
                if (id != null && id == R.id.increment) {
                    try {
                        // Only non-customised items are changed in place, for example "2" becomes
                        // "3" and the view model is told about the increment. Customised items
                        // instead ask whether to repeat the last combo.
                        if (Objects.equals(items.get(getAdapterPosition()).getCustomize(), "0")) {
                            // parseInt throws on non-numeric text. The catch below logs that and
                            // leaves the count unchanged.
                            int currentQuantity = Integer.parseInt(binding.ratingView.quantityText.getText().toString());
                            int newQuantity = currentQuantity + 1;
                            binding.ratingView.quantityText.setText(String.valueOf(newQuantity));
                            viewModel.addRecommendIncrementOrDecrement(items.get(getAdapterPosition()), true);
                        } else {
                            AlertDialogHelper.showDialog(context,
                                    "Select Order",
                                    "Do you want to continue with the last combo or choose again",
                                    "Repeat Order", "I'll Choose", new ItemActionListener(ViewHolder.this, SearchItemAdapter.this), true, true);
                        }
                    } catch (Exception x) {
                        androidx.activity.ActivityHelper.logError("onClick: ", x.getMessage(), "Crash");
                    }

                } else if (id != null && id == R.id.decrement) {

                    // Going below 1 hides the counter and brings back the add button. Customised
                    // items also show the recommend title again. The view model gets the decrement
                    // in both branches.
                    if (Objects.equals(binding.ratingView.quantityText.getText().toString(), "1")) {
                        binding.ratingView.root.setVisibility(View.GONE);
                        binding.addButton.setVisibility(View.VISIBLE);
                        if (Objects.equals(items.get(getAdapterPosition()).getCustomize(), "1")) {
                            binding.titleText.setVisibility(View.VISIBLE);
                        }
                        viewModel.addRecommendIncrementOrDecrement(items.get(getAdapterPosition()), false);
                    } else {
                        int presentCount = Integer.parseInt(binding.ratingView.quantityText.getText().toString()) - 1;

                        binding.ratingView.quantityText.setText(String.valueOf(presentCount));
                        viewModel.addRecommendIncrementOrDecrement(items.get(getAdapterPosition()), false);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SearchListItemBinding inflate = SearchListItemBinding.inflate(inflater, parent, false);
        Context context = parent.getContext();
        ViewHolder holder = new ViewHolder(inflate, viewModel, context);
        // Rows are never recycled. onClick changes the counter, the add button and the quantity
        // text directly on the view, and onBindViewHolder does not reset all of them. A reused
        // view could carry one item's quantity onto another item.
        holder.setIsRecyclable(false);
        return holder;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item searchModel = items.get(position);
        holder.binding.setItem(searchModel);
        holder.binding.setHandler(holder.viewModel);
        // Only food_type "0" gets the veg icon. Any other value, null included, shows non-veg.
        if (Objects.equals(searchModel.getFood_type(), "0")) {
            holder.binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            holder.binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        String itemName = searchModel.getItem_name();
        TextView textView = holder.binding.descriptionText;
        textView.setText(itemName);
        String highlighted = searchModel.getItem_name();
        String query = holder.viewModel.searchQuery;

        // highlight the first match of the search query in the item name
        if (query != null && query.length() > 0) {
            // Both strings are lowercased with Locale.US so the match ignores case the same way on
            // every device locale.
            String itemNameLower = highlighted.toLowerCase(Locale.US);
            String searchQueryLower = holder.viewModel.searchQuery.toLowerCase(Locale.US);
            int start = StringsKt.indexOf(itemNameLower, searchQueryLower, 0, false);
            // The span covers the match in the original casing. For example, "Chicken Tikka" with
            // query "tik" gives start 8 and end 11, which bolds "Tik".
            int end = start + holder.viewModel.searchQuery.length();

            // Only the first match is highlighted. With no match the plain name is shown.
            if (start != -1) {

                SpannableString spannableString = new SpannableString(highlighted);

                // One empty state set matches every view state, so the colour applies whatever the
                // state.
                int[][] states = new int[][]{new int[]{}};
                int[] colors = new int[]{ContextCompat.getColor(MainApplication.Companion.getInstance(), R.color.main_app_color)};
                ColorStateList colorStateList = new ColorStateList(states, colors);

                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                        null,      // Can be null to use the default
                        Typeface.BOLD,   // Bold
                        -1,        // Use default text size
                        colorStateList, // Set the text color
                        null       // Can be null to use the default
                );

                spannableString.setSpan(
                        textAppearanceSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                textView.setText(spannableString);
            } else {
                textView.setText(highlighted);
            }
        } else {
            textView.setText(highlighted);
        }


        MainApplication application = MainApplication.Companion.getInstance();
        String url = searchModel.getItem_image_path();

        (com.bumptech.glide.Glide.with(application))
                .load(url)
                .placeholder(R.drawable.dummy_img)
                .centerCrop()
                .into(holder.binding.thumbImage);


        String rupee = MainApplication.Companion.getInstance().getString(R.string.formatted_rupee_symbol_string);
        Double price = searchModel.getItem_price();
        // The price is grouped using the device locale. A null price shows "0.00".
        String priceString = String.format(rupee, price != null
                ? NumberFormat.getNumberInstance(Locale.getDefault()).format(price) : "0.00");

        holder.binding.priceText.setText(priceString);
        // The recommend title shows for any customize value other than "0". A matching cart entry
        // hides it again below.
        if (Objects.equals(searchModel.getCustomize(), "0")) {
            holder.binding.titleText.setVisibility(View.GONE);
        } else {
            holder.binding.titleText.setVisibility(View.VISIBLE);
        }
        // Without cart data or a matching entry, the add button shows and the picker stays hidden.
        holder.binding.addButton.setVisibility(View.VISIBLE);
        holder.binding.ratingView.root.setVisibility(View.GONE);
        if (DeliveryCartHolder.homeCartModel != null) {
            if (DeliveryCartHolder.homeCartModel.getData() != null) {

                DataXXXXXXX cartData = DeliveryCartHolder.homeCartModel.getData();
                LstItem matchingCartItem = null;

                for (LstItem cartItem : cartData.getLst_items()) {
                    // Cart entries match on item_id equal to the item's item_code, and the first
                    // match wins.
                    if (Objects.equals(cartItem.getItem_id(), searchModel.getItem_code())) {
                        matchingCartItem = cartItem;
                        break;
                    }
                }

                // The quantity is compared as text, not as a number. "2" and "10" pass, while "0"
                // and an empty string do not.
                if (matchingCartItem != null && matchingCartItem.getQuantity().compareTo("0") > 0) {
                    holder.binding.addButton.setVisibility(View.GONE);
                    holder.binding.ratingView.root.setVisibility(View.VISIBLE);
                    holder.binding.ratingView.root.bringToFront();
                    holder.binding.titleText.setVisibility(View.GONE);
                    holder.binding.ratingView.quantityText.setText(matchingCartItem.getQuantity());
                } else {
                    holder.binding.addButton.setVisibility(View.VISIBLE);
                }
            }
        }
        String text = MainApplication.Companion.getInstance().getString(R.string.item_is_out_of_stock);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(ContextCompat.getColor(MainApplication.Companion.getInstance(), R.color.address_text_color));
        // The colour covers the first 12 characters of the string resource. A shorter translation
        // would make setSpan throw.
        spannableString.setSpan(yellowSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.detailText.setText(spannableString);
        // Only avilability "1" shows the price. Any other value, null included, shows the
        // out-of-stock text instead.
        if (Objects.equals(searchModel.getAvilability(), "1")) {
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.detailText.setVisibility(View.GONE);
        } else {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.detailText.setVisibility(View.VISIBLE);
        }
        // the brand colour code holds "background|text"
        AppSession session = AppSession.INSTANCE;
        Brand brand = session.brand;
        String colorCode = brand != null ? brand.getColorCode() : null;
        // If the brand or its colour code is missing, the colours keep their inflated values.
        // For example, "#FF0000|#FFFFFF" gives background "#FF0000" and
        // text "#FFFFFF".
        String bgColor = String.valueOf(colorCode != null ? StringsKt.substringBefore(colorCode, "|", colorCode) : null);
        if (colorCode != null) {
            holder.binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgColor)));
        }
        Brand textBrand = session.brand;
        String textColorCode = textBrand != null ? textBrand.getColorCode() : null;
        String textColor = String.valueOf(textColorCode != null ? StringsKt.substringAfter(textColorCode, "|", textColorCode) : null);
        if (textColorCode != null) {
            holder.binding.addButton.setTextColor(Color.parseColor(textColor));
        }
        // Listeners are set on every bind. onClick tells the targets apart by view id.
        holder.binding.addButton.setOnClickListener(holder);
        holder.binding.thumbImage.setOnClickListener(holder);
        if (colorCode != null) {
            ((AppCompatTextView) holder.binding.ratingView.incrementButton).setTextColor(Color.parseColor(bgColor));
            holder.binding.ratingView.quantityText.setTextColor(Color.parseColor(bgColor));
        }
        ((AppCompatTextView) holder.binding.ratingView.incrementButton).setOnClickListener(holder);
        ((AppCompatTextView) holder.binding.ratingView.decrementButton).setOnClickListener(holder);
    }

}
