/*
 * Shows a paged list of a user's vouchers on the booking history screen. The paging adapter
 * compares items by bar code and contents by equality. Each row shows the title, issue date,
 * amount with a currency symbol, image, bar code, and either the validity or the status. A gift
 * button appears on eligible vouchers, along with a label naming the recipient or saying the
 * voucher was received. The parent context is saved in onCreateViewHolder and later read by bind
 * and click handling. Every bind also stops and hides the fragment's shimmer placeholder.
 */
package app.booking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.AlertDialogHelper;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherX;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener;

import java.util.List;

public final class VoucherHistoryAdapter2 extends PagedListAdapter<VoucherX, RecyclerView.ViewHolder> {
    /**
     * areItemsTheSame treats two vouchers with the same bar code as one item. areContentsTheSame
     * then uses equals to decide whether that row must be redrawn.
     */
    public static final DiffUtil.ItemCallback<VoucherX> DIFF_CALLBACK = new DiffUtil.ItemCallback<VoucherX>() {
        @Override
        public final boolean areContentsTheSame(VoucherX oldItem, VoucherX newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public final boolean areItemsTheSame(VoucherX oldItem, VoucherX newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getBar_code(), newItem.getBar_code());
        }
    };
    public final BookingHistoryFragment2 bookingHistoryFragment;
    /**
     * This is set only in onCreateViewHolder. The terms click and the gift-received label read it
     * and throw UninitializedPropertyAccessException if no holder has been created yet.
     */
    public Context context;
    public final VoucherGiftDisplayListener giftListener;
    /**
     * These are the terms shown in the dialog for every voucher; they are the same for all rows
     * rather than per voucher.
     */
    public List<String> termsList;

    public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView headerText;
        public final ImageView imageView;
        public final TextView priceText;
        public final TextView issueDateText;
        public final TextView transactionIdText;
        public final TextView validityText;
        public final TextView termsButton;
        public final AppCompatButton giftButton;
        public final TextView giftedText;

