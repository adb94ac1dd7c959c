package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.BookLandingViewModel;

/**
 * Binding for a layout with five included sub-layouts; this binding forwards bind, invalidate and
 * lifecycle calls to each of them.
 */
public final class BookLandingBinding extends AbstractScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so a binding created outside the constructor still counts as
     * pending until invalidateAll or executeBindings resets it.
     */
    public long mDirtyFlags = -1;

    static {
        // Fourteen slots; the include tables map include names to slots 3 to 7, and each include's
        // parent (slot 1 or 2) gets its own setIncludes entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"book_header", "book_header_reschedule"}, new int[]{3, 4}, new int[]{com.telsanor.barbeque.R.layout.book_header, com.telsanor.barbeque.R.layout.book_header_reschedule});
        sIncludes.setIncludes(2, new String[]{"book_starting_layout", "book_second_screen", "layout_menu_image"}, new int[]{5, 6, 7}, new int[]{com.telsanor.barbeque.R.layout.book_starting_layout, com.telsanor.barbeque.R.layout.book_second_screen, com.telsanor.barbeque.R.layout.layout_menu_image});
        sViewsWithIds = new SparseIntArray();
        // Id-only views occupy slots 8 to 13, after the included layouts, so their slot numbers
        // must not overlap slots 0 to 7.
        sViewsWithIds.put(com.telsanor.barbeque.R.id.booklandingRootLayout, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.headerview, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.relativeLayout, 10);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.textDate, 11);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.textTime, 12);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.floatingActionButton, 13);
    }

    public BookLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BookLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slot numbers in sIncludes and sViewsWithIds; slot 5 is the first
        // include of parent 2, slot 3 the first include of parent 1.
        super(bindingComponent, root, (BookStartingLayoutBinding) bindings[5], (ApplyOffersBinding) bindings[6], (LinearLayout) bindings[8], (ImageView) bindings[13], (BookHeaderBinding) bindings[3], (BookHeaderRescheduleBinding) bindings[4], (LayoutMenuImageBinding) bindings[7], (RelativeLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[1], (TextView) bindings[12]);
        // Linking each include back to this binding lets changes inside it reach this binding's
        // dirty flags through onFieldChange.
        if (primaryView != null) {
            setContainedBinding(primaryView);
        }
        if (secondaryView != null) {
            setContainedBinding(secondaryView);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        // Clearing tags on bound containers stops mapBindings-era tags from being read as binding
        // tags later.
        extraLayout.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance.
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pushes the view model into the
        // headers.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so a setter racing with this call re-flags
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookLandingViewModel orderBookViewModel = mViewModel;
        // 0x20 is set by setViewModel, 0x40 by invalidateAll
        if ((dirtyFlags & 0x60) != 0) {
            headerBinding.setViewModel(orderBookViewModel);
            footerBinding.setPaymentState(orderBookViewModel);
        }
        // Children are flushed every time, whatever the local flags, because each child keeps its
        // own dirty state (executeBindingsOn: a contained child's executePendingBindings would call
        // back into this binding while it executes and request a rebind every frame).
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(primaryView);
        executeBindingsOn(secondaryView);
        executeBindingsOn(summaryBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any include has work; the local check is done under the lock,
        // the children after it.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (headerBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        if (primaryView.hasPendingBindings()) return true;
        if (secondaryView.hasPendingBindings()) return true;
        if (summaryBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the include-change bits 0x1 to 0x10 are dropped because
            // each include is invalidated directly below.
            mDirtyFlags = 0x40;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        primaryView.invalidateAll();
        secondaryView.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBookHeaderReschedule((BookHeaderRescheduleBinding) value, fieldId);
            case 1:
                return onChangeBookSecondScreen((ApplyOffersBinding) value, fieldId);
            case 2:
                return onChangeBookStartingLayout((BookStartingLayoutBinding) value, fieldId);
            case 3:
                return onChangeLayoutMenuImage((LayoutMenuImageBinding) value, fieldId);
            case 4:
                return onChangeBookHeader((BookHeaderBinding) value, fieldId);
        }
        return false;
    }

    private boolean onChangeBookHeaderReschedule(BookHeaderRescheduleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit per include: reschedule header 0x1, second screen 0x2, starting layout 0x4,
                // menu image 0x8, header 0x10.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookSecondScreen(ApplyOffersBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookStartingLayout(BookStartingLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMenuImage(LayoutMenuImageBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookHeader(BookHeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        primaryView.setLifecycleOwner(lifecycleOwner);
        secondaryView.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(BookLandingViewModel addressViewModel) {
        // The field is set before the flag so executeBindings, once it sees 0x20, reads the new
        // view model.
        mViewModel = addressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        // 53 is the binding-resource id reported for this property; it must match the id listeners
        // compare against.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
