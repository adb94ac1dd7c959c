/*
 * Binds a title and five star images: the title text is redrawn when it changes, and each star
 * gets a listener whose id equals its star number. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, sets the title and, on full invalidation,
 * attaches the star listeners. The item is never drawn; _internalCallbackOnClick reads it at tap
 * time and writes the chosen number into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.RateFoodViewModel;

/**
 * Binds a five-star rating row; each star sets the RateFoodViewModel count to its own number.
 */
public final class RateMealBinding extends ImageRowBinding implements OnClickListener.Listener {
    /**
     * Maps three view ids to slots 7 to 9; slots 0 to 6 are the root, the title and the five stars
     * passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Bit 1 is the title, bit 2 the item, bit 4 full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_bag, 7);
        sViewsWithIds.put(R.id.rate_meal_from, 8);
        sViewsWithIds.put(R.id.star_layout, 9);
    }

    public RateMealBinding(DataBindingComponent data, View view) {
        // Ten slots, indexes 0 to 9, the highest being the one given in sViewsWithIds.
        this(data, view, mapBindings(data, view, 10, null, sViewsWithIds));
    }

    private RateMealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.star1.setTag((Object) null);
        this.star2.setTag((Object) null);
        this.star3.setTag((Object) null);
        this.star4.setTag((Object) null);
        this.star5.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each listener's id is the number of the star it is attached to in executeBindings, so id
        // n means star n was tapped.
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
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
            // Overwrites the flags with 4, which executeBindings treats as redraw the title and
            // reattach every star listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setItem(RateFoodViewModel Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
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
            this.mDirtyFlags = 0;
        }
        String Title = this.title;
        // Mask 5 covers a title change and full invalidation. A changed item alone (flags 2)
        // redraws nothing, because the item is only read on click. A null title is passed straight
        // to the text adapter.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 4) != 0) {
            this.star1.setOnClickListener(this.mCallback1);
            this.star2.setOnClickListener(this.mCallback2);
            this.star3.setOnClickListener(this.mCallback3);
            this.star4.setOnClickListener(this.mCallback4);
            this.star5.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each branch writes lastPosition before setValue, so anything observing countLiveData
        // already sees the matching lastPosition. Example: tapping star3 gives id 3 and leaves
        // lastPosition 3 and count 3. With no item, or with an id outside 1 to 5, the tap does
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            RateFoodViewModel counterViewModel = this.item;
                            if (counterViewModel != null) {
                                counterViewModel.lastPosition = 5;
                                counterViewModel.countLiveData.setValue(5);
                            }
                        }
                    } else {
                        RateFoodViewModel counterViewModel = this.item;
                        if (counterViewModel != null) {
                            counterViewModel.lastPosition = 4;
                            counterViewModel.countLiveData.setValue(4);
                        }
                    }
                } else {
                    RateFoodViewModel counterViewModel = this.item;
                    if (counterViewModel != null) {
                        counterViewModel.lastPosition = 3;
                        counterViewModel.countLiveData.setValue(3);
                    }
                }
            } else {
                RateFoodViewModel counterViewModel = this.item;
                if (counterViewModel != null) {
                    counterViewModel.lastPosition = 2;
                    counterViewModel.countLiveData.setValue(2);
                }
            }
        } else {
            RateFoodViewModel counterViewModel = this.item;
            if (counterViewModel != null) {
                counterViewModel.lastPosition = 1;
                counterViewModel.countLiveData.setValue(1);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
