/*
 * Adapter listing opening timings, one row per Timing showing its day and its time string. The
 * list must be non-null at construction, and its size is the item count. onCreateViewHolder
 * inflates timing_single_item and stores the day and lunch text views on the holder.
 * onBindViewHolder writes getDay and getTime into those two views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Timing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimingAdapter extends RecyclerView.Adapter<TimingAdapter.TimingViewHolder> {
    /**
     * The list is public and mutable; after replacing or changing it, the caller must notify the
     * adapter for rows to refresh.
     */
    public List<Timing> timingDetailList;

    public TimingAdapter(List<Timing> timingDetailList) {
        super();
        Intrinsics.checkNotNullParameter(timingDetailList, "timingDetailList");
        this.timingDetailList = timingDetailList;
    }

    @Override
    public final int getItemCount() {
        return this.timingDetailList.size();
    }

    @Override
    public final TimingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(layoutInflater);
        View itemView = layoutInflater.inflate(R.layout.timing_single_item, parent, false);
        TimingViewHolder viewHolder = new TimingViewHolder(itemView);
        viewHolder.dayText = (TextView) viewHolder.itemView.findViewById(R.id.timingDay);
        viewHolder.lunchText = (TextView) viewHolder.itemView.findViewById(R.id.lunchTiming);
        TextView dinnerTime = viewHolder.itemView.findViewById(R.id.dinnerTiming);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(TimingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Timing timingDetail = this.timingDetailList.get(position);
        Intrinsics.checkNotNullParameter(timingDetail, "timingDetail");
        TextView textView = holder.dayText;
        // The null checks cover a layout without the expected ids; a missing view just leaves that
        // text unset.
        if (textView != null) {
            textView.setText(timingDetail.getDay());
        }
        TextView textView2 = holder.lunchText;
        if (textView2 != null) {
            textView2.setText(timingDetail.getTime());
        }
    }

    public static final class TimingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields are filled in onCreateViewHolder, not in the constructor.
         */
        public TextView dayText;
        public TextView lunchText;

        public TimingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
