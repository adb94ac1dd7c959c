/*
 * Binds each running order to a data-bound card and forwards star taps to the view model as
 * ratings. onBindViewHolder colours the card from the brand colour code, loads the brand logo with
 * Glide, then sets text and visibility in a fixed order where later steps override earlier ones:
 * ETA labels, OTP text, the per-transaction-type layouts, the status line, and finally the
 * delivered, scheduled or other state. Each OrderViewHolder shares the adapter's view model and
 * reads the order at its current position when a star is tapped.
 */
package app.listeners;

import android.graphics.Color;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeliveryHomeOrderItemBinding;
import app.dialog.AppUtilsKt;
import delivery.home.DeliveryHomeViewModel;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstRunningOrder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RunningOrderAdapter extends RecyclerView.Adapter {
    /**
     * Passed to every holder and bound as the layout's handler; it also receives the rating
     * requests.
     */
    public final DeliveryHomeViewModel viewModel;
    public final List<LstRunningOrder> orderList; //The list of running orders
    public RunningOrderAdapter(DeliveryHomeViewModel viewModel, List<LstRunningOrder> orderList) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        this.viewModel = viewModel;
        this.orderList = orderList;
    }
    @Override
    public final int getItemCount() {
        return orderList.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        Intrinsics.checkNotNullParameter(orderHolder, "holder");
        // A null element fails the next check with an exception before anything is bound.
        LstRunningOrder order = this.orderList.get(position);
        Intrinsics.checkNotNullParameter(order, "lstOrder");
        DeliveryHomeOrderItemBinding binding = orderHolder.binding;
        binding.setRunningOrder(order);
        // Exposes the view model to the layout's binding expressions under the name handler.
        binding.setHandler(orderHolder.viewModel);
        String logo = order.getBrand_logo();
        String color = order.getBrand_color_code();
        // The colour code is split on '|': the part before tints the status background and the
        // part after colours the texts, e.g. "#AA0000|#FFFFFF" gives an #AA0000 tint and white
        // text; without a '|' both use the whole string. mutate() keeps the tint from reaching
        // other views that share the same drawable state, and Color.parseColor throws
        // IllegalArgumentException on a part it cannot parse.
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.getRoot().findViewById(R.id.status_image_layout).getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(color, '|', color)));
        // The status icon tint is fixed, not taken from the brand.
        androidx.core.graphics.drawable.DrawableCompat.setTint(binding.statusIcon.getDrawable(), Color.parseColor("#956259"));
        // labelTwo shows state_info here but is replaced later for scheduled orders that are not
        // delivered.
        binding.labelTwo.setText(order.getState_info());
        binding.labelOne.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.labelFour.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.labelThree.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.labelFive.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.tableText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.priceText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.nameText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.timeText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.labelTwo.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        binding.labelSix.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(color, '|', color)));
        // Permitting everything on this thread relaxes the main-thread policy; the logo below
        // loads in the background through Glide, which drops a recycled row's earlier request.
        StrictMode.ThreadPolicy policyThread = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        Intrinsics.checkNotNullExpressionValue(policyThread, "build(...)");
        StrictMode.setThreadPolicy(policyThread);
        com.bumptech.glide.Glide.with(binding.iconSix).load(logo).into(binding.iconSix);
        // The three ETA labels show only for a non-zero ETA on an order that is not scheduled;
        // labelThree holds the ETA number itself.
        if (order.getCurrent_eta() != 0 && !order.is_schedule_delivery()) {
            binding.labelFour.setVisibility(View.VISIBLE);
            binding.labelThree.setVisibility(View.VISIBLE);
            binding.labelFive.setVisibility(View.VISIBLE);
            binding.labelThree.setText(String.valueOf(order.getCurrent_eta()));
        } else {
            binding.labelFour.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.GONE);
            binding.labelFive.setVisibility(View.GONE);
        }
        String otp = order.getOtp();
        // A non-empty OTP replaces the price and time texts; with no OTP those texts are not
        // changed here.
        if (otp != null && otp.length() > 0) {
            binding.priceText.setText(order.getOtp());
            binding.timeText.setText(order.getOtp());
        }

        if (order.getTransaction_type() == 1) {
            String otp2 = order.getOtp();
            if (otp2 == null || otp2.length() == 0) {
                binding.itemsLayout.setVisibility(View.GONE);
            }
        }
        // Type 1: the items layout shows only when an OTP exists and the state is DISPATCHED,
        // compared ignoring case so "dispatched" also matches; the details layout is always
        // hidden.
        if (order.getTransaction_type()==1){
            String otp2 = order.getOtp();
            if (otp2!=null && otp2.length() > 0 && kotlin.text.StringsKt.equals(order.getState(),"DISPATCHED",true)) {
                binding.itemsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.itemsLayout.setVisibility(View.GONE);
            }
            binding.detailsLayout.setVisibility(View.GONE);

        }
        if (order.getTransaction_type() == 2) {
            String otp3 = order.getOtp();
            if (otp3 == null || otp3.length() == 0) {
                binding.detailsLayout.setVisibility(View.GONE);
            }
        }
        // Type 2: together with the block above, the details layout is visible exactly when an OTP
        // is present, and the items layout is hidden. Other types leave both layouts as they are
        // at this point.
        if (order.getTransaction_type() == 2) {
            String otp4 = order.getOtp();
            if (otp4 != null && otp4.length() > 0) {
                binding.detailsLayout.setVisibility(View.VISIBLE);
            }
            binding.itemsLayout.setVisibility(View.GONE);
        }

        // Scheduled orders show a fixed confirmation instead of the raw state text.
        if (order.is_schedule_delivery()){
            binding.labelOne.setText("Your order is confirmed");
        }else {
            binding.labelOne.setText(order.getState());
        }
        // Runs last, so a delivered order overrides every earlier visibility choice: among these
        // views only the actions layout remains, whatever the ETA, OTP or type.
        if (kotlin.text.StringsKt.equals(order.getState(),"DELIVERED",true)) {
            binding.itemsLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.labelSix.setVisibility(View.GONE);
            binding.labelFour.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.GONE);
            binding.labelFive.setVisibility(View.GONE);
        }else if (order.is_schedule_delivery()){
            binding.labelTwo.setText("Scheduled Delivery on");
            binding.labelSix.setVisibility(View.VISIBLE);
            String timeSlot = order.getSchedule_delivery_time();
            binding.labelSix.setText(AppUtilsKt.getTimeSlotLabel(order.getLst_delivery_schedule_interval(), timeSlot));
            binding.actionsLayout.setVisibility(View.GONE);
        }else {
            binding.actionsLayout.setVisibility(View.GONE);
            binding.labelSix.setVisibility(View.GONE);
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through data binding with the parent supplying layout params but without
        // attaching; the RecyclerView attaches it.
        DeliveryHomeOrderItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.delivery_home_order_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new OrderViewHolder(binding, this.viewModel);
    }
    /**
     * Inner class, so onClick can read the adapter's orderList through RunningOrderAdapter.this.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final DeliveryHomeOrderItemBinding binding;
        public final DeliveryHomeViewModel viewModel;
        public OrderViewHolder(DeliveryHomeOrderItemBinding binding, DeliveryHomeViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;
            this.viewModel = viewModel;
            binding.iconOne.setOnClickListener(this); //Rating star 1
            binding.iconTwo.setOnClickListener(this); //Rating star 2
            binding.iconThree.setOnClickListener(this); //Rating star 3
            binding.iconFour.setOnClickListener(this); //Rating star 4
            binding.iconFive.setOnClickListener(this); //Rating star 5

        }
        @Override
        public final void onClick(View v) {
            // A null view leaves the id null, which matches no star and ends the click without a
            // call.
            Integer vID = null;
            if (v != null) {
                vID = Integer.valueOf(v.getId());
            }
            DeliveryHomeViewModel dvM2 = this.viewModel;
            RunningOrderAdapter runOrdAdp = RunningOrderAdapter.this;
            //Passes the order and the tapped star's rating to the view model
            if (vID == null || vID.intValue() != R.id.star_unselected_1) {
                if (vID == null || vID.intValue() != R.id.star_unselected_2) {
                    if (vID == null || vID.intValue() != R.id.star_unselected_3) {
                        if (vID == null || vID.intValue() != R.id.star_unselected_4) {
                            if (vID != null && vID.intValue() == R.id.star_unselected_5) {
                                LstRunningOrder order5 = runOrdAdp.orderList.get(getAdapterPosition());
                                dvM2.showRateOrder(order5.getBranch_name(), order5.getOrder_id(), order5.getTransaction_type(), 5);
                                return;
                            }
                            // Any other view id returns without calling the view model.
                            return;
                        }
                        LstRunningOrder order4 = runOrdAdp.orderList.get(getAdapterPosition());
                        dvM2.showRateOrder(order4.getBranch_name(), order4.getOrder_id(), order4.getTransaction_type(), 4);
                        return;
                    }
                    LstRunningOrder order3 = runOrdAdp.orderList.get(getAdapterPosition());
                    dvM2.showRateOrder(order3.getBranch_name(), order3.getOrder_id(), order3.getTransaction_type(), 3);
                    return;
                }
                LstRunningOrder order2 = runOrdAdp.orderList.get(getAdapterPosition());
                dvM2.showRateOrder(order2.getBranch_name(), order2.getOrder_id(), order2.getTransaction_type(), 2);
                return;
            }
            LstRunningOrder order1 = runOrdAdp.orderList.get(getAdapterPosition());
            dvM2.showRateOrder(order1.getBranch_name(), order1.getOrder_id(), order1.getTransaction_type(), 1);
        }
    }
}
