package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout;

/**
 * Keeps the root and the filter button layout as Object; the extra views argument is not stored,
 * so extra stays null until assigned.
 */
public final class FilterLayoutHolder {

    @NonNull
    public final Object layout;

    @NonNull
    public final Object filterButtons;

    @Nullable
    public Object extra;

    /**
     * The extraViews list is accepted but not kept.
     */
    public FilterLayoutHolder(@NonNull RelativeLayout rootView, @NonNull DynamicFilterButtonFlowLayout filterButtons, @NonNull RecyclerView  extraViews) {
        this.layout = rootView;
        this.filterButtons = filterButtons;
    }
}
