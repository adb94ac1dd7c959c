/*
 * Handles clicks for two lists, chosen by the type given at construction: 0 means an about card,
 * any other value a saved-card row. For 0 it logs an analytics event, sets only the clicked entry
 * as expanded and refreshes the whole list. Otherwise it reads the CVV typed into the holder and
 * either hands it, with the card at that position, to the adapter's onPay callback or shows a
 * toast. Each branch casts adapter and holder to its own types, so a caller must pair the type
 * with matching objects.
 */
package app.about;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.activity.ActivityHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.AboutUs;
import com.telsanor.barbeque.model.SavedCard;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;


import app.payment.ui.SavedCardAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The adapter position at bind time; it is used as given, never re-read from the holder.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                AboutUsAdapter aboutUsAdapter = (AboutUsAdapter) adapter;
                AboutUsAdapter.AboutViewHolder holder = (AboutUsAdapter.AboutViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(aboutUsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Event details come from string resources; the event is logged and echoed to
                // logcat before the list changes.
                String eventCode = ActivityHelper.getString(R.string.event_code_au02);
                String eventName = ActivityHelper.getString(R.string.event_name_au02);
                String eventLabel = ActivityHelper.getString(R.string.event_name_au02);
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                // The running index marks only the entry equal to position as expanded; e.g. three
                // entries and position 1 give false, true, false. Tapping the already expanded
                // entry leaves it expanded.
                Iterator<AboutUs> iterator = aboutUsAdapter.aboutList.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    AboutUs about = iterator.next();
                    int nextIndex = index + 1;
                    // The index is only negative once the counter has overflowed past
                    // Integer.MAX_VALUE entries.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    about.setExpanded(index == position);
                    index = nextIndex;
                }
                // A full refresh covers both the newly expanded row and the one just collapsed,
                // wherever it is.
                aboutUsAdapter.notifyDataSetChanged();
                return;
            default:
                SavedCardAdapter savedCardAdapter = (SavedCardAdapter) adapter;
                SavedCardAdapter.SavedCardViewHolder savedCardViewHolder = (SavedCardAdapter.SavedCardViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(savedCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(savedCardViewHolder, "$holder");
                String cvv = savedCardViewHolder.cvvEditText.getText().toString();
                SavedCard savedCard = savedCardAdapter.savedCards.get(position);
                // Only a length of exactly 3 passes; "12" or "1234" shows the toast and onPay is
                // not called. The card is fetched first, so an out-of-range position throws even
                // when the CVV is invalid.
                if (cvv.length() == 3) {
                    savedCardAdapter.onPay.invoke(cvv, savedCard);
                    return;
                } else {
                    Toast.makeText(savedCardAdapter.context, "Enter a valid CVV", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
