/*
 * RecyclerView adapter that shows each VouchersLists entry as a data-bound card and sends taps
 * through click listeners that carry the adapter and that row's voucher. onCreateViewHolder
 * inflates the row layout and wraps its root in a VoucherViewHolder. onBindViewHolder then gets
 * the row's binding back from the holder's view, writes the title, denomination and expiry, and
 * shows either the action button or a gift-sender line. Both methods overwrite the shared binding
 * field, so it refers to only one row at a time.
 */
package app.ui.coupons;

import app.databinding.AdapterVoucherItemBinding;
import app.ui.click.ClickAction;
import app.callback.VoucherCallBack;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VouchersLists;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VouchersAdapter extends RecyclerView.Adapter {

   public final VoucherCallBack callback;
   /**
    * Starts empty, so getItemCount returns 0 until entries are added; any position passed to
    * onBindViewHolder must be below its size, or get throws.
    */
   public ArrayList<VouchersLists> vouchers = new ArrayList<>();
   // Binding of the row last inflated or being bound.
   public AdapterVoucherItemBinding binding;

   public VouchersAdapter(VoucherCallBack callBack) {
      super();
      // A null callback makes the constructor throw.
      Intrinsics.checkNotNullParameter(callBack, "callBack");
      this.callback = callBack;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only returns VoucherViewHolder instances.
      VouchersAdapter.VoucherViewHolder holder = (VouchersAdapter.VoucherViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.vouchers.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      VouchersLists voucher = (VouchersLists)item;
      // The writes below go through the field, so it first takes this holder's own binding.
      this.binding = DataBindingUtil.getBinding(holder.itemView);
      AdapterVoucherItemBinding itemBinding = this.binding;
      // getBinding returns null for a view without a data binding, and this call then throws
      // UninitializedPropertyAccessException, so the following throw null is never reached. The
      // same guard comes before every later use.
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      itemBinding.subtitleText.setText(voucher.getTitle());
      itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The rupee_symbol string is put in front of the denomination, so a denomination of 500
      // shows that symbol followed by 500.
      itemBinding.titleText.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.rupee_symbol) + voucher.getDenomination());
      itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Validity is appended as it is, and a null value shows as the text null.
      itemBinding.priceText.setText("Expires on : " + voucher.getValidity());
      // Both null and an empty string count as no gift and take the else branch.
      String giftReceived = voucher.getGiftReceived();
      // A received gift replaces the action button with the sender line.
      if(giftReceived != null && giftReceived.length() != 0) {
         itemBinding = this.binding;
         if(itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // GONE, so the hidden button takes no space.
         itemBinding.actionButton.setVisibility(View.GONE);
         itemBinding = this.binding;
         if(itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         itemBinding.descriptionText.setVisibility(View.VISIBLE);
         itemBinding = this.binding;
         if(itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         itemBinding.descriptionText.setText(" Gift received from \n" + voucher.getGiftReceived());
      } else {
         // Both views are reset here as well because holders are reused, and a row that once
         // showed a gift would otherwise keep its button hidden.
         itemBinding = this.binding;
         if(itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         itemBinding.actionButton.setVisibility(View.VISIBLE);
         itemBinding = this.binding;
         if(itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         itemBinding.descriptionText.setVisibility(View.GONE);
      }

      itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // New listeners are attached on every bind, so a reused row reports the voucher now at its
      // position and not the one it showed before.
      itemBinding.actionText.setOnClickListener(new ActionClickListener(0, this, voucher));
      itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      itemBinding.actionButton.setOnClickListener(new VoucherClickListener(0, this, voucher));
      itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      itemBinding.summaryCard.setOnClickListener(new ClickAction(1, this, voucher));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // With a null parent and attach set to false, RecyclerView is left to add the row itself,
      // and the layout_ attributes on the layout's root are not applied against the parent.
      AdapterVoucherItemBinding inflated = DataBindingUtil.inflate(inflater, R.layout.adapter_voucher_item, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      // onBindViewHolder does not depend on this value, because it reloads the binding from the
      // holder.
      this.binding = inflated;
      AdapterVoucherItemBinding itemBinding = this.binding;
      if(itemBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         return new VouchersAdapter.VoucherViewHolder(itemBinding);
      }
   }

   @Override
   public final int getItemCount() {
      return this.vouchers.size();
   }

   public final class VoucherViewHolder extends RecyclerView.ViewHolder {

      public VoucherViewHolder(AdapterVoucherItemBinding item) {
         super(item.getRoot());
      }
   }
}
