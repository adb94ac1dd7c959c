/*
 * Binds one suggested-item card: it shows the suggestion's item_name in the subtitle view and
 * turns taps on the card and its action button into calls on a DeliveryCartViewModel. The public
 * constructor maps seven views. The private constructor hands five to
 * SuggestionRecyclerItemBinding, keeps the CardView, builds two click callbacks and calls
 * invalidateAll. setSuggestion and setHandler store their value, OR in a dirty bit and request a
 * rebind, and executeBindings consumes the bits under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SuggestionItem;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DeliveryCartViewModel;

public final class SuggestionRecyclerItemBindingImpl extends SuggestionRecyclerItemBinding implements OnClickListener.Listener
{
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Slot 1 of the mapped array; executeBindings gives it the select callback.
     */
    public final CardView cardView;
    public final OnClickListener mCallback22;
    public final OnClickListener mCallback23;
    /**
     * Bit 0x1 marks a new handler, 0x2 a new suggestion and 0x4 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        SuggestionRecyclerItemBindingImpl.SPARSE_IDS.put(R.id.imageView, 4);
        SuggestionRecyclerItemBindingImpl.SPARSE_IDS.put(R.id.veg_non_veg_icon, 5);
        SuggestionRecyclerItemBindingImpl.SPARSE_IDS.put(R.id.price, 6);
    }

    public SuggestionRecyclerItemBindingImpl(final DataBindingComponent component, final View view) {
        // Seven slots: the constructor clears tags on the views in slots 0 to 3, and slots 4 to 6
        // come from SPARSE_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, SuggestionRecyclerItemBindingImpl.SPARSE_IDS));
    }

    private SuggestionRecyclerItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (ImageView)array[4], (MaterialTextView)array[6], (MaterialButton)array[3], (MaterialTextView)array[2], (ImageView)array[5]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout)array[0]).setTag((Object)null);
        this.cardView = (CardView)array[1];
        this.cardView.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // mCallback22 sends source 2 and goes on actionButton; mCallback23 sends source 1 and goes
        // on cardView.
        this.mCallback22 = new OnClickListener(this, 2);
        this.mCallback23 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    // Source 1 opens the suggestion, source 2 adds it to the cart.
    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final DeliveryCartViewModel handler = this.handler;
                final SuggestionItem suggestion = this.suggestion;
                // If setHandler has not been called, a tap does nothing in either branch.
                if (handler != null) {
                    // Unlike the select branch, no null check runs on the suggestion before this
                    // call.
                    handler.onAddSuggestItem(suggestion);
                }
            }
        }
        else {
            final DeliveryCartViewModel handler2 = this.handler;
            final SuggestionItem suggestion2 = this.suggestion;
            if (handler2 != null) {
                // Throws if no suggestion has been set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestion2, "suggestionItem");
                // postValue hands the item to suggestionItemLiveData observers later, on the main
                // thread.
                handler2.suggestionItemLiveData.postValue(suggestion2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SuggestionItem suggestion = this.suggestion;
        String item_name = null;
        // Mask 6 means the subtitle updates after setSuggestion (0x2) or invalidateAll (0x4),
        // while a handler-only change (0x1) gives 0 and skips it.
        final long suggestionDirty = 6L & dirtyFlags;
        if (suggestionDirty != 0L && suggestion != null) {
            item_name = suggestion.getItem_name();
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener((View.OnClickListener)this.mCallback23);
            this.actionButton.setOnClickListener((View.OnClickListener)this.mCallback22);
        }
        if (suggestionDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, item_name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops other pending bits, which is harmless because 4 alone triggers
            // both listener and subtitle work.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setSuggestion(final SuggestionItem suggestion) {
        this.suggestion = suggestion;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setHandler(final DeliveryCartViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings reads no mask covering 0x1, so the new handler is only seen when a
            // tap arrives.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
