/*
 * Shows a list of date-time strings in a RecyclerView, one row per string. The list starts empty
 * and is replaced whole by updateData, which redraws every row. onBindViewHolder puts the string
 * at each position into that row's binding, and every holder is given the same view model.
 */
package com.telsanor.barbeque.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import delivery.cart.DeliveryCartViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.databinding.TakeAwayDateTimeItemLayoutBinding;

import java.util.List;

public final class DateTimeAdapter extends RecyclerView.Adapter<DateTimeAdapter.DateTimeViewHolder> {
    public static final int $stable = 8;
    private final DeliveryCartViewModel viewModel;
    /**
     * Never null: the constructor starts it as an empty list, and both the setter and updateData
     * reject null.
     */
    private List<String> dateTimeList;

    public DateTimeAdapter(DeliveryCartViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.dateTimeList = CollectionsKt.emptyList();
    }

    public final List<String> getDateTimeList() {
        return this.dateTimeList;
    }

    /**
     * Unlike updateData, this setter does not notify the adapter, so the rows keep showing the old
     * list until something else refreshes them.
     */
    public final void setDateTimeList(List<String> dateTimeList) {
        Intrinsics.checkNotNullParameter(dateTimeList, "<set-?>");
        this.dateTimeList = dateTimeList;
    }

    public final DeliveryCartViewModel getViewModel() {
        return this.viewModel;
    }

    public static final class DateTimeViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final TakeAwayDateTimeItemLayoutBinding binding;
        private final DeliveryCartViewModel viewModel;

        public DateTimeViewHolder(TakeAwayDateTimeItemLayoutBinding binding, DeliveryCartViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
        }

        public final TakeAwayDateTimeItemLayoutBinding getBinding() {
            return this.binding;
        }

        public final DeliveryCartViewModel getViewModel() {
            return this.viewModel;
        }

        public final void bind(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setValue(item);
        }
    }

    @Override
    public DateTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TakeAwayDateTimeItemLayoutBinding view = TakeAwayDateTimeItemLayoutBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new DateTimeViewHolder(view, this.viewModel);
    }

    @Override
    public void onBindViewHolder(DateTimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be below getItemCount. The string is read from whichever list is current
        // when the row is bound.
        holder.bind(this.dateTimeList.get(position));
    }

    public final void updateData(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.dateTimeList = list;
        // notifyDataSetChanged rebinds every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero for the initial empty list, so no rows show until updateData or the setter supplies
        // data.
        return this.dateTimeList.size();
    }
}
