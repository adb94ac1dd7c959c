/*
 * Stand-in for the sticky-header RecyclerView library's item decoration (not served by the
 * registry): draws the header of the first visible row on top of the list.
 */
package stickyheader;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {
    private final StickyAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder headerHolder;
    private int currentHeaderId = -1;

    public StickyHeaderItemDecorator(StickyAdapter adapter) {
        this.adapter = adapter;
    }

    /** Attaches to the list (detaching from an earlier one) with the holder that shows the header. */
    public void attachToRecyclerView(RecyclerView list, RecyclerView.ViewHolder holder) {
        if (recyclerView == list) return;
        if (recyclerView != null) recyclerView.removeItemDecoration(this);
        recyclerView = list;
        headerHolder = holder;
        currentHeaderId = -1;
        if (list != null) list.addItemDecoration(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (headerHolder == null || parent.getChildCount() == 0) return;
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION) return;
        int headerId = adapter.getHeaderId(position);
        View header = headerHolder.itemView;
        if (headerId != currentHeaderId) {
            adapter.onBindHeaderViewHolder(headerHolder, headerId);
            currentHeaderId = headerId;
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        header.draw(canvas);
    }
}
