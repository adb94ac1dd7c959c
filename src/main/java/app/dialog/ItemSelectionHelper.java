package app.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns single taps on a list into a selection: a tap on a row reports that row and its position,
 * a tap on the list outside any row clears the selection.
 */
public final class ItemSelectionHelper implements RecyclerView.OnItemTouchListener {

    /** Hears which row of the list was tapped. */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);

        void onSelectionCleared();
    }

    private final RecyclerView recyclerView;
    private final OnItemSelectedListener listener;
    private final GestureDetector gestureDetector;

    public ItemSelectionHelper(Context context, RecyclerView recyclerView, OnItemSelectedListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
        if (!gestureDetector.onTouchEvent(event)) {
            return false;
        }
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        int position = child != null ? recyclerView.getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemSelected(child, position);
        } else {
            listener.onSelectionCleared();
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
