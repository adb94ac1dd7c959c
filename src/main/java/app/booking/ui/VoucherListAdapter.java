/*
 * Lists purchased vouchers that can be added to or removed from a payment. It keeps a remaining
 * amount that each add lowers, and each remove raises, by the voucher's denomination. Binding
 * fills the title, the image and either a head count or a price. The row holder handles its own
 * clicks on add, remove and info, and reports adds and removes to clickListener. All four fields
 * are set from outside: vouchers before the list is shown, and clickListener before the first add
 * or remove click.
 */
package app.booking.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogHelper;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.MultipleVoucherClickListener;

import java.util.Arrays;
import java.util.List;

public final class VoucherListAdapter extends RecyclerView.Adapter {

    /**
     * Receives each added or removed voucher; a null listener throws on the first add or remove.
     */
    public MultipleVoucherClickListener clickListener;
    /**
     * The amount still available for vouchers. While it is null, add clicks do nothing; once it is
     * below zero, add shows the limit dialog instead.
     */
    public Double remainingAmount;
    /**
     * Taken from the parent in onCreateViewHolder and handed to each holder for strings and
     * dialogs.
     */
    public Context context;
    public List<VoucherPurchasedDetailModel> vouchers;

    @Override
    public final int getItemCount() {
        // A null list throws here instead of showing zero rows.
        List<VoucherPurchasedDetailModel> list = vouchers;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoucherViewHolder holder = (VoucherViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        List<VoucherPurchasedDetailModel> list = vouchers;
        VoucherPurchasedDetailModel currentVoucher = list != null ? list.get(position) : null;
        // The denomination as text, e.g. 500 gives "500"; it is used for the price when no head
        // count applies.
        String denominationText = String.valueOf(currentVoucher != null ? currentVoucher.getDenomination() : null);
        ImageView image = holder.shareImage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(image);
        // INVISIBLE, so the share image still takes up its space; the info button is made
        // visible.
        image.setVisibility(View.INVISIBLE);
        View infoButton = holder.infoButton;
        kotlin.jvm.internal.Intrinsics.checkNotNull(infoButton);
        infoButton.setVisibility(View.VISIBLE);
        TextView headerText = holder.headerText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(headerText);
        headerText.setText(currentVoucher != null ? currentVoucher.getTitle() : null);

        ImageView voucherImage = holder.voucherImage;
        if (voucherImage != null) {
            (com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()))
                    .load(currentVoucher != null ? currentVoucher.getImage() : null)
                    .error(R.drawable.dummy_img)
                    .centerCrop()
                    .into(voucherImage);
        }

        // Every voucher needs a currency; a null one throws here, before any price is set.
        String currency = currentVoucher != null ? currentVoucher.getCurrency() : null;

        kotlin.jvm.internal.Intrinsics.checkNotNull(currency);

        String currencySymbol;
        // INR and USD are replaced by a symbol; any other code is shown as it is, e.g. EUR stays
        // "EUR".
        if (kotlin.jvm.internal.Intrinsics.areEqual(currency, "INR")) {
            currencySymbol = "\u20b9";
        } else {
            if (kotlin.jvm.internal.Intrinsics.areEqual(currency, "USD")) {
                currencySymbol = "$";
            } else {
                currencySymbol = currency;
            }
        }
        // The price text is set only when pax_applicable is present and non-empty; otherwise the
        // view keeps whatever it showed before.
        if (currentVoucher.getPax_applicable() != null) {
            if (currentVoucher.getPax_applicable().length() != 0) {
                String paxApplicable = currentVoucher.getPax_applicable();
                kotlin.jvm.internal.Intrinsics.checkNotNull(paxApplicable);
                // A positive value shows a head count, e.g. "4" gives "4 persons". Zero or less
                // shows the price, e.g. "0" with a denomination of 500 gives the currency symbol
                // followed by 500. Non-numeric text throws NumberFormatException.
                if (Integer.parseInt(paxApplicable) > 0) {
                    TextView priceText = holder.priceText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(priceText);
                    String paxText = currentVoucher.getPax_applicable() + " persons";
                    String format = String.format(paxText, Arrays.copyOf(new Object[0], 0));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    priceText.setText(format);
                } else {
                    TextView priceText = holder.priceText;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(priceText);
                    String format = String.format(currencySymbol.concat(denominationText), Arrays.copyOf(new Object[0], 0));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    priceText.setText(format);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.bottmosheet_voucher, parent, false);
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The parent's context is kept on the adapter and also handed to the new holder.
        this.context = context;
        Context holderContext = this.context;
        if (holderContext != null) {
            return new VoucherViewHolder(inflate, holderContext);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Row holder that registers itself as the click listener of its add, remove and info buttons,
     * then tells from the clicked view which one fired.
     */
    public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final Button addButton;
        public final Button removeButton;
        public final AppCompatImageButton infoButton;
        public final TextView headerText;
        public final TextView priceText;
        public final ImageView voucherImage;
        public final ImageView shareImage;
        /**
         * Supplies the dialog strings and serves as the dialog's context.
         */
        public final Context context;

        public VoucherViewHolder(View itemView, Context context) {
            super(itemView);
            kotlin.jvm.internal.Intrinsics.checkNotNull(itemView);

            this.context = context;
            this.addButton = itemView.findViewById(R.id.add_btn);
            this.removeButton = itemView.findViewById(R.id.remove_btn);
            this.infoButton = itemView.findViewById(R.id.voucher_info);
            this.headerText = itemView.findViewById(R.id.voucher_header);
            this.priceText = itemView.findViewById(R.id.voucher_price);
            this.voucherImage = itemView.findViewById(R.id.voucher_image);
            this.shareImage = itemView.findViewById(R.id.share_image);

            // Each button may be missing from the layout; a missing one simply gets no listener.
            Button button = this.addButton;
            if (button != null) {
                button.setOnClickListener(this);
            }
            Button button2 = this.removeButton;
            if (button2 != null) {
                button2.setOnClickListener(this);
            }
            AppCompatImageButton appCompatImageButton = this.infoButton;
            if (appCompatImageButton != null) {
                appCompatImageButton.setOnClickListener(this);
            }
        }

        @Override
        public final void onClick(View view) {
            VoucherPurchasedDetailModel voucherPurchasedDetailModel;
            String str = "toChars(...)";
            // Add: with no remaining amount nothing happens, and below zero the limit dialog
            // opens. Otherwise the denomination is subtracted, the row swaps add for remove, and
            // the voucher goes to the listener.
            if (kotlin.jvm.internal.Intrinsics.areEqual(view, this.addButton)) {
                Double d = VoucherListAdapter.this.remainingAmount;
                // Only the amount left before this add is checked. For example, 500 remaining and
                // an 800 voucher are accepted and leave -300; after that, the next add shows the
                // dialog.
                if (d != null && d.doubleValue() < 0) {
                    Context context = this.context;
                    String maxLimit = context.getString(R.string.max_amount_limit);
                    String exceededMessage = context.getString(R.string.net_payable_exceeded);
                    // Appends the character at this code point to the exceeded message.
                    char[] chars = Character.toChars(128522);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars, str);
                    String description = exceededMessage + new String(chars);
                    String ok = context.getString(R.string.alert_ok);
                    // Both of its callbacks are empty, so closing the dialog changes nothing.
                    InfoDialogCallback alertDialogCallback = new InfoDialogCallback();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(maxLimit);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(ok);
                    AlertDialogHelper.showDialog(context, maxLimit, description, ok, null, alertDialogCallback);
                } else if (d != null) {
                    List<VoucherPurchasedDetailModel> list = VoucherListAdapter.this.vouchers;
                    Double d2 = null;
                    // The row's voucher is looked up by its current adapter position. A missing
                    // list, voucher or denomination sets the remaining amount to null, which turns
                    // all later adds into no-ops.
                    if (list != null && (voucherPurchasedDetailModel = list.get(getAdapterPosition())) != null) {
                        Number denomination = voucherPurchasedDetailModel.getDenomination();
                        if (denomination != null) {
                            int amount = denomination.intValue();
                            Double max = VoucherListAdapter.this.remainingAmount;
                            // Example: 1000 remaining and a 300 voucher leave 700.
                            d2 = max != null ? max - amount : null;
                        }
                    }
                    VoucherListAdapter.this.remainingAmount = d2;
                    Button remove = this.removeButton;
                    // The swap is made on the views alone; onBindViewHolder never resets the
                    // visibility of add or remove.
                    if (remove != null) {
                        remove.setVisibility(View.VISIBLE);
                    }
                    Button add = this.addButton;
                    if (add != null) {
                        add.setVisibility(View.GONE);
                    }

                    List<VoucherPurchasedDetailModel> list2 = VoucherListAdapter.this.vouchers;
                    VoucherPurchasedDetailModel currentVoucher = list2 != null ? list2.get(getAdapterPosition()) : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentVoucher);
                    VoucherListAdapter.this.clickListener.addToMultipleVoucherList(currentVoucher);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(view, this.removeButton)) {
                List<VoucherPurchasedDetailModel> list3 = VoucherListAdapter.this.vouchers;
                Double d3 = null;
                if (list3 != null && (voucherPurchasedDetailModel = list3.get(getAdapterPosition())) != null) {
                    Number num = voucherPurchasedDetailModel.getDenomination();
                    if (num != null) {
                        int amount = num.intValue();
                        Double d4 = VoucherListAdapter.this.remainingAmount;
                        // A null remaining amount stays null after a removal too.
                        d3 = d4 != null ? d4 + amount : null;
                    }
                }
                VoucherListAdapter.this.remainingAmount = d3;
                // The voucher is looked up again by adapter position; a null vouchers list throws
                // here.
                clickListener.removeVoucherListItem(vouchers.get(getAdapterPosition()));
                Button remove = this.removeButton;
                if (remove != null) {
                    remove.setVisibility(View.GONE);
                }
                Button add = this.addButton;
                if (add != null) {
                    add.setVisibility(View.VISIBLE);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(view, this.infoButton)) {
                VoucherPurchasedDetailModel currentVoucher = null;
                List<VoucherPurchasedDetailModel> list4 = VoucherListAdapter.this.vouchers;
                if (list4 != null) {
                    currentVoucher = list4.get(getAdapterPosition());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentVoucher);
                String title = currentVoucher.getTitle();
                kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                List<VoucherPurchasedDetailModel> list5 = VoucherListAdapter.this.vouchers;
                // Only checks that the voucher at this position is not null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list5 != null ? list5.get(getAdapterPosition()) : null);
                String verbText = currentVoucher.getDescription();
                Context context = this.context;
                String ok = context.getString(R.string.alert_ok);
                InfoDialogCallback listener = new InfoDialogCallback();
                kotlin.jvm.internal.Intrinsics.checkNotNull(ok);
                AlertDialogHelper.showDialog(context, title, verbText, ok, null, listener);
            }
        }
    }
}
