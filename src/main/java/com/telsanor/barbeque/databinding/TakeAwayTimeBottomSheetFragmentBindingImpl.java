/*
 * Concrete binding for the take-away date and time bottom sheet: it locates the views once, pushes
 * values from TakeAwayTimeBottomSheetViewModel into them, and routes clicks back to that model.
 * Changes are kept as bits in mDirtyFlags, 0x1 for a new view model and 0x2 for a full refresh.
 * setViewModel and invalidateAll set a bit and request a rebind, and executeBindings later reads
 * and clears the bits and updates only what they cover. Four click listeners share one callback,
 * _internalCallbackOnClick, which tells them apart by source id and forwards to the matching model
 * method.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class TakeAwayTimeBottomSheetFragmentBindingImpl extends TakeAwayTimeBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by their id and placed at the given indices
        // of the bindings array; slots 0 to 10 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_take_away_date_time, 11);
        sViewsWithIds.put(R.id.header_divider, 12);
        sViewsWithIds.put(R.id.today_tomorrow_custom_layout, 13);
        sViewsWithIds.put(R.id.today, 14);
        sViewsWithIds.put(R.id.tomorrow, 15);
        sViewsWithIds.put(R.id.date_layout_divider, 16);
        sViewsWithIds.put(R.id.lunch, 17);
        sViewsWithIds.put(R.id.dinner, 18);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listeners for the cross icon, custom-date, tomorrow and today layouts; each forwards
     * to _internalCallbackOnClick with its own source id from 1 to 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public TakeAwayTimeBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 19-slot array: index 0 is the root, 1 to 10 are views with
        // bindings and 11 to 18 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TakeAwayTimeBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the layout mapping, e.g. crossIcon is slot 1, layoutToday slot 2
        // and todayDate slot 3; a wrong index hands the wrong view to a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags that were used to find these views during mapping, so the views do not
        // keep them afterwards.
        this.crossIcon.setTag(null);
        this.customDate.setTag(null);
        this.customMonth.setTag(null);
        this.dinnerRecyclerView.setTag(null);
        this.layoutCustomDate.setTag(null);
        this.layoutToday.setTag(null);
        this.layoutTomorrow.setTag(null);
        this.lunchRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayDate.setTag(null);
        this.tomorrowDate.setTag(null);
        // Links the root view to this binding so a later lookup on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh so the first executeBindings both attaches the listeners and
        // fills the texts and adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats as covering the
                // listeners as well as every view-model value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an update is still queued; the initial value -1 keeps this
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass refreshes texts and adapters but
            // does not reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the viewModel property are told before the rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // causes a rebind.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null; with a null view model they stay null, so the four texts are
        // cleared and both recycler views receive a null adapter.
        java.lang.String viewModelCustomDate = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeLunchAdapter viewModelTakeAwayLunchAdapter = null;
        java.lang.String viewModelTodayDate = null;
        java.lang.String viewModelCurrentMonth = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeDinnerAdapter viewModelTakeAwayDinnerAdapter = null;
        java.lang.String viewModelTomorrowDate = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;

        // Mask 0x3 reads the model when it changed (0x1) or on a full refresh (0x2); e.g.
        // invalidateAll followed by setViewModel before the pass gives 0x3, and a later
        // setViewModel alone gives 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customDate
                    viewModelCustomDate = viewModel.getCustomDate();
                    // read viewModel.takeAwayLunchAdapter
                    viewModelTakeAwayLunchAdapter = viewModel.getTakeAwayLunchAdapter();
                    // read viewModel.todayDate
                    viewModelTodayDate = viewModel.getTodayDate();
                    // read viewModel.currentMonth
                    viewModelCurrentMonth = viewModel.getCurrentMonth();
                    // read viewModel.takeAwayDinnerAdapter
                    viewModelTakeAwayDinnerAdapter = viewModel.getTakeAwayDinnerAdapter();
                    // read viewModel.tomorrowDate
                    viewModelTomorrowDate = viewModel.getTomorrowDate();
                }
        }
        // Listeners are attached only on a full refresh; they look up mViewModel when clicked, so
        // a new model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crossIcon.setOnClickListener(mCallback30);
            this.layoutCustomDate.setOnClickListener(mCallback33);
            this.layoutToday.setOnClickListener(mCallback31);
            this.layoutTomorrow.setOnClickListener(mCallback32);
        }
        // Uses the same mask as the read above, so views are written only with values read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customDate, viewModelCustomDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customMonth, viewModelCurrentMonth);
            this.dinnerRecyclerView.setAdapter(viewModelTakeAwayDinnerAdapter);
            this.lunchRecyclerView.setAdapter(viewModelTakeAwayLunchAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayDate, viewModelTodayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowDate, viewModelTomorrowDate);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case ids match the ids given to the listeners in the constructor: 1 cross icon, 4
            // custom date, 3 tomorrow, 2 today.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;



                // A click that arrives while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCrossIcon();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCustomDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLayoutTomorrow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLayoutToday();
                }
                break;
            }
        }
    }
}
