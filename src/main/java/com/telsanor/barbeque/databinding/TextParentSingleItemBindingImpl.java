/*
 * Binds a single list row made of a root LinearLayout, a title text view and a nested
 * RecyclerView, and the title shows the category description of the bound Text model. The
 * constructor resolves the three views once, then invalidateAll schedules a first pass. setText
 * marks a dirty bit and requests a rebind. executeBindings later reads and clears the shared
 * mDirtyFlags under the object lock, then writes the title. Only the text variable affects the
 * views; the view model is stored without scheduling any work.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class TextParentSingleItemBindingImpl extends TextParentSingleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag, and the value is their
        // slot in the bindings array, so text_recycler lands at index 2, the index the private
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TextParentSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the title, located through its binding tag
        // because it is not in sViewsWithIds, and 2 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextParentSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the title carried tags that served only to find them during mapping;
        // clearing them frees the tag for other use.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which the executeBindings mask 0x6 includes, so a full
                // pass rewrites the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not matched here makes the method return false, telling the caller this layout
        // has no such variable.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else if (42 == variableId) {
            setText((com.telsanor.barbeque.model.Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so this call
        // alone changes no view.
        this.mViewModel = ViewModel;
    }
    public void setText(@Nullable com.telsanor.barbeque.model.Text Text) {
        this.mText = Text;
        synchronized(this) {
            // Flag 0x2 marks the text as changed; notifyPropertyChanged uses 42, the same id
            // setVariable accepts for text, and the rebind request lets executeBindings run later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // records a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        com.telsanor.barbeque.model.Text text = mText;
        // text.category_desc
        java.lang.String textCategoryDesc = null;

        // 0x6 is text (0x2) or full invalidation (0x4); for example, flags 0x2 after setText pass
        // this test, while 0x1 alone would not. A null text leaves the description null, and the
        // title is then set to null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (text != null) {
                // read text.category_desc
                textCategoryDesc = text.getCategory_desc();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textCategoryDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
