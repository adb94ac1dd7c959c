/*
 * Renders menu items as rows, each with a veg or non-veg icon, the price and, when it differs, a
 * struck-through original price, plus either an add button or a quantity picker. Which control
 * shows is decided from the cart in DeliveryCartHolder.cartResponse and from whether
 * SessionManager holds an access token. The brand colour code in AppSession, split on "|", tints
 * the add button and picker when the view model reports the area serviceable. Every row's holder
 * is its own click listener: add, increment and decrement taps log events, update the picker text
 * at once and pass the item to DeliveryHomeViewModel.
 */
package delivery.home;

import kotlin.text.StringsKt;

import app.databinding.SoupsVegetablesStartersItemBinding;
import delivery.DeliveryCartHolder;
import app.session.AppSession;
import app.session.SessionManager;
import app.dialog.AppUtilsKt;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DataXXX;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.ItemXX;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MenuItemAdapter extends ListAdapter<ItemX, MenuItemAdapter.MenuItemClickHolder> {

    /**
     * This property contains the instance of {DeliveryHomeViewModel} class.
     * It is passed to every view holder of this adapter.
     */
    public final DeliveryHomeViewModel viewModel;

    /**
     * The diff callback compares both identity and contents by item code alone, so an item whose
     * code is unchanged is not rebound by a diff.
     */
    public MenuItemAdapter(@NonNull DeliveryHomeViewModel viewModel) {
        super(new MenuItemDiffCallback());
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public MenuItemClickHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SoupsVegetablesStartersItemBinding binding = SoupsVegetablesStartersItemBinding.inflate(
                android.view.LayoutInflater.from(parent.getContext()));
        // Every holder receives this adapter's view model, and onBindViewHolder binds it into the
        // layout.
        return new MenuItemClickHolder(binding, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemClickHolder holder, int position) {
        ItemX item = getItem(position);

        holder.binding.setViewModel(holder.viewModel);

        holder.binding.setItem(item);

        // Bind the values to the view based on the veg or non-veg
        if (Objects.equals(item.getFood_type(), "0")) {
            holder.binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            holder.binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }

        // Bind the values of price depending on the existence of discounted price
        if (item.getOriginal_price() == item.getItem_price()) {
            holder.binding.price.setVisibility(View.GONE);

            holder.binding.itemPrice.setText(String.format(MainApplication.AppHelpers.getAppContext()
                    .getString(R.string.formatted_rupee_symbol_string), NumberFormat.getNumberInstance(Locale.getDefault()).format(item.getItem_price())));
        } else {
            holder.binding.price.setVisibility(View.VISIBLE);

            holder.binding.price.setText(String.format(MainApplication.AppHelpers.getAppContext()
                    .getString(R.string.formatted_rupee_symbol_string), NumberFormat.getNumberInstance(Locale.getDefault()).format(item.getOriginal_price())));
            // The strike-through flag is OR-ed onto the existing flags; the equal-price branch
            // hides this view instead of clearing the flag.
            holder.binding.price.setPaintFlags(holder.binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.binding.itemPrice.setText(String.format(MainApplication.AppHelpers.getAppContext()
                    .getString(R.string.formatted_rupee_symbol_string), NumberFormat.getNumberInstance(Locale.getDefault()).format(item.getItem_price())));
        }

        // Set the item quantity if it's already in cart
        DeliveryCartResponse response = DeliveryCartHolder.cartResponse;
        // The row is reset to the add button first, since a recycled holder may still show the
        // picker from the item it last displayed.
        holder.binding.addButton.setVisibility(View.VISIBLE);
        holder.binding.numberPicker.container.setVisibility(View.GONE);
        if (response != null) {
            DataXXX data = response.getData();
            if (data != null) {
                List<ItemXX> items = data.getItem();
                // With no cart, no data or an empty item list, the add button shows and the
                // picker stays hidden.
                if (items != null && !items.isEmpty()) {

                    // Try to get a cart item with a matching item ID from the cart
                    ItemXX itemCount = null;
                    // found marks a first match; a second cart line with the same id clears
                    // itemCount, so duplicates fall back to the add button.
                    boolean found = false;
                    for (ItemXX cartItem : items) {
                        // The cart's item id is matched against the menu item's code with equals,
                        // so both must be the same type and value.
                        if (Objects.equals(cartItem.getItem_id(), item.getItem_code())) {

                            // If there's exactly one found, keep it or else use null
                            if (found) {
                                itemCount = null;
                                break;
                            }
                            itemCount = cartItem;
                            found = true;
                        }
                    }

                    // If the quantity found is 0, set up the add button otherwise set the number picker
                    if (itemCount != null && itemCount.getQuantity().compareTo("0") > 0) {
                        holder.binding.addButton.setVisibility(View.GONE);
                        holder.binding.numberPicker.container.setVisibility(View.VISIBLE);
                        // Moves the picker to the top of its parent's drawing order so it appears
                        // above sibling views.
                        holder.binding.numberPicker.container.bringToFront();
                        // The picker shows the cart quantity as text, and the increment and
                        // decrement handlers later parse that text.
                        holder.binding.numberPicker.quantity.setText(itemCount.getQuantity());
                    } else {
                        holder.binding.addButton.setVisibility(View.VISIBLE);
                        holder.binding.numberPicker.container.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Set the color for the button depending on the viewModel loading status.
        if (!holder.viewModel.isServiceable) {
            // A non-serviceable area gets the drop-shadow background tinted grey; the brand colour
            // is not applied in this branch.
            holder.binding.addButton.setBackgroundResource(R.drawable.add_button_drop_shadow);

            holder.binding.addButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext()
                    .getColorStateList(R.color.blurred_grey_text));
        } else {
            holder.binding.addButton.setBackgroundResource(R.drawable.delivery_add_button_background);

            // Get the first color part from the returned string code
            String colorCode = (AppSession.INSTANCE.brand != null && AppSession.INSTANCE.brand.getColorCode() != null)
                    ? StringsKt.substringBefore(AppSession.INSTANCE.brand.getColorCode(), "|", AppSession.INSTANCE.brand.getColorCode()) : null;

            // A null code turns into the text "null", which parseColor rejects; the catch below
            // logs it and leaves the tint unchanged.
            String brandColor = String.valueOf(colorCode);

            // Assert valid color code and set it accordingly
            try {
                holder.binding.addButton.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor(brandColor))
                );
                holder.binding.name.setTextColor(Color.parseColor(brandColor));
            } catch (Exception e) {
                androidx.activity.ActivityHelper.logError("bind: ", e.getMessage(), "Exception");
            }
        }

        // Get the first color part from the returned string code
        String colorCode = (AppSession.INSTANCE.brand != null && AppSession.INSTANCE.brand.getColorCode() != null)
                ? StringsKt.substringBefore(AppSession.INSTANCE.brand.getColorCode(), "|", AppSession.INSTANCE.brand.getColorCode()) : null;

        // The first colour is recomputed here because it applies to the picker whether or not the
        // area is serviceable.
        String brandColor = String.valueOf(colorCode);

        // Set the color code to the number picker
        if (colorCode != null) {
            holder.binding.numberPicker.increment.setTextColor(Color.parseColor(brandColor));
            holder.binding.numberPicker.quantity.setTextColor(Color.parseColor(brandColor));
        }

        // Set all the click listeners
        holder.binding.addButton.setOnClickListener(holder);

        // Get the last color part from the returned string code
        colorCode = (AppSession.INSTANCE.brand != null && AppSession.INSTANCE.brand.getColorCode() != null)
                ? StringsKt.substringAfter(AppSession.INSTANCE.brand.getColorCode(), "|", AppSession.INSTANCE.brand.getColorCode()) : null;

        brandColor = String.valueOf(colorCode);

        if (colorCode != null) {
            holder.binding.addButton.setTextColor(Color.parseColor(brandColor));
        }
        // The picker buttons share the holder as listener, and onClick tells them apart by view
        // id.
        holder.binding.numberPicker.increment.setOnClickListener(holder);
        holder.binding.numberPicker.decrement.setOnClickListener(holder);

        // Check if the user has logged-in or not and show the layout accordingly
        String deliveryAccessToken = SessionManager.getAccessToken();
        // Runs last, so a missing or empty access token hides the picker even when the cart holds
        // a quantity for this item.
        if (deliveryAccessToken == null || deliveryAccessToken.length() == 0) {
            holder.binding.numberPicker.container.setVisibility(View.GONE);
            holder.binding.addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void submitList(List<ItemX> list) {
        // A fresh copy on each call makes ListAdapter diff again even when the caller passes the
        // same list object.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }

    /**
     * An inner class so onClick can reach the outer adapter's current list and view model.
     */
    public final class MenuItemClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SoupsVegetablesStartersItemBinding binding;
        public final DeliveryHomeViewModel viewModel;

        public MenuItemClickHolder(SoupsVegetablesStartersItemBinding binding, @NonNull DeliveryHomeViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            // Stays null when the click has no view, and then none of the branches below match.
            Integer id = null;
            if (v != null) id = v.getId();
            // A tap on a row that is being removed (NO_POSITION) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            // Branches by clicked view id: textAdd, increment or decrement; a tap on any other id
            // does nothing.
            if (id != null && id == R.id.textAdd) {

                AppUtilsKt.logEvent(
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d08),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d08),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d08)
                );

                AppUtilsKt.logEvent(
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d11),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11)
                );

                // The token is read again at tap time, since a login may have happened after the
                // row was bound.
                String deliveryAccessToken = SessionManager.getAccessToken();
                // Without a login the add tap only calls requestLogin, and the cart and picker
                // stay unchanged.
                if (deliveryAccessToken == null || deliveryAccessToken.length() == 0) {

                    MenuItemAdapter.this.viewModel.requestLogin();
                    return;
                }

                // The row switches to the picker before the view model call, without waiting for
                // its result.
                binding.addButton.setVisibility(View.GONE);
                binding.numberPicker.container.setVisibility(View.VISIBLE);
                binding.numberPicker.container.bringToFront();


                // The position is read at click time.
                ItemX item = getCurrentList().get(getAdapterPosition());

                // The item comes from the current list at the holder's adapter position, which the
                // earlier NO_POSITION check ensured is valid.
                viewModel.addRecommendedItemToCart(item);

            } else if (id != null && id == R.id.increment) {

                AppUtilsKt.logEvent(
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d11a),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11a),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11a)
                );

                android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_d08a,
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d08a),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d08a)
                );

                // Parses the shown quantity and adds one, e.g. "2" becomes 3; text that is not a
                // whole number throws NumberFormatException.
                int value = Integer.parseInt(binding.numberPicker.quantity.getText().toString()) + 1;

                binding.numberPicker.quantity.setText(String.valueOf(value));

                ItemX menuItem = getCurrentList().get(getAdapterPosition());

                // true marks an increment and false a decrement; the view model gets the item, not
                // the new count.
                viewModel.addRecommendIncrementOrDecrement(menuItem, true);

            } else if (id != null && id == R.id.decrement) {

                AppUtilsKt.logEvent(
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d11b),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11b),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d11b)
                );

                android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_d08b,
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_code_d08b),
                        MainApplication.AppHelpers.getAppContext()
                                .getString(R.string.event_name_d08b)
                );

                // At "1" a decrement goes back to the add button instead of showing 0; the text
                // stays "1" and the view model still gets a decrement.
                if (binding.numberPicker.quantity.getText().toString().equals("1")) {
                    binding.numberPicker.container.setVisibility(View.GONE);
                    binding.addButton.setVisibility(View.VISIBLE);

                    ItemX menuItem = getCurrentList().get(getAdapterPosition());

                    viewModel.addRecommendIncrementOrDecrement(menuItem, false);
                } else {
                    // Any other quantity drops by one, e.g. "3" becomes "2", before the view model
                    // is told.
                    int value = Integer.parseInt(binding.numberPicker.quantity.getText().toString()) - 1;

                    binding.numberPicker.quantity.setText(String.valueOf(value));

                    ItemX menuItem = getCurrentList().get(getAdapterPosition());

                    viewModel.addRecommendIncrementOrDecrement(menuItem, false);
                }
            }
        }
    }

    public static final class MenuItemDiffCallback extends DiffUtil.ItemCallback<ItemX> {

        @Override
        public boolean areItemsTheSame(@NonNull ItemX oldItem, @NonNull ItemX newItem) {
            // Rows are the same item when their item codes are equal, two null codes included.
            return Objects.equals(oldItem.getItem_code(), newItem.getItem_code());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ItemX oldItem, @NonNull ItemX newItem) {
            // Contents are also judged by item code alone, so a price or name change under the
            // same code does not rebind the row through a diff.
            return Objects.equals(oldItem.getItem_code(), newItem.getItem_code());
        }
    }
}
