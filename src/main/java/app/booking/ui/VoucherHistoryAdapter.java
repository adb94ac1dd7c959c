/*
 * Pages voucher history into a RecyclerView. Each VoucherX row gets its image, status text,
 * colours and alpha from the voucher's status and gift fields. The row's description view can open
 * the gift dialog through a VoucherGiftDisplayListener. The shared diff callback treats vouchers
 * with the same bar code as the same row and redraws them only when equals differs. The view
 * holder is an inner class, so its click handler reads the adapter's listener and getItem
 * directly; the view model is passed into each holder and bound into the layout.
 */
package app.booking.ui;

import android.support.v4.media.session.ScreenHelpers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityHelper;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VoucherHistoryItemBinding;
import androidx.paging.PagedListAdapter;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherX;
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Arrays;

public final class VoucherHistoryAdapter extends PagedListAdapter {
    public final VoucherGiftViewModel viewModel;
    public final VoucherGiftDisplayListener listener;
    /**
     * Static, so every adapter instance shares one callback; it casts its arguments to VoucherX,
     * so the adapter must page only VoucherX items.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object p0, Object p1) {
            VoucherX oldItem = (VoucherX) p0;
            VoucherX newItem= (VoucherX) p1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the bar code alone; two vouchers with null bar codes also count as the
            // same item.
            return Intrinsics.areEqual(oldItem.getBar_code(), newItem.getBar_code());
        }

        @Override
        public boolean areContentsTheSame(Object p0, Object p1) {
            VoucherX oldItem = (VoucherX) p0;
            VoucherX newItem = (VoucherX) p1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on VoucherX.equals, so a change in any field that equals compares triggers a
            // rebind.
            return Intrinsics.areEqual(newItem, oldItem);
        }
    };

    public VoucherHistoryAdapter(VoucherGiftViewModel viewModel,VoucherGiftDisplayListener listener) {
        // PagedListAdapter uses this callback to compute row updates when a new PagedList is
        // submitted.
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // listener is not null-checked; with a null listener, redeem clicks only log the event.
        this.listener = listener;
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false so RecyclerView can attach the row itself; the cast
        // assumes the layout's binding class is VoucherHistoryItemBinding.
        VoucherHistoryItemBinding binding = (VoucherHistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.voucher_history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VoucherViewHolder(binding, this.viewModel);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoucherViewHolder holder = (VoucherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem returns null for positions not yet loaded; such rows are left as they are.
        VoucherX voucher = (VoucherX) getItem(position);
        if (voucher != null) {
            holder.binding.setUser(holder.viewModel);
            holder.binding.setVoucher(voucher);
            // Glide loads with the application context, so the request is not tied to the row's
            // lifecycle; dummy_img shows until the image arrives.
            com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()).load(voucher.getImage()).placeholder(R.drawable.dummy_img).centerCrop().into(holder.binding.iconImage);
            // Three checks run in order, and later ones override earlier text. An Active voucher
            // with empty gift_to and gift_received shows its validity in the main colour with the
            // description visible; otherwise the row shows "redeemed" in red. Status is compared
            // ignoring case, so "ACTIVE" counts.
            if (StringsKt.equals(voucher.getStatus(),"Active",true) && voucher.getGift_to().length() == 0 && voucher.getGift_received().length() == 0) {
                holder.binding.descriptionTextView.setVisibility(View.VISIBLE);
                holder.binding.codeTextView.setText(voucher.getValidity());
                holder.binding.codeTextView.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(),R.color.main_app_color));
            } else {
                holder.binding.codeTextView.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.redeemed));
                holder.binding.codeTextView.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(),R.color.red));
                holder.binding.descriptionTextView.setVisibility(View.GONE);
            }

            // A gift recipient replaces the text with the formatted gifted-to string. A received
            // gift is checked next and wins if both are set, so two non-empty fields end in red
            // gift_received text.
            if (voucher.getGift_to().length() > 0) {
                holder.binding.descriptionTextView.setVisibility(View.GONE);
                String string = MainApplication.AppHelpers.getAppContext().getString(R.string.gifted_to_ajith_cp);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{voucher.getGift_to()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                holder.binding.codeTextView.setText(format);
                holder.binding.codeTextView.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(),R.color.main_app_color));
            }

            if (voucher.getGift_received().length() > 0) {
                holder.binding.descriptionTextView.setVisibility(View.GONE);
                String string = MainApplication.AppHelpers.getAppContext().getString(R.string.gift_received);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{voucher.getGift_received()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                holder.binding.codeTextView.setText(format);
                holder.binding.codeTextView.setTextColor(ContextCompat.getColor(MainApplication.AppHelpers.getAppContext(),R.color.red));
            }

            // Alpha depends only on status: inactive vouchers are dimmed to 0.75 across the card
            // and both side layouts.
            if (StringsKt.equals(voucher.getStatus(),"Active",true)) {
                holder.binding.leftLayout.setAlpha(1.0f);
                holder.binding.cardView.setAlpha(1.0f);
                holder.binding.rightLayout.setAlpha(1.0f);
            } else {
                holder.binding.leftLayout.setAlpha(0.75f);
                holder.binding.cardView.setAlpha(0.75f);
                holder.binding.rightLayout.setAlpha(0.75f);
            }
        }
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VoucherHistoryItemBinding binding;
        public final VoucherGiftViewModel viewModel;

        public VoucherViewHolder(VoucherHistoryItemBinding binding,VoucherGiftViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            // Only the description view gets this click listener.
            binding.descriptionTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Integer id = v != null ? v.getId() : null;
            if (id != null) {
                // The click acts only if the clicked view's id is redeem_gift; a click on a view
                // with any other id does nothing.
                if (id == R.id.redeem_gift) {
                    String eventCode = ActivityHelper.getString(R.string.event_code_hh03);
                    String eventName = ActivityHelper.getString(R.string.event_name_hh03);
                    String eventValue = ActivityHelper.getString(R.string.event_name_hh03);
                    // The event is logged before the listener check, so it is recorded even when
                    // no listener is set.
                    FirebaseEvents.logEvent(eventCode,eventName,"value",eventName,eventValue);
                    Log.d("FIREBASE_EVENTS","setEvent: ".concat(eventValue));
                    VoucherGiftDisplayListener vouchergiftDisplay =listener;
                    if (vouchergiftDisplay != null) {
                        // getAdapterPosition can be NO_POSITION during layout changes; the dialog
                        // then gets a null bar code, as it does when getItem yields null.
                        int position = getAdapterPosition();
                        VoucherX voucher = position != RecyclerView.NO_POSITION ? (VoucherX) getItem(position) : null;
                        vouchergiftDisplay.displayVoucherGiftDialog(voucher != null ? voucher.getBar_code() : null);
                    }
                }
            }

        }
    }
}
