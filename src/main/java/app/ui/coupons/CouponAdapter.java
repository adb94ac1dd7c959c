/*
 * Shows a list of coupons in a RecyclerView, one data-bound row per coupon with its title, terms
 * and description. The backing list starts empty and is read by position during binding. Each
 * row's action view gets a ClickDispatcher carrying the adapter and that row's coupon.
 */
package app.ui.coupons;

import app.callback.VoucherCallBack;
import app.databinding.TextViewsBinding;
import app.listeners.ClickDispatcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.CouponsLists;

import java.util.ArrayList;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final VoucherCallBack callBack;
    /**
     * Only the binding inflated most recently is kept here; every holder keeps its own binding,
     * and binding reads from the holder.
     */
    public TextViewsBinding binding;
    public ArrayList<CouponsLists> couponsList;

    public CouponAdapter(VoucherCallBack callback) {
        this.callBack = callback;
        couponsList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return couponsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        CouponsLists item = couponsList.get(position);
        TextViewsBinding binding = couponHolder.binding;
        binding.textThree.setText(item.getTitle());
        binding.textOne.setText(item.getTermsCondition());
        String description = item.getDescription();
        // Only one trailing line break is removed. For example, a description of "Valid today\n"
        // is shown as "Valid today", while one ending in two breaks keeps the first.
        if (description != null && description.endsWith("\n")) {
            // Drop the trailing line break
            String desc = item.getDescription();
            int end = desc.length() - 1;
            binding.textTwo.setText(desc.substring(0, end < 0 ? 0 : end));
        } else {
            binding.textTwo.setText(item.getDescription());
        }
        // The listener is set again on every bind, so a recycled row always points at the coupon
        // now bound to it.
        binding.textFour.setOnClickListener(new ClickDispatcher(2, this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CouponAdapter adapter = this;
        // The row is inflated without a parent, so layout params from the parent are not applied
        // at inflation time.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.adapter_coupon_item, null, false);
        TextViewsBinding item = (TextViewsBinding) binding;
        adapter.binding = item;
        return new CouponAdapter.CouponViewHolder(adapter.binding);
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final TextViewsBinding binding;

        public CouponViewHolder(TextViewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
