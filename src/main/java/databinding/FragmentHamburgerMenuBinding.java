/*
 * Wraps the drawer layout's views. inflate builds the layout, adds it to a parent only on request,
 * and the private constructor looks up the two images, two texts and the menu list by id under the
 * LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for fragment_hamburger_menu (the navigation drawer).
 */
public final class FragmentHamburgerMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView hamburgerImageView;
    public final ImageView hamburgerCloseButton;
    public final TextView tableText;
    public final RecyclerView hamburgerMenuRecycler;
    public final TextView inviteText;

    /**
     * Each lookup searches the whole tree under root; an id missing from the layout leaves its
     * field null.
     */
    private FragmentHamburgerMenuBinding(LinearLayout root) {
        rootView = root;
        hamburgerImageView = root.findViewById(R.id.hamburger_imageView);
        hamburgerCloseButton = root.findViewById(R.id.hamburger_closeButton);
        tableText = root.findViewById(R.id.table_text);
        hamburgerMenuRecycler = root.findViewById(R.id.hamburgerMenuRecycler);
        inviteText = root.findViewById(R.id.inviteText);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout parameters for that parent
        // while leaving it detached, so attaching is decided only on the next line.
        View root = inflater.inflate(R.layout.fragment_hamburger_menu, parent, false);
        // If attachToParent is true but parent is null, the view is returned unattached with no
        // error.
        if (attachToParent && parent != null) parent.addView(root);
        return new FragmentHamburgerMenuBinding((LinearLayout) root);
    }
}