        /**
         * Views missing from the layout leave their fields null. Each later use checks for null,
         * and click handling is attached only to the terms and gift views that exist.
         */
        public VoucherViewHolder(View view) {
            super(view);
            this.headerText = view.findViewById(R.id.voucher_header);
            this.imageView = view.findViewById(R.id.voucher_image);
            this.priceText = view.findViewById(R.id.voucher_price);
            CardView cardView = (CardView) view.findViewById(R.id.card_view);
            this.issueDateText = view.findViewById(R.id.voucher_issue_date);
            this.transactionIdText = view.findViewById(R.id.voucher_transaction_id);
            this.validityText = view.findViewById(R.id.voucher_validity);
            this.termsButton = view.findViewById(R.id.voucher_terms_conditions);
            this.giftButton = view.findViewById(R.id.voucherGiftButton);
            this.giftedText = view.findViewById(R.id.voucherGiftedText);
            TextView textView2 = this.termsButton;
            if (textView2 != null) {
                textView2.setOnClickListener(this);
            }
            AppCompatButton appCompatButton = this.giftButton;
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(this);
            }
        }

        /**
         * One handler serves both clickable views by comparing the clicked view. Any other view is
         * ignored.
         */
        @Override
        public final void onClick(View view) {
            AppCompatButton appCompatButton = this.giftButton;
            String str = null;
            VoucherHistoryAdapter2 voucherHistoryAdapter2 = VoucherHistoryAdapter2.this;
            if (!Intrinsics.areEqual(view, appCompatButton)) {
                TextView textView = this.termsButton;
                if (Intrinsics.areEqual(view, textView)) {
                    Context context = voucherHistoryAdapter2.context;
                    if (context != null) {
                        // The terms dialog is built from the adapter's saved context and its
                        // shared terms list.
                        AlertDialogHelper.showTermsDialog(context, voucherHistoryAdapter2.termsList);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                return;
            }
            // A null gift listener silently ignores gift taps.
            VoucherGiftDisplayListener voucherGiftDisplayListener = voucherHistoryAdapter2.giftListener;
            if (voucherGiftDisplayListener != null) {
                // getAdapterPosition can be NO_POSITION during layout changes; that counts as a
                // missing item.
                int position = getAdapterPosition();
                VoucherX voucherX = position != RecyclerView.NO_POSITION ? (VoucherX) voucherHistoryAdapter2.getItem(position) : null;
                if (voucherX != null) {
                    str = voucherX.getBar_code();
                }
                // The listener receives the tapped voucher's bar code. A missing item or
                // NO_POSITION passes null instead.
                voucherGiftDisplayListener.displayVoucherGiftDialog(str);
            }
        }
    }

    /**
     * A null fragment throws at construction. The terms list and gift listener may be null.
     */
    public VoucherHistoryAdapter2(BookingHistoryFragment2 bookingHistoryFragment, List<String> list, VoucherGiftDisplayListener voucherGiftDisplayListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(bookingHistoryFragment, "bookingHistoryFragment");
        this.bookingHistoryFragment = bookingHistoryFragment;
        this.termsList = list;
        this.giftListener = voucherGiftDisplayListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
        Intrinsics.checkNotNullParameter(voucherViewHolder, "holder");
        // The item can be null while paging has not loaded that position. The title and issue date
        // tolerate that, but the currency check below does not.
        VoucherX voucherX = (VoucherX) getItem(position);
        TextView textView = voucherViewHolder.headerText;
        if (textView != null) {
            textView.setText(voucherX != null ? voucherX.getTitle() : null);
        }
        TextView textView2 = voucherViewHolder.issueDateText;
        if (textView2 != null) {
            textView2.setText(voucherX != null ? voucherX.getIssue_date() : null);
        }
        Integer valueOf = voucherX != null ? Integer.valueOf(voucherX.getDenomination()) : null;
        String currency = voucherX != null ? voucherX.getCurrency() : null;
        // A null voucher or a null currency throws NullPointerException here.
        Intrinsics.checkNotNull(currency);
        // Only "INR" and "USD" are replaced by a symbol; any other code is shown as is. For
        // example, INR with denomination 500 shows "₹500".
        if (Intrinsics.areEqual(currency, "INR")) {
            currency = "₹";
        } else if (Intrinsics.areEqual(currency, "USD")) {
            currency = "$";
        }
        TextView textView3 = voucherViewHolder.priceText;
        if (textView3 != null) {
            textView3.setText(String.format(currency + valueOf));
        }
        ImageView imageView = voucherViewHolder.imageView;
        // The bar code and validity rows are filled only inside this branch, so they stay unset
        // when the layout has no image view.
        if (imageView != null) {
            com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext())
                    .load(voucherX.getImage()).placeholder(R.drawable.dummy_img).centerCrop().into(imageView);
            String string = MainApplication.AppHelpers.getAppContext().getString(R.string.valid_till);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextView textView4 = voucherViewHolder.transactionIdText;
            if (textView4 != null) {
                textView4.setText(voucherX.getBar_code());
            }
            // Only an exact "Active" status shows the valid-till text followed by the validity.
            // Any other status is shown in place of the validity.
            boolean isActive = Intrinsics.areEqual(voucherX.getStatus(), "Active");
            TextView textView5 = voucherViewHolder.validityText;
            if (isActive) {
                if (textView5 != null) {
                    textView5.setText(String.format(string + " " + voucherX.getValidity()));
                }
            } else if (textView5 != null) {
                textView5.setText(voucherX.getStatus());
            }
        }
        AppCompatButton appCompatButton = voucherViewHolder.giftButton;
        // The gift button is shown only for vouchers with an empty gift type and an "Active"
        // status. Unlike the validity check, this comparison ignores case.
        if (Intrinsics.areEqual(voucherX.getGift_type(), "") && StringsKt.equals(voucherX.getStatus(), "Active", true)) {
            if (appCompatButton != null) {
                appCompatButton.setVisibility(View.VISIBLE);
            }
        } else if (appCompatButton != null) {
            appCompatButton.setVisibility(View.GONE);
        }
        TextView textView7 = voucherViewHolder.giftedText;
        // A non-empty gift recipient takes priority and is inserted into the gifted-to format
        // string. A null recipient also counts as non-empty here, because null is not equal to "".
        if (!Intrinsics.areEqual(voucherX.getGift_to(), "")) {
            if (textView7 != null) {
                textView7.setText(String.format(androidx.activity.ActivityHelper.getString(R.string.gifted_to_ajith_cp), voucherX.getGift_to()));
            }
            if (textView7 != null) {
                textView7.setVisibility(View.VISIBLE);
            }
        } else if (!Intrinsics.areEqual(voucherX.getGift_received(), "")) {
            if (textView7 != null) {
                Context context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                textView7.setText(context.getString(R.string.voucher_gift_received));
            }
            if (textView7 != null) {
                textView7.setVisibility(View.VISIBLE);
            }
        } else if (textView7 != null) {
            textView7.setVisibility(View.GONE);
        }
        BookingHistoryFragment2 bookingHistoryFragment2 = this.bookingHistoryFragment;
        // The shimmer is stopped and hidden on every bind, so the first row to bind ends the
        // loading placeholder.
        ShimmerFrameLayout shimmerFrameLayout = bookingHistoryFragment2.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        ShimmerFrameLayout shimmerFrameLayout2 = bookingHistoryFragment2.shimmerLayout;
        if (shimmerFrameLayout2 != null) {
            shimmerFrameLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each new holder refreshes the saved context from its parent, which bind and click
        // handling rely on.
        this.context = context;
        // The layout is inflated against the parent without attaching, so it gets the
        // RecyclerView's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voucher_history, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new VoucherViewHolder(view);
    }
}
