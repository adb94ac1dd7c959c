/*
 * Binds a layout with a clickable image above a WebView, and sends a tap on that image to the
 * bound BillWebViewModel by setting its backClicked value to true. The public constructor collects
 * the views through mapBindings, passes the image and WebView to the superclass, tags the root
 * with this binding and marks everything dirty. The first executeBindings then attaches the single
 * click listener, which calls back into _internalCallbackOnClick. The model is read when the tap
 * happens, so a later setData takes effect for clicks without any view being rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.booking.ui.BillWebViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.telsanor.barbeque.R;

/**
 * Binds a header with a clickable image above a WebView. A click on the image sets the
 * BillWebViewModel's live data to true.
 */
public final class BillWebViewFragmentBindingImpl extends BillWebViewFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps the header text, divider and WebView IDs to slots 2 to 4 of the objects array that
     * mapBindings fills; slots 0 and 1, the root and the image, are not in this map and are found
     * by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.header_divider, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public BillWebViewFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BillWebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (ImageView) objects[1], (WebView) objects[4]);
        this.imageView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 labels this listener; _internalCallbackOnClick ignores the id because this
        // layout has only one click source.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under one lock means a setter that runs during the
            // rebind sets its bit again for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BillWebViewModel mData = this.data;
        if (mData != null) {
            mData.backClicked.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void setData(@Nullable BillWebViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 1 marks data changed. executeBindings does not read it, because the click handler reads the
            // field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
