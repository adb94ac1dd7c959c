/*
 * Binds a ConstraintLayout row holding an icon ImageView and a TextView, with no variables of its
 * own. The public constructor has mapBindings fill a three-slot array, with the icon at index 1
 * and the text at index 2, as SPARSE_IDS sets. The private constructor passes both views to
 * TextImageBinding, tags the root with this binding and calls invalidateAll. executeBindings only
 * clears mDirtyFlags and never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class FoodTypeBinding extends TextImageBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        FoodTypeBinding.SPARSE_IDS.put(R.id.textFoodTypeIcon, 1);
        FoodTypeBinding.SPARSE_IDS.put(R.id.textFoodType, 2);
    }

    public FoodTypeBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, FoodTypeBinding.SPARSE_IDS));
    }

    private FoodTypeBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // TextImageBinding takes the TextView first, so index 2 is passed before index 1.
        super(component, view, (TextView)array[2], (ImageView)array[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // 2 is the only value ever set here; hasPendingBindings stays true from now until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
