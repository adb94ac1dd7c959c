/*
 * Holds references to the views of a points screen. These are the available, earned, redeemed and
 * expired values, three circle labels, a description, two lists, a no-transaction text and a
 * ComposeView host. The only way to build it is inflate, which inflates the layout and optionally
 * attaches it. inflate then hands the root to the private constructor, where each view is found by
 * id once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for loyalty_points (the smiles screen, LoyaltyPointsFragment).
 */
public final class LoyaltyPointsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout parentLayout;
    public final ImageView loyaltyBackButton;
    public final TextView nameAnya;
    public final TextView availableSmilesValue;
    public final TextView orangeCircle;
    public final TextView greenCircle;
    public final TextView blackCircle;
    public final TextView smilesEarnedValue;
    public final TextView smilesRedeemedValue;
    public final TextView smilesExpiredValue;
    public final TextView smilesDescriptionTextview;
    public final LinearLayout member;
    public final LinearLayout linearRefer;
    public final ComposeView composeView;
    public final RecyclerView redeemRecycler;
    public final TextView noTransactionFound;
    public final RecyclerView loyalitypointsRecycler;

    /**
     * Each lookup searches the whole tree under root. An id the layout lacks leaves its field
     * null, and a view of another type fails the implicit cast with ClassCastException.
     */
    private LoyaltyPointsBinding(ConstraintLayout root) {
        rootView = root;
        parentLayout = root.findViewById(R.id.parentLayout);
        loyaltyBackButton = root.findViewById(R.id.loyaltyBackButton);
        nameAnya = root.findViewById(R.id.nameAnya);
        availableSmilesValue = root.findViewById(R.id.availableSmilesValue);
        orangeCircle = root.findViewById(R.id.orangeCircle);
        greenCircle = root.findViewById(R.id.greenCircle);
        blackCircle = root.findViewById(R.id.blackCircle);
        smilesEarnedValue = root.findViewById(R.id.smilesEarnedValue);
        smilesRedeemedValue = root.findViewById(R.id.smilesRedeemedValue);
        smilesExpiredValue = root.findViewById(R.id.smilesExpiredValue);
        smilesDescriptionTextview = root.findViewById(R.id.smilesDescriptionTextview);
        member = root.findViewById(R.id.member);
        linearRefer = root.findViewById(R.id.linearRefer);
        composeView = root.findViewById(R.id.composeView);
        redeemRecycler = root.findViewById(R.id.redeemRecycler);
        noTransactionFound = root.findViewById(R.id.noTransactionFound);
        loyalitypointsRecycler = root.findViewById(R.id.loyalitypointsRecycler);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies the root's layout params, and the call
        // returns the inflated root instead of parent, which is the view the binding needs.
        View root = inflater.inflate(R.layout.loyalty_points, parent, false);
        // Attaching is done by hand only when asked and a parent exists; with a null parent the
        // flag is ignored.
        if (attachToParent && parent != null) parent.addView(root);
        // The cast requires the layout's root element to be a ConstraintLayout.
        return new LoyaltyPointsBinding((ConstraintLayout) root);
    }
}
