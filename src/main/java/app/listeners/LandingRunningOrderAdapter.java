/*
 * Binds each running order in orders to a home_order_item row and turns taps in a row into rating
 * events on the shared LandingViewModel. onBindViewHolder sets the data-binding variables, then
 * sets colours, logo, ETA, OTP panels and state text by hand, in an order where later steps
 * overwrite earlier ones and the delivered and scheduled cases come last. Each holder gets the
 * adapter's view model and listens to its own five step icons. onClick finds the tapped row in the
 * adapter's orders list at click time and passes branch name, order id, transaction type and a
 * rating from 1 to 5 to emitOrderEvent.
 */
package app.listeners;

import app.databinding.HomeOrderItemBinding;

import android.graphics.Color;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtilsKt;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstRunningOrder;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.LandingViewModel;

/**
 * Lists running orders with brand colours, logo, ETA, OTP panels and per-step rating taps.
 */
public final class LandingRunningOrderAdapter extends RecyclerView.Adapter {
    /**
     * Every holder built in onCreateViewHolder shares this, and each bind sets it as the binding's
     * viewModel variable.
     */
    public final LandingViewModel viewModel;
    /**
     * getItemCount, onBindViewHolder and the holders' onClick all read this list. After it is
     * replaced or changed, rows show the new content only once the adapter is notified.
     */
    public List<LstRunningOrder> orders;

    /**
     * An inner class, so onClick reads the enclosing adapter's current orders list rather than a
     * copy taken at bind time.
     */
    public final class RunningOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final HomeOrderItemBinding binding;
        public final LandingViewModel viewModel;

        public RunningOrderViewHolder(HomeOrderItemBinding itemBinding, LandingViewModel viewModel) {
            super(itemBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = itemBinding;
            this.viewModel = viewModel;
            // The five step icons all share this holder as their click listener; onClick tells
            // them apart by view id.
            itemBinding.step1Icon.setOnClickListener(this);
            itemBinding.step2Icon.setOnClickListener(this);
            itemBinding.step3Icon.setOnClickListener(this);
            itemBinding.step4Icon.setOnClickListener(this);
            itemBinding.step5Icon.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            Integer clickedViewId = v != null ? Integer.valueOf(v.getId()) : null;
            LandingViewModel landingViewModel = this.viewModel;
            LandingRunningOrderAdapter runningOrderAdapter = LandingRunningOrderAdapter.this;
            // Ids star_unselected_1 to 5 map to ratings 1 to 5; any other id, or a null view, does
            // nothing.
            if (clickedViewId == null || clickedViewId.intValue() != R.id.star_unselected_1) {
                if (clickedViewId == null || clickedViewId.intValue() != R.id.star_unselected_2) {
                    // Trace: a tap on star_unselected_3 fails the first two tests, so the third
                    // test sends it to the code after this block, which emits rating 3.
                    if (clickedViewId == null || clickedViewId.intValue() != R.id.star_unselected_3) {
                        if (clickedViewId == null || clickedViewId.intValue() != R.id.star_unselected_4) {
                            if (clickedViewId != null && clickedViewId.intValue() == R.id.star_unselected_5) {
                                // The order is looked up from the holder's adapter position when
                                // clicked, so it follows later list changes.
                                LstRunningOrder order = runningOrderAdapter.orders.get(getAdapterPosition());
                                landingViewModel.emitOrderEvent(order.getBranch_name(), order.getOrder_id(), order.getTransaction_type(), 5);
                                return;
                            }
                            return;
                        }
                        LstRunningOrder order = runningOrderAdapter.orders.get(getAdapterPosition());
                        landingViewModel.emitOrderEvent(order.getBranch_name(), order.getOrder_id(), order.getTransaction_type(), 4);
                        return;
                    }
                    LstRunningOrder order = runningOrderAdapter.orders.get(getAdapterPosition());
                    landingViewModel.emitOrderEvent(order.getBranch_name(), order.getOrder_id(), order.getTransaction_type(), 3);
                    return;
                }
                LstRunningOrder order = runningOrderAdapter.orders.get(getAdapterPosition());
                landingViewModel.emitOrderEvent(order.getBranch_name(), order.getOrder_id(), order.getTransaction_type(), 2);
                return;
            }
            LstRunningOrder order = runningOrderAdapter.orders.get(getAdapterPosition());
            landingViewModel.emitOrderEvent(order.getBranch_name(), order.getOrder_id(), order.getTransaction_type(), 1);
        }
    }

