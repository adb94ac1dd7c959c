/*
 * Only carries views handed to it: it never inflates or searches, so the caller decides which view
 * ends up in each field, and getRoot returns whichever ConstraintLayout was passed in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_about; AboutFragment looks the views up and builds it.
 */
public final class FragmentAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView aboutUsBackBtn;
    public final RecyclerView aboutusList;
    public final TextView userName;

    /**
     * Public, unlike the other bindings' constructors, because the views are found before this
     * object exists.
     */
    public FragmentAboutBinding(ConstraintLayout rootView, ImageView aboutUsBackBtn, RecyclerView aboutusList, TextView userName, int variant) {
        this.rootView = rootView;
        this.aboutUsBackBtn = aboutUsBackBtn;
        this.aboutusList = aboutusList;
        this.userName = userName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
