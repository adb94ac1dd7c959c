/*
 * Holds direct references to the views of a voucher detail page, so callers reach them without id
 * lookups. The constructor stores each of its eighteen arguments in the matching final field, and
 * getRoot returns the top ConstraintLayout as the binding's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of details_layout_voucher_promotion (a voucher's detail page, VoucherPromotionFragment),
 * built by hand in the fragment's onCreateView.
 */
public final class DetailsLayoutVoucherPromotionBinding implements ViewBinding {
    /**
     * getRoot returns this field, so whatever view is passed here is what callers treat as the
     * layout's root.
     */
    public final ConstraintLayout root;
    public final TextView particularText;
    public final TextView policyDataText;
    public final ProgressBar progressBarVoucherDetails;
    public final TextView rememberDetails;
    public final TextView rememberTextDetails;
    public final TextView textApplicable;
    public final TextView textPolicy;
    /**
     * This is the page's only list, and no adapter is attached here, so whoever builds the binding
     * must supply one.
     */
    public final RecyclerView timingRecyclerView;
    public final TextView timingText;
    public final TextView useDetails;
    public final TextView useTextDetails;
    public final TextView validTextDetails;
    public final TextView venueText;
    public final ImageView voucherImageView;
    public final TextView voucherNameText;
    public final TextView voucherPriceText;
    public final ImageView voucherPromotionBackButton;

    /**
     * Arguments bind by position, and thirteen of them are TextView. Swapping two would still
     * compile and put text into the wrong view, so callers must keep the parameter order.
     */
    public DetailsLayoutVoucherPromotionBinding(ConstraintLayout root,
            TextView particularText,
            TextView policyDataText,
            ProgressBar progressBarVoucherDetails,
            TextView rememberDetails,
            TextView rememberTextDetails,
            TextView textApplicable,
            TextView textPolicy,
            RecyclerView timingRecyclerView,
            TextView timingText,
            TextView useDetails,
            TextView useTextDetails,
            TextView validTextDetails,
            TextView venueText,
            ImageView voucherImageView,
            TextView voucherNameText,
            TextView voucherPriceText,
            ImageView voucherPromotionBackButton) {
        this.root = root;
        this.particularText = particularText;
        this.policyDataText = policyDataText;
        this.progressBarVoucherDetails = progressBarVoucherDetails;
        this.rememberDetails = rememberDetails;
        this.rememberTextDetails = rememberTextDetails;
        this.textApplicable = textApplicable;
        this.textPolicy = textPolicy;
        this.timingRecyclerView = timingRecyclerView;
        this.timingText = timingText;
        this.useDetails = useDetails;
        this.useTextDetails = useTextDetails;
        this.validTextDetails = validTextDetails;
        this.venueText = venueText;
        this.voucherImageView = voucherImageView;
        this.voucherNameText = voucherNameText;
        this.voucherPriceText = voucherPriceText;
        this.voucherPromotionBackButton = voucherPromotionBackButton;
    }

    /**
     * This satisfies ViewBinding, and because the field is final, every call returns the same root
     * object.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
