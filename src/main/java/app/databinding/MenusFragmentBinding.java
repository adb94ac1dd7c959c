package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout;

/**
 * The views of menus_fragment (MenuFragment): the root, the filter button row and the image grid.
 * extra stays null until assigned.
 */
public final class MenusFragmentBinding {

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final DynamicFilterButtonFlowLayout filterButtons;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public Object extra;

    public MenusFragmentBinding(@NonNull RelativeLayout rootView, @NonNull DynamicFilterButtonFlowLayout filterButtons, @NonNull RecyclerView  extraViews) {
        this.layout = rootView;
        this.filterButtons = filterButtons;
        this.recyclerView = extraViews;
    }
}
