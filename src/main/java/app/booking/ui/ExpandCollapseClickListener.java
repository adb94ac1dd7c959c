/*
 * Handles taps that expand or collapse list rows, in two modes chosen by the mode field. Mode 0
 * toggles a booking history reservation; when opening one, it closes every other reservation in
 * the adapter's current list and then refreshes the adapter. Any other mode works on a help and
 * support FAQ row. It first dismisses the contact-us layout if that is shown; otherwise it logs an
 * event, flips the tapped answer and arrow, and closes the other rows. The item and holder fields
 * are untyped and cast per mode, so the constructor arguments must match the mode used.
 */
package app.booking.ui;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.UpcomingReservationX;

import androidx.paging.PagedList;

import com.telsanor.barbeque.activity.helpsupport.HelpAndSupportAdapter;
import text.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandCollapseClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the reservation branch, and every other value selects the FAQ branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the UpcomingReservationX row; in other modes it is the
     * HelpAndSupportAdapter.
     */
    public final Object item;
    /**
     * In mode 0 this is the BookingHistoryAdapter; in other modes it is the FAQ row's ViewHolder.
     */
    public final Object holder;
    /**
     * Adapter position of the tapped row. It is skipped when the others are collapsed and serves
     * as the key into the FAQ expand state.
     */
    public final int position;

    /**
     * The argument order differs from the field order: item, then position, mode and holder.
     */
    public ExpandCollapseClickListener(Object obj, int position, int mode, Object obj2) {
        this.mode = mode;
        this.item = obj;
        this.holder = obj2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int i;
        int mode = this.mode;
        Object target = item;
        int position = this.position;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                UpcomingReservationX reservation = (UpcomingReservationX) target;
                BookingHistoryAdapter bookingHistoryAdapter = (BookingHistoryAdapter) holder;
                Intrinsics.checkNotNullParameter(bookingHistoryAdapter, "this$0");
                Boolean expanded;
                if (reservation != null) {
                    expanded = reservation.isExpanded();
                } else {
                    expanded = null;
                }
                // A null reservation throws here, so mode 0 needs a real row.
                Intrinsics.checkNotNull(expanded);
                if (expanded) {
                    reservation.setExpanded(false);
                } else {
                    reservation.setExpanded(true);
                    // collapse every other reservation
                    // Counts entries in the pending list when it exists, otherwise in the current
                    // list; with neither, the count is 0 and the loop is skipped.
                    PagedList<UpcomingReservationX> cartList = bookingHistoryAdapter.getCurrentList();
                    if (cartList != null) {
                        i = cartList.size();
                    } else {
                        i = 0;
                    }
                    // Example: with 4 rows and position 2, rows 0, 1 and 3 are set to collapsed.
                    // Null entries are skipped.
                    for (int index = 0; index < i; index++) {
                        if (index != position) {
                            UpcomingReservationX reservationX = cartList.get(index);
                            if (reservationX != null) {
                                reservationX.setExpanded(false);
                            }
                        }
                    }
                }
                // Rebinds every row so the changed expanded flags show, both when a row opens and
                // when it closes.
                bookingHistoryAdapter.notifyDataSetChanged();
                return;
            default:
                HelpAndSupportAdapter faqBookingRecyclerViewAdapter = (HelpAndSupportAdapter) target;
                HelpAndSupportAdapter.ViewHolder holder3 = (HelpAndSupportAdapter.ViewHolder) holder;
                Intrinsics.checkNotNullParameter(faqBookingRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                View overlayView = faqBookingRecyclerViewAdapter.getContactUsLyt();
                boolean isVisible = false;
                if (overlayView.getVisibility() == View.VISIBLE) {
                    isVisible = true;
                }
                // While the contact-us layout is visible, a tap only hides it; the answer, arrow,
                // event and expand state are left unchanged.
                if (isVisible) {
                    overlayView.setVisibility(View.GONE);
                    return;
                }
                ImageView imageView = holder3.getHnsDownUpArrow();
                Intrinsics.checkNotNullExpressionValue(imageView, "<get-hnsDownUpArrow>(...)");
                RecyclerView recyclerView = faqBookingRecyclerViewAdapter.getFaqRecyclerView();
                String name = androidx.activity.ActivityHelper.getString(R.string.event_code_hs03);
                String str = androidx.activity.ActivityHelper.getString(R.string.event_name_hs03);
                String str2 = androidx.activity.ActivityHelper.getString(R.string.event_name_hs03);
                // The event is logged on every tap that gets this far, whether the row opens or
                // closes.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(name, str, "value", str, str2);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(str2));
                View answerView = holder3.getHnsDescription();
                Intrinsics.checkNotNull(answerView);
                // Per-position expanded flags held by the adapter; the tapped row's entry is set
                // to its new state below.
                SparseBooleanArray sparseBooleanArray = faqBookingRecyclerViewAdapter.getExpandState();
                if (answerView.getVisibility() == View.VISIBLE) {
                    answerView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.icon_orange_down_arrow);
                    sparseBooleanArray.put(position, false);
                } else {
                    answerView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_orange_up_arrow);
                    sparseBooleanArray.put(position, true);
                }
                // The loop bound comes from the FAQ list size, not from how many rows the
                // RecyclerView has laid out.
                int size = faqBookingRecyclerViewAdapter.getFaqList().size();
                // The other rows are collapsed by reaching their views directly, and their entries in
                // expandedStates are cleared.
                for (int index = 0; index < size; index++) {
                    if (index != position) {
                        sparseBooleanArray.put(index, false);
                        try {
                            View itemView = CoroutineLauncher.getViewByPosition(recyclerView, index);
                            View findViewById = itemView.findViewById(R.id.hns_answer);
                            ((TextView) findViewById).setVisibility(View.GONE);
                            View itemView2 = CoroutineLauncher.getViewByPosition(recyclerView, index);
                            View findViewById2 = itemView2.findViewById(R.id.exp_col_btn);
                            ((ImageView) findViewById2).setImageResource(R.drawable.icon_orange_down_arrow);
                        } catch (Exception e) {
                            // rows without a laid-out view are skipped
                        }
                    }
                }
                return;
        }
    }
}
