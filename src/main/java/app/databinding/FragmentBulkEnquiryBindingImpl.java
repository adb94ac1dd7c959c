/*
 * Binds the views of a form layout that has no binding expressions. The constructor locates 28
 * views in one pass, hands sixteen of them to the base class and registers itself on the root.
 * Since nothing is observed or bound, executeBindings only clears the dirty flags and
 * onFieldChange always returns false. invalidateAll sets a single bit and requests a pass.
 * hasPendingBindings is therefore true only between construction or invalidateAll and the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBulkEnquiryBindingImpl extends FragmentBulkEnquiryBinding {

    /**
     * Assigns slots 1 to 27 by view id; slot 0, the root ConstraintLayout, is filled by
     * mapBindings from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, and is replaced by 0x1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static { 
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imgback, 1);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.guidelineLeft, 2);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.guidelineRight, 3);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.guidelineTop, 4);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imgBanner, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.infoHeader, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.infoText, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.detailsHeader, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imgClose, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.layoutUserDetailsInfo, 10);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtUserName, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtUserEmail, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtEditUserDetails, 13);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtUserNumber, 14);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.lytUserDetailsEdit, 15);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtInputName, 16);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.editTextName, 17);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtInputNumber, 18);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.editTextNumber, 19);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtInputEmail, 20);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.editTextEmail, 21);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.inputLayoutDate, 22);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtinputDate, 23);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.txtInputComments, 24);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.editTextComments, 25);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.termsCheckBox, 26);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.btnSubmit, 27);
    }

    public FragmentBulkEnquiryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers slots 0 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FragmentBulkEnquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
       // while the binding is built.
       super(bindingComponent, root,
               (Button) bindings[27],
               (TextInputEditText) bindings[25],
               (TextInputEditText) bindings[21],
               (TextInputEditText) bindings[17],
               (TextInputEditText) bindings[19],
               (ImageView) bindings[9],
               (ImageView) bindings[1],
               (ConstraintLayout) bindings[10],
               (LinearLayout) bindings[15],
               (CheckBox) bindings[26],
               (TextView) bindings[13],
               (TextInputLayout) bindings[24],
               (TextView) bindings[12],
               (TextView) bindings[11],
               (TextView) bindings[14],
               (TextInputEditText) bindings[23]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // Only sets 0x1 and schedules a pass, which just clears it; no view is written.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A single bit is enough because there are no per-field sections to select.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No LiveData or observable is registered, so no change can mark this binding dirty.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
