/*
 * Binds a list of Voucher objects to cards that show the name, price, image and either a quantity
 * picker or a Buy Now button. The choice between picker and button depends on the voucher's
 * quantity, and an empty access token forces the Buy Now button. Each holder hands clicks on the
 * card, Buy Now, increment and decrement to listener objects built with the adapter and the
 * holder. The holder also implements callbacks that update the cart icon from the shared
 * cartResponse, make the card clickable again, and run the post-login refresh on the landing
 * screen's listeners.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.AddCartResponseModel;
import com.telsanor.barbeque.model.OrderItem;
import com.telsanor.barbeque.model.Price;
import com.telsanor.barbeque.model.Voucher;
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener;
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface;

import app.listeners.CartRefreshCallback;
import app.listeners.ClickDispatcher;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import app.ui.coupons.ActionClickListener;
import app.ui.coupons.VoucherClickListener;
import app.ui.click.ClickAction;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class VoucherAdapter extends RecyclerView.Adapter {
    public LandingPromotionVoucherClickListener voucherListener;
    /**
     * Assigned from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created and is replaced on each later creation.
     */
    public Context context;
    /**
     * Cart state read by updateCartIcon; while it is null, that method always makes the cart icon
     * visible.
     */
    public AddCartResponseModel cartResponse;
    /**
     * The four listener fields are assigned once in the constructor and never change.
     */
    public final CartRefreshCallback loginRefreshListener;
    public final VoucherCartClickListenerInterface cartClickListener;
    public final LoginCheckListener loginCheckListener;
    public final CartIconVisibilityListener cartIconListener;
    /**
     * Rows to display; a null list gives zero items.
     */
    public List<Voucher> vouchers;

    /**
     * The fragment and the activity each fill two roles: the fragment is stored as cart click
     * listener and login refresh listener, the activity as cart icon listener and login check
     * listener. The raw List is stored unchecked as a list of vouchers.
     */
    public VoucherAdapter(
            List vouchers,
            LandingFragment cartClickListener,
            LandingActivity cartIconListener,
            LandingFragment loginRefreshListener,
            LandingActivity loginCheckListener) {
        this.vouchers = vouchers;
        this.cartClickListener = cartClickListener;
        this.cartIconListener = cartIconListener;
        this.loginRefreshListener = loginRefreshListener;
        this.loginCheckListener = loginCheckListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        return new VoucherViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        VoucherViewHolder holder = (VoucherViewHolder) viewHolder;
        List<Voucher> list = this.vouchers;
        Voucher voucher = list != null ? list.get(position) : null;
        String voucherName = voucher != null ? voucher.getVoucherName() : null;
        // A voucher without a name throws here, before any view is filled.
        Intrinsics.checkNotNull(voucherName);
        // Names containing a hyphen get a 14sp text size.
        if (kotlin.text.StringsKt.contains(voucherName, "-", false)) {
            TextView voucherName2 = holder.voucherName;
            if (voucherName2 != null) {
                voucherName2.setTextSize(14.0f);
            }
        }
        TextView voucherName3 = holder.voucherName;
        if (voucherName3 != null) {
            voucherName3.setText(voucher.getVoucherName());
        }
        Price price = voucher.getPrice();
        Double valueOf = price != null ? price.getNumber() : null;
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        // A missing price shows as "0.00"; otherwise the device locale's number format is used, so
        // 1500.0 shows as "1,500" in an English locale.
        String amountOfProduct = valueOf != null ? format.format(valueOf) : "0.00";
        Price price2 = voucher.getPrice();
        // A missing price or currency code gives an empty prefix, so only the amount shows.
        String currency = price2 != null && price2.getCurrencyCode() != null ? price2.getCurrencyCode() : "";
        Intrinsics.checkNotNull(currency);
        // Only INR and USD are turned into symbols; any other code is shown as the code itself, so
        // EUR and 10.0 give "EUR10".
        if (Intrinsics.areEqual(currency, "INR")) {
            currency = "₹";
        } else if (Intrinsics.areEqual(currency, "USD")) {
            currency = "$";
        }
        MaterialTextView voucherPrice = holder.voucherPrice;
        if (voucherPrice != null) {
            String priceText = currency + amountOfProduct;
            Object[] emptyArgs = new Object[0];
            String formattedPrice = String.format(priceText, Arrays.copyOf(emptyArgs, emptyArgs.length));
            voucherPrice.setText(formattedPrice);
        }
        ImageView voucherImage = holder.voucherImage;
        if (voucherImage != null) {
            com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(MainApplication.Companion.getAppContext());
            // The voucher_home drawable shows until the image loads.
            imageLoader.load(voucher.getImage())
                    .placeholder(R.drawable.voucher_home)
                    .centerCrop()
                    .into(voucherImage);
        }
        Integer quantity = voucher.getQuantity();
        // A voucher with a null quantity throws here, after name, price and image are already
        // bound.
        Intrinsics.checkNotNull(quantity);
        int quantityValue = quantity;
        LinearLayout numberPicker = holder.numberPicker;
        MaterialTextView buyNow = holder.buyNow;
        // A positive quantity shows the picker with the count and hides Buy Now; zero or less does
        // the reverse.
        if (quantityValue > 0) {
            if (numberPicker != null) {
                numberPicker.setVisibility(View.VISIBLE);
            }
            if (numberPicker != null) {
                TextView quantityTv = numberPicker.findViewById(R.id.quantity_tv);
                if (quantityTv != null) {
                    quantityTv.setText(String.valueOf(voucher.getQuantity()));
                }
            }
            if (buyNow != null) {
                buyNow.setVisibility(View.GONE);
            }
        } else {
            if (numberPicker != null) {
                numberPicker.setVisibility(View.GONE);
            }
            if (buyNow != null) {
                buyNow.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the quantity branch, so an empty access token always ends with the picker
        // hidden and Buy Now shown, whatever the quantity.
        if (Intrinsics.areEqual(SessionManager.getAccessToken(), "")) {
            if (numberPicker != null) {
                numberPicker.setVisibility(View.GONE);
            }
            if (buyNow != null) {
                buyNow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list gives 0; otherwise the full size, with no cap.
        int count = 0;
        List<Voucher> list = this.vouchers;
        if (list != null) {
            int size = list != null ? list.size() : 0;
            Intrinsics.checkNotNull(size);
            return size;
        }
        return count;
    }

    /**
     * Each of the four click sources gets its own listener object built with a code, the outer
     * adapter and this holder, so those listeners can call back into the holder's methods below.
     */
    public final class VoucherViewHolder extends RecyclerView.ViewHolder
            implements EnableSingleClickListener, LoginGlobalCallback {
        public final MaterialTextView voucherName;
        public final MaterialTextView voucherPrice;
        public final MaterialTextView buyNow;
        public final ConstraintLayout voucherLayout;
        public final ImageView voucherImage;
        public final LinearLayout numberPicker;

        public VoucherViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView adds the item view itself.
            super(inflater.inflate(R.layout.voucher_item, parent, false));
            this.voucherName = (MaterialTextView) this.itemView.findViewById(R.id.voucher_name);
            this.voucherImage = (ImageView) this.itemView.findViewById(R.id.voucher_image);
            this.voucherPrice = (MaterialTextView) this.itemView.findViewById(R.id.voucher_price);
            this.voucherLayout = (ConstraintLayout) this.itemView.findViewById(R.id.voucherLayout);
            this.buyNow = (MaterialTextView) this.itemView.findViewById(R.id.buy_now);
            this.numberPicker =
                    (LinearLayout) this.itemView.findViewById(R.id.number_picker_landing_voucher);
            // Clicks on the whole card go to a ClickDispatcher.
            ConstraintLayout layout = this.voucherLayout;
            if (layout != null) {
                layout.setOnClickListener(
                        new ClickDispatcher(
                                5,
                                VoucherAdapter.this,
                                this));
            }
            // Buy Now clicks go to an ActionClickListener.
            if (this.buyNow != null) {
                this.buyNow.setOnClickListener(
                        new ActionClickListener(
                                5,
                                VoucherAdapter.this,
                                this));
            }
            if (this.numberPicker != null) {
                AppCompatTextView increment =
                        (AppCompatTextView) this.numberPicker.findViewById(R.id.increment);
                // The increment and decrement buttons are looked up inside the picker, so they are
                // wired only when the picker exists.
                if (increment != null) {
                    increment.setOnClickListener(
                            new VoucherClickListener(
                                    3,
                                    VoucherAdapter.this,
                                    this));
                }
            }
            if (this.numberPicker != null) {
                AppCompatTextView decrement =
                        (AppCompatTextView) this.numberPicker.findViewById(R.id.decrement);
                if (decrement != null) {
                    decrement.setOnClickListener(
                            new ClickAction(
                                    5,
                                    VoucherAdapter.this,
                                    this));
                }
            }
        }

        // Hides the cart icon only when the last single item leaves the cart.
        public final void updateCartIcon(int quantity) {
            // With quantity 0 and a cart of one item of quantity 1, the icon is hidden. With one
            // item of quantity 2, the method returns without changing the icon. A positive
            // quantity, a cart of two items or a null cart makes the icon visible.
            VoucherAdapter adapter = VoucherAdapter.this;
            if (quantity <= 0
                    && adapter.cartResponse != null
                    && adapter.cartResponse.getOrderItems() != null
                    && adapter.cartResponse.getOrderItems().size() == 1) {
                AddCartResponseModel response = adapter.cartResponse;
                Integer quantityVal = null;
                if (response != null) {
                    List<OrderItem> items = response.getOrderItems();
                    OrderItem firstItem = items != null ? items.get(0) : null;
                    if (firstItem != null) {
                        quantityVal = firstItem.getQuantity();
                    }
                }
                // An item quantity other than 1 leaves the icon as it is, because the method
                // returns without calling either listener method.
                if (quantityVal != null && quantityVal == 1) {
                    adapter.cartIconListener.makeCartIconGone();
                }
                return;
            }
            adapter.cartIconListener.makeCartIconVisible();
        }

        @Override
        public final void makeLayoutClickable() {
            View clickable;
            ConstraintLayout layout = this.voucherLayout;
            if (layout != null) {
                // findViewById also checks the view it is called on, so this lookup returns the
                // card itself when the card has the voucherLayout id.
                clickable = (ConstraintLayout) layout.findViewById(R.id.voucherLayout);
            } else {
                clickable = null;
            }
            if (clickable != null) {
                clickable.setClickable(true);
            }
        }

        @Override
        public final void onLoginFailed() {}

        @Override
        public final void onLoginSuccess() {
            // After a login succeeds, the landing screen is refreshed first, then the name and
            // points are updated, and then the cart icon is shown in the top bar.
            VoucherAdapter adapter = VoucherAdapter.this;
            CartRefreshCallback refreshListener = adapter.loginRefreshListener;
            // The refresh listener is checked for null, but the login check listener is called
            // without a check, so that listener must be set.
            if (refreshListener != null) {
                refreshListener.onAction();
            }
            adapter.loginCheckListener.updateNameAndPointsOnLogin();
            adapter.loginCheckListener.displayCartIconInTopbar();
        }
    }
}
