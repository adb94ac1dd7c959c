/*
 * Concrete data binding for a safety and hygiene screen. It locates its views with mapBindings and
 * takes a SafetyCheckModel and a SafetyCheckViewModel through typed setters. Text comes from the
 * model's banner, summary, temperature-check and emergency-info parts, and the view model supplies
 * two adapters for two lists. Setters only set a dirty bit and request a rebind; executeBindings
 * later reads and clears the bits under a lock and redoes only the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SafetyAndHygieneBanner;
import com.telsanor.barbeque.model.SafetyAndHygieneEmergencyInfo;
import com.telsanor.barbeque.model.SafetyAndHygieneSummary;
import com.telsanor.barbeque.model.SafetyAndHygieneTemperatureChecks;
import com.telsanor.barbeque.model.SafetyCheckModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.EmergencyInfoAdapter;
import delivery.SafetyCheckViewModel;
import delivery.SafetyItemAdapter;

public final class SafetyAndHygieneBinding extends SafetyCheckBinding {

    /**
     * Maps view IDs to slots 11 through 21 of the array built by mapBindings, so views that have
     * an ID but no binding expression can still be handed to the superclass constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits: 2 means a new safety check, 4 a new view model and 8 a full rebind. The field
     * starts with every bit set and is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topBarLayout, 11);
        VIEW_IDS.put(R.id.backButton, 12);
        VIEW_IDS.put(R.id.backgroundLayout, 13);
        VIEW_IDS.put(R.id.safety_features_inner_layout, 14);
        VIEW_IDS.put(R.id.safety_face_mask_image, 15);
        VIEW_IDS.put(R.id.no_contact_delivery_layout, 16);
        VIEW_IDS.put(R.id.temperature_check_layout, 17);
        VIEW_IDS.put(R.id.temperature_check_image, 18);
        VIEW_IDS.put(R.id.emergency_info_layout, 19);
        VIEW_IDS.put(R.id.emergency_info_inner_layout, 20);
        VIEW_IDS.put(R.id.profile_image, 21);
    }

    public SafetyAndHygieneBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // The 22 slots cover indices 0 to 21: tagged views fill the lower slots and VIEW_IDS fills
        // 11 to 21. The null argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private SafetyAndHygieneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so if the layout
        // places a different view type at any of these indices, construction fails with
        // ClassCastException.
        super(bindingComponent, root, (ImageButton) bindings[12], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9], (RecyclerView) bindings[10], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (RecyclerView) bindings[5], (ImageView) bindings[15], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (ImageView) bindings[18]);
        // Clearing these tags removes the markers mapBindings used to locate the views and leaves
        // each view's tag free.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemsList.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.checksList.setTag(null);
        this.valueLabel.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings pass fills every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a setter's update and a
        // rebind's snapshot never interleave.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked; only the setters and
        // invalidateAll schedule rebinds.
        return false;
    }

    @Override
    public final void setSafetyCheck(SafetyCheckModel SafetyCheck) {
        this.safetyCheck = SafetyCheck;
        synchronized (this) {
            // Bit 2 falls only in mask 0xa, so the next pass refreshes the text views and leaves
            // the list adapters alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setViewModel(SafetyCheckViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: with only bit 4 set, 4 & 0xa is 0 and 4 & 0xc is 4, so the next pass
            // replaces the two adapters and skips the text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String safetyAndHygieneEmergencyInfoTitle = null;
        java.lang.String safetyAndHygieneEmergencyInfoDescription = null;
        EmergencyInfoAdapter safetyCheckViewModelChecklist = null;
        java.lang.String safetyAndHygieneTemperatureChecksDescription = null;
        java.lang.String safetyAndHygieneBannerSubTitle = null;
        java.lang.String safetyAndHygieneSummaryTitle = null;
        SafetyItemAdapter safetyCheckViewModelSafetyItems = null;
        java.lang.String safetyAndHygieneBannerDescription = null;
        java.lang.String safetyAndHygieneBannerTitle = null;
        SafetyAndHygieneEmergencyInfo safetyAndHygieneEmergencyInfo = null;
        SafetyAndHygieneTemperatureChecks safetyAndHygieneTemperatureChecks = null;
        SafetyCheckModel safetyCheck = this.safetyCheck;
        SafetyAndHygieneSummary safetyAndHygieneSummary = null;
        SafetyCheckViewModel viewModel = this.viewModel;
        SafetyAndHygieneBanner safetyAndHygieneBanner = null;
        java.lang.String safetyAndHygieneTemperatureChecksTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // Each part is read only when its parent is non-null, so a missing safety check or
                // part leaves the related strings null instead of throwing.
                if (safetyCheck != null) {
                    // read safetyCheck.safety_and_hygiene_emergency_info
                    safetyAndHygieneEmergencyInfo = safetyCheck.getSafety_and_hygiene_emergency_info();
                    // read safetyCheck.safety_and_hygiene_temperature_checks
                    safetyAndHygieneTemperatureChecks = safetyCheck.getSafety_and_hygiene_temperature_checks();
                    // read safetyCheck.safety_and_hygiene_summary
                    safetyAndHygieneSummary = safetyCheck.getSafety_and_hygiene_summary();
                    // read safetyCheck.safety_and_hygiene_banner
                    safetyAndHygieneBanner = safetyCheck.getSafety_and_hygiene_banner();
                }


                if (safetyAndHygieneEmergencyInfo != null) {
                    // read safetyCheck.safety_and_hygiene_emergency_info.title
                    safetyAndHygieneEmergencyInfoTitle = safetyAndHygieneEmergencyInfo.getTitle();
                    // read safetyCheck.safety_and_hygiene_emergency_info.description
                    safetyAndHygieneEmergencyInfoDescription = safetyAndHygieneEmergencyInfo.getDescription();
                }

                if (safetyAndHygieneTemperatureChecks != null) {
                    // read safetyCheck.safety_and_hygiene_temperature_checks.description
                    safetyAndHygieneTemperatureChecksDescription = safetyAndHygieneTemperatureChecks.getDescription();
                    // read safetyCheck.safety_and_hygiene_temperature_checks.title
                    safetyAndHygieneTemperatureChecksTitle = safetyAndHygieneTemperatureChecks.getTitle();
                }

                if (safetyAndHygieneSummary != null) {
                    // read safetyCheck.safety_and_hygiene_summary.title
                    safetyAndHygieneSummaryTitle = safetyAndHygieneSummary.getTitle();
                }

                if (safetyAndHygieneBanner != null) {
                    // read safetyCheck.safety_and_hygiene_banner.sub_title
                    safetyAndHygieneBannerSubTitle = safetyAndHygieneBanner.getSub_title();
                    // read safetyCheck.safety_and_hygiene_banner.title
                    safetyAndHygieneBannerTitle = safetyAndHygieneBanner.getTitle();
                    // read safetyCheck.safety_and_hygiene_banner.description
                    safetyAndHygieneBannerDescription = safetyAndHygieneBanner.getDescription();
                }




        }
        // 0xc covers bits 8 and 4; with a null view model both adapters stay null and are set as
        // null below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checklist
                    safetyCheckViewModelChecklist = viewModel.checklist;
                    // read viewModel.safetyItems
                    safetyCheckViewModelSafetyItems = viewModel.safetyItems;
                }


        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Emergency info fills titleText and subtitleText. The banner fills emptyText,
            // footerText and valueLabel, the summary fills statusText, and the temperature checks
            // fill valueText and noteText.
            TextViewBindingAdapter.setText(this.titleText, safetyAndHygieneEmergencyInfoTitle);
            TextViewBindingAdapter.setText(this.subtitleText, safetyAndHygieneEmergencyInfoDescription);
            TextViewBindingAdapter.setText(this.emptyText, safetyAndHygieneBannerSubTitle);
            TextViewBindingAdapter.setText(this.footerText, safetyAndHygieneBannerDescription);
            TextViewBindingAdapter.setText(this.statusText, safetyAndHygieneSummaryTitle);
            TextViewBindingAdapter.setText(this.valueLabel, safetyAndHygieneBannerTitle);
            TextViewBindingAdapter.setText(this.valueText, safetyAndHygieneTemperatureChecksDescription);
            TextViewBindingAdapter.setText(this.noteText, safetyAndHygieneTemperatureChecksTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // checklist goes to itemsList and safetyItems to checksList. These run only for bit 4
            // or 8, so changes made inside an adapter do not pass through here.
            this.itemsList.setAdapter(safetyCheckViewModelChecklist);
            this.checksList.setAdapter(safetyCheckViewModelSafetyItems);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
