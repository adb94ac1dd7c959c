/*
 * Looks up every view of a voucher detail screen once, when the binding is built, and keeps them
 * as final fields. The screen-level views sit on the binding itself. The info sections and the
 * cart counter are grouped into two nested holders, and each holder searches the same root, so
 * their ids may sit anywhere in the tree. inflate is the only way to build one, since the
 * constructor is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for activity_voucher_detail (the voucher detail screen), with its information
 * sections (voucherInfo) and its cart counter (cartCounter).
 */
public final class VoucherDetailBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, and reached through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final View loadingView;
    public final View detailsLayout;
    public final ImageView bannerImage;
    public final TextView voucherNameText;
    public final TextView voucherPriceText;
    public final TextView descriptionText;
    /**
     * Groups the fifteen section views, so callers write voucherInfo.validityText rather than
     * reaching each view on the binding itself.
     */
    public final VoucherInfo voucherInfo;
    public final View bottomLayout;
    public final Button addButton;
    public final CartCounter cartCounter;
    public final Button viewCartButton;

    /** The information sections: each a layout and its text. */
    public static final class VoucherInfo {
        public final View timingsLayout;
        /**
         * No adapter is set on this list here; whoever owns the binding sets one. timingsEmptyText
         * is a separate view next to it.
         */
        public final RecyclerView timingsList;
        public final TextView timingsEmptyText;
        public final View cancellationPolicyLayout;
        public final TextView cancellationPolicyText;
        public final View branchesLayout;
        public final TextView branchesText;
        public final View notValidOnLayout;
        public final TextView notValidOnText;
        public final View validityLayout;
        public final TextView validityText;
        public final View howToUseLayout;
        public final TextView howToUseText;
        public final View termsLayout;
        public final TextView termsText;

        /**
         * Package-private, so only the outer binding builds it. Each section pairs a container
         * layout with its content view, so the container's visibility can be set apart from the
         * content.
         */
        VoucherInfo(View root) {
            timingsLayout = root.findViewById(R.id.voucherTimingsLayout);
            timingsList = root.findViewById(R.id.voucherTimingsList);
            timingsEmptyText = root.findViewById(R.id.voucherTimingsEmptyText);
            cancellationPolicyLayout = root.findViewById(R.id.voucherCancellationPolicyLayout);
            cancellationPolicyText = root.findViewById(R.id.voucherCancellationPolicyText);
            branchesLayout = root.findViewById(R.id.voucherBranchesLayout);
            branchesText = root.findViewById(R.id.voucherBranchesText);
            notValidOnLayout = root.findViewById(R.id.voucherNotValidOnLayout);
            notValidOnText = root.findViewById(R.id.voucherNotValidOnText);
            validityLayout = root.findViewById(R.id.voucherValidityLayout);
            validityText = root.findViewById(R.id.voucherValidityText);
            howToUseLayout = root.findViewById(R.id.voucherHowToUseLayout);
            howToUseText = root.findViewById(R.id.voucherHowToUseText);
            termsLayout = root.findViewById(R.id.voucherTermsLayout);
            termsText = root.findViewById(R.id.voucherTermsText);
        }
    }

    /** The quantity shown once the voucher is in the cart. */
    public static final class CartCounter {
        public final View counterLayout;
        /**
         * Typed as plain View, so callers must cast it before setting any text.
         */
        public final View quantityText;

        CartCounter(View root) {
            counterLayout = root.findViewById(R.id.voucherCounterLayout);
            quantityText = root.findViewById(R.id.voucherQuantityText);
        }
    }

    private VoucherDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.voucherBackButton);
        this.loadingView = rootView.findViewById(R.id.voucherLoadingView);
        this.detailsLayout = rootView.findViewById(R.id.voucherDetailsLayout);
        this.bannerImage = rootView.findViewById(R.id.voucherBannerImage);
        this.voucherNameText = rootView.findViewById(R.id.voucherNameText);
        this.voucherPriceText = rootView.findViewById(R.id.voucherPriceText);
        this.descriptionText = rootView.findViewById(R.id.voucherDescriptionText);
        // Passes the full root, not a sub-layout, so the nested lookups cover the whole screen.
        this.voucherInfo = new VoucherInfo(rootView);
        this.bottomLayout = rootView.findViewById(R.id.voucherBottomLayout);
        this.addButton = rootView.findViewById(R.id.voucherAddButton);
        this.cartCounter = new CartCounter(rootView);
        this.viewCartButton = rootView.findViewById(R.id.voucherViewCartButton);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VoucherDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the tree is not attached and the root's layout_
        // attributes get no parent-built LayoutParams. The cast requires the layout's top element
        // to be a LinearLayout.
        View root = inflater.inflate(R.layout.activity_voucher_detail, null, false);
        return new VoucherDetailBinding((LinearLayout) root);
    }
}
