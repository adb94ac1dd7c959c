/*
 * Binds a page with a back button and a WebView and has no variables. The constructor locates the
 * views and passes them to the base class, and a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telsanor.barbeque.R;

public final class WebViewBinding extends WebPageBinding {
    /**
     * Slots 1 to 4 are found by view id; slot 0 is the root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 1 is used, for full invalidation; hasPendingBindings is true from construction
     * until the first executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backButton, 1);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.title, 2);
        sViewsWithIds.put(R.id.order_line, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebViewBinding(DataBindingComponent data, View view) {
        this(data, view, mapBindings(data, view, 5, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (WebView) bindings[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is all it takes to finish a pending rebind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
