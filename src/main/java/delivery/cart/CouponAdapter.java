/*
 * Binds a list of Coupon rows, some of them header rows, to coupon cards in a RecyclerView.
 * ListAdapter diffs each submitted list against the current one through CouponDiffCallback. Every
 * holder carries the shared DeliveryCouponViewModel, whose titleColor, couponName, pendingTenders
 * and couponBarcode set the title colour, the card image, the applied mark and whether the title
 * is enabled. A header row shows only its header text in textExpiry. Any other row shows the card,
 * loads an image, and then shows either the applied mark or an enabled or disabled title.
 */
package delivery.cart;

import app.databinding.CouponRecyclerItemBinding;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Coupon;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class CouponAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * Handed to every holder created here, so all rows read the same view model state at bind
     * time.
     */
    public final DeliveryCouponViewModel viewModel;

    public CouponAdapter(DeliveryCouponViewModel viewModel) {
        super(new CouponDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the list last given to submitList, and the cast assumes every element is a
        // Coupon.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Coupon coupon = (Coupon) item;
        CouponRecyclerItemBinding couponBinding2 = ((CouponViewHolder) holder).binding;
        couponBinding2.setCoupon(coupon);
        DeliveryCouponViewModel viewModel = ((CouponViewHolder) holder).viewModel;
        couponBinding2.setViewModel(viewModel);

        MaterialTextView titleText = couponBinding2.textTitle;
        // parseColor throws IllegalArgumentException if titleColor is malformed; a missing one
        // keeps the default text colour.
        if (viewModel.titleColor != null) titleText.setTextColor(Color.parseColor(viewModel.titleColor));

        // The header branch only switches textExpiry and layoutCoupon. Views it leaves alone, such
        // as textTitle and textSubtitle, keep whatever an earlier bind on the recycled holder set.
        if (coupon.isHeader()) {
            MaterialTextView textExpiry = couponBinding2.textExpiry;
            textExpiry.setText(coupon.getHeaderText());
            textExpiry.setVisibility(View.VISIBLE);
            View layoutCoupon = couponBinding2.layoutCoupon;
            layoutCoupon.setVisibility(View.GONE);
        } else {
            MaterialTextView textExpiry2 = couponBinding2.textExpiry;
            textExpiry2.setVisibility(View.GONE);
            View layoutCoupon2 = couponBinding2.layoutCoupon;
            layoutCoupon2.setVisibility(View.VISIBLE);
            MainApplication app = MainApplication.appContext;
            // A fresh drawable is the placeholder until the image arrives, and start() is what
            // makes it spin instead of sitting still.
            CircularProgressDrawable loaderDrawable = new CircularProgressDrawable(MainApplication.AppHelpers.getAppContext());
            loaderDrawable.setStrokeWidth(3.0f);
            loaderDrawable.setCenterRadius(25.0f);

            loaderDrawable.start();
            // The image URL comes from the view model, not from the coupon, so every non-header
            // row loads the same couponName image.
            String couponImage = viewModel.couponName;
            MainApplication appContext = MainApplication.AppHelpers.getAppContext();
            // Glide.with on the application context ties the load to the application's lifetime
            // rather than to a screen.
            com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(appContext);

            imageRequestManager.load(couponImage).placeholder(loaderDrawable).centerCrop().into(couponBinding2.imageCoupon);

            // A coupon already applied to the order (its barcode among the pending tenders) shows
            // the Applied mark in place of its apply card.
            if (viewModel.pendingTenders.contains(coupon.getBarcode())){

                MaterialTextView textViewTItle = couponBinding2.textTitle;
                textViewTItle.setVisibility(View.GONE);

                View customProgressBar = couponBinding2.textSubtitle;
                customProgressBar.setVisibility(View.VISIBLE);


            }else{
                MaterialTextView textViewTItle = couponBinding2.textTitle;
                textViewTItle.setVisibility(View.VISIBLE);

                View customProgressBar = couponBinding2.textSubtitle;
                customProgressBar.setVisibility(View.GONE);

                // Enablement compares the coupon's sales_sub_type with the view model's
                // couponBarcode. For example, a "Schedule" coupon is enabled only when
                // couponBarcode is "Schedule", while a "Delivery" coupon is enabled for any value
                // except "Takeaway". A sub type outside these five values, or null, never calls
                // setEnabled, so the title keeps its earlier state.
                String salesSubType = coupon.getSales_sub_type();
                if (Intrinsics.areEqual(salesSubType, "Delivery")) {
                    titleText.setEnabled(!Intrinsics.areEqual(viewModel.couponBarcode, "Takeaway")); // Enable for delivery, but not for takeaway
                } else if (Intrinsics.areEqual(salesSubType, "Instant")) {
                    titleText.setEnabled(Intrinsics.areEqual(viewModel.couponBarcode, "Instant")); // Enable only for instant
                } else if (Intrinsics.areEqual(salesSubType, "Schedule")) {
                    titleText.setEnabled(Intrinsics.areEqual(viewModel.couponBarcode, "Schedule")); // Enable only for schedule
                } else if (Intrinsics.areEqual(salesSubType, "Takeaway")) {
                    titleText.setEnabled(Intrinsics.areEqual(viewModel.couponBarcode, "Takeaway")); // Enable only for takeaway
                } else if (Intrinsics.areEqual(salesSubType, "")) {
                    titleText.setEnabled(true); // Enable for any case when salesSubType is empty
                }
                Log.d("COUPON_FLOW", "sales_sub_type: " + coupon.getSales_sub_type() + "  || " + "viewModel : " + viewModel.couponBarcode);

            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater fromLayoutInflater = LayoutInflater.from(parent.getContext());

        // Inflating with a null parent and attachToRoot false returns a detached root, and
        // RecyclerView attaches it itself.
        CouponRecyclerItemBinding inflate = (CouponRecyclerItemBinding) DataBindingUtil.inflate(fromLayoutInflater, R.layout.coupon_recycler_item, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CouponViewHolder(inflate, this.viewModel);
    }

    /**
     * Supplies ListAdapter's identity and content tests, and both casts assume Coupon items.
     */
    public static final class CouponDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Coupon oldCoupon = (Coupon) oldItem;
            Coupon newCoupon = (Coupon) newItem;
            Intrinsics.checkNotNullParameter(oldCoupon, "oldItem");
            Intrinsics.checkNotNullParameter(newCoupon, "newItem");
            // Relies on Coupon.equals, so a row is rebound when any field that equals compares
            // differs.
            return Intrinsics.areEqual(oldCoupon, newCoupon);
        }


        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Coupon oldCoupon = (Coupon) oldItem;
            Coupon newCoupon = (Coupon) newItem;
            Intrinsics.checkNotNullParameter(oldCoupon, "oldItem");
            Intrinsics.checkNotNullParameter(newCoupon, "newItem");
            // Rows count as the same item when their barcodes are equal, so two rows with the same
            // barcode, or both with null barcodes, are treated as one item for moves and
            // animations.
            return Intrinsics.areEqual(oldCoupon.getBarcode(), newCoupon.getBarcode());
        }
    }

    /**
     * Keeps the binding and the view model so onBindViewHolder needs no view lookups and no
     * adapter fields.
     */
    public static final class CouponViewHolder extends RecyclerView.ViewHolder {

        public final CouponRecyclerItemBinding binding;
        public final DeliveryCouponViewModel viewModel;

        public CouponViewHolder(CouponRecyclerItemBinding couponBinding2, DeliveryCouponViewModel couponViewModel) {
            super(couponBinding2.getRoot());
            Intrinsics.checkNotNullParameter(couponViewModel, "viewModel");
            this.binding = couponBinding2;
            this.viewModel = couponViewModel;
        }
    }
}
