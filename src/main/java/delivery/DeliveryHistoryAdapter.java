/*
 * Renders a list of past delivery orders: each row shows the order number, brand logo, date and
 * time cut from one created-on string, amount, address, delivery slot, a status section chosen by
 * the status text, and a nested list of the order's items. Lists enter through submitList, which
 * copies them before DiffUtil compares rows first by order id and then by whole-order equality.
 * onCreateViewHolder builds a DeliveryHistoryViewHolder around an inflated row, and
 * onBindViewHolder fills it, giving every row the same view model and its holder's own item
 * adapter. A brand colour string split at a pipe drives the text colours and the button tint.
 */
package delivery;

import app.databinding.DeliveryHistoryItemBinding;
import app.dialog.AppUtilsKt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ItemXXX;
import com.telsanor.barbeque.model.LstOrder;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryHistoryAdapter extends ListAdapter<LstOrder, DeliveryHistoryViewHolder> {
    /**
     * Handed to every holder at creation and bound into each row, so all rows share this one view
     * model instance.
     */
    public final DeliveryHistoryViewModel viewModel;

    public DeliveryHistoryAdapter(DeliveryHistoryViewModel viewModel) {
        // The diff callback decides which rows changed when a new list arrives; ListAdapter uses
        // it to compute the updates.
        super(new OrderDiffCallback());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public static final class OrderDiffCallback extends DiffUtil.ItemCallback<LstOrder> {
        @Override
        public boolean areItemsTheSame(LstOrder oldItem, LstOrder newItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two orders are the same row when their order ids are equal, so an edited order with
            // the same id updates in place instead of being removed and reinserted.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getOrder_id(), newItem.getOrder_id());
        }

        @Override
        public boolean areContentsTheSame(LstOrder oldItem, LstOrder newItem) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match only when the whole order objects are equal, so any differing field
            // causes the row to be rebound.
            return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public void submitList(List<LstOrder> list) {
        // Copies the list so each submission is a new instance; ListAdapter skips the diff when it
        // is given the list it already holds, so a caller that edits and resubmits its own list
        // would otherwise see no change. Null passes through and clears the rows.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    @Override
    public void onBindViewHolder(DeliveryHistoryViewHolder deliveryHistoryViewHolder, int position) {
        DeliveryHistoryViewHolder holder = deliveryHistoryViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last diffed in, so the position must be within its current
        // size.
        LstOrder order = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(order, "getItem(...)");
        LstOrder item = order;
        DeliveryHistoryItemBinding binding = holder.binding;
        // Order and view model go to the binding for the layout's own expressions; the steps below
        // set further views directly.
        binding.setOrder(item);
        binding.setViewModel(holder.viewModel);
        String brand_color_code = item.getBrand_color_code();
        // The logo loads off the main thread; a bad URL or network failure leaves the image empty.
        com.bumptech.glide.Glide.with(MainApplication.AppHelpers.getAppContext()).load(item.getBrand_logo()).into(binding.logoImage);
        MainApplication app = MainApplication.appContext;
        String orderIdFormat = androidx.activity.ActivityHelper.getString(R.string.formatted_delivery_order_id);
        // The order id is placed into the formatted order-id string resource.
        String orderIdText = String.format(orderIdFormat, item.getOrder_id());
        TextView textView = binding.orderIdText;
        textView.setText(orderIdText);
        String string = MainApplication.AppHelpers.getAppContext().getString(R.string.order_history_date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String created_on = item.getCreated_on();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(created_on, "<this>");
        // Keep only the date part before the first space
        int spaceIndex = kotlin.text.StringsKt.lastIndexOf(created_on, " ", kotlin.text.StringsKt.getLastIndex(created_on), false);
        // The search runs from the end, so the cut falls at the last space: "a b c" keeps "a b",
        // and a value with no space is shown whole.
        if (spaceIndex != -1) {
            created_on = created_on.substring(0, spaceIndex);
        }
        binding.dateText.setText(String.format(string, created_on));
        TextView textView2 = binding.timeText;
        String string2 = MainApplication.AppHelpers.getAppContext().getString(R.string.order_history_time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String created_on2 = item.getCreated_on();
        // The time is whatever follows the first space, or the whole value when there is none; for
        // "d t" the date shows "d" and the time shows "t".
        textView2.setText(String.format(string2, kotlin.text.StringsKt.substringAfter(created_on2, " ", created_on2)));
        // The colour code holds two colours split at '|': the part before colours the order id,
        // the status text and the button tint, and the part after colours the button text.
        // "#AA0000|#FFFFFF" gives "#AA0000" and "#FFFFFF"; without a '|' both parts are the whole
        // string. Color.parseColor throws on a value it cannot parse, which fails the bind.
        textView.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
        TextView textView3 = binding.grandTotalText;
        String string3 = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The amount is formatted into the rupee-symbol string resource.
        textView3.setText(String.format(string3, item.getAmount()));
        TextView textView5 = binding.statusText;
        String string5 = MainApplication.AppHelpers.getAppContext().getString(R.string.order_history_address);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        // statusText receives the delivery address, not the status; its visibility is settled
        // after the status switch.
        textView5.setText(String.format(string5, item.getDelivery_address()));

        // The note shows a slot label built from the order's schedule interval list and its
        // scheduled delivery time.
        String deliveryDateFormatted = AppUtilsKt.getTimeSlotLabel(item.getLst_delivery_schedule_interval(), item.getSchedule_delivery_time());
        binding.noteText.setText(deliveryDateFormatted);

        // The status string drives the switch below and must not be null, because hashCode is
        // called on it.
        String str = item.getStatus();
        // feeText serves as the status label and totalText as the tinted button; deliveryText
        // appears only for delivered orders, and every other branch hides headerLayout.
        MaterialTextView foodStatus = binding.feeText;
        MaterialTextView addButton = binding.totalText;
        View ordered = binding.deliveryText;
        View llStatus = binding.headerLayout;
        // The rating views are hidden for every row; only the delivered branch shows one of them.
        binding.footerLayout.setVisibility(View.GONE);
        binding.discountText.setVisibility(View.GONE);
        // The status label and logo are shown for every row; only the delivered branch hides them.
        foodStatus.setVisibility(View.VISIBLE);
        binding.logoImage.setVisibility(View.VISIBLE);
        // The hash picks a case and equals then confirms the text, so only the exact strings
        // "Cancelled", "In Progress" and "Delivered" get their own layout. Any other status,
        // including one that shares a hash, gets the placed label and the tinted button, the same
        // as the default case.
        switch (str.hashCode()) {
            case -1814410959:
                // Cancelled shows the raw status in the brand colour and hides the button,
                // deliveryText and headerLayout.
                if (str.equals("Cancelled")) {
                    foodStatus.setText(item.getStatus());
                    foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                    ordered.setVisibility(View.GONE);
                    llStatus.setVisibility(View.GONE);
                    addButton.setVisibility(View.GONE);
                    break;
                }
                foodStatus.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.placed));
                foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setVisibility(View.VISIBLE);
                ordered.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views that share the same background.
                androidx.core.graphics.drawable.DrawableCompat.setTint(addButton.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
                break;
            case -1115514168:
                // In Progress matches Cancelled except that the button stays visible and is
                // tinted.
                if (str.equals("In Progress")) {
                    foodStatus.setText(item.getStatus());
                    foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                    ordered.setVisibility(View.GONE);
                    llStatus.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                    androidx.core.graphics.drawable.DrawableCompat.setTint(addButton.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                    addButton.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
                    break;
                }
                foodStatus.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.placed));
                foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setVisibility(View.VISIBLE);
                ordered.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                androidx.core.graphics.drawable.DrawableCompat.setTint(addButton.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
                break;
            case 1761640548:
                // Delivered replaces the status label and logo with deliveryText, hides the button
                // and leaves headerLayout as it was.
                if (str.equals("Delivered")) {
                    foodStatus.setVisibility(View.GONE);
                    binding.logoImage.setVisibility(View.GONE);
                    ordered.setVisibility(View.VISIBLE);
                    addButton.setVisibility(View.GONE);
                    // A rated order shows footerLayout and an unrated one shows discountText
                    // instead, so exactly one of the two is visible.
                    if (item.getFood_is_rated()) {
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.discountText.setVisibility(View.GONE);
                        break;
                    } else {
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.discountText.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                foodStatus.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.placed));
                foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setVisibility(View.VISIBLE);
                ordered.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                androidx.core.graphics.drawable.DrawableCompat.setTint(addButton.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
                break;
            default:
                foodStatus.setText(MainApplication.AppHelpers.getAppContext().getString(R.string.placed));
                foodStatus.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setVisibility(View.VISIBLE);
                ordered.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                androidx.core.graphics.drawable.DrawableCompat.setTint(addButton.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
                addButton.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
                break;
        }
        // A non-empty address shows statusText in place of dateText; an empty one leaves both as
        // they were, and a null address throws here.
        if (item.getDelivery_address().length() > 0) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.GONE);
        }
        // This runs after the switch, so a scheduled delivery hides the button even when a status
        // branch showed it.
        if (item.is_schedule_delivery()) {
            binding.totalText.setVisibility(View.GONE);
        }
        // Each holder keeps its own item adapter, so reattaching it here creates nothing new.
        binding.itemsList.setAdapter(holder.itemAdapter);
        OrderItemAdapter itemAdapter = holder.itemAdapter;
        List<ItemXXX> items = item.getItems();
        itemAdapter.getClass();
        // A null item list throws here, before the adapter is changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        // The list reference is replaced whole and notifyDataSetChanged redraws every nested row,
        // with no diffing.
        itemAdapter.items = items;
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public DeliveryHistoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflating without a parent means the root's XML layout params are not resolved against
        // the RecyclerView.
        DeliveryHistoryItemBinding inflate = (DeliveryHistoryItemBinding) DataBindingUtil.inflate(from, R.layout.delivery_history_item, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DeliveryHistoryViewHolder(inflate, this.viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is never recycled into another position
        // and onCreateViewHolder runs for each new position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it names a slot in the list rather than a particular
        // order.
        return position;
    }
}
