/*
 * RecyclerView adapter that shows one row per feedback reason, with the reason text and a
 * selection icon that is visible only for selected reasons. onCreateViewHolder inflates the
 * feedback_reason_item layout and looks up both views once, storing them on the holder, so
 * onBindViewHolder only sets the text and the icon visibility. The reasons list must be assigned
 * before the adapter is asked for items, because getItemCount reads its size.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.FeedbackReason;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReasonAdapter extends RecyclerView.Adapter<FeedbackReasonAdapter.ReasonViewHolder> {
    /**
     * After changing this list, the caller has to notify the adapter itself; nothing in this class
     * does.
     */
    public List<FeedbackReason> reasons;

    @Override
    public final int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(ReasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FeedbackReason feedbackReason = this.reasons.get(position);
        Intrinsics.checkNotNullParameter(feedbackReason, "feedbackReason");
        TextView textView = holder.reasonText;
        // The views are null when the layout lacks the looked-up id, which is why each one is
        // checked before use.
        if (textView != null) {
            textView.setText(feedbackReason.getReason());
        }

        // Both branches set visibility because recycled holders keep the state of the row they
        // showed before. For example, a holder reused from a selected row would otherwise still
        // show its icon.
        if (feedbackReason.isSelected()) {
            ImageView imageView = holder.selectedIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = holder.selectedIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final ReasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNull(layoutInflater);
        View view = layoutInflater.inflate(R.layout.feedback_reason_item, viewGroup, false);
        ReasonViewHolder reasonViewHolder = new ReasonViewHolder(view);
        reasonViewHolder.reasonText = (TextView) reasonViewHolder.itemView.findViewById(R.id.feedback_reason_text);
        reasonViewHolder.selectedIcon = (ImageView) reasonViewHolder.itemView.findViewById(R.id.reason_selected);
        return reasonViewHolder;
    }

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonText;
        public ImageView selectedIcon;

        public ReasonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
