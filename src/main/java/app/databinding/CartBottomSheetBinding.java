/*
 * Caches the child views of the cart sheet so callers read fields instead of repeating lookups.
 * bind wraps an already inflated root, and the private constructor resolves each child by id once.
 * This class has no inflate method, so the caller must inflate the layout itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

/**
 * View binding for my_cart_fragment (the voucher cart sheet, MyCartBottomSheet).
 */
public final class CartBottomSheetBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatButton buttonProceedToPayment;
    public final RecyclerView cartRecycler;
    public final CouponApplyLayout couponLayout;
    public final ImageView imageDeleteHappinessCard;
    public final PointsApplyLayout layoutPoint;
    public final ContentLoadingProgressBar myCartProgressbar;
    /** myCartRootLayout */
    public final View rootLayout;
    public final TextView textCGSTPrice;
    public final TextView textCartTotal;
    public final TextView textSGSTPrice;
    public final TextView textSubTotalPrice;
    public final TextView textTerms;

    /**
     * Private, so bind is the only way to build one. Each findViewById result is cast to its
     * field's type, so a view of another type under one of these ids throws ClassCastException
     * here. An id missing from the layout leaves its field null.
     */
    private CartBottomSheetBinding(View rootView) {
        this.rootView = rootView;
        this.buttonProceedToPayment = rootView.findViewById(R.id.buttonProceedToPayment);
        this.cartRecycler = rootView.findViewById(R.id.cartRecycler);
        this.couponLayout = rootView.findViewById(R.id.couponLayout);
        this.imageDeleteHappinessCard = rootView.findViewById(R.id.imageDeleteHappinessCard);
        this.layoutPoint = rootView.findViewById(R.id.layoutPoint);
        this.myCartProgressbar = rootView.findViewById(R.id.myCartProgressbar);
        this.rootLayout = rootView.findViewById(R.id.myCartRootLayout);
        this.textCGSTPrice = rootView.findViewById(R.id.textCGSTPrice);
        this.textCartTotal = rootView.findViewById(R.id.textCartTotal);
        this.textSGSTPrice = rootView.findViewById(R.id.textSGSTPrice);
        this.textSubTotalPrice = rootView.findViewById(R.id.textSubTotalPrice);
        this.textTerms = rootView.findViewById(R.id.textTerms);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view given to bind, not rootLayout, which is a child found by its own id.
        return rootView;
    }

    public static CartBottomSheetBinding bind(View rootView) {
        // Each call creates a new instance and repeats every lookup, so keep one binding per
        // inflated view.
        return new CartBottomSheetBinding(rootView);
    }
}
