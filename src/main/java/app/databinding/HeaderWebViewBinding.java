package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.booking.ui.ToggleModel;
import callback.ClickListener;
import com.telsanor.barbeque.R;

/**
 * Binds a header with a clickable image above a WebView. A click on the image sets the
 * ToggleModel's live data to true.
 */
public final class HeaderWebViewBinding extends WebViewBinding2 implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener clickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1 is the image, which is reached by a binding tag rather
        // than an ID.
        sViewsWithIds.put(R.ViewIds.header_text, 2);
        sViewsWithIds.put(R.ViewIds.header_divider, 3);
        sViewsWithIds.put(R.ViewIds.webView, 4);
    }

    public HeaderWebViewBinding(@NonNull c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HeaderWebViewBinding(c_2 bindingComponent, View root, Object[] objects) {
        // Slots 1 and 4 here must agree with the numbering used above.
        super(bindingComponent, root, (ImageView) objects[1], (WebView) objects[4]);
        this.imageView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Callback id 1 is the only one this binding creates, so onClick ignores sourceId.
        this.clickListener = new ClickListener(this, 1);
        m0();
    }

    @Override
    public final boolean k0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            // Bit 2 is the "initial bind" flag. Bit 1 is set by setData.
            this.mDirtyFlags = 2;
        }
        r0();
    }

    @Override
    public final boolean p0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void h0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The click listener is attached only on a full rebind, not on each data change.
        if ((dirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads the field once, so a concurrent setData cannot null it between the check and the
        // use.
        ToggleModel mData = this.data;
        // With no model bound, a click is ignored.
        if (mData != null) {
            mData.mutableLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void setData(@Nullable ToggleModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 1 marks data changed. h0 does not read it, because the click handler reads the
            // field directly.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 52.
        U(52);
        r0();
    }
}
