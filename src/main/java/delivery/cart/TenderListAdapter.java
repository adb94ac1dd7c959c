/*
 * Lists the cart's tenders in a RecyclerView through ListAdapter, which matches rows by barcode
 * and rebinds only those whose contents changed. Each row gets the tender and the shared
 * DeliveryCartViewModel. Its title is coloured with the first brand colour from the view model's
 * current cart response. Coupon rows show the promocode or barcode with offer wording, and voucher
 * rows show the barcode with a card note. submitList copies each list so that resubmitting a list
 * is always diffed.
 */
package delivery.cart;

import app.databinding.DeliveryTenderRecyclerBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.LstTender;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List adapter for coupon and voucher tenders on the cart; other tender keys bind data and clear
 * the three text views.
 */
public final class TenderListAdapter extends ListAdapter {
    /**
     * Shared by every holder and set as each row's handler. Its cartLiveData must hold a value
     * before the first bind.
     */
    public final DeliveryCartViewModel viewModel;

    /**
     * Tenders are the same item when their barcodes match and unchanged when equals holds, so an
     * amount change on one barcode rebinds that row in place.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            LstTender oldItem2 = (LstTender) oldItem;
            LstTender newItem2 = (LstTender) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Null barcodes on both sides match, so tenders without a barcode count as one item.
            return Intrinsics.areEqual(oldItem2.getBarcode(), newItem2.getBarcode());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            LstTender oldItem2 = (LstTender) oldItem;
            LstTender newItem2 = (LstTender) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return Intrinsics.areEqual(oldItem2, newItem2);
        }
    }

    public static final class TenderViewHolder extends RecyclerView.ViewHolder {
        public final DeliveryTenderRecyclerBinding binding;
        public final DeliveryCartViewModel viewModel;

        public TenderViewHolder(DeliveryTenderRecyclerBinding tenderBinding, DeliveryCartViewModel deliveryCartViewModel) {
            super(tenderBinding.getRoot());
            Intrinsics.checkNotNullParameter(deliveryCartViewModel, "viewModel");
            this.binding = tenderBinding;
            this.viewModel = deliveryCartViewModel;
        }
    }

    public TenderListAdapter(DeliveryCartViewModel viewModel) {
        super(new TenderListAdapter.DiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the row root's layout_ attributes aren't applied against
        // the RecyclerView.
        DeliveryTenderRecyclerBinding tenderBinding = (DeliveryTenderRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.delivery_tender_recycler, null, false);
        Intrinsics.checkNotNullExpressionValue(tenderBinding, "inflate(...)");
        return new TenderListAdapter.TenderViewHolder(tenderBinding, this.viewModel);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TenderListAdapter.TenderViewHolder holder = (TenderListAdapter.TenderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        LstTender tender = (LstTender) item;
        DeliveryTenderRecyclerBinding tenderBinding = holder.binding;
        tenderBinding.setTender(tender);
        DeliveryCartViewModel deliveryCartViewModel = holder.viewModel;
        tenderBinding.setHandler(deliveryCartViewModel);
        LiveData cartLiveData = deliveryCartViewModel.cartLiveData;
        Intrinsics.checkNotNull(cartLiveData);
        Object value = cartLiveData.getValue();
        // Binding any row before the cart response arrives throws here.
        Intrinsics.checkNotNull(value);
        // The brand colour code is cut at its first "|": "#112233|#445566" gives "#112233", and a
        // code with no "|" is used whole.
        tenderBinding.titleView.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(((DeliveryCartResponse) value).getData().getBrand_color_code(), "|", ((DeliveryCartResponse) value).getData().getBrand_color_code())));
        String tenderKey = tender.getTenderKey();
        DeliveryTenderRecyclerBinding tenderBinding2 = holder.binding;
        MaterialTextView subtitleView = tenderBinding2.subtitleView;
        TextView amountView = tenderBinding2.amountView;
        TextView statusView = tenderBinding2.statusView;
        if (Intrinsics.areEqual(tenderKey, "COUPON")) {
            String promocode = tender.getPromocode();
            // A null or empty promocode shows the barcode instead.
            if (promocode == null || promocode.length() == 0) {
                statusView.setText(tender.getBarcode());
            } else {
                statusView.setText(tender.getPromocode());
            }
            // The offer wording gets "Offer" in its placeholder.
            String offerText = String.format(androidx.activity.ActivityHelper.getString(R.string.offer_applied_on_the_bill), Arrays.copyOf(new Object[]{"Offer"}, 1));
            Intrinsics.checkNotNullExpressionValue(offerText, "format(format, *args)");
            amountView.setText(offerText);
            String string = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string_deduction, String.valueOf(tender.getAmount()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The formatted deduction is passed through String.format again with no arguments, so
            // a "%" that reaches it must be written as "%%".
            subtitleView.setText(String.format(string));
        } else if (Intrinsics.areEqual(tenderKey, "VOUCHER")) {
            // Voucher rows always show the barcode, with no promocode fallback.
            statusView.setText(tender.getBarcode());
            // The amount line shows a fixed note resource, not the amount, which goes in the
            // subtitle below.
            amountView.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.happiness_card_note));
            String string3 = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string_deduction, String.valueOf(tender.getAmount()));
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            subtitleView.setText(String.format(string3));
        } else {
            // Clearing the texts stops a recycled row from showing a previous coupon's or
            // voucher's values.
            statusView.setText("");
            amountView.setText("");
            subtitleView.setText("");
        }
    }

    @Override
    public final void submitList(List list) {
        // A fresh copy each time, because ListAdapter skips a list it already holds; a null list
        // clears the rows.
        super.submitList(list != null ? new ArrayList((Collection) list) : null);
    }
}
