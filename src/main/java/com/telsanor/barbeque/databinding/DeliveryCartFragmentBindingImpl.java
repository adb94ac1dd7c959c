/*
 * Connects the delivery cart screen's views to two bound values. A cart response supplies the
 * branch name, branch address, smiles message and amount to pay, and a DeliveryCartViewModel
 * supplies three RecyclerView adapters and receives every click. Setters store a value, raise a
 * bit in mDirtyFlags and request a rebind; executeBindings later clears the bits under a lock and
 * updates only the views those bits cover. Click listeners are attached once, on the full-refresh
 * pass started from the constructor, and each forwards a numeric source id to
 * _internalCallbackOnClick, which dispatches to the view model.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * As the OnClickListener.Listener, this object is the target of all fourteen OnClickListener
 * instances built in the constructor, so every click in the layout comes back through
 * _internalCallbackOnClick.
 */
public class DeliveryCartFragmentBindingImpl extends DeliveryCartFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout declares no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array that mapBindings fills. Slots 22
     * to 65 come from here and none of them is touched by executeBindings, while slot 0 is the
     * root and slots 1 to 21 are the views that executeBindings updates or wires to clicks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButtonLayout, 22);
        sViewsWithIds.put(R.id.backButton, 23);
        sViewsWithIds.put(R.id.ubq_by_barbeque_nation, 24);
        sViewsWithIds.put(R.id.no_items_in_cart_layout, 25);
        sViewsWithIds.put(R.id.no_items_in_cart, 26);
        sViewsWithIds.put(R.id.empty_cart_image, 27);
        sViewsWithIds.put(R.id.add_some_now, 28);
        sViewsWithIds.put(R.id.scroll_layout, 29);
        sViewsWithIds.put(R.id.root_delivery_cart_layout, 30);
        sViewsWithIds.put(R.id.new_delivery_cart_layout, 31);
        sViewsWithIds.put(R.id.delivery_takeaway_layout, 32);
        sViewsWithIds.put(R.id.branch_address_layout, 33);
        sViewsWithIds.put(R.id.outer_image_view, 34);
        sViewsWithIds.put(R.id.offers_layout, 35);
        sViewsWithIds.put(R.id.offers_text, 36);
        sViewsWithIds.put(R.id.smiles_parent_layout, 37);
        sViewsWithIds.put(R.id.smiles_not_applied_layout, 38);
        sViewsWithIds.put(R.id.partial_smiles_all_smiles_layout, 39);
        sViewsWithIds.put(R.id.smiles_applied_layout, 40);
        sViewsWithIds.put(R.id.image_smiles_applied, 41);
        sViewsWithIds.put(R.id.smiles_applied_value, 42);
        sViewsWithIds.put(R.id.smiles_applied_text, 43);
        sViewsWithIds.put(R.id.smiles_remove_text_view, 44);
        sViewsWithIds.put(R.id.divider_line, 45);
        sViewsWithIds.put(R.id.coupon_logo, 46);
        sViewsWithIds.put(R.id.apply_coupon_text, 47);
        sViewsWithIds.put(R.id.chevron_right, 48);
        sViewsWithIds.put(R.id.coupon_voucher_applied_layout, 49);
        sViewsWithIds.put(R.id.billDetailsLayout, 50);
        sViewsWithIds.put(R.id.billDetails, 51);
        sViewsWithIds.put(R.id.bill_detail_divider, 52);
        sViewsWithIds.put(R.id.to_pay, 53);
        sViewsWithIds.put(R.id.ordering_for_layout, 54);
        sViewsWithIds.put(R.id.ordering_for, 55);
        sViewsWithIds.put(R.id.name_number, 56);
        sViewsWithIds.put(R.id.smiles_message_barrier, 57);
        sViewsWithIds.put(R.id.smiles_message_layout, 58);
        sViewsWithIds.put(R.id.smiles_image, 59);
        sViewsWithIds.put(R.id.redeem_message, 60);
        sViewsWithIds.put(R.id.bottom_layout, 61);
        sViewsWithIds.put(R.id.bill_total, 62);
        sViewsWithIds.put(R.id.rupeeText, 63);
        sViewsWithIds.put(R.id.pay_divider, 64);
        // Slot 65 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 66.
        sViewsWithIds.put(R.id.home_image, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * These listener fields each carry the source id given in the constructor, not the number in
     * their name: for example mCallback48 carries 1 and mCallback59 carries 12.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;

    /**
     * Walks the inflated view tree from root and fills a 66-slot array, one slot per tagged or
     * id-mapped view, then hands it to the private constructor.
     */
    public DeliveryCartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable local fields, which is why onFieldChange has nothing to
     * react to, and casts each slot to the view type the superclass field expects; a slot holding
     * a different view type would fail here with ClassCastException.
     */
    private DeliveryCartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tag on each of the 21 views that executeBindings later updates or wires,
        // after mapBindings has used it to locate them.
        this.arrowDown.setTag(null);
        this.billRecycler.setTag(null);
        this.branchAddress.setTag(null);
        this.branchName.setTag(null);
        this.cartRecyclerView.setTag(null);
        this.changeNumber.setTag(null);
        this.couponVoucherAppliedRecycler.setTag(null);
        this.couponVoucherNotAppliedLayout.setTag(null);
        this.deliveryLocation.setTag(null);
        this.deliveryLocationTag.setTag(null);
        this.deliveryTextView.setTag(null);
        this.imageViewDirection.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedToPay.setTag(null);
        this.smilesEarnMessage.setTag(null);
        this.smilesLogo.setTag(null);
        this.smilesText.setTag(null);
        this.smilesTextDescription.setTag(null);
        this.takeawayTextView.setTag(null);
        this.toPayText.setTag(null);
        this.useAllSmiles.setTag(null);
        this.usePartialSmiles.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 12);
        mCallback55 = new OnClickListener(this, 8);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 9);
        mCallback51 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 10);
        mCallback52 = new OnClickListener(this, 5);
        mCallback60 = new OnClickListener(this, 13);
        mCallback58 = new OnClickListener(this, 11);
        mCallback54 = new OnClickListener(this, 7);
        mCallback53 = new OnClickListener(this, 6);
        mCallback61 = new OnClickListener(this, 14);
        // Runs last, once every view field and listener exists, so the first pass sees bit 0x4 and
        // binds everything; it also replaces the all-ones start value of mDirtyFlags with just
        // 0x4.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ors, the flags with 0x4. That bit lies inside both the 0x5 and 0x6
     * masks in executeBindings and is the only bit that attaches listeners, so one invalidation
     * refreshes texts, adapters and clicks together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a requested pass has not yet run
     * executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point used when the variable is set by id: 11 goes to setCartResponse and 44 to
     * setViewModel, and any other id leaves the binding untouched and returns false. A value of
     * the wrong class for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 11 is cartResponse, 44 is viewModel
        if (11 == variableId) {
            setCartResponse((com.telsanor.barbeque.model.DataXXX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the cart response (null allowed) and marks bit 0x1, which executeBindings uses to
     * refresh only the four text views fed from the response.
     */
    @Override
    public void setCartResponse(@Nullable com.telsanor.barbeque.model.DataXXX CartResponse) {
        this.mCartResponse = CartResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 changed before the rebind is requested.
        notifyPropertyChanged(11);
        // Schedules executeBindings rather than running it here, so setting both variables back to
        // back can be served by a single pass with flags 0x3.
        super.requestRebind();
    }
    /**
     * Same pattern as setCartResponse with bit 0x2 and id 44. This bit refreshes only the three
     * adapters; click handlers pick up the new model on their next click because they read
     * mViewModel when invoked.
     */
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Always false: no observable field was registered (local field count 0), so no field change
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the flags and the two variables, computes every value first, then writes only to the
     * views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartResponseFinalBreakUp = null;
        java.lang.String cartResponseBranchAddress = null;
        java.lang.String cartResponseSmilesOnOrder = null;
        // The variables are read into locals once so the whole pass uses one consistent pair even
        // if a setter replaces a field meanwhile.
        com.telsanor.barbeque.model.DataXXX cartResponse = mCartResponse;
        java.lang.String cartResponseBranchName = null;
        java.lang.String formattedFinalBreakUp = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryBillRecyclerAdapter viewModelBillAdapter = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.TenderAdapter viewModelTenderAdapter = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartRecyclerAdapter viewModelAdapter = null;

        // Mask 0x5 matches a cart change (0x1) or a full refresh (0x4). After only setViewModel
        // the flags are 0x2, 0x2 & 0x5 is 0, and the four texts keep their values. The amount to
        // pay is formatted with the formatted_rupee_symbol_string resource even when cartResponse
        // is null, in which case the argument passed is null.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null response the four strings stay null and their text views are given
                // null text.
                if (cartResponse != null) {
                    // read cartResponse.final_break_up
                    cartResponseFinalBreakUp = cartResponse.getFinal_break_up();
                    // read cartResponse.branch_address
                    cartResponseBranchAddress = cartResponse.getBranch_address();
                    // read cartResponse.smiles_on_order
                    cartResponseSmilesOnOrder = cartResponse.getSmiles_on_order();
                    // read cartResponse.branch_name
                    cartResponseBranchName = cartResponse.getBranch_name();
                }


                // read String.format(R.string.formatted_rupee_symbol_string, cartResponse.final_break_up)
                formattedFinalBreakUp = java.lang.String.format(toPayText.getResources().getString(R.string.formatted_rupee_symbol_string), cartResponseFinalBreakUp);
        }
        // Mask 0x6 matches a view model change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three adapter locals stay null, so the recycler views
                // below are given a null adapter.
                if (viewModel != null) {
                    // read viewModel.billAdapter
                    viewModelBillAdapter = viewModel.getBillAdapter();
                    // read viewModel.tenderAdapter
                    viewModelTenderAdapter = viewModel.getTenderAdapter();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Only bit 0x4 attaches listeners; since each listener reads mViewModel at click time, a
        // later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrowDown.setOnClickListener(mCallback61);
            this.changeNumber.setOnClickListener(mCallback57);
            this.couponVoucherNotAppliedLayout.setOnClickListener(mCallback56);
            this.deliveryLocation.setOnClickListener(mCallback60);
            this.deliveryLocationTag.setOnClickListener(mCallback59);
            this.deliveryTextView.setOnClickListener(mCallback48);
            this.imageViewDirection.setOnClickListener(mCallback50);
            this.proceedToPay.setOnClickListener(mCallback58);
            this.smilesLogo.setOnClickListener(mCallback51);
            this.smilesText.setOnClickListener(mCallback52);
            this.smilesTextDescription.setOnClickListener(mCallback53);
            this.takeawayTextView.setOnClickListener(mCallback49);
            this.useAllSmiles.setOnClickListener(mCallback55);
            this.usePartialSmiles.setOnClickListener(mCallback54);
        }
        // Wires cartRecyclerView to the main adapter, billRecycler to the bill adapter and
        // couponVoucherAppliedRecycler to the tender adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.billRecycler.setAdapter(viewModelBillAdapter);
            this.cartRecyclerView.setAdapter(viewModelAdapter);
            this.couponVoucherAppliedRecycler.setAdapter(viewModelTenderAdapter);
        }
        // Written after the adapters in the same pass; toPayText gets the formatted string, and
        // the other three get the raw response values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchAddress, cartResponseBranchAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, cartResponseBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smilesEarnMessage, cartResponseSmilesOnOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toPayText, formattedFinalBreakUp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once at entry; when it is null every case does nothing, so clicks
        // before setViewModel are dropped.
        switch(sourceId) {
            // Source 12 (deliveryLocationTag) calls onClickDownArrow, as do sources 13
            // (deliveryLocation) and 14 (arrowDown).
            case 12: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDownArrow();
                }
                break;
            }
            // Source 8 (useAllSmiles) calls onClickUseAllSmiles; sources 4, 5 and 6 (smilesLogo,
            // smilesText, smilesTextDescription) reach the same method.
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUseAllSmiles();
                }
                break;
            }
            // Source 3 is imageViewDirection.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDirectionIcon();
                }
                break;
            }
            // Source 1 is deliveryTextView; source 2 below is takeawayTextView.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeliveryTextClicked();
                }
                break;
            }
            // Source 9 is couponVoucherNotAppliedLayout.
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCouponVoucher();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUseAllSmiles();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTakeAwayTextClicked();
                }
                break;
            }
            // Source 10 is changeNumber.
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChangeNumber();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUseAllSmiles();
                }
                break;
            }
            case 13: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDownArrow();
                }
                break;
            }
            // Source 11 is proceedToPay, the only source that reaches onClickPayNow.
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPayNow();
                }
                break;
            }
            // Source 7 is usePartialSmiles, the only source that reaches onClickUsePartialSmiles.
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUsePartialSmiles();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickUseAllSmiles();
                }
                break;
            }
            case 14: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDownArrow();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
