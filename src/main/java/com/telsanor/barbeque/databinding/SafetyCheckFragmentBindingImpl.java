/*
 * Implements the safety-check binding with a dirty-bit mask, so each pass refreshes only the views
 * whose source changed. Setting the safety-check model ORs in 0x2, setting the view model ORs in
 * 0x4, and invalidateAll sets 0x8; each then requests a rebind. executeBindings takes and clears
 * the mask under a lock, then reads the model's nested sections with null checks. It writes eight
 * text views when 0x2 or 0x8 is set, and the two RecyclerView adapters when 0x4 or 0x8 is set.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.R;

public class SafetyCheckFragmentBindingImpl extends SafetyCheckFragmentBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that are reached only by id.
        // Slots 1 to 10 hold the views that receive bound values and do not appear here; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 11);
        sViewsWithIds.put(R.id.backButton, 12);
        sViewsWithIds.put(R.id.backgroundLayout, 13);
        sViewsWithIds.put(R.id.safety_features_inner_layout, 14);
        sViewsWithIds.put(R.id.safety_face_mask_image, 15);
        sViewsWithIds.put(R.id.no_contact_delivery_layout, 16);
        sViewsWithIds.put(R.id.temperature_check_layout, 17);
        sViewsWithIds.put(R.id.temperature_check_image, 18);
        sViewsWithIds.put(R.id.emergency_info_layout, 19);
        sViewsWithIds.put(R.id.emergency_info_inner_layout, 20);
        sViewsWithIds.put(R.id.profile_image, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SafetyCheckFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: root at 0, ten bound views at 1 to 10, eleven
        // id-only views at 11 to 21. Every index read below must be under this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SafetyCheckFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the superclass parameter order. For example, backButton is taken from
        // slot 12 because R.id.backButton was mapped to 12 above. The 0 means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the tags on the views that carry bound values. The root is cleared the same way
        // below.
        this.emergencyInfo.setTag(null);
        this.emergencyInfoDesc.setTag(null);
        this.emergencyInfoRecycler.setTag(null);
        this.faceMask.setTag(null);
        this.faceMaskDescription.setTag(null);
        // The root ConstraintLayout is held privately, because the abstract class exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noContactDelivery.setTag(null);
        this.noContactDeliveryDesc.setTag(null);
        this.safetyFeatures.setTag(null);
        this.tempCheckDesc.setTag(null);
        this.temperatureCheck.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Both masks tested in executeBindings, 0xa and 0xc,
                // include it, so it triggers every update; replacing the mask rather than ORing
                // into it therefore loses nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBanner((com.telsanor.barbeque.model.SafetyAndHygieneBanner) variable);
        }
        else if (34 == variableId) {
            setSafetyCheckModel((com.telsanor.barbeque.model.SafetyCheckModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.SafetyCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.telsanor.barbeque.model.SafetyAndHygieneBanner Banner) {
        // Only stores the value: no bit is set and no rebind is requested. executeBindings never
        // reads mBanner; the banner texts come from the safety-check model's own nested banner.
        this.mBanner = Banner;
    }
    @Override
    public void setSafetyCheckModel(@Nullable com.telsanor.barbeque.model.SafetyCheckModel SafetyCheckModel) {
        this.mSafetyCheckModel = SafetyCheckModel;
        synchronized(this) {
            // Bit 0x2 selects the text block in executeBindings. ORing keeps any bits still
            // pending from other setters.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.SafetyCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects only the adapter block, so swapping the view model leaves the texts
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the mask under the lock means bits set by a setter during this
        // pass are kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        com.telsanor.barbeque.model.SafetyCheckModel safetyCheckModel = mSafetyCheckModel;
        java.lang.String safetyAndHygieneEmergencyInfoTitle = null;
        com.telsanor.barbeque.deliverymodule.SafetyCheckViewModel viewModel = mViewModel;
        com.telsanor.barbeque.model.SafetyAndHygieneSummary safetyAndHygieneSummary = null;
        com.telsanor.barbeque.model.SafetyAndHygieneTemperatureChecks safetyAndHygieneTemperatureChecks = null;
        java.lang.String safetyAndHygieneEmergencyInfoDescription = null;
        java.lang.String safetyAndHygieneTemperatureChecksDescription = null;
        java.lang.String safetyAndHygieneBannerSubTitle = null;
        java.lang.String safetyAndHygieneSummaryTitle = null;
        com.telsanor.barbeque.deliverymodule.EmergencyInfoAdapter viewModelGetEmergencyInfoAdapter = null;
        java.lang.String safetyAndHygieneTemperatureChecksTitle = null;
        java.lang.String safetyAndHygieneBannerTitle = null;
        com.telsanor.barbeque.deliverymodule.NoContactAdapter viewModelGetNoContactAdapter = null;
        com.telsanor.barbeque.model.SafetyAndHygieneBanner safetyAndHygieneBanner = null;
        java.lang.String safetyAndHygieneBannerDescription = null;
        com.telsanor.barbeque.model.SafetyAndHygieneEmergencyInfo safetyAndHygieneEmergencyInfo = null;

        // Example: after only setSafetyCheckModel, dirtyFlags is 0x2. 0x2 & 0xa is 0x2, so the
        // texts are read and written; 0x2 & 0xc is 0, so the adapters are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves every string null, and the matching views are then set to no
                // text.
                if (safetyCheckModel != null) {
                    // read safetyCheckModel.safety_and_hygiene_emergency_info
                    safetyAndHygieneEmergencyInfo = safetyCheckModel.getSafety_and_hygiene_emergency_info();
                    // read safetyCheckModel.safety_and_hygiene_temperature_checks
                    safetyAndHygieneTemperatureChecks = safetyCheckModel.getSafety_and_hygiene_temperature_checks();
                    // read safetyCheckModel.safety_and_hygiene_summary
                    safetyAndHygieneSummary = safetyCheckModel.getSafety_and_hygiene_summary();
                    // read safetyCheckModel.safety_and_hygiene_banner
                    safetyAndHygieneBanner = safetyCheckModel.getSafety_and_hygiene_banner();
                }


                // Each nested section is checked on its own, so a missing section blanks only its
                // own views.
                if (safetyAndHygieneEmergencyInfo != null) {
                    // read safetyCheckModel.safety_and_hygiene_emergency_info.title
                    safetyAndHygieneEmergencyInfoTitle = safetyAndHygieneEmergencyInfo.getTitle();
                    // read safetyCheckModel.safety_and_hygiene_emergency_info.description
                    safetyAndHygieneEmergencyInfoDescription = safetyAndHygieneEmergencyInfo.getDescription();
                }
                if (safetyAndHygieneTemperatureChecks != null) {
                    // read safetyCheckModel.safety_and_hygiene_temperature_checks.description
                    safetyAndHygieneTemperatureChecksDescription = safetyAndHygieneTemperatureChecks.getDescription();
                    // read safetyCheckModel.safety_and_hygiene_temperature_checks.title
                    safetyAndHygieneTemperatureChecksTitle = safetyAndHygieneTemperatureChecks.getTitle();
                }
                if (safetyAndHygieneSummary != null) {
                    // read safetyCheckModel.safety_and_hygiene_summary.title
                    safetyAndHygieneSummaryTitle = safetyAndHygieneSummary.getTitle();
                }
                // This is the banner nested in the model, not the mBanner variable.
                if (safetyAndHygieneBanner != null) {
                    // read safetyCheckModel.safety_and_hygiene_banner.sub_title
                    safetyAndHygieneBannerSubTitle = safetyAndHygieneBanner.getSub_title();
                    // read safetyCheckModel.safety_and_hygiene_banner.title
                    safetyAndHygieneBannerTitle = safetyAndHygieneBanner.getTitle();
                    // read safetyCheckModel.safety_and_hygiene_banner.description
                    safetyAndHygieneBannerDescription = safetyAndHygieneBanner.getDescription();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model yields null adapters, which clears the adapters of both
                // RecyclerViews.
                if (viewModel != null) {
                    // read viewModel.getEmergencyInfoAdapter()
                    viewModelGetEmergencyInfoAdapter = viewModel.getEmergencyInfoAdapter();
                    // read viewModel.getNoContactAdapter()
                    viewModelGetNoContactAdapter = viewModel.getNoContactAdapter();
                }
        }
        // Uses the same mask as the read step, so views are written only when their inputs were
        // just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.emergencyInfo, safetyAndHygieneEmergencyInfoTitle);
            TextViewBindingAdapter.setText(this.emergencyInfoDesc, safetyAndHygieneEmergencyInfoDescription);
            // View names do not match the data: faceMask shows the banner sub-title, and
            // safetyFeatures shows the banner title.
            TextViewBindingAdapter.setText(this.faceMask, safetyAndHygieneBannerSubTitle);
            TextViewBindingAdapter.setText(this.faceMaskDescription, safetyAndHygieneBannerDescription);
            TextViewBindingAdapter.setText(this.noContactDelivery, safetyAndHygieneSummaryTitle);
            TextViewBindingAdapter.setText(this.safetyFeatures, safetyAndHygieneBannerTitle);
            TextViewBindingAdapter.setText(this.tempCheckDesc, safetyAndHygieneTemperatureChecksDescription);
            TextViewBindingAdapter.setText(this.temperatureCheck, safetyAndHygieneTemperatureChecksTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs whenever 0x4 or 0x8 is set, and replaces whatever adapter each RecyclerView
            // held before.
            this.emergencyInfoRecycler.setAdapter(viewModelGetEmergencyInfoAdapter);
            this.noContactDeliveryDesc.setAdapter(viewModelGetNoContactAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): safetyCheckModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
