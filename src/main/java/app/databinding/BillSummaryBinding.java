/*
 * Binds a BookLandingViewModel's three LiveData strings (title, detail and action text) to the
 * header, detail and action-button text views, and passes lifecycle, invalidation and
 * pending-state calls on to the included PaymentListBinding in dataPanel. Each source owns one bit
 * in mDirtyFlags, which is always read or written under synchronized(this). onFieldChange sets one
 * bit per observed source, setViewModel sets the model bit, and invalidateAll sets the bit that
 * all masks share. executeBindings takes a snapshot of the bits and clears them, registers
 * observers again, reads the current values and writes only the views whose mask meets the
 * snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.BookLandingViewModel;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

public final class BillSummaryBinding extends ApplyOffersBinding {
    /**
     * Maps layout view ids to binding slots 5 through 15. These slots follow slot 4, which the
     * included layout in sIncludes takes.
     */
    public final static SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtViewMenu, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.recyclerCounts, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.viewLineFirst, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.buttonBack, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.viewLineSecond, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.layoutPoint, 10);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.couponLayout, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.voucherLayout, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.corporatelayout, 13);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.layoutEstimate, 14);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.labelEstimatedTotal, 15);
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActionTextGetValue = null;
        java.lang.String modelDetailTextGetValue = null;
        LiveData<java.lang.String> modelDetailText = null;
        java.lang.String modelTitleTextGetValue = null;
        LiveData<java.lang.String> modelTitleText = null;
        LiveData<java.lang.String> modelActionText = null;
        BookLandingViewModel model = this.model;

        // 0x3b is the union of the three masks below. Bit 0x4 is left out because dataPanel is
        // refreshed by executeBindingsOn whatever the flags are. Example: after setViewModel the
        // flags are 0x10, which meets 0x31, 0x32 and 0x38, so all three texts are read again.
        if ((dirtyFlags & 0x3bL) != 0) {
            // 0x31 is the title bit 0x1, the model bit 0x10 and the invalidate-all bit 0x20. A
            // change to the detail text alone (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                // With a null model, modelTitleText stays null, the observer slot is cleared and
                // the header receives null text.
                if (model != null) {
                    // read model.titleText
                    modelTitleText = model.titleText;
                }
                // Slot 0 must match case 0 in onFieldChange; registering null drops any earlier observer on
                // that slot.
                updateLiveDataRegistration(0, modelTitleText);


                if (modelTitleText != null) {
                    // read model.titleText.getValue()
                    modelTitleTextGetValue = modelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.detailText
                    modelDetailText = model.detailText;
                }
                // Slot 1 matches case 1 in onFieldChange, which sets flag 0x2.
                updateLiveDataRegistration(1, modelDetailText);


                if (modelDetailText != null) {
                    // read model.detailText.getValue()
                    modelDetailTextGetValue = modelDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.actionText
                    modelActionText = model.actionText;
                }
                // Slot 3, not 2: slot 2 belongs to dataPanel in onFieldChange, so the action text skips it.
                updateLiveDataRegistration(3, modelActionText);


                if (modelActionText != null) {
                    // read model.actionText.getValue()
                    modelActionTextGetValue = modelActionText.getValue();
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is set only when its local
        // was filled in this pass. Without the matching mask, a null local would blank the view.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, modelActionTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.headerText.setText(modelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, modelDetailTextGetValue);
        }
        // The included binding runs its own pending bindings on each pass.
        executeBindingsOn(dataPanel);
    }

    public BillSummaryBinding(Object bindingComponent, View root,  LinearLayout actionPanel, ImageView backButton, AppCompatButton actionButton, CouponApplyLayout buttonApplyCoupon,  CouponApplyLayout buttonVoucher, ConstraintLayout buttonCorporate, PointsApplyLayout buttonRedeemPoint, PaymentListBinding dataPanel, RecyclerView recyclerCounts,  TextView titleView,  TextView detailText, TextView estimateText, View spacerView, View dividerViewSecond, HappinessApplyLayout yourHappiness) {
        super(bindingComponent, root, actionPanel, backButton, actionButton, buttonApplyCoupon, buttonVoucher, buttonCorporate, buttonRedeemPoint, dataPanel, recyclerCounts, titleView, detailText, estimateText, spacerView, dividerViewSecond, yourHappiness);
    }
    /**
     * Describes which layouts are included and the binding slots they take.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;


    static {
        // The size 16 covers slots 0 through 15, the highest slot used in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root view (slot 0) includes total_tax_layout, and its binding takes slot 4.
        sIncludes.setIncludes(0, new String[]{"total_tax_layout"},
                        new int[]{4}, new int[]{com.telsanor.barbeque.R.layout.total_tax_layout});

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or held by dataPanel. Any
        // other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleText((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDetailText((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPanel((PaymentListBinding) object, fieldId);
            case 3 :
                return onChangeModelActionText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitleText(LiveData<java.lang.String> ModelTitleText, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailText(LiveData<java.lang.String> ModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in none of the masks in executeBindings. Returning true still leads to a
     * pass over this binding, and that pass refreshes the panel through executeBindingsOn.
     */
    private boolean onChangeDataPanel(PaymentListBinding DataPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionText(LiveData<java.lang.String> ModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BookLandingViewModel Model) {
        // The field is assigned before the rebind is requested because executeBindings reads
        // this.model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the variable with this id has changed, and then
        // schedules executeBindings.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same owner, so its own LiveData observers follow the same lifecycle
        // as this binding's.
        this.dataPanel.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if the included panel reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x20 meets 0x31, 0x32 and 0x38, so
                // any other bit would change nothing. The panel is invalidated on its own because
                // bit 0x20 does not reach it.
                mDirtyFlags = 0x20L;
        }
        this.dataPanel.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): model.titleText
        flag 1 (0x2L): model.detailText
        flag 2 (0x4L): dataPanel
        flag 3 (0x8L): model.actionText
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
