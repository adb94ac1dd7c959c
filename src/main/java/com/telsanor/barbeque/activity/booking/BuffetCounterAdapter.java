package com.telsanor.barbeque.activity.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BuffetData;
import com.telsanor.barbeque.util.helpers.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.booking.ui.BuffetCounterClickListener;
import app.booking.ui.CounterDecrementListener;
import app.databinding.PersonPriceDataBinding;

/**
 * The booking sheet's buffet rows: name, price, a guest counter with minus (CounterDecrementListener)
 * and plus (BuffetCounterClickListener) buttons, the row total and its menu (imageMenu). Every counter
 * change is told to the listener with the whole list, so the sheet can recompute the bill.
 */
public final class BuffetCounterAdapter extends RecyclerView.Adapter<BuffetCounterAdapter.CounterViewHolder> {

    public interface BuffetCounterListener {
        void onBuffetCounterChanged(List<BuffetData> listBuffets, int index, CounterAction actionType);

        /** Shows the sheet's offer and bill views while any buffet has a guest, hides them otherwise. */
        void setSheetExpanded(boolean expanded);

        /** The row's menu was tapped: the sheet opens that buffet's menu. */
        void onBuffetMenuClicked(BuffetData buffet);
    }

    public enum CounterAction {
        DECREASE,
        INCREASE
    }

    public final BuffetCounterListener listener;
    public List<BuffetData> buffetItems = new ArrayList<>();

    public BuffetCounterAdapter(BuffetCounterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return buffetItems.size();
    }

    @Override
    public CounterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersonPriceDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.person_price_data, parent, false);
        return new CounterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CounterViewHolder holder, int position) {
        holder.bind(buffetItems.get(position), listener, buffetItems, position, getItemCount());
    }

    public static final class CounterViewHolder extends RecyclerView.ViewHolder {
        public final PersonPriceDataBinding binding;

        public CounterViewHolder(PersonPriceDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BuffetData buffet, BuffetCounterListener listener, List<BuffetData> listItems,
                         int position, int itemCount) {
            String name = buffet.getDisplayName() != null ? buffet.getDisplayName() : buffet.getFoodType();
            binding.dateText.setText(name);
            binding.countText.setText(CommonUtils.roundOffDecimal((double) buffet.getBaseAmount()));
            binding.statusText.setText(String.valueOf(buffet.getCounter()));
            binding.statusText.setTextColor(ResourcesCompat.getColor(binding.getRoot().getResources(),
                    buffet.getCounter() > 0 ? R.color.bbq_orange : R.color.counter_colors, null));
            MainApplication context = MainApplication.getAppContext();
            binding.titleText.setOnClickListener(new CounterDecrementListener(this, buffet, listener, listItems, context, position));
            binding.priceText.setOnClickListener(new BuffetCounterClickListener(this, buffet, listener, listItems, context, position));
            binding.divider.setVisibility(position == itemCount - 1 ? android.view.View.GONE : android.view.View.VISIBLE);
            binding.getRoot().findViewById(R.id.imageMenu).setOnClickListener(v -> listener.onBuffetMenuClicked(buffet));
            updateBuffetCounter(buffet, listener, listItems);
        }

        /**
         * Redraws the row total after a counter change (counter x base amount, in the buffet's
         * currency) and tells the listener whether any buffet of the list has a guest.
         */
        public void updateBuffetCounter(BuffetData buffet, BuffetCounterListener listener, List<BuffetData> listItems) {
            String symbol = CommonUtils.convertCurrencyToSymbol(buffet.getBuffetCurrency());
            double total = buffet.getCounter() * (double) buffet.getBaseAmount();
            binding.totalText.setText(symbol + " " + CommonUtils.roundOffDecimal(total));
            boolean anySelected = false;
            for (BuffetData item : listItems) {
                if (item.getCounter() > 0) {
                    anySelected = true;
                    break;
                }
            }
            listener.setSheetExpanded(anySelected);
        }
    }
}
