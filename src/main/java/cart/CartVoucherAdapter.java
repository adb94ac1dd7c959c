/*
 * Binds cart voucher rows from a list of OrderItem: each row shows the title, the unit price, the
 * total with a currency symbol and the quantity. Each holder wires its plus and minus views to
 * ClickHandler and ClickDispatcher, passing the adapter and the holder, and updateVoucherQuantity
 * redraws all rows when a count changes elsewhere.
 */
package cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OrderItem;
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateVoucherCountListener;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.listeners.ClickDispatcher;
import app.observers.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class CartVoucherAdapter extends RecyclerView.Adapter implements UpdateVoucherCountListener {
    /**
     * Must be non-null when rows are bound, since onBindViewHolder passes it to checkNotNull.
     */
    public final String currency;
    /**
     * A null list shows zero rows and is never indexed.
     */
    public List<OrderItem> items;
    public final VoucherCartClickListenerInterface listener;
    public Integer maxCount;
    public Integer quantity;

    public CartVoucherAdapter(List<OrderItem> list, VoucherCartClickListenerInterface voucherCartClickListenerInterface, Integer num, String str) {
        Intrinsics.checkNotNullParameter(voucherCartClickListenerInterface, "myCartClickListener");
        this.items = list;
        this.listener = voucherCartClickListenerInterface;
        this.maxCount = num;
        this.currency = str;
        this.quantity = 0;
    }

    @Override
    public final int getItemCount() {
        List<OrderItem> list = this.items;
        if (list == null) {
            return 0;
        }
        Integer size = list != null ? Integer.valueOf(list.size()) : null;
        Intrinsics.checkNotNull(size);
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderItem orderItem;
        VoucherViewHolder voucherViewHolder = (VoucherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
        List<OrderItem> list = this.items;
        Integer noQuantity = null;
        String str = "0.00";
        if (list != null) {
            orderItem = list.get(i);
        } else {
            // With a null list the item stays null and every text takes its fallback.
            orderItem = null;
        }
        TextView nameView = voucherViewHolder.nameView;
        if (nameView != null) {
            nameView.setText(orderItem != null ? orderItem.getTitle() : null);
        }
        TextView descriptionView = voucherViewHolder.descriptionView;
        if (descriptionView != null) {
            Double unitPrice = null;
            if (orderItem != null) {
                unitPrice = orderItem.getUnitPrice();
            }
            // Formatted with the default locale's number format and no symbol, so 1234.5 shows as
            // "1,234.5" in an English locale; a missing price shows "0.00".
            descriptionView.setText(unitPrice != null
                    ? NumberFormat.getNumberInstance(Locale.getDefault()).format(unitPrice)
                    : "0.00");
        }
        String currencySymbol = this.currency;
        Intrinsics.checkNotNull(currencySymbol);
        // INR becomes ₹ and USD becomes $; any other code is kept as text, so EUR with a total of
        // 10.0 shows "EUR10".
        if (Intrinsics.areEqual(currencySymbol, "INR")) {
            currencySymbol = "₹";
        } else if (Intrinsics.areEqual(currencySymbol, "USD")) {
            currencySymbol = "$";
        }
        Double totalPrice = orderItem != null ? orderItem.getTotalPrice() : null;
        if (totalPrice != null) {
            // The locale format drops trailing zeros, so 250.0 with INR shows "₹250", while a
            // missing total keeps the "0.00" fallback.
            str = NumberFormat.getNumberInstance(Locale.getDefault()).format(totalPrice);
        }
        TextView priceView = voucherViewHolder.priceView;
        if (priceView != null) {
            priceView.setText(currencySymbol + str);
        }
        TextView countView = voucherViewHolder.countView;
        if (countView != null) {
            // A null item gives String.valueOf a null Integer, which shows as "null".
            countView.setText(String.valueOf(orderItem != null ? orderItem.getQuantity() : noQuantity));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNull(inflater);
        return new VoucherViewHolder(inflater, viewGroup);
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        /** The count a row starts from. */
        public static final int INITIAL_COUNT = 0;
        /**
         * These initializers run after the super call has inflated the row, so itemView exists;
         * each view may be null if the layout lacks its id, which binding checks.
         */
        public final TextView countView = (TextView) this.itemView.findViewById(R.id.textVoucherCount);
        public final TextView descriptionView = (TextView) this.itemView.findViewById(R.id.voucher_description);
        public final TextView nameView = (TextView) this.itemView.findViewById(R.id.cart_voucher_name);
        public final TextView priceView = (TextView) this.itemView.findViewById(R.id.textVoucherPriceTotal);

        public VoucherViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            super(inflater.inflate(R.layout.mycart_single_item, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Both are cast to TextView, so imagePlus and imageMinus must be TextViews in the
            // layout or creating the holder throws ClassCastException.
            View plusView = (TextView) this.itemView.findViewById(R.id.imagePlus);
            View minusView = (TextView) this.itemView.findViewById(R.id.imageMinus);
            if (plusView != null) {
                plusView.setOnClickListener(new ClickHandler(2, CartVoucherAdapter.this, this));
            }
            if (minusView != null) {
                minusView.setOnClickListener(new ClickDispatcher(3, CartVoucherAdapter.this, this));
            }
        }
    }

    /** Redraws the rows after a quantity change. */
    @Override
    public final void updateVoucherQuantity() {
        // notifyDataSetChanged rebinds every row, since no changed position is passed.
        notifyDataSetChanged();
    }
}