    public LandingRunningOrderAdapter(LandingViewModel viewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Starts empty, so getItemCount is 0 and no row binds until orders is filled.
        this.orders = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RunningOrderViewHolder runningOrderViewHolder = (RunningOrderViewHolder) holder;
        // The cast above lets null through, so this check is where a null holder throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runningOrderViewHolder, "holder");
        LstRunningOrder lstRunningOrder = this.orders.get(position);
        // Throws if the list holds a null at this position.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lstRunningOrder, "lstOrder");
        HomeOrderItemBinding runningOrderBinding = runningOrderViewHolder.binding;
        runningOrderBinding.setRunningOrder(lstRunningOrder);
        runningOrderBinding.setViewModel(runningOrderViewHolder.viewModel);
        String brand_logo = lstRunningOrder.getBrand_logo();
        String brand_color_code = lstRunningOrder.getBrand_color_code();
        String state_info = lstRunningOrder.getState_info();
        TextView stepText2 = runningOrderBinding.stepText2;
        // stepText2 gets the state info here. A scheduled order that is not delivered later
        // replaces it with a fixed label.
        stepText2.setText(state_info);
        // The brand colour string holds two colours split by '|': a2 takes the card background and
        // W1 the text colour. A value without a valid colour makes parseColor throw.
        androidx.core.graphics.drawable.DrawableCompat.setTint(runningOrderBinding.orderCard.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
        // The status icon always gets this fixed tint, whatever the brand.
        androidx.core.graphics.drawable.DrawableCompat.setTint(runningOrderBinding.statusIcon.getDrawable(), Color.parseColor("#956259"));
        // Example: "#FFAA00|#222222" tints the card #FFAA00 and sets every text colour below to
        // #222222. A value with no '|' gives the whole string to both, because substringBefore and
        // substringAfter fall back to their third argument. The card background was mutated before
        // tinting, so the tint stays on this row's drawable and does not change the state shared
        // by other rows built from the same resource.
        TextView stepText1 = runningOrderBinding.stepText1;
        stepText1.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        MaterialTextView stepText5 = runningOrderBinding.stepText5;
        stepText5.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        MaterialTextView stepText3 = runningOrderBinding.stepText3;
        stepText3.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        MaterialTextView stepText4 = runningOrderBinding.stepText4;
        stepText4.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        runningOrderBinding.orderTitle.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        TextView amountText = runningOrderBinding.amountText;
        amountText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        runningOrderBinding.etaText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        TextView countText = runningOrderBinding.countText;
        countText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        stepText2.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        MaterialTextView stepText6 = runningOrderBinding.stepText6;
        stepText6.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        // Relaxes the thread policy of the calling thread; the logo loads in the background
        // through Glide, which drops a recycled row's earlier request.
        StrictMode.ThreadPolicy threadPolicyBuild = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(threadPolicyBuild, "build(...)");
        // A thread policy stays in effect on this thread after the bind returns, so every later
        // call on it also runs with all checks permitted.
        StrictMode.setThreadPolicy(threadPolicyBuild);
        com.bumptech.glide.Glide.with(runningOrderBinding.step6Icon).load(brand_logo).into(runningOrderBinding.step6Icon);
        // The ETA views hide when there is no ETA (0) or when delivery is scheduled.
        if (lstRunningOrder.getCurrent_eta() == 0 || lstRunningOrder.is_schedule_delivery()) {
            stepText5.setVisibility(View.GONE);
            stepText3.setVisibility(View.GONE);
            stepText4.setVisibility(View.GONE);
        } else {
            stepText5.setVisibility(View.VISIBLE);
            stepText3.setVisibility(View.VISIBLE);
            stepText4.setVisibility(View.VISIBLE);
            // Example: an ETA of 15 shows "15" in stepText3. stepText5 and stepText4 only become
            // visible and keep their own text.
            stepText3.setText(String.valueOf(lstRunningOrder.getCurrent_eta()));
        }
        // With a null or empty OTP, the text of amountText and countText is not changed here.
        if (lstRunningOrder.getOtp() != null && lstRunningOrder.getOtp().length() > 0) {
            amountText.setText(lstRunningOrder.getOtp());
            countText.setText(lstRunningOrder.getOtp());
        }
        int transaction_type = lstRunningOrder.getTransaction_type();
        View leftPanel = runningOrderBinding.leftPanel;
        // For type 1 the left panel shows only with an OTP and a DISPATCHED state and hides
        // otherwise; a type 2 order hides it.
        if (transaction_type == 1) {
            String otp = lstRunningOrder.getOtp();
            if (otp == null || otp.length() == 0) {
                leftPanel.setVisibility(View.GONE);
            }
        }
        // This second test sets the final state for type 1. For example, OTP "4821" with state
        // "dispatched" shows the panel because the match ignores case, while the same OTP with
        // state "PREPARING" hides it.
        if (lstRunningOrder.getTransaction_type() == 1) {
            String otp = lstRunningOrder.getOtp();
            if (otp != null && otp.length() > 0 && kotlin.text.StringsKt.equals(lstRunningOrder.getState(), "DISPATCHED", true)) {
                leftPanel.setVisibility(View.VISIBLE);
            } else {
                leftPanel.setVisibility(View.GONE);
            }
        }
        int transactionTypeForRight = lstRunningOrder.getTransaction_type();
        View rightPanel = runningOrderBinding.rightPanel;
        // For type 2 the right panel follows only whether an OTP is present; the state does not
        // matter. Any other type hides it.
        if (transactionTypeForRight == 2) {
            String otp = lstRunningOrder.getOtp();
            if (otp == null || otp.length() == 0) {
                rightPanel.setVisibility(View.GONE);
            }
        }
        // Type 2 also always hides the left panel. Any type other than 2 hides the right panel,
        // and a type that is neither 1 nor 2 leaves the left panel untouched.
        if (lstRunningOrder.getTransaction_type() == 2) {
            String otp = lstRunningOrder.getOtp();
            if (otp != null && otp.length() > 0) {
                rightPanel.setVisibility(View.VISIBLE);
            }
            leftPanel.setVisibility(View.GONE);
        } else {
            rightPanel.setVisibility(View.GONE);
        }
        // stepText1 shows a fixed message for scheduled orders and the raw state for all others.
        if (lstRunningOrder.is_schedule_delivery()) {
            stepText1.setText("Your order is confirmed");
        } else {
            stepText1.setText(lstRunningOrder.getState());
        }
        // DELIVERED, matched ignoring case, overrides the panels and ETA set above and shows the
        // items layout.
        boolean delivered = kotlin.text.StringsKt.equals(lstRunningOrder.getState(), "DELIVERED", true);
        View view = runningOrderBinding.itemsLayout;
        // stepText6 is hidden on each bind, and only the scheduled branch shows it again.
        stepText6.setVisibility(View.GONE);
        // Delivered is tested before scheduled, so a delivered order that was scheduled shows its
        // items, not its time slot.
        if (delivered) {
            leftPanel.setVisibility(View.GONE);
            rightPanel.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            stepText5.setVisibility(View.GONE);
            stepText3.setVisibility(View.GONE);
            stepText4.setVisibility(View.GONE);
        } else if (lstRunningOrder.is_schedule_delivery()) {
            stepText2.setText("Scheduled Delivery on");
            stepText6.setVisibility(View.VISIBLE);
            String schedule_delivery_time = lstRunningOrder.getSchedule_delivery_time();
            // The slot label comes from getTimeSlotLabel, given the order's delivery interval list
            // and its scheduled time.
            stepText6.setText(AppUtilsKt.getTimeSlotLabel(lstRunningOrder.getLst_delivery_schedule_interval(), schedule_delivery_time));
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is home_order_item; the binding is not attached to the parent here.
        HomeOrderItemBinding runningOrderBinding = DataBindingUtil.inflate(inflater, R.layout.home_order_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(runningOrderBinding, "inflate(...)");
        // viewType is not used, so every row gets this one holder type, each with the adapter's
        // view model.
        return new RunningOrderViewHolder(runningOrderBinding, this.viewModel);
    }
}
