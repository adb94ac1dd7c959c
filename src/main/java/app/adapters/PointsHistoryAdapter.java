/*
 * Shows a paged list of loyalty transactions, one row per transaction. Each row has a date, a
 * short description, signed points with an earned or spent label, an optional expiry line and an
 * up or down arrow. The shared diff callback lets the paging base class work out row changes by id
 * and by full equality. onCreateViewHolder looks up each row's child views once and caches them on
 * the holder, and onBindViewHolder fills them from the transaction at each position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.LoyaltyTransaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryAdapter extends androidx.paging.PagedListAdapter {
    /**
     * Two transactions are the same row when their ids match, and their content is unchanged when
     * the objects are equal. So a changed field under the same id updates the row in place instead
     * of replacing it.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            LoyaltyTransaction oldItem = (LoyaltyTransaction) obj;
            LoyaltyTransaction newItem = (LoyaltyTransaction) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            LoyaltyTransaction oldItem = (LoyaltyTransaction) obj;
            LoyaltyTransaction newItem = (LoyaltyTransaction) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Hands the shared diff callback to the paging base class, which uses it to compute changes
     * between submitted lists.
     */
    public PointsHistoryAdapter() {
        super(diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LoyaltyViewHolder holder = (LoyaltyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LoyaltyTransaction loyaltyTransaction = (LoyaltyTransaction) getItem(position);
        if (loyaltyTransaction != null) {
            TextView txtDate = holder.txtDate;
            if (txtDate != null) {
                // created_on is in seconds and is multiplied by 1000 for Date, so 60 becomes 60000
                // ms. The pattern gives day, month, weekday and 12-hour time with the locale's
                // am/pm marker.
                long created_on = loyaltyTransaction.getCreated_on();
                String time = "";
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MMM EEEE hh:mm a", Locale.getDefault());
                    Date date = new Date(created_on * 1000);
                    String strFormat = simpleDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                    // Matching ignores case, so an am marker is rewritten as AM and otherwise any
                    // pm as PM, giving one uppercase style whatever the locale prints.
                    if (kotlin.text.StringsKt.contains(strFormat, "am", true)) {
                        String strFormat2 = simpleDateFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
                        time = kotlin.text.StringsKt.replace(strFormat2, "am", "AM", true);
                    } else {
                        String strFormat3 = simpleDateFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(strFormat3, "format(...)");
                        time = kotlin.text.StringsKt.replace(strFormat3, "pm", "PM", true);
                    }
                } catch (Exception e2) {
                    // On a formatting failure the row shows the exception text in place of the
                    // date.
                    time = e2.toString();
                }
                txtDate.setText(time);
            }
            TextView textDescription = holder.textDescription;
            if (textDescription != null) {
                String str;
                // The case-sensitive check gives delivery redemption and completion events one
                // fixed label. Other events show their description up to the first " on ", so
                // "Bill paid on Table 4" shows "Bill paid", and a description without " on " shows
                // in full.
                if (kotlin.text.StringsKt.contains(loyaltyTransaction.getLoyalty_event_type(), "DELIVERY_REDEMPTION", false) || kotlin.text.StringsKt.contains(loyaltyTransaction.getLoyalty_event_type(), "DELIVERY_COMPLETED", false)) {
                    str = "Delivery/TakeAway Order";
                } else {
                    String firstPart = kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(loyaltyTransaction.getDescription(), new String[]{" on "}, false, 0));
                    str = firstPart != null ? firstPart : "";
                }
                textDescription.setText(str);
            }
            // Only the exact types CREDIT and DEBIT set the points, expiry and arrow views; any
            // other type skips them.
            boolean isCredit = Intrinsics.areEqual(loyaltyTransaction.getTransaction_type(), "CREDIT");
            ImageView imgArrow = holder.imgArrow;
            TextView textExpiryTime = holder.textExpiryTime;
            TextView textPointsInfo = holder.textPointsInfo;
            if (isCredit) {
                if (textPointsInfo != null) {
                    int points = loyaltyTransaction.getPoints();
                    // A credit shows as +N followed by the earned label, so 50 points gives "+50 "
                    // and then that string.
                    textPointsInfo.setText("+" + points + " " + MainApplication.AppAccessor.getAppContext().getString(R.string.pointsEarned));
                }
                // expiration_date is also in seconds. The formatted date is kept only when it
                // falls after now, so a past date leaves str2 null.
                long expiration_date = loyaltyTransaction.getExpiration_date();
                String str2 = null;
                try {
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    Date date2 = new Date(expiration_date * 1000);
                    if (date2.after(new Date())) {
                        str2 = simpleDateFormat2.format(date2);
                    }
                } catch (Exception e3) {
                    androidx.activity.ActivityHelper.logError("getDateTime: ", e3.getMessage(), "CustomTag");
                }
                // A missing or empty expiry date hides the expiry line; otherwise the line gets
                // the text and is made visible.
                if (str2 == null || str2.length() == 0) {
                    if (textExpiryTime != null) {
                        textExpiryTime.setVisibility(View.GONE);
                    }
                } else {
                    if (textExpiryTime != null) {
                        textExpiryTime.setText("Smiles Coins will expire on ".concat(str2));
                    }
                    if (textExpiryTime != null) {
                        textExpiryTime.setVisibility(View.VISIBLE);
                    }
                }
                if (imgArrow != null) {
                    imgArrow.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(MainApplication.AppAccessor.getAppContext(), R.drawable.ic_arrow_up_green));
                    return;
                }
                return;
            }
            if (Intrinsics.areEqual(loyaltyTransaction.getTransaction_type(), "DEBIT")) {
                if (textPointsInfo != null) {
                    int points2 = loyaltyTransaction.getPoints();
                    // A debit shows as -N with the spent label. It also hides the expiry line and
                    // uses the down arrow.
                    textPointsInfo.setText("-" + points2 + " " + MainApplication.AppAccessor.getAppContext().getString(R.string.pointSpend));
                }
                if (textExpiryTime != null) {
                    textExpiryTime.setVisibility(View.GONE);
                }
                if (imgArrow != null) {
                    imgArrow.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(MainApplication.AppAccessor.getAppContext(), R.drawable.ic_arrow_down_yellow));
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(inflater);
        View view = inflater.inflate(R.layout.loyality_recycler_single_item, parent, false);
        LoyaltyViewHolder loyaltyViewHolder = new LoyaltyViewHolder(view);
        loyaltyViewHolder.txtDate = (TextView) loyaltyViewHolder.itemView.findViewById(R.id.txt_date);
        loyaltyViewHolder.textDescription = (TextView) loyaltyViewHolder.itemView.findViewById(R.id.textDescription);
        loyaltyViewHolder.textPointsInfo = (TextView) loyaltyViewHolder.itemView.findViewById(R.id.textPointsInfo);
        loyaltyViewHolder.textExpiryTime = (TextView) loyaltyViewHolder.itemView.findViewById(R.id.textExpiryTime);
        loyaltyViewHolder.imgArrow = (ImageView) loyaltyViewHolder.itemView.findViewById(R.id.imgArrow);
        return loyaltyViewHolder;
    }

    /**
     * Holds the row's child views. findViewById returns null when the layout lacks an id, which is
     * why binding checks each view before use.
     */
    public final class LoyaltyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDate;
        public TextView textDescription;
        public TextView textPointsInfo;
        public TextView textExpiryTime;
        public ImageView imgArrow;

        public LoyaltyViewHolder(View view) {
            super(view);
        }
    }
}
