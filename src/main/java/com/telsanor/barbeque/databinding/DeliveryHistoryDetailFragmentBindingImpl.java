/*
 * Binds one delivery-order detail record and a delivery-history detail view model to the views of
 * the order detail screen. The constructor collects the layout's views into a 25-slot array
 * through mapBindings, hands them to the base class and then schedules a first full binding. The
 * two setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views that depend on the changed input. Taps on the track-order button pass through mCallback104
 * to _internalCallbackOnClick, which reads the current detail and view model at the moment of the
 * click.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.R;

/**
 * Also acts as the listener target of the click wrapper, so a click on the track-order button
 * comes back into this object's _internalCallbackOnClick.
 */
public class DeliveryHistoryDetailFragmentBindingImpl extends DeliveryHistoryDetailFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no other bound layouts, so mapBindings has nothing
        // nested to resolve.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, covering slots 10 to 24. These are
        // views that have ids but no binding expressions; views with expressions fill slots 0 to
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.orderId, 12);
        sViewsWithIds.put(R.id.orderIdValue, 13);
        sViewsWithIds.put(R.id.divider_line_top_bar, 14);
        sViewsWithIds.put(R.id.status, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.branch_image, 17);
        sViewsWithIds.put(R.id.home_image, 18);
        sViewsWithIds.put(R.id.homeName, 19);
        sViewsWithIds.put(R.id.divider_line, 20);
        sViewsWithIds.put(R.id.billDetails, 21);
        sViewsWithIds.put(R.id.divider_line_tax, 22);
        sViewsWithIds.put(R.id.amount_layout, 23);
        sViewsWithIds.put(R.id.total_amount, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryHistoryDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots in all: 10 views that carry binding expressions (0 to 9) plus the 15 id-only
        // views listed in sViewsWithIds (10 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DeliveryHistoryDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly, or a field would
        // get the wrong view or a ClassCastException. The 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // The views that carry expressions had their lookup tags used by mapBindings; clearing
        // them leaves the tags free for the app.
        this.branchName.setTag(null);
        this.completeAddress.setTag(null);
        this.deliveryTakeawayText.setTag(null);
        this.foodRecycler.setTag(null);
        this.homeAddress.setTag(null);
        // The root layout fills slot 0 and is kept here only so its tag can be cleared, since the
        // base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.taxRecycler.setTag(null);
        this.totalAmountValue.setTag(null);
        this.trackOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty so that the first executeBindings fills every text, sets both
        // adapters and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that no variable owns. It falls inside both masks 0x5 and 0x6 and
                // also matches the 0x4 test, so this single bit reruns every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: detail, 44: viewModel
        if (18 == variableId) {
            setDetail((com.telsanor.barbeque.model.DeliveryHistoryDetail) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.telsanor.barbeque.model.DeliveryHistoryDetail Detail) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit always
        // reads the new value.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 18, then asks the base class to schedule
        // executeBindings rather than binding right away.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel ViewModel) {
        // Same steps as setDetail, using bit 0x2 and property id 44.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // binding then sets a fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTransaction_type_desc = null;
        // The fields are copied to locals so the whole pass works on one detail and one view model
        // even if a setter replaces them meanwhile.
        com.telsanor.barbeque.model.DeliveryHistoryDetail detail = mDetail;
        java.lang.String detailBranch_name = null;
        com.telsanor.barbeque.deliverymodule.HistoryDetailFoodAdapter viewModelDeliveryHistoryDetailFoodAdapter = null;
        java.lang.String detailOrder_id = null;
        com.telsanor.barbeque.deliverymodule.DetailTaxAdapter viewModelDetailTaxAdapter = null;
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel viewModel = mViewModel;
        java.lang.String orderIdAndroidStringFormattedOrderNumberDetailOrder_id = null;
        java.lang.String detailFinal_break_up = null;
        java.lang.String detailBranch_address = null;
        java.lang.String detailDelivery_address = null;
        java.lang.String stringFormatTotalAmountValueResourcesGetStringRString = null;

        // Runs when the detail changed (0x1) or on a full invalidate (0x4). With a null detail
        // every string stays null and the text views are cleared, but both format calls still run
        // with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (detail != null) {
                    // read detail.transaction_type_desc
                    detailTransaction_type_desc = detail.getTransaction_type_desc();
                    // read detail.branch_name
                    detailBranch_name = detail.getBranch_name();
                    // read detail.order_id
                    detailOrder_id = detail.getOrder_id();
                    // read detail.final_break_up
                    detailFinal_break_up = detail.getFinal_break_up();
                    // read detail.branch_address
                    detailBranch_address = detail.getBranch_address();
                    // read detail.delivery_address
                    detailDelivery_address = detail.getDelivery_address();
                }


                // read @string/formatted_order_number
                orderIdAndroidStringFormattedOrderNumberDetailOrder_id = java.lang.String.format(orderId.getResources().getString(R.string.formatted_order_number), detailOrder_id);
                // read @string/formatted_rupee_symbol_string
                stringFormatTotalAmountValueResourcesGetStringRString = java.lang.String.format(totalAmountValue.getResources().getString(R.string.formatted_rupee_symbol_string), detailFinal_break_up);
        }
        // Runs when the view model changed (0x2) or on a full invalidate. A null view model leaves
        // both adapters null, which detaches them from the two recyclers.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryHistoryDetailFoodAdapter
                    viewModelDeliveryHistoryDetailFoodAdapter = viewModel.getDeliveryHistoryDetailFoodAdapter();
                    // read viewModel.detailTaxAdapter
                    viewModelDetailTaxAdapter = viewModel.getDetailTaxAdapter();
                }
        }
        // Uses the same mask as the computing block, so texts are written only in passes where
        // they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.branchName, detailBranch_name);
            TextViewBindingAdapter.setText(this.completeAddress, detailBranch_address);
            TextViewBindingAdapter.setText(this.deliveryTakeawayText, detailTransaction_type_desc);
            TextViewBindingAdapter.setText(this.homeAddress, detailDelivery_address);
            TextViewBindingAdapter.setText(this.orderId, orderIdAndroidStringFormattedOrderNumberDetailOrder_id);
            TextViewBindingAdapter.setText(this.totalAmountValue, stringFormatTotalAmountValueResourcesGetStringRString);
        }
        // Both adapters are set together even when only one might differ; setting the same adapter
        // again still resets that RecyclerView's adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.foodRecycler.setAdapter(viewModelDeliveryHistoryDetailFoodAdapter);
            this.taxRecycler.setAdapter(viewModelDetailTaxAdapter);
        }
        // The listener never changes, so it is attached only on a full invalidate, normally once
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.trackOrder.setOnClickListener(mCallback104);
        }
    }
    /**
     * sourceId is not checked because this layout has a single callback, id 1. Nothing happens
     * unless both the view model and the detail are non-null at click time; the order id passed on
     * may still be null if the detail holds none.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // detail.order_id
        java.lang.String detailOrder_id = null;
        // viewModel
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel viewModel = mViewModel;
        // detail
        com.telsanor.barbeque.model.DeliveryHistoryDetail detail = mDetail;



        // The view model is tested first, so with no view model the detail is never read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {


                // read detail.order_id
                detailOrder_id = detail.getOrder_id();


                viewModel.onClickTrackOrder(detailOrder_id);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
