/*
 * Binds the order-status screen's layout to an OrderStatusData and an OrderStatusViewModel. The
 * constructor resolves 105 view slots through mapBindings and hands most of them to the
 * OrderStatusFragmentBinding constructor. It also wraps eight click ids in OnClickListener objects
 * that have this class as their Listener. Setters record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later uses those bits to write the branch name and address
 * and, after a full invalidation, to attach the listeners. Clicks read the current view model and
 * status data when they happen and forward to view-model methods.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class OrderStatusFragmentBindingImpl extends OrderStatusFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.back_button goes to slot 11, so bindings[11] is what the private
        // constructor casts to ImageButton as its first view argument.
        sViewsWithIds.put(R.id.back_button, 11);
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.date_time_txt, 14);
        sViewsWithIds.put(R.id.order_line, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.delivery_scroll_view, 17);
        sViewsWithIds.put(R.id.order_status_layout, 18);
        sViewsWithIds.put(R.id.image_view_status, 19);
        sViewsWithIds.put(R.id.order_received_status_text, 20);
        sViewsWithIds.put(R.id.order_received_status_time, 21);
        sViewsWithIds.put(R.id.order_received_time_text, 22);
        sViewsWithIds.put(R.id.order_received_status_description, 23);
        sViewsWithIds.put(R.id.order_received_view, 24);
        sViewsWithIds.put(R.id.order_confirmation_status_layout, 25);
        sViewsWithIds.put(R.id.order_confirmation_image_view_status, 26);
        sViewsWithIds.put(R.id.order_confirmation_status_text, 27);
        sViewsWithIds.put(R.id.order_confirmation_status_time, 28);
        sViewsWithIds.put(R.id.order_confirmation_time_text_layout, 29);
        sViewsWithIds.put(R.id.order_confirmation_time_text, 30);
        sViewsWithIds.put(R.id.order_confirmation_time_image_view, 31);
        sViewsWithIds.put(R.id.order_confirmation_description_layout, 32);
        sViewsWithIds.put(R.id.order_confirmation_status_description, 33);
        sViewsWithIds.put(R.id.order_confirmation_view, 34);
        sViewsWithIds.put(R.id.order_preparing_status_layout, 35);
        sViewsWithIds.put(R.id.order_preparing_image_view_status, 36);
        sViewsWithIds.put(R.id.order_preparing_status_text, 37);
        sViewsWithIds.put(R.id.order_preparing_status_time, 38);
        sViewsWithIds.put(R.id.order_preparing_time_text_layout, 39);
        sViewsWithIds.put(R.id.order_preparing_time_text, 40);
        sViewsWithIds.put(R.id.order_preparing_time_image_view, 41);
        sViewsWithIds.put(R.id.order_preparing_description_layout, 42);
        sViewsWithIds.put(R.id.chef_hat, 43);
        sViewsWithIds.put(R.id.order_preparing_status_description, 44);
        sViewsWithIds.put(R.id.order_preparing_view, 45);
        sViewsWithIds.put(R.id.order_dispatch_status_layout, 46);
        sViewsWithIds.put(R.id.order_dispatch_image_view_status, 47);
        sViewsWithIds.put(R.id.order_dispatch_status_text, 48);
        sViewsWithIds.put(R.id.order_dispatch_status_time, 49);
        sViewsWithIds.put(R.id.order_dispatch_time_text_layout, 50);
        sViewsWithIds.put(R.id.order_dispatch_time_text, 51);
        sViewsWithIds.put(R.id.order_dispatch_time_image_view, 52);
        sViewsWithIds.put(R.id.order_dispatch_description_layout, 53);
        sViewsWithIds.put(R.id.packing_text, 54);
        sViewsWithIds.put(R.id.dispatch_image, 55);
        sViewsWithIds.put(R.id.order_dispatch_description_layout1, 56);
        sViewsWithIds.put(R.id.deliver_text, 57);
        sViewsWithIds.put(R.id.progress_bar_horizontal, 58);
        sViewsWithIds.put(R.id.logo_icon, 59);
        sViewsWithIds.put(R.id.marker_icon, 60);
        sViewsWithIds.put(R.id.delivery_agent, 61);
        sViewsWithIds.put(R.id.dispatch_rider_image, 62);
        sViewsWithIds.put(R.id.order_dispatch_view, 63);
        sViewsWithIds.put(R.id.order_delivered_status_layout, 64);
        sViewsWithIds.put(R.id.image_view_delivered_status, 65);
        sViewsWithIds.put(R.id.order_delivered_status_text, 66);
        sViewsWithIds.put(R.id.order_delivered_status_time, 67);
        sViewsWithIds.put(R.id.order_delivered_time_text_layout, 68);
        sViewsWithIds.put(R.id.order_delivered_time_text, 69);
        sViewsWithIds.put(R.id.order_delivered_time_image_view, 70);
        sViewsWithIds.put(R.id.order_delivered_status_description, 71);
        sViewsWithIds.put(R.id.delivery_star_unselected_1, 72);
        sViewsWithIds.put(R.id.delivery_star_unselected_2, 73);
        sViewsWithIds.put(R.id.delivery_star_unselected_3, 74);
        sViewsWithIds.put(R.id.delivery_star_unselected_4, 75);
        sViewsWithIds.put(R.id.delivery_star_unselected_5, 76);
        sViewsWithIds.put(R.id.order_delivered_view, 77);
        sViewsWithIds.put(R.id.takeAwayLayout, 78);
        sViewsWithIds.put(R.id.take_away_header_layout, 79);
        sViewsWithIds.put(R.id.take_away_bag, 80);
        sViewsWithIds.put(R.id.take_away_title, 81);
        sViewsWithIds.put(R.id.take_away_title_description, 82);
        sViewsWithIds.put(R.id.description_divider, 83);
        sViewsWithIds.put(R.id.take_away_time_title, 84);
        sViewsWithIds.put(R.id.take_away_time_description, 85);
        sViewsWithIds.put(R.id.take_away_self_pick_up_otp_title, 86);
        sViewsWithIds.put(R.id.take_away_otp_description, 87);
        sViewsWithIds.put(R.id.branch_address_layout, 88);
        sViewsWithIds.put(R.id.outer_image_view, 89);
        sViewsWithIds.put(R.id.rate_your_meal, 90);
        sViewsWithIds.put(R.id.star_layout, 91);
        sViewsWithIds.put(R.id.star_unselected_1, 92);
        sViewsWithIds.put(R.id.star_unselected_2, 93);
        sViewsWithIds.put(R.id.star_unselected_3, 94);
        sViewsWithIds.put(R.id.star_unselected_4, 95);
        sViewsWithIds.put(R.id.star_unselected_5, 96);
        sViewsWithIds.put(R.id.bottom_layout_take_away, 97);
        sViewsWithIds.put(R.id.bill_total_text_take_away, 98);
        sViewsWithIds.put(R.id.saved_amount_text_take_away, 99);
        sViewsWithIds.put(R.id.price_take_away, 100);
        sViewsWithIds.put(R.id.add_items, 101);
        sViewsWithIds.put(R.id.bill_total_text, 102);
        sViewsWithIds.put(R.id.saved_amount_text, 103);
        // The highest slot used is 104, which is why the public constructor asks mapBindings for
        // an array of 105 entries.
        sViewsWithIds.put(R.id.progress_bar, 104);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener field carries a fixed source id, the digit in its name, which
     * _internalCallbackOnClick switches on. The constructor creates each one once and reuses it on
     * every bind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public OrderStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 105 slots. The private constructor then
        // casts each slot to a view type in the order the base constructor expects. Slot numbers,
        // cast types and the layout's views therefore have to stay in step, or a cast fails at
        // construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    private OrderStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[102]
            , (com.google.android.material.textview.MaterialTextView) bindings[98]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[97]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[88]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[57]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.view.View) bindings[83]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.view.View) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (com.google.android.material.textview.MaterialTextView) bindings[70]
            , (com.google.android.material.textview.MaterialTextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.view.View) bindings[77]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[89]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[104]
            , (com.google.android.material.textview.MaterialTextView) bindings[100]
            , (android.widget.ProgressBar) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[90]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[103]
            , (com.google.android.material.textview.MaterialTextView) bindings[99]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[96]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[87]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[84]
            , (com.google.android.material.textview.MaterialTextView) bindings[81]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // These views are the ten that receive text or a click listener, plus the root in slot 0.
        // mapBindings has already located them, and their tags are reset to null here. setRootTag
        // then records this binding on the root view.
        this.branchAddress.setTag(null);
        this.branchName.setTag(null);
        this.callImage.setTag(null);
        this.imageViewDirection.setTag(null);
        // Slot 0, the root RelativeLayout, is not one of the base constructor's arguments, so it
        // is kept in mboundView0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneSolid.setTag(null);
        this.phoneTakeAway.setTag(null);
        this.starLayoutDelivery.setTag(null);
        this.takeAwayStarLayout.setTag(null);
        this.viewDetails.setTag(null);
        this.viewDetailsTakeAway.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first executeBindings can both fill the texts and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests 0x8 for the listeners and 0xa
                // (0x2 | 0x8) for the texts, so this one bit enables both blocks. Assigning
                // instead of OR-ing drops any other pending bits, which loses nothing because 0x8
                // already covers every block.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet; executeBindings zeroes the
            // field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; 37 and 44 match the ids the setters pass
        // to notifyPropertyChanged. A non-null value whose type does not fit its id throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setOrderStatus((com.telsanor.barbeque.model.LstOrdersStatu) variable);
        }
        else if (37 == variableId) {
            setStatusData((com.telsanor.barbeque.model.OrderStatusData) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.OrderStatusViewModel) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable com.telsanor.barbeque.model.LstOrdersStatu OrderStatus) {
        // Only the field is written. No dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mOrderStatus = OrderStatus;
    }
    @Override
    public void setStatusData(@Nullable com.telsanor.barbeque.model.OrderStatusData StatusData) {
        // Bit 0x2 marks the status data, and the next executeBindings rereads the branch name and
        // address from it. The bit is set under the same lock executeBindings uses to take and
        // clear the flags.
        this.mStatusData = StatusData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.OrderStatusViewModel ViewModel) {
        // Bit 0x4 is set, but no block in executeBindings tests it. The listeners read mViewModel
        // when a click happens, so a new view model takes effect on the next click without a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusDataBranchAddress = null;
        // Each field is read once into a local, so all views in this pass see the same objects
        // even if a setter runs meanwhile.
        com.telsanor.barbeque.model.OrderStatusData statusData = mStatusData;
        java.lang.String statusDataBranchName = null;
        com.telsanor.barbeque.deliverymodule.OrderStatusViewModel viewModel = mViewModel;

        // Example: after setStatusData alone the flags are 0x2, and 0x2 & 0xa is nonzero, so the
        // texts refresh. After setViewModel alone the flags are 0x4, and 0x4 & 0xa is 0, so
        // nothing in this method runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null status data both strings stay null, and the two text views are given
                // null, which clears whatever they showed before.
                if (statusData != null) {
                    // read statusData.branch_address
                    statusDataBranchAddress = statusData.getBranch_address();
                    // read statusData.branch_name
                    statusDataBranchName = statusData.getBranch_name();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips unchanged
            // values, so rebinding the same branch name leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchAddress, statusDataBranchAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, statusDataBranchName);
        }
        // Listeners are attached only when invalidateAll has set 0x8, as the constructor does. The
        // listener objects never change, so attaching them again on later passes would change
        // nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            // Two pairs of views share an action: callImage (1) and phoneTakeAway (5) both reach
            // onClickBranchCallIcon, and viewDetails (8) and viewDetailsTakeAway (7) both reach
            // onViewDetailsClicked.
            this.callImage.setOnClickListener(mCallback1);
            this.imageViewDirection.setOnClickListener(mCallback4);
            this.phoneSolid.setOnClickListener(mCallback2);
            this.phoneTakeAway.setOnClickListener(mCallback5);
            this.starLayoutDelivery.setOnClickListener(mCallback3);
            this.takeAwayStarLayout.setOnClickListener(mCallback6);
            this.viewDetails.setOnClickListener(mCallback8);
            this.viewDetailsTakeAway.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telsanor.barbeque.deliverymodule.OrderStatusViewModel viewModel = mViewModel;
        // The view model and status data are read at click time, so each call goes to whatever was
        // set most recently. Until a view model is set, every click is ignored.
        boolean viewModelNull = viewModel != null;
        // statusData
        com.telsanor.barbeque.model.OrderStatusData statusData = mStatusData;
        // statusData != null
        boolean statusDataNull = false;



        // Each source id maps to one view-model call. An id outside 1 to 8 matches no case and has
        // no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onClickBranchCallIcon();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onClickRiderCallIcon();
                }
                break;
            }
            // The rating clicks need both objects, and a null view model or null status data drops
            // the click. Order id, transaction type and branch name are read from the status data
            // at the moment of the click.
            case 3: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {



                    // statusData != null
                    statusDataNull = statusData != null;
                    if (statusDataNull) {



                        viewModel.onClickTakeAwayRateMealDelivery(statusData.getOrder_id(), statusData.getTransaction_type(), statusData.getBranch_name());
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onClickDirectionIcon();
                }
                break;
            }
            // The take-away phone icon reuses the branch call action of case 1.
            case 5: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onClickBranchCallIcon();
                }
                break;
            }
            // Same null checks as case 3, but the take-away star layout calls
            // onClickTakeAwayRateMeal instead of the delivery variant.
            case 6: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {



                    // statusData != null
                    statusDataNull = statusData != null;
                    if (statusDataNull) {



                        viewModel.onClickTakeAwayRateMeal(statusData.getOrder_id(), statusData.getTransaction_type(), statusData.getBranch_name());
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onViewDetailsClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.onViewDetailsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
