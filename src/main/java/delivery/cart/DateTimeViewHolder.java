/*
 * Minimal view holder that keeps only the row view, with no binding fields.
 */
package delivery.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DateTimeViewHolder extends RecyclerView.ViewHolder {
    public DateTimeViewHolder(View itemView) {
        super(itemView);
    }
}
