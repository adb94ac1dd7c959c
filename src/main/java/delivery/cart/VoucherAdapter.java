/*
 * Binds VoucherXX items to voucher cards in a RecyclerView through ListAdapter, which diffs each
 * submitted list with VoucherDiffCallback. Every holder shares the DeliveryCouponViewModel, which
 * is set as the binding's handler. Each bind colours the code text from the view model's
 * titleColor and loads its couponName image into the icon behind a spinning placeholder.
 */
package delivery.cart;

import app.databinding.VoucherRecyclerItemBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherXX;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class VoucherAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * Passed to every holder, so all cards read the same handler, colour and image URL.
     */
    public final DeliveryCouponViewModel viewModel;

    public VoucherAdapter(DeliveryCouponViewModel viewModel) {
        super(new VoucherDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The cast assumes the submitted list holds only VoucherXX items.
        VoucherXX voucherX = (VoucherXX) item;
        VoucherRecyclerItemBinding voucherBinding2 = ((VoucherViewHolder) holder).binding;
        voucherBinding2.setVoucher(voucherX);
        DeliveryCouponViewModel viewModel = ((VoucherViewHolder) holder).viewModel;
        // setHandler passes the shared view model to the layout's handler variable.
        voucherBinding2.setHandler(viewModel);

        MaterialTextView couponCode = voucherBinding2.codeText;
        // Throws if titleColor is not a parseable colour string; a missing one keeps the default.
        if (viewModel.titleColor != null) couponCode.setTextColor(Color.parseColor(viewModel.titleColor));
        MainApplication app = MainApplication.appContext;
        // A new started placeholder for each bind, a little larger than the coupon card's: stroke
        // 5 and radius 30 against 3 and 25.
        CircularProgressDrawable loaderDrawable = new CircularProgressDrawable(MainApplication.AppHelpers.getAppContext());
        loaderDrawable.setStrokeWidth(5.0f);
        loaderDrawable.setCenterRadius(30.0f);

        loaderDrawable.start();
        // The image URL comes from the view model rather than the voucher, so every card loads the
        // same image.
        String couponImage = viewModel.couponName;
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        // Glide.with on the application context ties the load to the application, not the screen.
        // into() replaces any earlier request on iconImage when the view is recycled.
        com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(appContext);

        imageRequestManager.load(couponImage).placeholder(loaderDrawable).centerCrop().into(voucherBinding2.iconImage);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater fromLayoutInflater = LayoutInflater.from(parent.getContext());

        // A null parent with attachToRoot false leaves the attaching to RecyclerView.
        VoucherRecyclerItemBinding inflate = (VoucherRecyclerItemBinding) DataBindingUtil.inflate(fromLayoutInflater, R.layout.voucher_recycler_item, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new VoucherViewHolder(inflate, this.viewModel);
    }

    public static final class VoucherDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            VoucherXX oldVoucher = (VoucherXX) oldItem;
            VoucherXX newVoucher = (VoucherXX) newItem;
            Intrinsics.checkNotNullParameter(oldVoucher, "oldItem");
            Intrinsics.checkNotNullParameter(newVoucher, "newItem");
            // Contents compare with VoucherXX.equals, and any difference rebinds the card in
            // place.
            return Intrinsics.areEqual(oldVoucher, newVoucher);
        }


        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            VoucherXX oldVoucher = (VoucherXX) oldItem;
            VoucherXX newVoucher = (VoucherXX) newItem;
            Intrinsics.checkNotNullParameter(oldVoucher, "oldItem");
            Intrinsics.checkNotNullParameter(newVoucher, "newItem");
            // Identity is the barcode, so two vouchers with equal barcodes, null included, count
            // as one item.
            return Intrinsics.areEqual(oldVoucher.getBarcode(), newVoucher.getBarcode());
        }
    }

    /**
     * Holds the binding and the view model so binds need no view lookups.
     */
    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {

        public final VoucherRecyclerItemBinding binding;
        public final DeliveryCouponViewModel viewModel;

        public VoucherViewHolder(VoucherRecyclerItemBinding voucherBinding2, DeliveryCouponViewModel couponViewModel) {
            super(voucherBinding2.getRoot());
            Intrinsics.checkNotNullParameter(couponViewModel, "viewModel");
            this.binding = voucherBinding2;
            this.viewModel = couponViewModel;
        }
    }
}
